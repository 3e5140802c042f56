/*
 * Holds one goods line for a customer as plain String properties, with no logic or validation.
 * Quantities, unit ids and price are all stored as text, so callers must parse them and handle
 * null. Each field stays null until it is set.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

public class CustomerGoods {
    /**
     * Unit data comes in big and small pairs: unit id, unit name, goods count and pack count.
     */
    private String goods_id;
    private String erp_id;
    private String change_num;
    private String goods_name;
    private String big_unit;
    private String small_unit;
    private String big_unit_name;
    private String small_unit_name;
    private String spec;
    private String small_goods_num;
    private String big_goods_num;
    /**
     * The price is kept as text, so formatting is whatever was supplied; nothing here rounds or
     * checks it.
     */
    private String goods_price;
    private String ifcm;
    private String pack_small_goods_num;
    private String pack_big_goods_num;

    /**
     * Plain accessor pairs follow; setters overwrite with no checks and accept null.
     */
    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    public String getPack_small_goods_num() {
        return pack_small_goods_num;
    }

    public void setPack_small_goods_num(String pack_small_goods_num) {
        this.pack_small_goods_num = pack_small_goods_num;
    }

    public String getPack_big_goods_num() {
        return pack_big_goods_num;
    }

    public void setPack_big_goods_num(String pack_big_goods_num) {
        this.pack_big_goods_num = pack_big_goods_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getErp_id() {
        return erp_id;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSmall_goods_num() {
        return small_goods_num;
    }

    public void setSmall_goods_num(String small_goods_num) {
        this.small_goods_num = small_goods_num;
    }

    public String getBig_goods_num() {
        return big_goods_num;
    }

    public void setBig_goods_num(String big_goods_num) {
        this.big_goods_num = big_goods_num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
