/*
 * Carries the two identifiers of an order transfer as plain strings. Both start null until their
 * setters run.
 */
package com.melsania.buy.youmaimai.model.javabean;

/**
 * 订单转单实体
 */

public class TransformOrderBean {

    private String purchase_id;
    private String purchase_orderId;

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
}
