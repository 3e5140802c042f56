package com.melsania.buy.youmaimai.model.event;

public class RefreshGoodsBanner {

    private String url;

    public RefreshGoodsBanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
