package com.melsania.buy.youmaimai.model.event;

public class RefreshReceiveOrder {

    private int type;

    public RefreshReceiveOrder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
