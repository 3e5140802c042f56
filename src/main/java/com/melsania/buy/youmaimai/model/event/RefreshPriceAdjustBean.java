package com.melsania.buy.youmaimai.model.event;

public class RefreshPriceAdjustBean {

    private int type;

    public RefreshPriceAdjustBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
