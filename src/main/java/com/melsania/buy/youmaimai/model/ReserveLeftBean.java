/*
 * Pairs a titleName string with an int selectType. The only constructor requires both values, and
 * the setters can replace either one later without any check.
 */
package com.melsania.buy.youmaimai.model;

public class ReserveLeftBean {

    private String titleName;
    private int selectType;

    public ReserveLeftBean(String titleName, int selectType) {
        this.titleName = titleName;
        this.selectType = selectType;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
