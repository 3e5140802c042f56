/*
 * Holds one payment line as six Strings: an account name, number and bank for display, a relation
 * id, an amount and a payment method. Its accessors keep the field spelling after get/set, such as
 * getprice and getaccount_id, so callers must use those exact names.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

public class AccountPayBean {

    private String sAccountName;
    private String account_id;//关系id
    private String price;//付款金额
    private String pay_type;//付款方式
    private String sAccountNum;
    private String sAccountBank;

    public AccountPayBean() {
    }

    /**
     * Arguments run name, relation id, amount, method, number, bank, matching the field order;
     * since all six are String, swapping two still compiles and silently stores the wrong values.
     */
    public AccountPayBean(String sAccountName, String account_id, String price, String pay_type, String sAccountNum, String sAccountBank) {
        this.sAccountName = sAccountName;
        this.account_id = account_id;
        this.price = price;
        this.pay_type = pay_type;
        this.sAccountNum = sAccountNum;
        this.sAccountBank = sAccountBank;
    }

    public String getsAccountName() {
        return sAccountName;
    }

    public void setsAccountName(String sAccountName) {
        this.sAccountName = sAccountName;
    }

    public String getprice() {
        return price;
    }

    public void setprice(String price) {
        this.price = price;
    }

    public String getaccount_id() {
        return account_id;
    }

    public void setaccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getpay_type() {
        return pay_type;
    }

    public void setpay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getsAccountNum() {
        return sAccountNum;
    }

    public void setsAccountNum(String sAccountNum) {
        this.sAccountNum = sAccountNum;
    }

    public String getsAccountBank() {
        return sAccountBank;
    }

    public void setsAccountBank(String sAccountBank) {
        this.sAccountBank = sAccountBank;
    }
}
