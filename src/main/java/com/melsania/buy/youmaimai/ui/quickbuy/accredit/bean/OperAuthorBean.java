/*
 * Carries a single fast_goods_id text value through a plain getter and setter, and it starts null.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean;

public class OperAuthorBean {

    private String fast_goods_id;

    public String getFast_goods_id() {
        return fast_goods_id;
    }

    public void setFast_goods_id(String fast_goods_id) {
        this.fast_goods_id = fast_goods_id;
    }
}
