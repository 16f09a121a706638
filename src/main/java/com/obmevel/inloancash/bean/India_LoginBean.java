/*
 * Carries the token under data; IndiaLoginActivity stores it after a code 200 reply.
 */
package com.obmevel.inloancash.bean;

/**
 * The login reply: the new token.
 */
public class India_LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
