/*
 * Holds the six invoice details that InvoiceFragment loads from the getInvoicing response and
 * shows in its text fields. It is a mutable holder with one getter and setter per field and no
 * checks, so any field may stay null. It implements Serializable so it can be written with Java
 * serialization.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.invoice;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
    /**
     * The six field names are spelled the same as the keys InvoiceFragment.addContact posts, so
     * one name identifies a value in both directions.
     */
    private String invoice_company_name;
    private String taxpayer_code;
    private String billing_account;
    private String billing_bank;
    private String billing_tel;
    private String billing_address;

    public String getInvoice_company_name() {
        return invoice_company_name;
    }

    public void setInvoice_company_name(String invoice_company_name) {
        this.invoice_company_name = invoice_company_name;
    }

    public String getTaxpayer_code() {
        return taxpayer_code;
    }

    public void setTaxpayer_code(String taxpayer_code) {
        this.taxpayer_code = taxpayer_code;
    }

    public String getBilling_account() {
        return billing_account;
    }

    public void setBilling_account(String billing_account) {
        this.billing_account = billing_account;
    }

    public String getBilling_bank() {
        return billing_bank;
    }

    public void setBilling_bank(String billing_bank) {
        this.billing_bank = billing_bank;
    }

    public String getBilling_tel() {
        return billing_tel;
    }

    public void setBilling_tel(String billing_tel) {
        this.billing_tel = billing_tel;
    }

    public String getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(String billing_address) {
        this.billing_address = billing_address;
    }
}
