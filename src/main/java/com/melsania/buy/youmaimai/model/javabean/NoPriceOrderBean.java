package com.melsania.buy.youmaimai.model.javabean;

public class NoPriceOrderBean {

    private String id;
    private String name;
    private String orderId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }
}
