package com.melsania.buy.youmaimai.model.event;

public class RefreshRecommend {

    private int type;

    public RefreshRecommend(int type) {
        this.type = type;
    }
}
