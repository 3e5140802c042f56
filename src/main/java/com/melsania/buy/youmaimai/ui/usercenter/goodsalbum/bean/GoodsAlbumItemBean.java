/*
 * Holds one goods record as a plain mutable data bean, and has no logic, validation or derived
 * values. Every field is private and is reached only through its public getter and setter pair.
 * Most values, including prices, counts and flags, are kept as strings, so callers parse them.
 * Only headId, headIndex and showUnitType are ints. The class implements Serializable, so an
 * instance can be written to and read back from Java object streams as a whole.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to read back.
 */
public class GoodsAlbumItemBean implements Serializable{

    /**
     * String fields start as null until set, and any text, including empty or null, is stored
     * exactly as given.
     */
    private String id;
    private String erp_id;
    private String name;
    /**
     * big_unit, small_unit and change_num are independent strings. Nothing here computes one from
     * another, so keeping them consistent is up to whoever sets them.
     */
    private String big_unit;
    private String food_type;
    private String small_unit;
    private String change_num;
    private String spec;
    private String photo_shield;
    private String goods_img;
    private String collect_num;
    /**
     * The int fields default to 0 rather than null, so an unset headId or headIndex cannot be told
     * apart from an explicit 0.
     */
    private int headId;
    private int headIndex;

    /**
     * goods_id is held separately from id, and the bean never compares or links the two.
     */
    private String goods_id;
    private String photo_owner_id;
    // 单位显示模式
    private int showUnitType;
    /**
     * The flag is held as text rather than a boolean, and its values are not constrained here, so
     * checks must compare the string.
     */
    private String is_collect;

    /**
     * Prices are strings, so any arithmetic needs parsing by the caller. A null or non-numeric
     * value passes through unchanged.
     */
    private String small_standard_price;
    private String big_standard_price;

    /**
     * is_promotion is independent of the promotion_* fields. Setting it does not clear or fill
     * them, so they can disagree.
     */
    private String is_promotion;
    private String promotion_id;
    private String promotion_version;
    private String promotion_type;

    private String big_unit_name;
    private String small_unit_name;
    private String promotion_unit;
    private String promotion_unit_name;
    private String ifcm;

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getPromotion_version() {
        return promotion_version;
    }

    public void setPromotion_version(String promotion_version) {
        this.promotion_version = promotion_version;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getPromotion_unit() {
        return promotion_unit;
    }

    public void setPromotion_unit(String promotion_unit) {
        this.promotion_unit = promotion_unit;
    }

    public String getPromotion_unit_name() {
        return promotion_unit_name;
    }

    public void setPromotion_unit_name(String promotion_unit_name) {
        this.promotion_unit_name = promotion_unit_name;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(String is_promotion) {
        this.is_promotion = is_promotion;
    }

    public String getSmall_standard_price() {
        return small_standard_price;
    }

    public void setSmall_standard_price(String small_standard_price) {
        this.small_standard_price = small_standard_price;
    }

    public String getBig_standard_price() {
        return big_standard_price;
    }

    public void setBig_standard_price(String big_standard_price) {
        this.big_standard_price = big_standard_price;
    }

    public int getShowUnitType() {
        return showUnitType;
    }

    /**
     * Any int is accepted; no range of modes is checked here.
     */
    public void setShowUnitType(int showUnitType) {
        this.showUnitType = showUnitType;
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

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    /**
     * These fields are declared after the accessors above, but declaration order has no effect on
     * how they are stored or read.
     */
    private String tag_url_two;
    private String tag_url_three;

    public String getTag_url_two() {
        return tag_url_two;
    }

    public void setTag_url_two(String tag_url_two) {
        this.tag_url_two = tag_url_two;
    }

    public String getTag_url_three() {
        return tag_url_three;
    }

    public void setTag_url_three(String tag_url_three) {
        this.tag_url_three = tag_url_three;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPhoto_owner_id() {
        return photo_owner_id;
    }

    public void setPhoto_owner_id(String photo_owner_id) {
        this.photo_owner_id = photo_owner_id;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public int getHeadIndex() {
        return headIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.headIndex = headIndex;
    }

    /**
     * Setters assign the reference directly without copying or trimming, and each later call
     * overwrites the earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
    }

    public String getErp_id() {
        return erp_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    public String getBig_unit() {
        return big_unit;
    }

    public void setFood_type(String food_type) {
        this.food_type = food_type;
    }

    public String getFood_type() {
        return food_type;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }

    public void setPhoto_shield(String photo_shield) {
        this.photo_shield = photo_shield;
    }

    public String getPhoto_shield() {
        return photo_shield;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getCollect_num() {
        return collect_num;
    }
}
