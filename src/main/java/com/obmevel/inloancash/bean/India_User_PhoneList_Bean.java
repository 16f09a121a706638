/*
 * Carries the service email, telephone and social page suffix under data, each a string read
 * through a getter.
 */
package com.obmevel.inloancash.bean;

/**
 * The service contact: email, telephone and the social page suffix.
 */
public class India_User_PhoneList_Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String e_mail;
        private String telephone;
        /**
         * Holds only a suffix, so a caller has to join it to a page address before use.
         */
        private String ins;

        public String getE_mail() {
            return e_mail;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getIns() {
            return ins;
        }
    }
}
