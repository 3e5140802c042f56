package com.melsania.buy.youmaimai.model.event;

public class RefreshMallData {

    private int type;

    public RefreshMallData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
