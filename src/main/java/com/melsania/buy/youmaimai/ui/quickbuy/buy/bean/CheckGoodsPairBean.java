/*
 * Wraps a single String sgoods_id that reads back null until its setter is called.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

public class CheckGoodsPairBean {

    private String sgoods_id;

    public String getSgoods_id() {
        return sgoods_id;
    }

    public void setSgoods_id(String sgoods_id) {
        this.sgoods_id = sgoods_id;
    }
}
