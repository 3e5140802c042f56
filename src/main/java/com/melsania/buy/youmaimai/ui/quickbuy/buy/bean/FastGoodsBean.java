/*
 * Holds a fast-goods response as plain mutable objects: an outer holder with one Notice_Data and a
 * list of DatasBean items. All three classes have only the implicit no-argument constructor, so
 * every value is set afterwards, and no method here checks, converts or copies what it stores. A
 * getter returns its field as stored, so a field that was never set reads as null for references
 * and 0 for ints. The exceptions are unitState, set to 0 explicitly, and isJoin, which starts as
 * an empty string. DatasBean alone overrides equals and hashCode, and both look only at id, so
 * lists and hash collections treat two items with the same id as the same item.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.util.List;
import java.util.Objects;

/**
 * Top-level holder for one notice and the item list. It has no behaviour beyond getters and
 * setters, and it does not override equals or hashCode, so two FastGoodsBean objects compare by
 * Object identity even when their contents match.
 */
public class FastGoodsBean {

    /**
     * Single notice block. It is null until setNotice_data is called, and getNotice_data hands
     * back that same object, so edits made through the returned reference show up here.
     */
    private Notice_Data notice_data;
    /**
     * Item list, stored and returned by reference and never copied. A caller that adds to or
     * clears the list from getDatas changes this bean's contents too. It is null until set, so
     * code that iterates it must check for null first.
     */
    private List<DatasBean> datas;

    public Notice_Data getNotice_data() {
        return notice_data;
    }

    public void setNotice_data(Notice_Data notice_data) {
        this.notice_data = notice_data;
    }

    /**
     * Returns the live list, not a copy. Because DatasBean equality is by id only, contains,
     * indexOf and remove on this list match any element with the same id, even if its other fields
     * differ.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Replaces the reference only: the previous list is neither cleared nor merged, and passing
     * null makes getDatas return null again.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Nested holder for a notice text and a count. Being static, it can be created without an
     * outer FastGoodsBean and is attached to one only through setNotice_data.
     */
    public static class Notice_Data {

        private String notice_content;
        /**
         * Primitive int, so an unset count reads as 0 rather than null, and a caller cannot tell
         * an explicit 0 from a value that was never supplied.
         */
        private int notice_num;

        public String getNotice_content() {
            return notice_content;
        }

        public void setNotice_content(String notice_content) {
            this.notice_content = notice_content;
        }

        public int getNotice_num() {
            return notice_num;
        }

        /**
         * Stores any int as given, including negative values; there is no range check.
         */
        public void setNotice_num(int notice_num) {
            this.notice_num = notice_num;
        }
    }

    /**
     * One item row. It is made of getter and setter pairs plus equals and hashCode keyed on id, so
     * in collections an item's identity is its id string and nothing else. Two beans with equal
     * ids but different prices or counts still compare equal.
     */
    public static class DatasBean {
        /**
         * Sole input to equals and hashCode. If setId changes it while the bean sits in a HashSet
         * or serves as a HashMap key, the bean stays filed under the old hash, and lookups by
         * either id can then miss it. Set the id before inserting the bean, or remove the bean and
         * add it again after changing the id.
         */
        private String id;
        /**
         * From here to pack_goods_store_big every field is a String, including those named as
         * weights, prices, counts and times. Nothing here parses them, so an empty or non-numeric
         * string fails only where a caller converts it.
         */
        private String weight;
        private String ifcm;
        /**
         * Several field families have look-alike names: pack_big_unit and big_unit, bunit_id and
         * big_unit_name, and the small-unit counterparts of each. Each has its own storage and no
         * setter updates another, so a caller that changes one must set its companions itself.
         */
        private String pack_big_unit;
        private String pack_small_unit;
        private String pack_change_num;
        private String pack_goods_basic_num;
        private String bweight;
        private String name;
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
        private String stan_bprice;
        private String stan_sprice;
        private String on_sale;
        private String on_enable;
        private String onsale;
        private String goods_img;
        private String unit_change_num;
        private String bprice;
        private String sprice;
        private String update_time;
        private String default_unit;
        private String last_pack_unit;
        private String small_cost_price;
        private String big_cost_price;
        /**
         * The activity and buy-activity start and end times are kept as text and never compared
         * here, so an end earlier than its start is stored without complaint.
         */
        private String activity_start_time;
        private String activity_end_time;
        private String activity_big_price;
        private String activity_small_price;
        private String activity_buy_sum;
        private String activity_buy_gift;
        private String buy_activity_start_time;
        private String buy_activity_end_time;
        private String least_sales;
        /**
         * No code keeps protection_price and max_protection_price in any order relative to each
         * other; both are stored exactly as passed.
         */
        private String protection_price;
        private String max_protection_price;
        /**
         * The buy-sum and buy-gift values come in three numbered pairs held as separate fields,
         * with no array or loop tying them together. Adding a fourth tier means adding another
         * field pair and its accessors.
         */
        private String activity_buy_sum_2;
        private String activity_buy_gift_2;
        private String activity_buy_sum_3;
        private String activity_buy_gift_3;
        private String is_minimum_price;
        private String is_cumulative;
        private String cumulative_type;
        private String sup_id;
        private String old_store_lib;
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;
        private String goods_basic_num;
        private String goods_num_jn;
        private String goods_num_qd;
        private String goods_big_num;
        private String goods_small_num;
        private String erp_b_num;
        private String erp_s_num;
        private String big_unit_name;
        private String pack_big_unit_name;
        private String pack_small_unit_name;
        private String last_pack_unit_name;
        private String sunit_id;
        private String sunit_name;
        private String bunit_id;
        private String bunit_name;
        private String over;
        private String price_on;
        private String pack_goods_store_small;
        private String pack_goods_store_big;
        private String big_standard_price; //大包装标准价
        private String small_standard_price; //小包装标准价
        /**
         * Primitive int starting at 0. setCommodityNum stores whatever it is given, so a lower
         * bound such as 0 is not enforced in this class.
         */
        private int commodityNum;   //商品的加减数量
        /**
         * The explicit 0 is the same as Java's default for an int field, so removing the
         * initializer would not change behaviour.
         */
        private int unitState = 0;  //商品的加减状态
        /**
         * Kept as text rather than a number and null until setPayPrice is called, so callers that
         * format or add it must handle both null and parsing.
         */
        private String payPrice; //支付价格
        /**
         * Starts as a non-null empty string, so getIsJoin can be compared with equals before any
         * setIsJoin call without a null check. Calling setIsJoin(null) removes that guarantee.
         */
        private String isJoin = "";//是否加入购物车
        /**
         * The only field whose setter returns a value; see setVersionType.
         */
        private int versionType;

        /**
         * Independent of the String field top: the two are stored separately and no method keeps
         * them in step, so setting one leaves the other unchanged.
         */
        private int isTop;
        /**
         * An int that defaults to 0. Nothing here derives it from the String pack fields such as
         * pack_change_num or pack_goods_basic_num; it changes only through setPackNum.
         */
        private int packNum;
        /**
         * Defaults to 0 until setDataType is called, so an item that never had it set is
         * indistinguishable from one explicitly given 0.
         */
        private int dataType;
        /**
         * The promotion fields below are plain strings set one by one. No setter clears or fills
         * the others, so a caller switching an item to a different promotion must overwrite each
         * related field itself.
         */
        private String promotion_id;
        private String promotion_version;
        private String promotion_type;
        private String promotion_unit;
        private String promotion_unit_name; //促销包装单位名称
        /**
         * A String, not a boolean, so any test on it is a string comparison, and it can be null
         * until setIs_promotion is called.
         */
        private String is_promotion;
        /**
         * Primitive int defaulting to 0. It is separate from the String activity_buy_gift fields,
         * and nothing here links their values.
         */
        private int gift;

        public int getGift() {
            return gift;
        }

        public void setGift(int gift) {
            this.gift = gift;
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

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public int getVersionType() {
            return versionType;
        }

        /**
         * Unlike every other setter in this file, this one returns the stored value. For example,
         * int v = bean.setVersionType(2) leaves both the field and v at 2.
         */
        public int setVersionType(int versionType) {
            this.versionType = versionType;
            return versionType;
        }

        public String getIs_promotion() {
            return is_promotion;
        }

        public void setIs_promotion(String is_promotion) {
            this.is_promotion = is_promotion;
        }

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

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getPackNum() {
            return packNum;
        }

        public void setPackNum(int packNum) {
            this.packNum = packNum;
        }

        public int getUnitState() {
            return unitState;
        }

        public void setUnitState(int unitState) {
            this.unitState = unitState;
        }

        public int getCommodityNum() {
            return commodityNum;
        }

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        /**
         * Returns the value that equals and hashCode read, so comparing two items' getId results
         * with Objects.equals gives the same answer as comparing the items with equals.
         */
        public String getId() {
            return id;
        }

        /**
         * Changing the id changes the item's equality and hash. See the rule on the id field
         * before calling this on a bean held in a hash-based collection.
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

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        /**
         * Returned as stored text. Nothing here keeps it consistent with out_stock or the goods
         * count fields; each is set on its own.
         */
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

        /**
         * Held as a string like the pack conversion fields, and no accessor here converts between
         * big and small units. Callers that need a unit conversion must parse this value and do
         * the arithmetic themselves.
         */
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

        /**
         * Returns the raw text. No parsing or time-zone handling happens here, so comparing it
         * with the current time is left entirely to the caller.
         */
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

        /**
         * The first of three numbered buy-sum and buy-gift pairs. The _2 and _3 accessors below
         * read and write fields of their own, so setting this pair never fills the later tiers.
         */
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

        /**
         * The unit-name fields are separate from the unit-id fields such as bunit_id and sunit_id.
         * Setting an id does not look up or change the matching name.
         */
        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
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
         * The identity check returns true at once for the same reference, before any field is
         * read.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null and for any non-DatasBean object, so equals(null)
            // returns false without throwing. Subclass instances pass this check and are then
            // compared by id like any other item.
            if (!(o instanceof DatasBean)) {
                return false;
            }
            // This cast cannot throw ClassCastException, because the instanceof check above has
            // already passed.
            DatasBean bean = (DatasBean) o;
            //确保已有item的id与新的item的id比较，相同为重复
            return Objects.equals(this.getId(), bean.getId());
        }

        /**
         * Objects.hash puts the id in a one-element array and applies Arrays.hashCode, which gives
         * 31 + id.hashCode(), or 31 when the id is null. For example, id "7" gives 31 + 55 = 86.
         * Equal ids therefore always give equal hashes, and every bean without an id lands in the
         * same bucket.
         */
        @Override
        public int hashCode() {
            // 与 equals 一致，只按 id 计算
            return Objects.hash(getId());
        }
    }
}
