package com.melsania.buy.youmaimai.model.event;

public class RefreshIMWork {

    private String type;
    private String data;

    public RefreshIMWork(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }
}
