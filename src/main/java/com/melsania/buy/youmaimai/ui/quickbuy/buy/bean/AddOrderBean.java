/*
 * Holds four independent String values about an added order, each read and written through a plain
 * getter and setter with no logic tying them together.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

public class AddOrderBean {

    private String orderId;
    /**
     * This is set on its own and is not computed from orderId, so it need not match orderId's
     * actual length.
     */
    private String orderId_len;
    private String totalPrice_diff;
    private String is_gift_error;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId_len() {
        return orderId_len;
    }

    public void setOrderId_len(String orderId_len) {
        this.orderId_len = orderId_len;
    }

    public String getTotalPrice_diff() {
        return totalPrice_diff;
    }

    public void setTotalPrice_diff(String totalPrice_diff) {
        this.totalPrice_diff = totalPrice_diff;
    }

    public String getIs_gift_error() {
        return is_gift_error;
    }

    public void setIs_gift_error(String is_gift_error) {
        this.is_gift_error = is_gift_error;
    }

}
