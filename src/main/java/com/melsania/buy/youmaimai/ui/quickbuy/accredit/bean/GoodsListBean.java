/*
 * Holds a standalone goods entry with the same sixteen String fields as the entry class nested in
 * CustomerAccreditBean, each with a plain getter and setter and no other behaviour. Fields start
 * null and hold whatever was last set.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean;

/**
 * Its fields match the nested type, but Java treats the two as distinct classes, so converting
 * between them means copying each field by hand.
 */
public class GoodsListBean {

    private String goods_img;
    private String ifcm;
    private String pack_big_unit_name;
    private String id;
    private String goods_id;
    private String erp_id;
    /**
     * Prices are text, so parse them before any arithmetic and expect null when unset or text that
     * is not a number.
     */
    private String small_price;
    private String big_price;
    private String name;
    /**
     * Unit values and the matching *_name fields are separate, and setting one never updates the
     * other.
     */
    private String big_unit;
    private String small_unit;
    private String pack_big_unit;
    private String pack_small_unit;
    private String big_unit_name;
    private String small_unit_name;
    private String pack_small_unit_name;

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSmall_price() {
        return small_price;
    }

    public void setSmall_price(String small_price) {
        this.small_price = small_price;
    }

    public String getBig_price() {
        return big_price;
    }

    public void setBig_price(String big_price) {
        this.big_price = big_price;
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

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getPack_big_unit() {
        return pack_big_unit;
    }

    public void setPack_big_unit(String pack_big_unit) {
        this.pack_big_unit = pack_big_unit;
    }

    public String getPack_small_unit() {
        return pack_small_unit;
    }

    public void setPack_small_unit(String pack_small_unit) {
        this.pack_small_unit = pack_small_unit;
    }

    public String getBig_unit_name() {
        return big_unit_name;
    }

    public void setBig_unit_name(String big_unit_name) {
        this.big_unit_name = big_unit_name;
    }

    public String getSmall_unit_name() {
        return small_unit_name;
    }

    public void setSmall_unit_name(String small_unit_name) {
        this.small_unit_name = small_unit_name;
    }

    public String getPack_big_unit_name() {
        return pack_big_unit_name;
    }

    public void setPack_big_unit_name(String pack_big_unit_name) {
        this.pack_big_unit_name = pack_big_unit_name;
    }

    public String getPack_small_unit_name() {
        return pack_small_unit_name;
    }

    /**
     * Like every setter in this class, it accepts null or empty input without checks.
     */
    public void setPack_small_unit_name(String pack_small_unit_name) {
        this.pack_small_unit_name = pack_small_unit_name;
    }
}
