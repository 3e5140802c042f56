package com.melsania.buy.youmaimai.model.event;

public class RefreshFastList {

    private String type;

    public RefreshFastList(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
