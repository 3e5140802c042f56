package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import java.io.Serializable;

public class StationBottomData implements Serializable {
    private String stationName;
    private String stationId;
    private String stationDes;

    public StationBottomData(String stationName, String stationId, String stationDes) {
        this.stationName = stationName;
        this.stationId = stationId;
        this.stationDes = stationDes;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationDes() {
        return stationDes;
    }
}
