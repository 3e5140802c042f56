/*
 * Holds one goods line of a return order as plain string fields with a getter and setter each; it
 * has no logic. It is Serializable so a list of these can be passed between screens as an intent
 * extra. The return-list adapter reads the name, number, unit and store name to draw a row, and
 * the store picker's callback writes the store id and name back into the same object.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import java.io.Serializable;

public class Goodslist  implements Serializable {
    private String id;
    private String pack_act_num;
    private String ifcm;
    private String pack_unit_name;
    private String pack_unit;
    /**
     * Starts as an empty string, so getAllprice returns "" rather than null until it is set; every
     * other field starts as null.
     */
    private String allprice = "";

    public String getPack_unit() {
        return pack_unit;
    }

    public void setPack_unit(String pack_unit) {
        this.pack_unit = pack_unit;
    }

    public String getPack_unit_name() {
        return pack_unit_name;
    }

    public void setPack_unit_name(String pack_unit_name) {
        this.pack_unit_name = pack_unit_name;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    public String getPack_act_num() {
        return pack_act_num;
    }

    public void setPack_act_num(String pack_act_num) {
        this.pack_act_num = pack_act_num;
    }

    private String goods_id;
    private String sale_return_id;
    /**
     * Passed through StringUtils.subZeroAndDot before display, followed by unit_name.
     */
    private String goods_num;
    private String act_num;
    private String goods_unit;
    private String price;
    private String goods_sum_price;
    private String if_pay;
    /**
     * Written by the store dialog callback as the decimal text of an int, for example 12 becomes
     * "12", and passed to the next dialog that opens for this row.
     */
    private String store_id;
    /**
     * A null or empty value is displayed as "未设置" in red by the adapter.
     */
    private String store_name;
    /**
     * The adapter and the activity both call length() on this value, so a row needs a non-null
     * name to be drawn or tapped.
     */
    private String goods_name;
    private String erp_id;
    private String unit_name;
    private String spec;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setSale_return_id(String sale_return_id) {
        this.sale_return_id = sale_return_id;
    }

    public String getSale_return_id() {
        return sale_return_id;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setAct_num(String act_num) {
        this.act_num = act_num;
    }

    public String getAct_num() {
        return act_num;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setGoods_sum_price(String goods_sum_price) {
        this.goods_sum_price = goods_sum_price;
    }

    public String getGoods_sum_price() {
        return goods_sum_price;
    }

    public void setIf_pay(String if_pay) {
        this.if_pay = if_pay;
    }

    public String getIf_pay() {
        return if_pay;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
    }

    public String getErp_id() {
        return erp_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
