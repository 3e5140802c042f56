package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;

public class GoodsIdData implements Serializable {
    private String goods_id;

    public GoodsIdData(String goods_id) {
        this.goods_id = goods_id;
    }
}
