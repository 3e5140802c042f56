/*
 * Holds one parsed payload for the price-adjustment screens as plain mutable objects: a top-level
 * bean with two text values, a nested count object and a list of per-goods entries. Nothing here
 * validates, parses or converts a value, so numbers, times and flags are kept as the raw strings
 * they were set with, and callers must parse them. Accessors only read and write fields, so any
 * order of calls works. Only the list entries override equals and hashCode, and they compare by
 * their id field alone, which decides how list lookups and hash-based collections treat them.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.util.List;
import java.util.Objects;

/**
 * Every field of a new instance starts as null, because there is no constructor logic and no
 * initializer.
 */
public class NoticeGoodsBean {

    /**
     * Stored as text even when it holds a number, so arithmetic needs a parse first and must
     * handle null.
     */
    private String buyer_name;
    private String standard_ton;
    /**
     * The nested object's type has a String field with this same name, so the outer getGoods_count
     * returns the object while the inner getGoods_count returns a String.
     */
    private GoodsCountBean goods_count;
    /**
     * Stays null until setDatas runs, so callers that iterate it need a null check first.
     */
    private List<DatasBean> datas;

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getStandard_ton() {
        return standard_ton;
    }

    public void setStandard_ton(String standard_ton) {
        this.standard_ton = standard_ton;
    }

    public GoodsCountBean getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(GoodsCountBean goods_count) {
        this.goods_count = goods_count;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or editing entries
     * through the result changes this bean; contains, indexOf and remove on it match entries by
     * id.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the reference it is given without copying, so later changes to that list by the caller
     * show up here; null is accepted and stored.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Three counts held as strings; each is null until its setter runs, and the class never checks
     * that the figures agree with one another.
     */
    public static class GoodsCountBean {

        private String goods_count;
        private String goods_sale_count;
        private String goods_enable_count;

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_sale_count() {
            return goods_sale_count;
        }

        public void setGoods_sale_count(String goods_sale_count) {
            this.goods_sale_count = goods_sale_count;
        }

        public String getGoods_enable_count() {
            return goods_enable_count;
        }

        public void setGoods_enable_count(String goods_enable_count) {
            this.goods_enable_count = goods_enable_count;
        }
    }

    /**
     * One goods entry; equality and hashing use only id, so two entries with different goods_id,
     * name or prices still count as equal when their ids match.
     */
    public static class DatasBean {

        /**
         * Not part of equality: two entries with the same goods_id but different id are unequal,
         * and list removal by object will not match them.
         */
        private String goods_id;

        private String name;
        private String update_time;
        /**
         * These int fields default to 0 on a new entry, so a freshly built entry cannot be told
         * apart from one where 0 was set on purpose.
         */
        private int unitType;
        private int priceType;
        /**
         * Text, while the neighbouring priceType is an int, so the two are read and written in
         * different forms.
         */
        private String priceNum;
        /**
         * Stored as an int rather than a boolean; the setter accepts any int, so code that flips
         * it must pick the values it uses itself.
         */
        private int isSelect; //是否选中

        /**
         * These two prices are independent of stan_bprice, stan_sprice, bprice and sprice; setting
         * one never updates another.
         */
        private String big_standard_price;
        private String small_standard_price;

        /**
         * Separate from the String field top; writing one leaves the other unchanged.
         */
        private int isTop;

        /**
         * The only field equals and hashCode read, so it must be set before entries are compared
         * or put into a hash-based collection.
         */
        private String id;
        private String weight;
        private String ifcm;

        private String pack_big_unit;  //包装大单位
        private String pack_small_unit; //包装小单位
        private String pack_big_unit_name;
        private String pack_small_unit_name;

        private String big_unit_name;
        private String small_unit_name;
        /**
         * Text, like pack_goods_basic_num; any multiplication or division between units needs a
         * parse, and null or non-numeric input must be handled by the caller.
         */
        private String pack_change_num;

        private String pack_goods_basic_num;

        private String bweight;
        private String measure_unit;
        private String erp_id;
        private String chang;
        private String kuan;
        private String gao;

        private String throwing_goods_rate;
        private String brand;
        private String temperature;
        private String food_type;
        private String top;
        private String store;
        private String out_stock;
        private String attr;
        private String buy_gift_unit;
        private String small_unit;
        private String big_unit;
        private String img_big;
        private String img_else;

        /**
         * Kept apart from big_standard_price and small_standard_price; no accessor copies values
         * between the two pairs.
         */
        private String stan_bprice;
        private String stan_sprice;
        /**
         * on_sale and onsale are two distinct fields with their own accessors, so reading one
         * never returns what was written to the other.
         */
        private String on_sale;
        private String on_enable;
        private String onsale;
        private String goods_img;
        private String unit_change_num;
        private String default_unit;
        private String last_pack_unit;
        private String last_pack_unit_name;
        private String bprice;
        private String sprice;

        private String small_cost_price;
        private String big_cost_price;

        /**
         * Start and end times are raw strings; nothing here parses them or checks that the start
         * comes before the end.
         */
        private String activity_start_time;
        private String activity_end_time;
        private String activity_big_price;
        private String activity_small_price;
        private String activity_buy_sum;
        private String activity_buy_gift;

        /**
         * A second start-and-end pair, set independently of the activity times above.
         */
        private String buy_activity_start_time;
        private String buy_activity_end_time;
        private String least_sales;
        private String protection_price;
        private String max_protection_price;

        /**
         * The unnumbered activity_buy_sum and activity_buy_gift act as a first pair beside these
         * _2 and _3 pairs; each of the six fields is set on its own, so a sum can be present
         * without its gift.
         */
        private String activity_buy_sum_2;
        private String activity_buy_gift_2;
        private String activity_buy_sum_3;
        private String activity_buy_gift_3;

        private String is_minimum_price;
        private String is_cumulative;
        private String cumulative_type;
        private String sup_id;

        /**
         * Text values with no link to goods_big_num or goods_small_num below.
         */
        private String old_store_lib;
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;

        private String goods_basic_num;
        private String goods_num_jn;
        private String goods_num_qd;
        private String goods_big_num;  //大规格数量
        private String goods_small_num;  //小规格数量
        private String erp_b_num;  //大erp规格数量
        private String erp_s_num;  //小erp规格数量
        /**
         * Each id and name pair is set separately, so an id can change while its name keeps an
         * older value.
         */
        private String sunit_id;
        private String sunit_name;
        private String bunit_id;
        private String bunit_name;

        private String over;

        private String price_on;

        /**
         * Two text values set independently of the other store fields.
         */
        private String pack_goods_store_small;
        private String pack_goods_store_big;

        /**
         * Returns 0 for an entry whose flag was never set.
         */
        public int getIsSelect() {
            return isSelect;
        }

        /**
         * Only this entry changes; other entries in the same list keep their own value.
         */
        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getBig_standard_price() {
            return big_standard_price;
        }

        public void setBig_standard_price(String big_standard_price) {
            this.big_standard_price = big_standard_price;
        }

        public String getSmall_standard_price() {
            return small_standard_price;
        }

        public void setSmall_standard_price(String small_standard_price) {
            this.small_standard_price = small_standard_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getUnitType() {
            return unitType;
        }

        public void setUnitType(int unitType) {
            this.unitType = unitType;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getPriceNum() {
            return priceNum;
        }

        public void setPriceNum(String priceNum) {
            this.priceNum = priceNum;
        }


        /**
         * Reads the int field, not the String returned by getTop.
         */
        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        /**
         * Read by equals and hashCode, so its value decides how this entry matches others.
         */
        public String getId() {
            return id;
        }

        /**
         * Changing the id also changes equality and hash code, so an entry already stored as a key
         * in a HashMap or inside a HashSet will not be found again after this call.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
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

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        public String getPack_goods_basic_num() {
            return pack_goods_basic_num;
        }

        public void setPack_goods_basic_num(String pack_goods_basic_num) {
            this.pack_goods_basic_num = pack_goods_basic_num;
        }

        public String getBweight() {
            return bweight;
        }

        public void setBweight(String bweight) {
            this.bweight = bweight;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMeasure_unit() {
            return measure_unit;
        }

        public void setMeasure_unit(String measure_unit) {
            this.measure_unit = measure_unit;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getChang() {
            return chang;
        }

        public void setChang(String chang) {
            this.chang = chang;
        }

        public String getKuan() {
            return kuan;
        }

        public void setKuan(String kuan) {
            this.kuan = kuan;
        }

        public String getGao() {
            return gao;
        }

        public void setGao(String gao) {
            this.gao = gao;
        }

        public String getThrowing_goods_rate() {
            return throwing_goods_rate;
        }

        public void setThrowing_goods_rate(String throwing_goods_rate) {
            this.throwing_goods_rate = throwing_goods_rate;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getFood_type() {
            return food_type;
        }

        public void setFood_type(String food_type) {
            this.food_type = food_type;
        }

        /**
         * Returns the String field top, which is separate from the int returned by getIsTop.
         */
        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getOut_stock() {
            return out_stock;
        }

        public void setOut_stock(String out_stock) {
            this.out_stock = out_stock;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public void setBuy_gift_unit(String buy_gift_unit) {
            this.buy_gift_unit = buy_gift_unit;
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

        public String getImg_big() {
            return img_big;
        }

        public void setImg_big(String img_big) {
            this.img_big = img_big;
        }

        public String getImg_else() {
            return img_else;
        }

        public void setImg_else(String img_else) {
            this.img_else = img_else;
        }

        public String getStan_bprice() {
            return stan_bprice;
        }

        public void setStan_bprice(String stan_bprice) {
            this.stan_bprice = stan_bprice;
        }

        public String getStan_sprice() {
            return stan_sprice;
        }

        public void setStan_sprice(String stan_sprice) {
            this.stan_sprice = stan_sprice;
        }

        /**
         * Returns on_sale; getOnsale returns the different field onsale.
         */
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

        /**
         * Returns onsale, not the on_sale field read by getOn_sale.
         */
        public String getOnsale() {
            return onsale;
        }

        public void setOnsale(String onsale) {
            this.onsale = onsale;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getUnit_change_num() {
            return unit_change_num;
        }

        public void setUnit_change_num(String unit_change_num) {
            this.unit_change_num = unit_change_num;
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

        /**
         * Raw text; no date parsing happens here.
         */
        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getDefault_unit() {
            return default_unit;
        }

        public void setDefault_unit(String default_unit) {
            this.default_unit = default_unit;
        }

        public String getLast_pack_unit() {
            return last_pack_unit;
        }

        public void setLast_pack_unit(String last_pack_unit) {
            this.last_pack_unit = last_pack_unit;
        }

        public String getSmall_cost_price() {
            return small_cost_price;
        }

        public void setSmall_cost_price(String small_cost_price) {
            this.small_cost_price = small_cost_price;
        }

        public String getBig_cost_price() {
            return big_cost_price;
        }

        public void setBig_cost_price(String big_cost_price) {
            this.big_cost_price = big_cost_price;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public String getActivity_big_price() {
            return activity_big_price;
        }

        public void setActivity_big_price(String activity_big_price) {
            this.activity_big_price = activity_big_price;
        }

        public String getActivity_small_price() {
            return activity_small_price;
        }

        public void setActivity_small_price(String activity_small_price) {
            this.activity_small_price = activity_small_price;
        }

        public String getActivity_buy_sum() {
            return activity_buy_sum;
        }

        public void setActivity_buy_sum(String activity_buy_sum) {
            this.activity_buy_sum = activity_buy_sum;
        }

        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        public String getBuy_activity_start_time() {
            return buy_activity_start_time;
        }

        public void setBuy_activity_start_time(String buy_activity_start_time) {
            this.buy_activity_start_time = buy_activity_start_time;
        }

        public String getBuy_activity_end_time() {
            return buy_activity_end_time;
        }

        public void setBuy_activity_end_time(String buy_activity_end_time) {
            this.buy_activity_end_time = buy_activity_end_time;
        }

        public String getLeast_sales() {
            return least_sales;
        }

        public void setLeast_sales(String least_sales) {
            this.least_sales = least_sales;
        }

        public String getProtection_price() {
            return protection_price;
        }

        public void setProtection_price(String protection_price) {
            this.protection_price = protection_price;
        }

        public String getMax_protection_price() {
            return max_protection_price;
        }

        public void setMax_protection_price(String max_protection_price) {
            this.max_protection_price = max_protection_price;
        }

        public String getActivity_buy_sum_2() {
            return activity_buy_sum_2;
        }

        public void setActivity_buy_sum_2(String activity_buy_sum_2) {
            this.activity_buy_sum_2 = activity_buy_sum_2;
        }

        public String getActivity_buy_gift_2() {
            return activity_buy_gift_2;
        }

        public void setActivity_buy_gift_2(String activity_buy_gift_2) {
            this.activity_buy_gift_2 = activity_buy_gift_2;
        }

        public String getActivity_buy_sum_3() {
            return activity_buy_sum_3;
        }

        public void setActivity_buy_sum_3(String activity_buy_sum_3) {
            this.activity_buy_sum_3 = activity_buy_sum_3;
        }

        public String getActivity_buy_gift_3() {
            return activity_buy_gift_3;
        }

        public void setActivity_buy_gift_3(String activity_buy_gift_3) {
            this.activity_buy_gift_3 = activity_buy_gift_3;
        }

        public String getIs_minimum_price() {
            return is_minimum_price;
        }

        public void setIs_minimum_price(String is_minimum_price) {
            this.is_minimum_price = is_minimum_price;
        }

        public String getIs_cumulative() {
            return is_cumulative;
        }

        public void setIs_cumulative(String is_cumulative) {
            this.is_cumulative = is_cumulative;
        }

        public String getCumulative_type() {
            return cumulative_type;
        }

        public void setCumulative_type(String cumulative_type) {
            this.cumulative_type = cumulative_type;
        }

        public String getSup_id() {
            return sup_id;
        }

        public void setSup_id(String sup_id) {
            this.sup_id = sup_id;
        }

        public String getOld_store_lib() {
            return old_store_lib;
        }

        public void setOld_store_lib(String old_store_lib) {
            this.old_store_lib = old_store_lib;
        }

        public String getGoods_big_num_rlc() {
            return goods_big_num_rlc;
        }

        public void setGoods_big_num_rlc(String goods_big_num_rlc) {
            this.goods_big_num_rlc = goods_big_num_rlc;
        }

        public String getGoods_small_num_rlc() {
            return goods_small_num_rlc;
        }

        public void setGoods_small_num_rlc(String goods_small_num_rlc) {
            this.goods_small_num_rlc = goods_small_num_rlc;
        }

        public String getGoods_basic_num() {
            return goods_basic_num;
        }

        public void setGoods_basic_num(String goods_basic_num) {
            this.goods_basic_num = goods_basic_num;
        }

        public String getGoods_num_jn() {
            return goods_num_jn;
        }

        public void setGoods_num_jn(String goods_num_jn) {
            this.goods_num_jn = goods_num_jn;
        }

        public String getGoods_num_qd() {
            return goods_num_qd;
        }

        public void setGoods_num_qd(String goods_num_qd) {
            this.goods_num_qd = goods_num_qd;
        }

        public String getGoods_big_num() {
            return goods_big_num;
        }

        public void setGoods_big_num(String goods_big_num) {
            this.goods_big_num = goods_big_num;
        }

        public String getGoods_small_num() {
            return goods_small_num;
        }

        public void setGoods_small_num(String goods_small_num) {
            this.goods_small_num = goods_small_num;
        }

        public String getErp_b_num() {
            return erp_b_num;
        }

        public void setErp_b_num(String erp_b_num) {
            this.erp_b_num = erp_b_num;
        }

        public String getErp_s_num() {
            return erp_s_num;
        }

        public void setErp_s_num(String erp_s_num) {
            this.erp_s_num = erp_s_num;
        }

        public String getLast_pack_unit_name() {
            return last_pack_unit_name;
        }

        public void setLast_pack_unit_name(String last_pack_unit_name) {
            this.last_pack_unit_name = last_pack_unit_name;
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

        public String getOver() {
            return over;
        }

        public void setOver(String over) {
            this.over = over;
        }

        public String getPrice_on() {
            return price_on;
        }

        public void setPrice_on(String price_on) {
            this.price_on = price_on;
        }

        public String getPack_goods_store_small() {
            return pack_goods_store_small;
        }

        public void setPack_goods_store_small(String pack_goods_store_small) {
            this.pack_goods_store_small = pack_goods_store_small;
        }

        public String getPack_goods_store_big() {
            return pack_goods_store_big;
        }

        public void setPack_goods_store_big(String pack_goods_store_big) {
            this.pack_goods_store_big = pack_goods_store_big;
        }

        /**
         * Equal means same id, so entries with the same id are treated as the same goods by
         * contains, indexOf and remove(Object) on a list.
         */
        @Override
        public boolean equals(Object o) {
            // Same reference is equal at once, without reading the ids.
            if (this == o) return true;
            // instanceof is false for null and for other types, so those return false; a subclass
            // instance can still pass this check.
            if (!(o instanceof DatasBean)) return false;
            DatasBean datasBean = (DatasBean) o;
            // Objects.equals is true when both ids are null, so two entries whose ids were never
            // set count as equal, while a null id never equals a non-null one.
            return Objects.equals(getId(), datasBean.getId());
        }

        /**
         * Uses the same single field as equals, so entries that are equal always hash alike.
         */
        @Override
        public int hashCode() {
            // Objects.hash(x) is 31 plus the hash of x, so an id of "a" gives 31 + 97 = 128 and a
            // null id gives 31.
            return Objects.hash(getId());
        }
    }
}
