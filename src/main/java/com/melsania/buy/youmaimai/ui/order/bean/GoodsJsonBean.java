package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

public class GoodsJsonBean implements Serializable {
    private String number;
    private String store_goods_id;
    private String store_id;
    private String unit;
    private String goods_price;
    private String quantity;
    private String ifcm;
    private String pack_unit;

    public GoodsJsonBean(String number, String store_goods_id, String store_id, String unit, String goods_price,
            String quantity, String ifcm, String pack_unit) {
        this.number = number;
        this.store_goods_id = store_goods_id;
        this.store_id = store_id;
        this.unit = unit;
        this.goods_price = goods_price;
        this.quantity = quantity;
        this.ifcm = ifcm;
        this.pack_unit = pack_unit;
    }
}
