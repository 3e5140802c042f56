package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

public class LocData implements Serializable {
    private int dataType;
    private String dataSource;
    private String time;

    public LocData(int dataType, String dataSource, String time) {
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.time = time;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getTime() {
        return time;
    }
}
