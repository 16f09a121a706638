/*
 * Holds one page of bills parsed from the reply. Each DataBean is one order with its number,
 * amount, term in days, date and status, read through getters only.
 */
package com.obmevel.inloancash.bean;

import java.util.List;

/**
 * One page of the bill list.
 */
public class India_Billing_ListBean extends BaseBean {
    /**
     * Null when the reply has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderno;
        private String amount;
        private int days;
        private String date;
        private String status;

        public String getOrderno() {
            return orderno;
        }

        public String getAmount() {
            return amount;
        }

        public int getDays() {
            return days;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }
    }
}
