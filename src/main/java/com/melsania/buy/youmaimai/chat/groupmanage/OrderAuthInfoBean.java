/*
 * Holds seven order-related permission values as Strings, covering sales, purchases, their
 * returns, receipts, payments and order prices, each with a plain getter and setter.
 */
package com.melsania.buy.youmaimai.chat.groupmanage;

public class OrderAuthInfoBean {
    /**
     * All seven start null and are stored exactly as set; this class attaches no meaning to any
     * value, so callers decide how to read them.
     */
    private String sale_auth;
    private String purchase_auth;
    private String sale_return_auth;
    private String purchase_return_auth;
    private String receive_auth;
    private String pay_auth;
    /**
     * Unlike the other six, this one is tied to order prices rather than to a kind of order.
     */
    private String order_price_auth;

    public String getSale_auth() {
        return sale_auth;
    }

    public void setSale_auth(String sale_auth) {
        this.sale_auth = sale_auth;
    }

    public String getPurchase_auth() {
        return purchase_auth;
    }

    public void setPurchase_auth(String purchase_auth) {
        this.purchase_auth = purchase_auth;
    }

    public String getSale_return_auth() {
        return sale_return_auth;
    }

    public void setSale_return_auth(String sale_return_auth) {
        this.sale_return_auth = sale_return_auth;
    }

    public String getPurchase_return_auth() {
        return purchase_return_auth;
    }

    public void setPurchase_return_auth(String purchase_return_auth) {
        this.purchase_return_auth = purchase_return_auth;
    }

    public String getReceive_auth() {
        return receive_auth;
    }

    public void setReceive_auth(String receive_auth) {
        this.receive_auth = receive_auth;
    }

    public String getPay_auth() {
        return pay_auth;
    }

    public void setPay_auth(String pay_auth) {
        this.pay_auth = pay_auth;
    }

    public String getOrder_price_auth() {
        return order_price_auth;
    }

    public void setOrder_price_auth(String order_price_auth) {
        this.order_price_auth = order_price_auth;
    }
}
