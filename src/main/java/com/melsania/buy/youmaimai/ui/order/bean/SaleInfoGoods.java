/*
 * Describes one sale-order goods line as serializable text fields. These cover identifiers for the
 * line, goods and store, quantities and sums, a main unit with big and small unit ids and a change
 * count, two parallel activity unit slots, packing-unit fields and buy-gift fields. Each setter
 * stores its argument and each getter returns it, with no conversion, validation or link between
 * fields. Serializable lets an instance pass through Java serialization, and every field is a
 * String. Only price and gift_mark start as empty strings, and every other field starts null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

/**
 * Relies on the implicit no-argument constructor, so a new instance carries only the two
 * empty-string defaults.
 */
public class SaleInfoGoods implements Serializable {

    /**
     * Starts as "" rather than null, so getPrice on a fresh instance returns an empty string;
     * setPrice(null) still stores null, so a non-null price is not guaranteed after a set.
     */
    private String price="";
    // 下单商品ID
    private String sgoods_id;
    // 商品ID
    private String goods_id;

    //商品信息
    private String goods_num;
    /**
     * Quantities, unit ids and prices below are all text, and goods_sum_price such as "12.00" is
     * never derived from price and goods_num here, nor recomputed when either changes.
     */
    private String goods_num_act_unit_name;
    private String goods_name;
    private String store_name;
    private String store_id;
    private String unit;
    private String goods_num_act;
    private String goods_sum_price;
    private String act_num;
    private String goods_unit;
    /**
     * allprice is a field separate from goods_sum_price and price, and no method keeps the three
     * in step.
     */
    private String allprice;
    /**
     * The main unit id and its big and small ids sit next to change_num, but nothing here converts
     * between units: with change_num "12", no method turns 2 big units into 24 small ones.
     */
    private String goods_unit_id;
    private String big_goods_unit_id;
    private String small_goods_unit_id;
    private String change_num;
    private String small_unit;
    private String big_unit;
    private String id;
    /**
     * Defaults to "" like price, so a fresh line reads an empty mark instead of null.
     */
    private String gift_mark="";
    private String act_unit_id;
    private String act_unit;

    /**
     * Second activity unit, unit id and quantity, held apart from act_unit, act_unit_id and
     * act_num; setting one set never touches the other.
     */
    private String act_unit2;
    private String act_unit_id2;
    private String act_num2;

    private String ifcm;
    /**
     * Packing-unit fields have their own names, big and small units and change count, and no
     * method links them to the main unit fields.
     */
    private String pack_unit;
    private String pack_unit_name;
    private String pack_unit_small_name;
    private String pack_act_num;
    private String pack_num_act;
    private String pack_small_unit;
    private String pack_big_unit;
    private String pack_change_num;
    /**
     * The gift unit and its display name are stored separately, so updating buy_gift_unit leaves
     * buy_gift_unit_name unchanged.
     */
    private String activity_buy_gift;
    private String buy_gift_unit;
    private String buy_gift_unit_name;

    /**
     * Returns null until setAct_num2 is called, since act_num2 has no default.
     */
    public String getAct_num2() {
        return act_num2;
    }

    public void setAct_num2(String act_num2) {
        this.act_num2 = act_num2;
    }

    public String getAct_unit2() {
        return act_unit2;
    }

    public void setAct_unit2(String act_unit2) {
        this.act_unit2 = act_unit2;
    }

    public String getAct_unit_id2() {
        return act_unit_id2;
    }

    public void setAct_unit_id2(String act_unit_id2) {
        this.act_unit_id2 = act_unit_id2;
    }

    public String getPack_change_num() {
        return pack_change_num;
    }

    public void setPack_change_num(String pack_change_num) {
        this.pack_change_num = pack_change_num;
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


    public String getPack_num_act() {
        return pack_num_act;
    }

    public void setPack_num_act(String pack_num_act) {
        this.pack_num_act = pack_num_act;
    }
    public String getPack_unit() {
        return pack_unit;
    }

    public void setPack_unit(String pack_unit) {
        this.pack_unit = pack_unit;
    }

    public String getPack_unit_small_name() {
        return pack_unit_small_name;
    }

    public void setPack_unit_small_name(String pack_unit_small_name) {
        this.pack_unit_small_name = pack_unit_small_name;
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

    public String getAct_unit_id() {
        return act_unit_id;
    }

    public void setAct_unit_id(String act_unit_id) {
        this.act_unit_id = act_unit_id;
    }

    public String getGift_mark() {
        return gift_mark;
    }

    public void setGift_mark(String gift_mark) {
        this.gift_mark = gift_mark;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }


    public String getBuy_gift_unit_name() {
        return buy_gift_unit_name;
    }

    public void setBuy_gift_unit_name(String buy_gift_unit_name) {
        this.buy_gift_unit_name = buy_gift_unit_name;
    }

    public String getBuy_gift_unit() {
        return buy_gift_unit;
    }

    public void setBuy_gift_unit(String buy_gift_unit) {
        this.buy_gift_unit = buy_gift_unit;
    }

    public String getActivity_buy_gift() {
        return activity_buy_gift;
    }

    public void setActivity_buy_gift(String activity_buy_gift) {
        this.activity_buy_gift = activity_buy_gift;
    }

    public void setAct_unit(String act_unit) {
        this.act_unit = act_unit;
    }

    public String getAct_unit() {
        return act_unit;
    }

    public String getBig_goods_unit_id() {
        return big_goods_unit_id;
    }

    public void setBig_goods_unit_id(String big_goods_unit_id) {
        this.big_goods_unit_id = big_goods_unit_id;
    }

    public String getSmall_goods_unit_id() {
        return small_goods_unit_id;
    }

    public void setSmall_goods_unit_id(String small_goods_unit_id) {
        this.small_goods_unit_id = small_goods_unit_id;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    public String getGoods_unit_id() {
        return goods_unit_id;
    }

    public void setGoods_unit_id(String goods_unit_id) {
        this.goods_unit_id = goods_unit_id;
    }

    /**
     * Returns "" on a fresh instance because of the field default.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * sgoods_id and goods_id are separate values, and neither getter falls back to the other when
     * one is null.
     */
    public String getSgoods_id() {
        return sgoods_id;
    }

    public void setSgoods_id(String sgoods_id) {
        this.sgoods_id = sgoods_id;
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

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_num_act(String goods_num_act) {
        this.goods_num_act = goods_num_act;
    }

    public String getGoods_num_act() {
        return goods_num_act;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getBig_unit() {
        return big_unit;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    /**
     * id is a third identifier beside sgoods_id and goods_id, stored and returned with no check
     * that it matches either.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_num_act_unit_name() {
        return goods_num_act_unit_name;
    }

    public void setGoods_num_act_unit_name(String goods_num_act_unit_name) {
        this.goods_num_act_unit_name = goods_num_act_unit_name;
    }

    public String getGoods_sum_price() {
        return goods_sum_price;
    }

    public void setGoods_sum_price(String goods_sum_price) {
        this.goods_sum_price = goods_sum_price;
    }

}
