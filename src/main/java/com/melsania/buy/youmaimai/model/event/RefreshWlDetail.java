package com.melsania.buy.youmaimai.model.event;

public class RefreshWlDetail {

    private String type;

    public RefreshWlDetail(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
