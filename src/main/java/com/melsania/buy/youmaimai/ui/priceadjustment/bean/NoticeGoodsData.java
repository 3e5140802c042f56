/*
 * Holds one goods line as sixteen strings, filled either field by field through setters or all at
 * once through the full constructor. No value is parsed, derived or checked, so numbers and units
 * stay in whatever text form they were given.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

/**
 * Does not override equals or hashCode, so two instances with the same values are still different
 * objects in lists and sets.
 */
public class NoticeGoodsData {

    private String goods_id;
    private String goods_num;
    private String goods_unit;
    private String goods_unit_name;
    private String price;
    private String last_price;
    private String adjust_money;
    private String erp_id;
    private String name;
    private String big_unit;
    private String big_unit_name;
    private String small_unit;
    private String small_unit_name;
    private String change_num;
    private String spec;
    private String ifcm;

    /**
     * Leaves all sixteen fields null for setters to fill.
     */
    public NoticeGoodsData(){}

    /**
     * All parameters are Strings and taken by position, so swapping two arguments still compiles
     * and silently stores them in the wrong fields.
     */
    public NoticeGoodsData(String goods_id, String goods_num, String goods_unit, String goods_unit_name, String price, String last_price, String adjust_money, String erp_id, String name, String big_unit, String big_unit_name, String small_unit, String small_unit_name, String change_num, String spec,String ifcm) {
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        this.goods_unit = goods_unit;
        this.goods_unit_name = goods_unit_name;
        // price, last_price and adjust_money are stored exactly as passed; nothing here works out
        // adjust_money from the two prices or checks that they agree.
        this.price = price;
        this.last_price = last_price;
        this.adjust_money = adjust_money;
        this.erp_id = erp_id;
        this.name = name;
        this.big_unit = big_unit;
        this.big_unit_name = big_unit_name;
        this.small_unit = small_unit;
        this.small_unit_name = small_unit_name;
        // change_num is kept as text, with no link checked between it and the big and small unit
        // fields.
        this.change_num = change_num;
        this.spec = spec;
        this.ifcm = ifcm;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_unit_name() {
        return goods_unit_name;
    }

    public void setGoods_unit_name(String goods_unit_name) {
        this.goods_unit_name = goods_unit_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLast_price() {
        return last_price;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public String getAdjust_money() {
        return adjust_money;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    public String getErp_id() {
        return erp_id;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }
}
