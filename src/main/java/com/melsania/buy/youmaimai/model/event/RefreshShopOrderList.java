package com.melsania.buy.youmaimai.model.event;

public class RefreshShopOrderList {

    private String tag;

    public RefreshShopOrderList(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
