/*
 * Holds one goods entry as a plain serializable value object: a flat set of private fields with a
 * public getter and setter for each, and no other logic. Nearly every value is kept as a String,
 * including prices, unit ratios, counts and flags. Any caller that calculates with them must parse
 * the text itself and handle null or malformed values. The five int fields are the only numeric
 * ones, and they read 0 until a setter runs. Accessors neither check nor convert, so what is set
 * is exactly what is read back.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import java.io.Serializable;

/**
 * Implements Serializable with no custom hooks, so default Java serialization writes every
 * non-transient field. Each field is a String or an int, and both serialize. A new field of a
 * non-serializable type would make writing the object fail with NotSerializableException.
 */
public class GoodsMallItemBean implements Serializable {

    /**
     * id, erp_id and goods_id are independent strings. The class never links one to another, so
     * each caller decides which identifier it reads and must keep them consistent itself.
     */
    private String id;//编号1
    private String erp_id;//商品id
    private String name;//名称2
    private String small_unit;//小件单位3
    private String big_unit;//大件单位4
    private String food_type;//类型
    /**
     * change_num is a String, so converting a quantity between small_unit and big_unit needs it
     * parsed first. A null, empty or non-numeric value reaches the caller unchanged, and a zero
     * must be guarded before it is used as a divisor.
     */
    private String change_num;//比例转换5
    private String spec;//包装描述6
    private String photo_shield;//允许被屏蔽商品说明7
    private String goods_img;//图片8

    /**
     * collect_num and photo_collect_num are separate strings, and nothing here keeps them in step
     * with is_collect.
     */
    private String collect_num;
    private String ifcm;
    private String tag_name;
    private String photo_collect_num;
    /**
     * The two standard prices, small_price/big_price and bprice/sprice are six independent text
     * fields. None is derived from another, so code that updates one must update any related one
     * itself.
     */
    private String small_standard_price;
    private String big_standard_price;
    private String pack_big_unit;//中包单位
    private String pack_small_unit;//中包单位
    private String big_unit_name;
    private String small_unit_name;
    private String photo_sid;
    private String is_collect;
    private String small_price;
    private String big_price;
    /**
     * on_sale and on_enable are text flags. The class does not define which values mean enabled,
     * so any comparison belongs to the caller.
     */
    private String on_sale;
    private String on_enable;
    private String goods_id;

    private String bunit_id;
    private String bunit_name;
    private String sunit_id;
    private String sunit_name;
    private String measure_unit;
    private String photo_owner_id;
    private String bprice;
    private String sprice;
    private String tag_url_two;
    private String tag_url_three;
    /**
     * commodityNum is an int starting at 0, unlike the string count fields above. Its setter
     * accepts any int, including negatives.
     */
    private int commodityNum;

    private String pack_big_unit_name;
    private String pack_small_unit_name;
    /**
     * headId, headIndex, packNum and unitState have no bounds or checks. Each starts at 0, so a
     * stored 0 cannot be told apart from a value that was never set.
     */
    private int headId;
    private int headIndex;
    private int packNum;
    private int unitState;

    public String getOn_sale() {
        return on_sale;
    }

    public void setOn_sale(String on_sale) {
        this.on_sale = on_sale;
    }

    public String getOn_enable() {
        return on_enable;
    }

    public void setOn_enable(String on_enable) {
        this.on_enable = on_enable;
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

    public String getPhoto_collect_num() {
        return photo_collect_num;
    }

    public void setPhoto_collect_num(String photo_collect_num) {
        this.photo_collect_num = photo_collect_num;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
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

    public String getPhoto_sid() {
        return photo_sid;
    }

    public void setPhoto_sid(String photo_sid) {
        this.photo_sid = photo_sid;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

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
     * From here the setters are declared before their getters. The order has no effect, because
     * each pair only stores or returns its field.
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

    /**
     * Returns 0 for an instance whose count was never set, because int fields default to zero.
     */
    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getBprice() {
        return bprice;
    }

    public void setBprice(String bprice) {
        this.bprice = bprice;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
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

    public void setPack_small_unit_name(String pack_small_unit_name) {
        this.pack_small_unit_name = pack_small_unit_name;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public String getSunit_id() {
        return sunit_id;
    }

    public void setSunit_id(String sunit_id) {
        this.sunit_id = sunit_id;
    }

    public String getSunit_name() {
        return sunit_name;
    }

    public void setSunit_name(String sunit_name) {
        this.sunit_name = sunit_name;
    }

    public String getBunit_id() {
        return bunit_id;
    }

    public void setBunit_id(String bunit_id) {
        this.bunit_id = bunit_id;
    }

    public String getBunit_name() {
        return bunit_name;
    }

    public void setBunit_name(String bunit_name) {
        this.bunit_name = bunit_name;
    }

    public int getPackNum() {
        return packNum;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setPackNum(int packNum) {
        this.packNum = packNum;
    }

    public int getUnitState() {
        return unitState;
    }

    public void setUnitState(int unitState) {
        this.unitState = unitState;
    }
}
