package com.melsania.buy.youmaimai.model.event;

public class RefreshGoodsList {

    private String tag;
    private String data;

    public RefreshGoodsList(String tag, String data) {
        this.tag = tag;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }
}
