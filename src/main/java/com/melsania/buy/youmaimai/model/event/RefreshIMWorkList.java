package com.melsania.buy.youmaimai.model.event;

public class RefreshIMWorkList {

    private String type;
    private String data;

    public RefreshIMWorkList(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
