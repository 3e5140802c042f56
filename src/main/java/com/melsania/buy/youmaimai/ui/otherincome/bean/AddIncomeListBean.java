/*
 * Carries one income_id string, read and written through its getter and setter.
 */
package com.melsania.buy.youmaimai.ui.otherincome.bean;

public class AddIncomeListBean {

    private String income_id;

    public String getIncome_id() {
        return income_id;
    }

    public void setIncome_id(String income_id) {
        this.income_id = income_id;
    }
}
