package com.melsania.buy.youmaimai.model.javabean;

public class OrderCountDetailNewBean {

    private String big_unit;
    private String big_unit_name;
    private String costPrice;
    private String goods_num;
    private String goods_sum_price;
    private String goods_unit;
    private String goods_unit_name;
    private String id;
    private String list_time;
    private String name;
    private String small_unit_name;
    private String store_short_name;

    public String getBig_unit() {
        return big_unit;
    }

    public String getBig_unit_name() {
        return big_unit_name;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_sum_price() {
        return goods_sum_price;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public String getGoods_unit_name() {
        return goods_unit_name;
    }

    public String getId() {
        return id;
    }

    public String getList_time() {
        return list_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmall_unit_name() {
        return small_unit_name;
    }

    public String getStore_short_name() {
        return store_short_name;
    }
}
