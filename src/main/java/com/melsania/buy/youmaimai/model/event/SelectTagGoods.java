/*
 * Event payload holding one goodsIds string, which is set only through the constructor.
 */
package com.melsania.buy.youmaimai.model.event;

public class SelectTagGoods {


    private String goodsIds;

    public SelectTagGoods(String goodsIds) {
        this.goodsIds = goodsIds;
    }
}
