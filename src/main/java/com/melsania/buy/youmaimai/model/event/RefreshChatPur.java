package com.melsania.buy.youmaimai.model.event;

public class RefreshChatPur {

    private int type;

    public RefreshChatPur(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
