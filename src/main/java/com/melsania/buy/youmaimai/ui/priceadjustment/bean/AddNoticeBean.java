/*
 * Holds a single list_id string with a plain getter and setter.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

public class AddNoticeBean {
    private String list_id;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }
}
