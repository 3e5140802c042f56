/*
 * Holds one server count as a string, defaulting to "0" before any reply.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse;

public class WareHouseNumberBean {
    String datas = "0";

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
