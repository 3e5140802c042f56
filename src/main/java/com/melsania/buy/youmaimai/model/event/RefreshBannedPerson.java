package com.melsania.buy.youmaimai.model.event;

public class RefreshBannedPerson {

    private int type;

    public RefreshBannedPerson(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
