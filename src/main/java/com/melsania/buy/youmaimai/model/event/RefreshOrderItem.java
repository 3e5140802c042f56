package com.melsania.buy.youmaimai.model.event;

public class RefreshOrderItem {

    private int orderType;
    private String orderId;

    public RefreshOrderItem(int orderType, String orderId) {
        this.orderType = orderType;
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }
}
