package com.melsania.buy.youmaimai.model.event;

public class RefreshAdminPerson {

    private int type;

    public RefreshAdminPerson(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
