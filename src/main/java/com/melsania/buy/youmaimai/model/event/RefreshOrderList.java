package com.melsania.buy.youmaimai.model.event;

public class RefreshOrderList {

    private int type;

    public RefreshOrderList(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
