/*
 * Serializable holder for one receiving account. It keeps type, code, name, bank name, account
 * number, amount and holder, all as strings, with a plain getter and setter for each. Serializable
 * lets instances be put into an Intent or Bundle.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import java.io.Serializable;

public class MultipleAccountsBean implements Serializable {
    private String accounts_type; //帐户类型
    private String accounts_code; //帐户编号
    private String accounts_name; //帐户名称

    private String accounts_bank; //银行名称
    private String accounts_num; //帐户号码
    /**
     * Stored as text and never converted to a number here; the adapter prints it as is, followed
     * by 元.
     */
    private String accounts_money; //收款金额
    private String the_bank; //银行的户主
    /**
     * Parameter order differs from field order: name comes before code, and the holder comes
     * before number and bank name. Callers must pass (type, name, code, holder, number, bankName,
     * money), or values land in the wrong fields without any error.
     */
    public MultipleAccountsBean(String accounts_type,String accounts_name,String accounts_code,String the_bank,String accounts_num,String accounts_bank,String accounts_money){
        this.accounts_type=accounts_type;
        this.accounts_name=accounts_name;
        this.accounts_code = accounts_code;
        this.the_bank = the_bank;
        this.accounts_bank = accounts_bank;
        this.accounts_num= accounts_num;
        this.accounts_money=accounts_money;
    }

    public String getAccounts_code() {
        return accounts_code;
    }

    public void setAccounts_code(String accounts_code) {
        this.accounts_code = accounts_code;
    }

    public String getThe_bank() {
        return the_bank;
    }

    public void setThe_bank(String the_bank) {
        this.the_bank = the_bank;
    }

    public String getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(String accounts_type) {
        this.accounts_type = accounts_type;
    }

    public String getAccounts_name() {
        return accounts_name;
    }

    public void setAccounts_name(String accounts_name) {
        this.accounts_name = accounts_name;
    }

    public String getAccounts_bank() {
        return accounts_bank;
    }

    public void setAccounts_bank(String accounts_bank) {
        this.accounts_bank = accounts_bank;
    }

    public String getAccounts_num() {
        return accounts_num;
    }

    public void setAccounts_num(String accounts_num) {
        this.accounts_num = accounts_num;
    }

    public String getAccounts_money() {
        return accounts_money;
    }

    public void setAccounts_money(String accounts_money) {
        this.accounts_money = accounts_money;
    }
}
