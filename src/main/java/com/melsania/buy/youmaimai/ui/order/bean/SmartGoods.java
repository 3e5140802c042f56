package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

public class SmartGoods implements Serializable {
    private String name;
    private String count;
    private String unitName;
    private String price;
    private String allPrice;

    public SmartGoods(String name, String count, String unitName, String price, String allPrice) {
        this.name = name;
        this.count = count;
        this.unitName = unitName;
        this.price = price;
        this.allPrice = allPrice;
    }
}
