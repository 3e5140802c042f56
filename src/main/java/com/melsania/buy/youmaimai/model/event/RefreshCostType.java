package com.melsania.buy.youmaimai.model.event;

public class RefreshCostType {

    private int type;

    public RefreshCostType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
