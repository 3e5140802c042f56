package com.melsania.buy.youmaimai.model.event;

public class ChangeStatusBean {

    private int type;

    public ChangeStatusBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
