/*
 * Holds one goods item's pricing as eight strings: a big unit with its name and price, a small
 * unit with its name and price, change_num, and goods_id. Each value has its own getter and setter
 * that store and return it unchanged, with no parsing or checks, so unset values are null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class CustomerGoodsPrice {

    private String big_unit;
    private String big_unit_name;
    private String small_unit;
    private String small_unit_name;
    /**
     * Stored as text like the prices. The class does no arithmetic with it or with the prices, so
     * big_price and small_price stay exactly as set, independent of each other.
     */
    private String change_num;
    private String goods_id;
    private String big_price;
    private String small_price;

    public String getBig_unit() {
        return big_unit;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    public String getBig_unit_name() {
        return big_unit_name;
    }

    public void setBig_unit_name(String big_unit_name) {
        this.big_unit_name = big_unit_name;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getSmall_unit_name() {
        return small_unit_name;
    }

    public void setSmall_unit_name(String small_unit_name) {
        this.small_unit_name = small_unit_name;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBig_price() {
        return big_price;
    }

    public void setBig_price(String big_price) {
        this.big_price = big_price;
    }

    public String getSmall_price() {
        return small_price;
    }

    public void setSmall_price(String small_price) {
        this.small_price = small_price;
    }
}
