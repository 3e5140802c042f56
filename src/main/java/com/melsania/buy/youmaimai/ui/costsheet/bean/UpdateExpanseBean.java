/*
 * Holds eight string values for an update request, set together through the one constructor and
 * each readable and replaceable through its own getter and setter, with no checks or conversion.
 * The price is kept as text, so any parsing or formatting is left to the code that reads it.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

/**
 * The accessor names keep the field's leading lowercase "s", as in getsAccountName and
 * setsAccountName, so code that finds these properties by name has to use that exact spelling.
 */
public class UpdateExpanseBean {
    private String bank_flag;
    private String id;
    private String price;
    private String pay_type;
    private String account_id;
    private String sAccountName;
    private String sAccountNum;
    private String sAccountBank;

    public UpdateExpanseBean(String bank_flag, String id, String price, String pay_type, String account_id, String sAccountName, String sAccountNum, String sAccountBank) {
        this.bank_flag = bank_flag;
        this.id = id;
        this.price = price;
        this.pay_type = pay_type;
        this.account_id = account_id;
        this.sAccountName = sAccountName;
        this.sAccountNum = sAccountNum;
        this.sAccountBank = sAccountBank;
    }

    public String getBank_flag() {
        return bank_flag;
    }

    public void setBank_flag(String bank_flag) {
        this.bank_flag = bank_flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getsAccountName() {
        return sAccountName;
    }

    public void setsAccountName(String sAccountName) {
        this.sAccountName = sAccountName;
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
