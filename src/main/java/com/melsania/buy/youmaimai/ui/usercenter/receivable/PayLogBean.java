/*
 * Holds two price and count pairs, sup and expense, as strings behind plain getters and setters
 * that store and return values unchanged, with no checks.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

public class PayLogBean {

    /**
     * Amounts stay strings, so callers parse or format them; a field never set returns null.
     */
    private String supPrice;
    private String supNum;
    private String expensePrice;
    private String expenseNum;

    public String getSupPrice() {
        return supPrice;
    }

    public void setSupPrice(String supPrice) {
        this.supPrice = supPrice;
    }

    public String getSupNum() {
        return supNum;
    }

    public void setSupNum(String supNum) {
        this.supNum = supNum;
    }

    public String getExpensePrice() {
        return expensePrice;
    }

    public void setExpensePrice(String expensePrice) {
        this.expensePrice = expensePrice;
    }

    public String getExpenseNum() {
        return expenseNum;
    }

    public void setExpenseNum(String expenseNum) {
        this.expenseNum = expenseNum;
    }
}
