package com.melsania.buy.youmaimai.model.event;

public class StationDesBean {

    private String des;

    public StationDesBean(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }
}
