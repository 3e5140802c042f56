/*
 * Plain holder for two string values, a list number and a money count, each read and written
 * through a getter and setter.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

public class AdjustNumBean {

    private String list_num;
    private String moneyCount;

    public String getList_num() {
        return list_num;
    }

    public void setList_num(String list_num) {
        this.list_num = list_num;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }
}
