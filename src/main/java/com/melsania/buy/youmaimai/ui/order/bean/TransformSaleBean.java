/*
 * Holds a short and a long purchase id plus one order id as independent Strings with plain
 * accessors. No field is derived from another, and any unset field reads as null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class TransformSaleBean {

    private String purchase_short_id;
    private String purchase_long_id;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchase_short_id() {
        return purchase_short_id;
    }

    public void setPurchase_short_id(String purchase_short_id) {
        this.purchase_short_id = purchase_short_id;
    }

    public String getPurchase_long_id() {
        return purchase_long_id;
    }

    public void setPurchase_long_id(String purchase_long_id) {
        this.purchase_long_id = purchase_long_id;
    }

}
