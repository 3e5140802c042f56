package com.melsania.buy.youmaimai.model;

public class SalesFilterLeftBean {

    private int isSelect;
    private String filterTitle;

    public SalesFilterLeftBean() {
    }

    public SalesFilterLeftBean(int isSelect, String filterTitle) {
        this.isSelect = isSelect;
        this.filterTitle = filterTitle;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }
}
