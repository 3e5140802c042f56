package com.melsania.buy.youmaimai.model.event;

public class RefreshConver {

    private int type;
    private Object obj;

    public RefreshConver(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public int getType() {
        return type;
    }
}
