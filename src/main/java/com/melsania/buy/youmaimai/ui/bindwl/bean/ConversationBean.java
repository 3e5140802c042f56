package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;

public class ConversationBean implements Serializable {
    private String orderId;
    private String userName;

    public String getOrderId() {
        return orderId;
    }

    public String getUserName() {
        return userName;
    }
}
