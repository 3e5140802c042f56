/*
 * Mutable holder for gift display data: names, unit names, descriptions and a gift number as
 * strings, plus an int mode, an int unit state and a sale flag. Accessors read and write their
 * fields directly with no checks.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class GiftNumberBean {
    private String name;
    private String small_unit_name;
    private String big_unit_name;
    private String gift_desc;
    /**
     * Kept as a String, so a caller doing arithmetic on the gift count has to parse it. It returns
     * null until it is set.
     */
    private String gift_number;
    private String gift_goods_desc;
    private String gift_goods_name;
    private int gift_mode = 0; //赠送类型
    /**
     * Starts at 1, not the int default 0, so a fresh bean already reports 1 from getUnitState.
     */
    private int unitState = 1;
    /**
     * Starts true. The accessors are isSale and setSale, so bean tooling sees the property as
     * sale, not isSale.
     */
    private boolean isSale = true;

    public String getName() {
        return name;
    }

    public int getUnitState() {
        return unitState;
    }

    public void setUnitState(int unitState) {
        this.unitState = unitState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public String getSmall_unit_name() {
        return small_unit_name;
    }

    public void setSmall_unit_name(String small_unit_name) {
        this.small_unit_name = small_unit_name;
    }

    public String getBig_unit_name() {
        return big_unit_name;
    }

    public void setBig_unit_name(String big_unit_name) {
        this.big_unit_name = big_unit_name;
    }

    public String getGift_desc() {
        return gift_desc;
    }

    public void setGift_desc(String gift_desc) {
        this.gift_desc = gift_desc;
    }

    public int getGift_mode() {
        return gift_mode;
    }

    public void setGift_mode(int gift_mode) {
        this.gift_mode = gift_mode;
    }

    public String getGift_number() {
        return gift_number;
    }

    public void setGift_number(String gift_number) {
        this.gift_number = gift_number;
    }

    public String getGift_goods_desc() {
        return gift_goods_desc;
    }

    public void setGift_goods_desc(String gift_goods_desc) {
        this.gift_goods_desc = gift_goods_desc;
    }

    public String getGift_goods_name() {
        return gift_goods_name;
    }

    public void setGift_goods_name(String gift_goods_name) {
        this.gift_goods_name = gift_goods_name;
    }
}
