package com.melsania.buy.youmaimai.model.event;

public class RefreshServiceInfo {

    private int type;

    public RefreshServiceInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
