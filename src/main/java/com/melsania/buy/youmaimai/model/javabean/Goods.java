/*
 * Mutable record of one goods line: identifiers, names, units, pack units, quantities, prices,
 * shipping fees and flags. Every value except goods_flag is a String. Each accessor reads or
 * writes its one field directly, so no format check, parsing or cross-field consistency happens
 * here. Implements Serializable, and every field type is String or int.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

/**
 * Serializable with no custom hooks here, so default serialization writes every non-static field
 * declared below.
 */
public class Goods implements Serializable {

    private String brand_name;
    private String name;
    /**
     * Starts as an empty string rather than null, so getSpec on a new object returns "". Price,
     * allprice, goods_real_sum_price and gift_mark share this default, while the other String
     * fields start null.
     */
    private String spec = "";
    private String unit;
    private String seller_id;
    /**
     * goods_num, change_num and act_num hold counts as text. A caller doing arithmetic must parse
     * them and handle null, since none has a default.
     */
    private String goods_num;
    private String change_num;
    private String act_num;
    /**
     * The empty default matters when parsing: Double.parseDouble("") throws NumberFormatException,
     * so a caller converting price from a fresh object has to handle the empty case first.
     */
    private String price = "";
    private String goods_id;
    private String sgoods_id;
    /**
     * The only int field. It reads 0 until set, and its setter has no range check.
     */
    private int goods_flag;
    /**
     * Separate from allprice below, and no code links the two. Despite the is-prefix, its getter
     * is getIsAllPrice and returns text, not a boolean.
     */
    private String isAllPrice;
    private String goodsp;
    private String ifcm;
    private String punit;
    private String allprice = "";
    private String erp_id;

    /**
     * Stored independently of unit. Setting one never updates the other, so callers must keep the
     * id and the unit text matched.
     */
    private String unit_id;//单位ID
    private String store_id;//店铺ID
    private String store_name;//店铺name
    private String buy_gift_unit;//赠送单位
    /**
     * big_unit and small_unit sit beside big_unit_id, small_unit_id and the pack_ unit fields with
     * no link between them. Each setter changes only its own field.
     */
    private String big_unit;
    private String small_unit;
    private String activity_buy_gift;

    /**
     * The four pair_goods fields are set one by one. Nothing here keeps the name, spec and brand
     * in step with pair_goods_id.
     */
    private String pair_goods_id;
    private String pair_goods_name;
    private String pair_goods_spec;
    private String pair_goods_brand_name;

    /**
     * Defaults to an empty string like price, so a fresh object returns "" rather than null.
     */
    private String goods_real_sum_price = "";
    private String big_unit_id;
    private String small_unit_id;
    /**
     * big_shipping_fee and small_shipping_fee start null and hold text, so numeric use needs a
     * null check and parsing.
     */
    private String big_shipping_fee;
    private String small_shipping_fee;
    private String pack_small_unit;
    private String pack_big_unit;

    private String pack_small_unit_name;
    private String pack_big_unit_name;
    /**
     * pack_unit and pack_act_num are separate from unit and act_num. No accessor derives one from
     * the other.
     */
    private String pack_unit;
    private String pack_unit_name;
    private String pack_act_num;
    /**
     * Empty by default, so a fresh object can be compared against "" without a null test.
     * setGift_mark(null) can still store null.
     */
    private String gift_mark = "";
    /**
     * is_activity, goods_mark and is_arrival_price are Strings, not booleans. Their values are
     * whatever text was set, and null before that.
     */
    private String is_activity;
    private String goods_mark;
    private String is_arrival_price;

    public String getIs_arrival_price() {
        return is_arrival_price;
    }

    public void setIs_arrival_price(String is_arrival_price) {
        this.is_arrival_price = is_arrival_price;
    }

    public String getGoods_mark() {
        return goods_mark;
    }

    public void setGoods_mark(String goods_mark) {
        this.goods_mark = goods_mark;
    }

    public String getBig_unit_id() {
        return big_unit_id;
    }

    public void setBig_unit_id(String big_unit_id) {
        this.big_unit_id = big_unit_id;
    }

    public String getSmall_unit_id() {
        return small_unit_id;
    }

    public void setSmall_unit_id(String small_unit_id) {
        this.small_unit_id = small_unit_id;
    }

    public String getBig_shipping_fee() {
        return big_shipping_fee;
    }

    public void setBig_shipping_fee(String big_shipping_fee) {
        this.big_shipping_fee = big_shipping_fee;
    }

    public String getSmall_shipping_fee() {
        return small_shipping_fee;
    }

    public void setSmall_shipping_fee(String small_shipping_fee) {
        this.small_shipping_fee = small_shipping_fee;
    }

    public String getPack_small_unit() {
        return pack_small_unit;
    }

    public void setPack_small_unit(String pack_small_unit) {
        this.pack_small_unit = pack_small_unit;
    }

    public String getPack_big_unit() {
        return pack_big_unit;
    }

    public void setPack_big_unit(String pack_big_unit) {
        this.pack_big_unit = pack_big_unit;
    }

    public String getPack_small_unit_name() {
        return pack_small_unit_name;
    }

    public void setPack_small_unit_name(String pack_small_unit_name) {
        this.pack_small_unit_name = pack_small_unit_name;
    }

    public String getPack_big_unit_name() {
        return pack_big_unit_name;
    }

    public void setPack_big_unit_name(String pack_big_unit_name) {
        this.pack_big_unit_name = pack_big_unit_name;
    }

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

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getGift_mark() {
        return gift_mark;
    }

    public void setGift_mark(String gift_mark) {
        this.gift_mark = gift_mark;
    }

    public String getPair_goods_name() {
        return pair_goods_name;
    }

    public String getPair_goods_spec() {
        return pair_goods_spec;
    }

    public void setPair_goods_spec(String pair_goods_spec) {
        this.pair_goods_spec = pair_goods_spec;
    }

    public void setPair_goods_name(String pair_goods_name) {
        this.pair_goods_name = pair_goods_name;
    }

    public String getPair_goods_brand_name() {
        return pair_goods_brand_name;
    }

    public void setPair_goods_brand_name(String pair_goods_brand_name) {
        this.pair_goods_brand_name = pair_goods_brand_name;
    }


    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getBuy_gift_unit() {
        return buy_gift_unit;
    }

    public void setBuy_gift_unit(String buy_gift_unit) {
        this.buy_gift_unit = buy_gift_unit;
    }

    public String getBig_unit() {
        return big_unit;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }


    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getActivity_buy_gift() {
        return activity_buy_gift;
    }

    public void setActivity_buy_gift(String activity_buy_gift) {
        this.activity_buy_gift = activity_buy_gift;
    }

    public String getPair_goods_id() {
        return pair_goods_id;
    }

    public void setPair_goods_id(String pair_goods_id) {
        this.pair_goods_id = pair_goods_id;
    }

    public int getGoods_flag() {
        return goods_flag;
    }

    public void setGoods_flag(int goods_flag) {
        this.goods_flag = goods_flag;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getAct_num() {
        return act_num;
    }

    public void setAct_num(String act_num) {
        this.act_num = act_num;
    }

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

    public String getSgoods_id() {
        return sgoods_id;
    }

    public void setSgoods_id(String sgoods_id) {
        this.sgoods_id = sgoods_id;
    }

    public String getIsAllPrice() {
        return isAllPrice;
    }

    public void setIsAllPrice(String isAllPrice) {
        this.isAllPrice = isAllPrice;
    }

    public String getGoodsp() {
        return goodsp;
    }

    public void setGoodsp(String goodsp) {
        this.goodsp = goodsp;
    }

    public String getPunit() {
        return punit;
    }

    public void setPunit(String punit) {
        this.punit = punit;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getGoods_real_sum_price() {
        return goods_real_sum_price;
    }

    public void setGoods_real_sum_price(String goods_real_sum_price) {
        this.goods_real_sum_price = goods_real_sum_price;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    /**
     * Has a setter but no getter in this class. The value can be stored and serialized but not
     * read back through an accessor here.
     */
    private String sale_gift_num;

    public void setSale_gift_num(String sale_gift_num) {
        this.sale_gift_num = sale_gift_num;
    }

    /**
     * sprice, storage_num and master_flag have getters only. No method here assigns them, so they
     * read null unless filled by deserialization or other direct field access.
     */
    private String sprice;
    private String storage_num;
    private String master_flag;

    public String getSprice() {
        return sprice;
    }

    public String getStorage_num() {
        return storage_num;
    }

    public String getMaster_flag() {
        return master_flag;
    }
}
