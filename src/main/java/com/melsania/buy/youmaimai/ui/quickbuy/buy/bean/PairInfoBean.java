/*
 * Holds two parallel sets of goods attributes as plain text, one under an s_ prefix and one
 * unprefixed, plus four type and ratio values that exist only once. Every field is a String with a
 * trivial getter and setter, and no method reads one field to compute another, so the object is
 * pure storage. No constructor is declared, so Java supplies a public no-argument one and every
 * field starts as null until its setter runs. Nothing ties the two sets together at runtime:
 * filling an s_ field leaves its unprefixed twin untouched, so callers must fill each side
 * themselves.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

public class PairInfoBean {

    /**
     * Each s_ field has an unprefixed counterpart with the same suffix, such as s_weight and
     * weight, s_spec and spec, and so on through s_pack_change_num and pack_change_num. Renaming
     * one side without the other breaks that one-to-one match. weight and measure_unit are
     * declared in this block even though they are unprefixed.
     */
    private String s_measure_unit;
    private String weight;
    private String s_weight;
    private String measure_unit;
    private String s_goods_name;
    private String s_ifcm;
    private String s_spec;
    private String s_big_unit;
    private String s_small_unit;
    private String s_big_unit_name;
    private String s_small_unit_name;
    private String s_change_num;
    private String s_temperature;
    private String s_pack_big_unit;
    private String s_pack_small_unit;
    private String s_pack_big_unit_name;
    private String s_pack_small_unit_name;
    private String s_pack_change_num;


    /**
     * type and the three fields after it have no s_ twin, so each object stores only one value for
     * each of them, whichever set a caller is reading.
     */
    private String type;

    /**
     * The ratio fields hold numbers as text. Any arithmetic needs the caller to parse them and to
     * handle null, an empty string or non-numeric input, because this class checks nothing.
     */
    private String basic_unit_ratio;
    private String pack_type;
    private String pack_basic_unit_ratio;

    /**
     * This unprefixed block and the s_ fields above are written and read independently. No setter
     * copies a value from one set to the other.
     */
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
    private String pack_small_unit_name;
    private String pack_change_num;



    /**
     * Each getter returns whatever was last stored, or null if the matching setter was never
     * called. No default, trimming or conversion is applied.
     */
    public String getS_measure_unit() {
        return s_measure_unit;
    }

    /**
     * Each setter accepts any value, null included, and overwrites the previous one without
     * validation.
     */
    public void setS_measure_unit(String s_measure_unit) {
        this.s_measure_unit = s_measure_unit;
    }

    public String getS_weight() {
        return s_weight;
    }

    public void setS_weight(String s_weight) {
        this.s_weight = s_weight;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getS_goods_name() {
        return s_goods_name;
    }

    public void setS_goods_name(String s_goods_name) {
        this.s_goods_name = s_goods_name;
    }

    public String getS_ifcm() {
        return s_ifcm;
    }

    public void setS_ifcm(String s_ifcm) {
        this.s_ifcm = s_ifcm;
    }

    public String getS_spec() {
        return s_spec;
    }

    public void setS_spec(String s_spec) {
        this.s_spec = s_spec;
    }

    public String getS_big_unit() {
        return s_big_unit;
    }

    public void setS_big_unit(String s_big_unit) {
        this.s_big_unit = s_big_unit;
    }

    public String getS_small_unit() {
        return s_small_unit;
    }

    public void setS_small_unit(String s_small_unit) {
        this.s_small_unit = s_small_unit;
    }

    public String getS_big_unit_name() {
        return s_big_unit_name;
    }

    public void setS_big_unit_name(String s_big_unit_name) {
        this.s_big_unit_name = s_big_unit_name;
    }

    public String getS_small_unit_name() {
        return s_small_unit_name;
    }

    public void setS_small_unit_name(String s_small_unit_name) {
        this.s_small_unit_name = s_small_unit_name;
    }

    public String getS_change_num() {
        return s_change_num;
    }

    public void setS_change_num(String s_change_num) {
        this.s_change_num = s_change_num;
    }

    public String getS_temperature() {
        return s_temperature;
    }

    public void setS_temperature(String s_temperature) {
        this.s_temperature = s_temperature;
    }

    public String getS_pack_big_unit() {
        return s_pack_big_unit;
    }

    public void setS_pack_big_unit(String s_pack_big_unit) {
        this.s_pack_big_unit = s_pack_big_unit;
    }

    public String getS_pack_small_unit() {
        return s_pack_small_unit;
    }

    public void setS_pack_small_unit(String s_pack_small_unit) {
        this.s_pack_small_unit = s_pack_small_unit;
    }

    public String getS_pack_big_unit_name() {
        return s_pack_big_unit_name;
    }

    public void setS_pack_big_unit_name(String s_pack_big_unit_name) {
        this.s_pack_big_unit_name = s_pack_big_unit_name;
    }

    public String getS_pack_small_unit_name() {
        return s_pack_small_unit_name;
    }

    public void setS_pack_small_unit_name(String s_pack_small_unit_name) {
        this.s_pack_small_unit_name = s_pack_small_unit_name;
    }

    public String getS_pack_change_num() {
        return s_pack_change_num;
    }

    public void setS_pack_change_num(String s_pack_change_num) {
        this.s_pack_change_num = s_pack_change_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Values come back exactly as stored. For example, a stored "12" is returned as the String
     * "12", not as a number, so converting it is left to the caller.
     */
    public String getBasic_unit_ratio() {
        return basic_unit_ratio;
    }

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



    /**
     * The unprefixed accessors follow the same store-and-return pattern as the s_ ones.
     * setGoods_name("x") changes only goods_name, and getS_goods_name() still returns its earlier
     * value.
     */
    public String getGoods_name() {
        return goods_name;
    }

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

    /**
     * change_num, like s_change_num, is text. A caller that parses it with Integer.parseInt would
     * get a NumberFormatException for null or for a value such as "1.5".
     */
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

    /**
     * pack_change_num pairs with s_pack_change_num and closes the unprefixed set. The two sets
     * stay matched only if every new field is added under both names.
     */
    public String getPack_change_num() {
        return pack_change_num;
    }

    /**
     * No equals or hashCode is overridden. Two instances holding identical text are therefore
     * unequal under equals and count as distinct keys in a HashMap.
     */
    public void setPack_change_num(String pack_change_num) {
        this.pack_change_num = pack_change_num;
    }
}
