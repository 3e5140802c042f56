package com.melsania.buy.youmaimai.model.event;

public class RefreshChatSale {

    private int type;

    public RefreshChatSale(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
