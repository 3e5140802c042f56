package com.melsania.buy.youmaimai.model.event;

public class RefreshTagGoods {

    private int type;

    public RefreshTagGoods(int type) {
        this.type = type;
    }
}
