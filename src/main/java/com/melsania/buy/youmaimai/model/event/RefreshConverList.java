package com.melsania.buy.youmaimai.model.event;

public class RefreshConverList {

    private int type;
    private Object obj;

    public RefreshConverList(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }
}
