package com.melsania.buy.youmaimai.model.event;

public class RefreshBuddyWay {

    private int type;

    public RefreshBuddyWay(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
