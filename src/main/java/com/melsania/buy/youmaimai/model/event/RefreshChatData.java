package com.melsania.buy.youmaimai.model.event;

public class RefreshChatData {

    private String type;

    public RefreshChatData(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
