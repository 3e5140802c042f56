/*
 * Holds a sale id and a sale order id as two Strings with plain accessors; either reads as null
 * until set.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class TransformSaleResult {

    private String sale_id;
    private String sale_orderId;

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
