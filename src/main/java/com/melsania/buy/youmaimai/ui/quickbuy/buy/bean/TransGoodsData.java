/*
 * Carries one goods entry as fifteen String values. All of them are supplied at once through the
 * only constructor, then read and replaced through getters and setters. Because every parameter is
 * a String, arguments given in the wrong order still compile and are stored under the wrong field,
 * so callers must follow the parameter order exactly. Nothing is parsed or checked: prices,
 * quantities, fees and flags stay text as given, null included.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

public class TransGoodsData {
    private String goods_id;
    private String goods_num;
    private String goods_unit;
    private String goods_price;
    private String all_price;
    private String goods_real_sum_price;
    private String gift_mark;
    private String activity_buy_gift;
    private String buy_gift_unit;
    private String big_shipping_fee;
    private String small_shipping_fee;
    private String is_arrival_price;
    private String pack_goods_unit;
    private String pack_goods_num;
    private String ifcm;

    /**
     * Assigns each parameter to the field of the same name, in field declaration order. Because a
     * constructor is declared, Java adds no no-argument one, so every instance needs all fifteen
     * values up front, even when some are null.
     */
    public TransGoodsData(String goods_id, String goods_num, String goods_unit, String goods_price, String all_price, String goods_real_sum_price, String gift_mark, String activity_buy_gift, String buy_gift_unit, String big_shipping_fee, String small_shipping_fee, String is_arrival_price, String pack_goods_unit, String pack_goods_num,String ifcm) {
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        this.goods_unit = goods_unit;
        this.goods_price = goods_price;
        this.all_price = all_price;
        this.goods_real_sum_price = goods_real_sum_price;
        this.gift_mark = gift_mark;
        this.activity_buy_gift = activity_buy_gift;
        this.buy_gift_unit = buy_gift_unit;
        this.big_shipping_fee = big_shipping_fee;
        this.small_shipping_fee = small_shipping_fee;
        this.is_arrival_price = is_arrival_price;
        this.pack_goods_unit = pack_goods_unit;
        this.pack_goods_num = pack_goods_num;
        this.ifcm = ifcm;
    }

    /**
     * Getters return exactly what the constructor or a later setter stored.
     */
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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    /**
     * all_price and goods_real_sum_price are independent fields, and nothing here derives them
     * from goods_price and goods_num. For example, setGoods_num("3") leaves all_price at its old
     * value, so a caller changing the quantity must update the totals itself.
     */
    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public String getGoods_real_sum_price() {
        return goods_real_sum_price;
    }

    public void setGoods_real_sum_price(String goods_real_sum_price) {
        this.goods_real_sum_price = goods_real_sum_price;
    }

    public String getGift_mark() {
        return gift_mark;
    }

    public void setGift_mark(String gift_mark) {
        this.gift_mark = gift_mark;
    }

    public String getActivity_buy_gift() {
        return activity_buy_gift;
    }

    public void setActivity_buy_gift(String activity_buy_gift) {
        this.activity_buy_gift = activity_buy_gift;
    }

    public String getBuy_gift_unit() {
        return buy_gift_unit;
    }

    public void setBuy_gift_unit(String buy_gift_unit) {
        this.buy_gift_unit = buy_gift_unit;
    }

    /**
     * Both shipping fees are text, each set only through the constructor or its own setter, with
     * no link to the quantity or price fields.
     */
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

    public String getIs_arrival_price() {
        return is_arrival_price;
    }

    public void setIs_arrival_price(String is_arrival_price) {
        this.is_arrival_price = is_arrival_price;
    }

    public String getPack_goods_unit() {
        return pack_goods_unit;
    }

    public void setPack_goods_unit(String pack_goods_unit) {
        this.pack_goods_unit = pack_goods_unit;
    }

    /**
     * pack_goods_num and pack_goods_unit sit beside goods_num and goods_unit without any link, so
     * changing one pair leaves the other unchanged.
     */
    public String getPack_goods_num() {
        return pack_goods_num;
    }

    public void setPack_goods_num(String pack_goods_num) {
        this.pack_goods_num = pack_goods_num;
    }

    public String getIfcm() {
        return ifcm;
    }

    /**
     * setIfcm, like every setter here, replaces the constructor-given value without validation. No
     * equals or hashCode is overridden, so instances compare by identity.
     */
    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }
}
