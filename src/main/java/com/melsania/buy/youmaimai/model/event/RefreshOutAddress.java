package com.melsania.buy.youmaimai.model.event;

public class RefreshOutAddress {

    private int type;

    public RefreshOutAddress(int type) {
        this.type = type;
    }
}
