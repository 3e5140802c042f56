/*
 * Wraps a single String wl_seller_id, null until set, with no checks on its value.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

public class CheckPassBean {

    private String wl_seller_id;

    public String getWl_seller_id() {
        return wl_seller_id;
    }

    public void setWl_seller_id(String wl_seller_id) {
        this.wl_seller_id = wl_seller_id;
    }
}
