package com.melsania.buy.youmaimai.seal.MessageContent;

import java.io.Serializable;

public class OrderMessageContext implements Serializable {
    private String date;
    private String orderId;
    private String orderType;

    public String getDate() {
        return date;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }
}
