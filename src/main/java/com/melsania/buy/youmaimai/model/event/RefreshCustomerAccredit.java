package com.melsania.buy.youmaimai.model.event;

public class RefreshCustomerAccredit {

    private String type;

    public RefreshCustomerAccredit(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
