package com.obmevel.inloancash.bean;

/**
 * Posted with each loan status: code 200 and the order number, or 500 without an order.
 */
public class INdia_Update_CardInfoListBean extends BaseBean {
    private String orderno;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
