package com.melsania.buy.youmaimai.model.event;

public class RefreshInBoundGoods {

    private String itemId;

    public RefreshInBoundGoods(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }
}
