package com.melsania.buy.youmaimai.model.event;

public class RefreshStoreOrder {

    private String type;

    public RefreshStoreOrder(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
