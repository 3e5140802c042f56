package com.melsania.buy.youmaimai.model.event;

public class RefreshUserInfo {

    private int type;

    public RefreshUserInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
