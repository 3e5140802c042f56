package com.melsania.buy.youmaimai.model.event;

public class RemoveRecommendEvent {

    private String goodsId;

    public RemoveRecommendEvent(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
