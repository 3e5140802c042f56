/*
 * Holds two Strings, list_num and moneyCount, with no constructor beyond the default, so both stay
 * null until their setters run.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

public class SheetNumBean {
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
