package com.melsania.buy.youmaimai.model.event;

public class RemoveSaleOrder {

    private String orderId;

    public RemoveSaleOrder(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
