/*
 * Plain data holder for two store settings, both strings with matching getters and setters and no
 * checks or conversion, so any value, including null, passes through unchanged.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

public class StoreTypeBean {
    private String store_initial_style;
    private String store_if_open_account;

    public String getStore_initial_style() {
        return store_initial_style;
    }

    public void setStore_initial_style(String store_initial_style) {
        this.store_initial_style = store_initial_style;
    }

    public String getStore_if_open_account() {
        return store_if_open_account;
    }

    public void setStore_if_open_account(String store_if_open_account) {
        this.store_if_open_account = store_if_open_account;
    }
}
