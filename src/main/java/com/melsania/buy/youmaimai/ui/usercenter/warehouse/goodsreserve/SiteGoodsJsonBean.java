package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import java.io.Serializable;

public class SiteGoodsJsonBean implements Serializable {
    private String goods_unit;
    private String cost_price;
    private String site_id;
    private String goods_id;

    public SiteGoodsJsonBean(String goods_unit, String cost_price, String site_id, String goods_id) {
        this.goods_unit = goods_unit;
        this.cost_price = cost_price;
        this.site_id = site_id;
        this.goods_id = goods_id;
    }
}
