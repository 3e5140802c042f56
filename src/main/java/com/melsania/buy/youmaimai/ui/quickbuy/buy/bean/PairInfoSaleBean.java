/*
 * Stores goods attributes as text in two matched sets, one under a beside_ prefix and one
 * unprefixed, plus two ratio fields, type, pack_type and if_type, each stored only once. Every
 * field is a String with a plain getter and setter, and nothing is computed, validated or copied
 * between the sets. The unprefixed names are the same as those in PairInfoBean, the beside_ set
 * takes the place of that class's s_ set, and if_type is added. The two classes share no
 * supertype, so moving data between them means calling each getter and setter by hand. With no
 * declared constructor, every field of a new instance is null.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

public class PairInfoSaleBean {

    /**
     * beside_weight and beside_measure_unit open the beside_ set. Their unprefixed twins, weight
     * and measure_unit, are declared much further down the class.
     */
    private String beside_weight;
    private String beside_measure_unit;
    /**
     * Both ratio fields have no beside_ twin and are text. Any arithmetic on them needs parsing
     * that copes with null or empty input.
     */
    private String basic_unit_ratio;
    private String pack_basic_unit_ratio;

    /**
     * Each beside_ field from here through beside_pack_change_num matches an unprefixed field with
     * the same suffix.
     */
    private String beside_goods_name;
    private String beside_ifcm;
    private String beside_spec;
    private String beside_big_unit;
    private String beside_small_unit;
    private String beside_big_unit_name;
    private String beside_small_unit_name;
    private String beside_change_num;
    private String beside_temperature;
    private String beside_pack_big_unit;
    private String beside_pack_small_unit;
    private String beside_pack_big_unit_name;
    private String beside_pack_small_unit_name;
    private String beside_pack_change_num;

    /**
     * type is stored once per object. getType returns the same value no matter which of the two
     * sets a caller is working with.
     */
    private String type;

    private String pack_type;
    /**
     * if_type has no counterpart in PairInfoBean. It is stored and returned as given, with no
     * check against type or pack_type.
     */
    private String if_type;

    public String getBeside_weight() {
        return beside_weight;
    }

    public void setBeside_weight(String beside_weight) {
        this.beside_weight = beside_weight;
    }

    public String getBeside_measure_unit() {
        return beside_measure_unit;
    }

    public void setBeside_measure_unit(String beside_measure_unit) {
        this.beside_measure_unit = beside_measure_unit;
    }

    /**
     * getWeight reads a field declared below it. Java allows instance fields to be declared
     * anywhere in the class body, so this compiles and the getter still sees the value set
     * earlier.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    /**
     * The unprefixed set starts here but is split: pack_small_unit_name and pack_change_num are
     * declared further down, after their own accessors. Moving declarations around changes nothing
     * at runtime.
     */
    private String weight;
    private String measure_unit;
    private String goods_name;
    private String ifcm;
    private String spec;
    private String big_unit;
    private String small_unit;
    private String big_unit_name;
    private String small_unit_name;
    private String change_num;
    private String temperature;
    private String pack_big_unit;
    private String pack_small_unit;
    private String pack_big_unit_name;

    /**
     * Accessors hand back the stored reference unchanged, or null when the setter was never
     * called.
     */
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

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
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

    public String getPack_change_num() {
        return pack_change_num;
    }

    public void setPack_change_num(String pack_change_num) {
        this.pack_change_num = pack_change_num;
    }

    /**
     * These two declarations complete the unprefixed set. They sit apart from the rest only in
     * source layout and behave like any other field.
     */
    private String pack_small_unit_name;
    private String pack_change_num;
    public String getGoods_name() {
       return goods_name;
    }

    /**
     * setGoods_name writes only goods_name, and beside_goods_name keeps its own value. Filling one
     * set never fills the other.
     */
    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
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



    /**
     * For example, after setType("1"), getType returns "1" whether the caller goes on to read the
     * beside_ fields or the unprefixed ones.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBasic_unit_ratio() {
        return basic_unit_ratio;
    }

    /**
     * Any String is accepted here, including one that is not a number. Validation happens, if at
     * all, wherever the value is parsed.
     */
    public void setBasic_unit_ratio(String basic_unit_ratio) {
        this.basic_unit_ratio = basic_unit_ratio;
    }

    public String getPack_type() {
        return pack_type;
    }

    public void setPack_type(String pack_type) {
        this.pack_type = pack_type;
    }

    public String getPack_basic_unit_ratio() {
        return pack_basic_unit_ratio;
    }

    public void setPack_basic_unit_ratio(String pack_basic_unit_ratio) {
        this.pack_basic_unit_ratio = pack_basic_unit_ratio;
    }

    public String getIf_type() {
        return if_type;
    }

    public void setIf_type(String if_type) {
        this.if_type = if_type;
    }

    /**
     * The beside_ accessors begin here. They mirror the unprefixed ones name for name and keep the
     * same no-validation, null-until-set behaviour.
     */
    public String getBeside_goods_name() {
        return beside_goods_name;
    }

    public void setBeside_goods_name(String beside_goods_name) {
        this.beside_goods_name = beside_goods_name;
    }

    public String getBeside_ifcm() {
        return beside_ifcm;
    }

    public void setBeside_ifcm(String beside_ifcm) {
        this.beside_ifcm = beside_ifcm;
    }

    public String getBeside_spec() {
        return beside_spec;
    }

    public void setBeside_spec(String beside_spec) {
        this.beside_spec = beside_spec;
    }

    public String getBeside_big_unit() {
        return beside_big_unit;
    }

    public void setBeside_big_unit(String beside_big_unit) {
        this.beside_big_unit = beside_big_unit;
    }

    public String getBeside_small_unit() {
        return beside_small_unit;
    }

    public void setBeside_small_unit(String beside_small_unit) {
        this.beside_small_unit = beside_small_unit;
    }

    public String getBeside_big_unit_name() {
        return beside_big_unit_name;
    }

    public void setBeside_big_unit_name(String beside_big_unit_name) {
        this.beside_big_unit_name = beside_big_unit_name;
    }

    public String getBeside_small_unit_name() {
        return beside_small_unit_name;
    }

    public void setBeside_small_unit_name(String beside_small_unit_name) {
        this.beside_small_unit_name = beside_small_unit_name;
    }

    public String getBeside_change_num() {
        return beside_change_num;
    }

    public void setBeside_change_num(String beside_change_num) {
        this.beside_change_num = beside_change_num;
    }

    public String getBeside_temperature() {
        return beside_temperature;
    }

    public void setBeside_temperature(String beside_temperature) {
        this.beside_temperature = beside_temperature;
    }

    public String getBeside_pack_big_unit() {
        return beside_pack_big_unit;
    }

    public void setBeside_pack_big_unit(String beside_pack_big_unit) {
        this.beside_pack_big_unit = beside_pack_big_unit;
    }

    public String getBeside_pack_small_unit() {
        return beside_pack_small_unit;
    }

    public void setBeside_pack_small_unit(String beside_pack_small_unit) {
        this.beside_pack_small_unit = beside_pack_small_unit;
    }

    public String getBeside_pack_big_unit_name() {
        return beside_pack_big_unit_name;
    }

    public void setBeside_pack_big_unit_name(String beside_pack_big_unit_name) {
        this.beside_pack_big_unit_name = beside_pack_big_unit_name;
    }

    public String getBeside_pack_small_unit_name() {
        return beside_pack_small_unit_name;
    }

    public void setBeside_pack_small_unit_name(String beside_pack_small_unit_name) {
        this.beside_pack_small_unit_name = beside_pack_small_unit_name;
    }

    public String getBeside_pack_change_num() {
        return beside_pack_change_num;
    }

    /**
     * As in PairInfoBean, equals and hashCode are not overridden, so two instances with the same
     * text are still different objects for equals and for hash-based collections.
     */
    public void setBeside_pack_change_num(String beside_pack_change_num) {
        this.beside_pack_change_num = beside_pack_change_num;
    }
}
