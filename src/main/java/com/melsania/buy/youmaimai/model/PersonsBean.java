package com.melsania.buy.youmaimai.model;

public class PersonsBean {

    private String head_url;
    private String id;
    private int item_type;
    private String name;
    private String power;
    private String side;
    private String station;
    private String station_name;

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }
}
