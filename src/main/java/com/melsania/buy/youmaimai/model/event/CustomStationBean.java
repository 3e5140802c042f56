package com.melsania.buy.youmaimai.model.event;

public class CustomStationBean {

    private String stationName;
    private String stationId;

    public CustomStationBean(String stationName, String stationId) {
        this.stationName = stationName;
        this.stationId = stationId;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }
}
