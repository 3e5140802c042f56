package com.melsania.buy.youmaimai.views.contacts.contactsLib;

import java.io.Serializable;

/**
 * A phone-book contact. name, number and sortKey come from the device's contacts; the other
 * fields are what the server answers about the number (the matching user, and whether it is
 * already a supplier, customer or logistics partner).
 */
public class SortModel implements Serializable {
    public String name;
    public String number;
    public String sortKey;
    public String sortLetters;
    public SortToken sortToken;

    private String telphone;
    private String telphone_name;
    private String user_name;
    private String user_shortname;
    private String user_tel;
    private String station_name;
    private String if_sup;
    private String if_restaurant;
    private String if_logistics;

    public SortModel(String name, String number, String sortKey) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
    }

    public String getNumber() {
        return number;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getTelphone_name() {
        return telphone_name;
    }

    public void setTelphone_name(String telphone_name) {
        this.telphone_name = telphone_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_shortname() {
        return user_shortname;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getIf_sup() {
        return if_sup;
    }

    public String getIf_restaurant() {
        return if_restaurant;
    }

    public String getIf_logistics() {
        return if_logistics;
    }
}
