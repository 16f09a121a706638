/*
 * Describes the current order under data: its id and number, several int status codes, the
 * amounts, the term in days, a deadline and the coupon details. Only getters are given, so every
 * value comes from parsing the reply.
 */
package com.obmevel.inloancash.bean;

/**
 * The current order; data is null without one.
 */
public class India_User_LoginList_Home_Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String orderno;
        /**
         * status, checkstatus and confirmstatus are separate int codes, each read through its own
         * getter.
         */
        private int status;
        private int checkstatus;
        private int confirmstatus;
        private int modify_bank;
        private int is_reloan;
        /**
         * The money values stay strings as sent, except coupon_amount, which is a double. Callers
         * must parse the strings before doing any arithmetic.
         */
        private String amount;
        private String damount;
        private String pay_amount;
        private String service_fee;
        private int days;
        private long deadline;
        /**
         * coupon tells whether a coupon applies; coupon_amount is 0.0 when the reply omits it.
         */
        private boolean coupon;
        private double coupon_amount;

        public long getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public int getStatus() {
            return status;
        }

        public int getCheckstatus() {
            return checkstatus;
        }

        public int getConfirmstatus() {
            return confirmstatus;
        }

        public int getModify_bank() {
            return modify_bank;
        }

        public int getIs_reloan() {
            return is_reloan;
        }

        public String getAmount() {
            return amount;
        }

        public String getDamount() {
            return damount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getService_fee() {
            return service_fee;
        }

        public int getDays() {
            return days;
        }

        public long getDeadline() {
            return deadline;
        }

        public boolean isCoupon() {
            return coupon;
        }

        public double getCoupon_amount() {
            return coupon_amount;
        }
    }
}
