package com.melsania.buy.youmaimai.model.event;

public class RefreshGoodsLabel {

    private int type;

    public RefreshGoodsLabel(int type) {
        this.type = type;
    }
}
