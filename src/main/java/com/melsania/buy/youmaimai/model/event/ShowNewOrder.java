package com.melsania.buy.youmaimai.model.event;

public class ShowNewOrder {

    private String type;

    public ShowNewOrder(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
