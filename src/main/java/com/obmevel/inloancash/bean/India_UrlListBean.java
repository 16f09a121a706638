/*
 * Carries the product page and H5 pay page addresses under data.
 */
package com.obmevel.inloancash.bean;

/**
 * The product page and the H5 pay page.
 */
public class India_UrlListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String product_url;
        /**
         * Public, unlike product_url, so it can be read directly as well as through its getter.
         */
        public String h5pay_url;

        public String getProduct_url() {
            return product_url;
        }

        public String getH5pay_url() {
            return h5pay_url;
        }
    }
}
