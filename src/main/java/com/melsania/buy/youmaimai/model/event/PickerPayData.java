/*
 * Event payload describing a chosen payment account by name, code, accountPrice, type, balance and
 * bank, with an optional account id. The six-argument constructor leaves sAccountId null, and the
 * seven-argument one also sets it, so receivers must handle a null id. All values are strings,
 * amounts included, so they must be parsed before any arithmetic.
 */
package com.melsania.buy.youmaimai.model.event;

public class PickerPayData {

    private String accountName;
    private String accountCode;
    private String accountPrice;
    private String accountType;
    private String sAccountNum;//账户余额
    private String sAccountBank;//开户银行
    private String sAccountId;//账号ID


    /**
     * Leaves sAccountId null; use the seven-argument form when the receiver needs the account id.
     */
    public PickerPayData(String accountName, String accountCode, String accountPrice, String accountType, String sAccountNum, String sAccountBank) {
        this.accountName = accountName;
        this.accountCode = accountCode;
        this.accountPrice = accountPrice;
        this.accountType = accountType;

        this.sAccountNum = sAccountNum;
        this.sAccountBank = sAccountBank;
    }

    /**
     * Makes the same assignments as the six-argument constructor plus sAccountId, so a change to
     * one constructor's assignments must be repeated in the other.
     */
    public PickerPayData(String accountName, String accountCode, String accountPrice, String accountType, String sAccountNum, String sAccountBank, String sAccountId) {
        this.accountName = accountName;
        this.accountCode = accountCode;
        this.accountPrice = accountPrice;
        this.accountType = accountType;
        this.sAccountNum = sAccountNum;
        this.sAccountBank = sAccountBank;
        this.sAccountId = sAccountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccountPrice() {
        return accountPrice;
    }

    public void setAccountPrice(String accountPrice) {
        this.accountPrice = accountPrice;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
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

    public String getsAccountId() {
        return sAccountId;
    }

    public void setsAccountId(String sAccountId) {
        this.sAccountId = sAccountId;
    }
}
