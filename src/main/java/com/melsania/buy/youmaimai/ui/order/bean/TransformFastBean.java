/*
 * Pairs a purchase record with a sale record by holding the id and order id of each as four
 * independent Strings. Nothing links or checks them, and each getter returns the last value set,
 * or null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class TransformFastBean {

    private String purchase_id;
    private String purchase_orderId;
    private String sale_id;
    private String sale_orderId;

    public String getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getPurchase_orderId() {
        return purchase_orderId;
    }

    public void setPurchase_orderId(String purchase_orderId) {
        this.purchase_orderId = purchase_orderId;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSale_orderId() {
        return sale_orderId;
    }

    public void setSale_orderId(String sale_orderId) {
        this.sale_orderId = sale_orderId;
    }
}
