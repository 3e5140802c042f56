package com.melsania.buy.youmaimai.ui.contacts.bean;

import java.io.Serializable;

public class LogisticsPersonData implements Serializable {
    private String if_friend;
    private String person_name;
    private String station_name;
    private String telphone;

    public String getIf_friend() {
        return if_friend;
    }

    public String getPerson_name() {
        return person_name;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getTelphone() {
        return telphone;
    }
}
