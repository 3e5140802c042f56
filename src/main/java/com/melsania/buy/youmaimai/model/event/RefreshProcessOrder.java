package com.melsania.buy.youmaimai.model.event;

public class RefreshProcessOrder {

    private String type;

    public RefreshProcessOrder(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
