package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import java.io.Serializable;

public class CarGoodsJsonBean implements Serializable {
    private String id;
    private String new_price;

    public CarGoodsJsonBean(String id, String new_price) {
        this.id = id;
        this.new_price = new_price;
    }
}
