package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;

public class GoodsTypeBean implements Serializable {
    private String id;
    private String name;
    private String goods_num;

    public GoodsTypeBean(String id, String name, String goods_num) {
        this.id = id;
        this.name = name;
        this.goods_num = goods_num;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }
}
