/*
 * Plain holder of three string identifiers, ownerid, personid and impersonid, each read and
 * written only through its own getter and setter with no checks, so any of them stays null until
 * set.
 */
package com.melsania.buy.youmaimai.ui.register.bean;

public class RegisterInfoBean {
    private String ownerid;
    private String personid;
    private String impersonid;

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getImpersonid() {
        return impersonid;
    }

    public void setImpersonid(String impersonid) {
        this.impersonid = impersonid;
    }
}
