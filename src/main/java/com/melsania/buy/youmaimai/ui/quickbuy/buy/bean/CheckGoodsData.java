/*
 * Bundles a goods id with two unit ids and two prices, fixed at construction and replaceable later
 * through setters.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

public class CheckGoodsData {
    private String goods_id;
    private String small_unit_id;
    private String big_unit_id;
    /**
     * Prices stay as text here, and nothing checks that they are numeric.
     */
    private String small_price;
    private String big_price;

    /**
     * All five parameters are Strings, so passing them in the wrong order, for example prices
     * before unit ids, still compiles. Keep the order goods_id, small_unit_id, big_unit_id,
     * small_price, big_price. Null is accepted for any of them.
     */
    public CheckGoodsData(String goods_id, String small_unit_id, String big_unit_id, String small_price, String big_price) {
        this.goods_id = goods_id;
        this.small_unit_id = small_unit_id;
        this.big_unit_id = big_unit_id;
        this.small_price = small_price;
        this.big_price = big_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSmall_unit_id() {
        return small_unit_id;
    }

    public void setSmall_unit_id(String small_unit_id) {
        this.small_unit_id = small_unit_id;
    }

    public String getBig_unit_id() {
        return big_unit_id;
    }

    public void setBig_unit_id(String big_unit_id) {
        this.big_unit_id = big_unit_id;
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
}
