package com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean;

import java.io.Serializable;

public class AccreditGoodsBean implements Serializable {
    private int author;
    private String big_unit;
    private String big_unit_name;
    private String erp_id;
    private String fast_goods_id;
    private String id;
    private String name;
    private String small_unit;
    private String small_unit_name;
    private String spec;

    public int getAuthor() {
        return author;
    }

    public void setAuthor(int author) {
        this.author = author;
    }

    public String getBig_unit() {
        return big_unit;
    }

    public String getBig_unit_name() {
        return big_unit_name;
    }

    public String getErp_id() {
        return erp_id;
    }

    public String getFast_goods_id() {
        return fast_goods_id;
    }

    public void setFast_goods_id(String fast_goods_id) {
        this.fast_goods_id = fast_goods_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public String getSmall_unit_name() {
        return small_unit_name;
    }

    public String getSpec() {
        return spec;
    }
}
