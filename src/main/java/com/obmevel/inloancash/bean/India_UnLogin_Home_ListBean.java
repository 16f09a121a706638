package com.obmevel.inloancash.bean;

/**
 * The home page info: the quota, the top text and the authority text.
 */
public class India_UnLogin_Home_ListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amount_limit;
        private String top_desc_fq;
        private String authority;

        public String getAmount_limit() {
            return amount_limit;
        }

        public String getTop_desc_fq() {
            return top_desc_fq;
        }

        public String getAuthority() {
            return authority;
        }
    }
}
