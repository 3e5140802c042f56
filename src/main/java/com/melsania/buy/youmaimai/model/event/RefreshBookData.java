package com.melsania.buy.youmaimai.model.event;

public class RefreshBookData {

    private int type;

    public RefreshBookData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
