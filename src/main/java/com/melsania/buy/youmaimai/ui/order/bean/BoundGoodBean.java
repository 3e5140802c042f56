/*
 * Holds one record made of a goods count, a list of per-item DatasBean entries and a set of
 * aggregate cost and quantity figures. The outer class has accessors and no other logic. Values
 * enter only through setters and leave through getters, with no parsing or validation along the
 * way. Almost every value is a String, so a caller doing arithmetic must parse the text itself and
 * handle null or non-numeric content. The aggregate fields and the datas list are independent:
 * nothing here sums the list into the totals or keeps the two in step. DatasBean compares by
 * content across all of its fields, while the outer class compares by identity.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;
import java.util.Objects;

/**
 * Declares no equals or hashCode, so two instances holding the same values are unequal unless they
 * are the same object. It has no explicit constructor, so every field starts null until its setter
 * runs.
 */
public class BoundGoodBean {

    /**
     * Kept as text and set separately from datas, so it can differ from datas.size(); a caller
     * that needs the list length should read the list itself.
     */
    private String goods_count;

    /**
     * Null until setDatas is called, and the class never substitutes an empty list, so code that
     * iterates it must check for null first.
     */
    private List<DatasBean> datas;

    /**
     * These totals are stored exactly as given and are never recomputed from datas, so editing
     * list entries leaves them unchanged.
     */
    private String cost_all;
    private String goods_big_num_all;
    private String goods_small_num_all;
    private String bulk_num_all;
    /**
     * The outbound figures come in big and small pairs per kind: sale, allocation, purchase_return
     * and lose. The declarations are not paired in order. The big fields sit here, and the small
     * ones appear further down in reverse order, so check both blocks when adding a kind.
     */
    private String out_store_big_num_sale;
    private String out_store_big_num_allocation;
    private String out_store_big_num_purchase_return;
    private String out_store_big_num_lose;
    /**
     * Each inbound big quantity has a small counterpart in the next block, declared in the same
     * order. Nothing here checks that a big value and its small value agree.
     */
    private String in_store_big_num_purchase;
    private String in_store_big_num_allocation;
    private String in_store_big_num_sale_return;
    private String in_store_big_num_overflow;
    private String in_store_small_num_purchase;
    private String in_store_small_num_allocation;
    private String in_store_small_num_sale_return;
    private String in_store_small_num_overflow;
    /**
     * These outbound small quantities are declared in the reverse order of their big counterparts
     * above. The getters and setters below pair each big field with its small field instead.
     */
    private String out_store_small_num_lose;
    private String out_store_small_num_purchase_return;
    private String out_store_small_num_allocation;
    private String out_store_small_num_sale;
    /**
     * Like the per-kind fields, these two totals are plain text with no derived relation to the
     * per-kind values or to datas.
     */
    private String goods_detail_logs_big_num_all;
    private String goods_detail_logs_small_num_all;
    /**
     * A flag held as text rather than a boolean, so callers must compare its exact string content;
     * it is null until set.
     */
    private String is_unit_size;

    public String getIs_unit_size() {
        return is_unit_size;
    }

    public void setIs_unit_size(String is_unit_size) {
        this.is_unit_size = is_unit_size;
    }

    /**
     * Returns the stored text as is, possibly null; turning it into a number is left to the
     * caller, and that parse can fail.
     */
    public String getCost_all() {
        return cost_all;
    }

    public void setCost_all(String cost_all) {
        this.cost_all = cost_all;
    }

    public String getGoods_big_num_all() {
        return goods_big_num_all;
    }

    public void setGoods_big_num_all(String goods_big_num_all) {
        this.goods_big_num_all = goods_big_num_all;
    }

    public String getGoods_small_num_all() {
        return goods_small_num_all;
    }

    public void setGoods_small_num_all(String goods_small_num_all) {
        this.goods_small_num_all = goods_small_num_all;
    }

    public String getBulk_num_all() {
        return bulk_num_all;
    }

    public void setBulk_num_all(String bulk_num_all) {
        this.bulk_num_all = bulk_num_all;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }


    /**
     * Returns the stored total as is; it does not add up the goods_detail_logs values of the
     * entries in datas.
     */
    public String getGoods_detail_logs_big_num_all() {
        return goods_detail_logs_big_num_all;
    }

    public void setGoods_detail_logs_big_num_all(String goods_detail_logs_big_num_all) {
        this.goods_detail_logs_big_num_all = goods_detail_logs_big_num_all;
    }

    public String getGoods_detail_logs_small_num_all() {
        return goods_detail_logs_small_num_all;
    }

    public void setGoods_detail_logs_small_num_all(String goods_detail_logs_small_num_all) {
        this.goods_detail_logs_small_num_all = goods_detail_logs_small_num_all;
    }

    public String getOut_store_big_num_sale() {
        return out_store_big_num_sale;
    }

    public void setOut_store_big_num_sale(String out_store_big_num_sale) {
        this.out_store_big_num_sale = out_store_big_num_sale;
    }

    public String getOut_store_small_num_sale() {
        return out_store_small_num_sale;
    }

    public void setOut_store_small_num_sale(String out_store_small_num_sale) {
        this.out_store_small_num_sale = out_store_small_num_sale;
    }

    public String getOut_store_big_num_allocation() {
        return out_store_big_num_allocation;
    }

    public void setOut_store_big_num_allocation(String out_store_big_num_allocation) {
        this.out_store_big_num_allocation = out_store_big_num_allocation;
    }

    public String getOut_store_small_num_allocation() {
        return out_store_small_num_allocation;
    }

    public void setOut_store_small_num_allocation(String out_store_small_num_allocation) {
        this.out_store_small_num_allocation = out_store_small_num_allocation;
    }

    public String getOut_store_big_num_purchase_return() {
        return out_store_big_num_purchase_return;
    }

    public void setOut_store_big_num_purchase_return(String out_store_big_num_purchase_return) {
        this.out_store_big_num_purchase_return = out_store_big_num_purchase_return;
    }

    public String getOut_store_small_num_purchase_return() {
        return out_store_small_num_purchase_return;
    }

    public void setOut_store_small_num_purchase_return(String out_store_small_num_purchase_return) {
        this.out_store_small_num_purchase_return = out_store_small_num_purchase_return;
    }

    public String getOut_store_big_num_lose() {
        return out_store_big_num_lose;
    }

    public void setOut_store_big_num_lose(String out_store_big_num_lose) {
        this.out_store_big_num_lose = out_store_big_num_lose;
    }

    public String getOut_store_small_num_lose() {
        return out_store_small_num_lose;
    }

    public void setOut_store_small_num_lose(String out_store_small_num_lose) {
        this.out_store_small_num_lose = out_store_small_num_lose;
    }

    public String getIn_store_big_num_purchase() {
        return in_store_big_num_purchase;
    }

    /**
     * Stores the text without checking that it is numeric or consistent with the matching small
     * quantity.
     */
    public void setIn_store_big_num_purchase(String in_store_big_num_purchase) {
        this.in_store_big_num_purchase = in_store_big_num_purchase;
    }

    public String getIn_store_small_num_purchase() {
        return in_store_small_num_purchase;
    }

    public void setIn_store_small_num_purchase(String in_store_small_num_purchase) {
        this.in_store_small_num_purchase = in_store_small_num_purchase;
    }

    public String getIn_store_big_num_allocation() {
        return in_store_big_num_allocation;
    }

    public void setIn_store_big_num_allocation(String in_store_big_num_allocation) {
        this.in_store_big_num_allocation = in_store_big_num_allocation;
    }

    public String getIn_store_small_num_allocation() {
        return in_store_small_num_allocation;
    }

    public void setIn_store_small_num_allocation(String in_store_small_num_allocation) {
        this.in_store_small_num_allocation = in_store_small_num_allocation;
    }

    public String getIn_store_big_num_sale_return() {
        return in_store_big_num_sale_return;
    }

    public void setIn_store_big_num_sale_return(String in_store_big_num_sale_return) {
        this.in_store_big_num_sale_return = in_store_big_num_sale_return;
    }

    public String getIn_store_small_num_sale_return() {
        return in_store_small_num_sale_return;
    }

    public void setIn_store_small_num_sale_return(String in_store_small_num_sale_return) {
        this.in_store_small_num_sale_return = in_store_small_num_sale_return;
    }

    public String getIn_store_big_num_overflow() {
        return in_store_big_num_overflow;
    }

    public void setIn_store_big_num_overflow(String in_store_big_num_overflow) {
        this.in_store_big_num_overflow = in_store_big_num_overflow;
    }

    public String getIn_store_small_num_overflow() {
        return in_store_small_num_overflow;
    }

    public void setIn_store_small_num_overflow(String in_store_small_num_overflow) {
        this.in_store_small_num_overflow = in_store_small_num_overflow;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here; passing null clears it.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One entry of the datas list. It holds mostly text fields plus a few typed fields:
     * selectSmall, goodsNum, packNum, isTop and normalHasPrice start at false or 0, and houseId
     * and houseName start null. Being static, it holds no reference to an enclosing BoundGoodBean
     * and can be created and moved between lists on its own.
     */
    public static class DatasBean {
        /**
         * Identifiers are kept as text and compared with String.equals, so "07" and "7" count as
         * different values.
         */
        private String id;
        private String owner_id;
        private String goods_id;
        private String site_id;
        private String add_time;
        private String g_id;
        private String name;
        private String goods_img;
        private String erp_id;
        private String spec;
        private String big_unit;
        private String small_unit;
        /**
         * Held as text like the prices below it. Any arithmetic needs parsing by the caller, which
         * fails on null or non-numeric content, because this class stores any string unchecked.
         */
        private String change_num;
        /**
         * The stan_ and cost price fields for each unit are separate strings. Nothing here derives
         * one from another, so changing big_cost_price leaves small_cost_price untouched.
         */
        private String stan_bprice;
        private String stan_sprice;
        private String small_cost_price;
        private String big_cost_price;
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;
        /**
         * on_enable and ifcm are text flags, and equals matches them by exact string content.
         */
        private String on_enable;
        private String ifcm;
        /**
         * The pack_ fields form a second, separate set beside the plain unit fields; no code ties
         * a pack_ value to its plain counterpart.
         */
        private String pack_goods_small_num;
        private String pack_big_unit;
        private String pack_small_unit;
        private String pack_change_num;

        /**
         * The second and third price and number pairs and first_cost_num are stored without
         * ordering or totalling. cost_total_num is not computed from them here.
         */
        private String small_cost_price_second;
        private String second_cost_num;

        private String small_cost_price_third;
        private String third_cost_num;

        private String first_cost_num;

        private String cost_total_num;
        private String bunit_name;
        private String sunit_name;
        private String pack_bunit_name;
        private String pack_sunit_name;
        private String pack_goods_big_num_rlc;
        private String pack_goods_small_num_rlc;
        /**
         * Stored as given, not derived from the prices and counts in this entry.
         */
        private String goods_cost_sum;
        private String sprice;
        private String bprice;

        /**
         * A text flag, while normalHasPrice below is an int. A caller relating the two must
         * convert, because 0 and "0" are never compared in this class.
         */
        private String price_on;

        /**
         * The in_ quantities exist for both unit sets. They are independent of goods_big_num_rlc
         * and its pack_ counterparts.
         */
        private String in_goods_big_num_rlc;
        private String in_goods_small_num_rlc;
        private String pack_in_goods_big_num_rlc;
        private String pack_in_goods_small_num_rlc;

        /**
         * Per-entry log quantities. Nothing sums them into the outer goods_detail_logs totals.
         */
        private String goods_detail_logs_big_num;
        private String goods_detail_logs_small_num;

        /**
         * Starts false and takes part in equals and hashCode, so toggling it changes whether two
         * otherwise identical entries match.
         */
        private boolean selectSmall = false;

        /**
         * Quantities held as double rather than text, starting at 0. Because equals compares them
         * with ==, goodsNum set to 2.5 in one entry and 2.50 in another compares equal. The text
         * fields would treat "2.5" and "2.50" as different.
         */
        private double goodsNum = 0;
        private double packNum = 0;

        /**
         * houseId and houseName are set separately, so nothing keeps a name matched to its id;
         * both start null.
         */
        private String houseId;
        private String houseName;
        /**
         * Plain int fields starting at 0. Their setters accept any int, so callers decide which
         * values carry meaning.
         */
        private int isTop = 0;
        private int normalHasPrice = 0;
        /**
         * These real_ prices sit beside small_cost_price and big_cost_price with no rule linking
         * them; each field changes only through its own setter.
         */
        private String real_small_cost_price;
        private String real_big_cost_price;

        public String getReal_small_cost_price() {
            return real_small_cost_price;
        }

        public void setReal_small_cost_price(String real_small_cost_price) {
            this.real_small_cost_price = real_small_cost_price;
        }

        public String getReal_big_cost_price() {
            return real_big_cost_price;
        }

        public void setReal_big_cost_price(String real_big_cost_price) {
            this.real_big_cost_price = real_big_cost_price;
        }

        public int getNormalHasPrice() {
            return normalHasPrice;
        }

        public void setNormalHasPrice(int normalHasPrice) {
            this.normalHasPrice = normalHasPrice;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public double getGoodsNum() {
            return goodsNum;
        }

        /**
         * Accepts any double, including negative, infinite or NaN values. Because equals uses ==,
         * two separate entries holding NaN here never compare equal, even when every other field
         * matches.
         */
        public void setGoodsNum(double goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getPackNum() {
            return packNum;
        }

        /**
         * Has the same rules as setGoodsNum: there is no range check, and the value takes part in
         * equality and hashing.
         */
        public void setPackNum(double packNum) {
            this.packNum = packNum;
        }

        public boolean isSelectSmall() {
            return selectSmall;
        }

        /**
         * Equality compares this boolean directly, before any of the string fields are checked.
         */
        public void setSelectSmall(boolean selectSmall) {
            this.selectSmall = selectSmall;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getG_id() {
            return g_id;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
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

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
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

        public String getOn_enable() {
            return on_enable;
        }

        public void setOn_enable(String on_enable) {
            this.on_enable = on_enable;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getPack_goods_small_num() {
            return pack_goods_small_num;
        }

        public void setPack_goods_small_num(String pack_goods_small_num) {
            this.pack_goods_small_num = pack_goods_small_num;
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

        public String getSmall_cost_price_second() {
            return small_cost_price_second;
        }

        public void setSmall_cost_price_second(String small_cost_price_second) {
            this.small_cost_price_second = small_cost_price_second;
        }

        public String getSecond_cost_num() {
            return second_cost_num;
        }

        public void setSecond_cost_num(String second_cost_num) {
            this.second_cost_num = second_cost_num;
        }

        public String getSmall_cost_price_third() {
            return small_cost_price_third;
        }

        public void setSmall_cost_price_third(String small_cost_price_third) {
            this.small_cost_price_third = small_cost_price_third;
        }

        public String getThird_cost_num() {
            return third_cost_num;
        }

        public void setThird_cost_num(String third_cost_num) {
            this.third_cost_num = third_cost_num;
        }

        public String getFirst_cost_num() {
            return first_cost_num;
        }

        public void setFirst_cost_num(String first_cost_num) {
            this.first_cost_num = first_cost_num;
        }

        public String getCost_total_num() {
            return cost_total_num;
        }

        public void setCost_total_num(String cost_total_num) {
            this.cost_total_num = cost_total_num;
        }

        public String getBunit_name() {
            return bunit_name;
        }

        public void setBunit_name(String bunit_name) {
            this.bunit_name = bunit_name;
        }

        public String getSunit_name() {
            return sunit_name;
        }

        public void setSunit_name(String sunit_name) {
            this.sunit_name = sunit_name;
        }

        public String getPack_bunit_name() {
            return pack_bunit_name;
        }

        public void setPack_bunit_name(String pack_bunit_name) {
            this.pack_bunit_name = pack_bunit_name;
        }

        public String getPack_sunit_name() {
            return pack_sunit_name;
        }

        public void setPack_sunit_name(String pack_sunit_name) {
            this.pack_sunit_name = pack_sunit_name;
        }

        public String getPack_goods_big_num_rlc() {
            return pack_goods_big_num_rlc;
        }

        public void setPack_goods_big_num_rlc(String pack_goods_big_num_rlc) {
            this.pack_goods_big_num_rlc = pack_goods_big_num_rlc;
        }

        public String getPack_goods_small_num_rlc() {
            return pack_goods_small_num_rlc;
        }

        public void setPack_goods_small_num_rlc(String pack_goods_small_num_rlc) {
            this.pack_goods_small_num_rlc = pack_goods_small_num_rlc;
        }

        public String getGoods_cost_sum() {
            return goods_cost_sum;
        }

        public void setGoods_cost_sum(String goods_cost_sum) {
            this.goods_cost_sum = goods_cost_sum;
        }

        public String getSprice() {
            return sprice;
        }

        public void setSprice(String sprice) {
            this.sprice = sprice;
        }

        public String getBprice() {
            return bprice;
        }

        public void setBprice(String bprice) {
            this.bprice = bprice;
        }

        public String getPrice_on() {
            return price_on;
        }

        public void setPrice_on(String price_on) {
            this.price_on = price_on;
        }

        public String getIn_goods_big_num_rlc() {
            return in_goods_big_num_rlc;
        }

        public void setIn_goods_big_num_rlc(String in_goods_big_num_rlc) {
            this.in_goods_big_num_rlc = in_goods_big_num_rlc;
        }

        public String getIn_goods_small_num_rlc() {
            return in_goods_small_num_rlc;
        }

        public void setIn_goods_small_num_rlc(String in_goods_small_num_rlc) {
            this.in_goods_small_num_rlc = in_goods_small_num_rlc;
        }

        public String getPack_in_goods_big_num_rlc() {
            return pack_in_goods_big_num_rlc;
        }

        public void setPack_in_goods_big_num_rlc(String pack_in_goods_big_num_rlc) {
            this.pack_in_goods_big_num_rlc = pack_in_goods_big_num_rlc;
        }

        public String getPack_in_goods_small_num_rlc() {
            return pack_in_goods_small_num_rlc;
        }

        public void setPack_in_goods_small_num_rlc(String pack_in_goods_small_num_rlc) {
            this.pack_in_goods_small_num_rlc = pack_in_goods_small_num_rlc;
        }

        public String getGoods_detail_logs_big_num() {
            return goods_detail_logs_big_num;
        }

        public void setGoods_detail_logs_big_num(String goods_detail_logs_big_num) {
            this.goods_detail_logs_big_num = goods_detail_logs_big_num;
        }

        public String getGoods_detail_logs_small_num() {
            return goods_detail_logs_small_num;
        }

        public void setGoods_detail_logs_small_num(String goods_detail_logs_small_num) {
            this.goods_detail_logs_small_num = goods_detail_logs_small_num;
        }

        /**
         * Compares every field of the entry, including the typed ones, and the string fields must
         * match character for character. For example, entries that differ only in name, "Tea"
         * versus "tea", are unequal. An entry whose spec is null equals another only if that spec
         * is also null.
         */
        @Override
        public boolean equals(Object o) {
            // The same object returns true before any field is read, so an entry always equals
            // itself, even with NaN quantities.
            if (this == o) return true;
            // Using instanceof rather than a class comparison lets a subclass instance with the
            // same field values compare equal. It also yields false for a null argument, because
            // instanceof is false on null.
            if (!(o instanceof DatasBean)) return false;
            DatasBean datasBean = (DatasBean) o;
            // The primitive comparisons come first, so many mismatches exit before the long chain
            // of string checks. Objects.equals treats two nulls as equal and treats a null against
            // any non-null value as unequal.
            return isSelectSmall() == datasBean.isSelectSmall() &&
                    getGoodsNum() == datasBean.getGoodsNum() &&
                    getPackNum() == datasBean.getPackNum() &&
                    getIsTop() == datasBean.getIsTop() &&
                    getNormalHasPrice() == datasBean.getNormalHasPrice() &&
                    Objects.equals(getId(), datasBean.getId()) &&
                    Objects.equals(getOwner_id(), datasBean.getOwner_id()) &&
                    Objects.equals(getGoods_id(), datasBean.getGoods_id()) &&
                    Objects.equals(getSite_id(), datasBean.getSite_id()) &&
                    Objects.equals(getAdd_time(), datasBean.getAdd_time()) &&
                    Objects.equals(getG_id(), datasBean.getG_id()) &&
                    Objects.equals(getName(), datasBean.getName()) &&
                    Objects.equals(getGoods_img(), datasBean.getGoods_img()) &&
                    Objects.equals(getErp_id(), datasBean.getErp_id()) &&
                    Objects.equals(getSpec(), datasBean.getSpec()) &&
                    Objects.equals(getBig_unit(), datasBean.getBig_unit()) &&
                    Objects.equals(getSmall_unit(), datasBean.getSmall_unit()) &&
                    Objects.equals(getChange_num(), datasBean.getChange_num()) &&
                    Objects.equals(getStan_bprice(), datasBean.getStan_bprice()) &&
                    Objects.equals(getStan_sprice(), datasBean.getStan_sprice()) &&
                    Objects.equals(getSmall_cost_price(), datasBean.getSmall_cost_price()) &&
                    Objects.equals(getBig_cost_price(), datasBean.getBig_cost_price()) &&
                    Objects.equals(getGoods_big_num_rlc(), datasBean.getGoods_big_num_rlc()) &&
                    Objects.equals(getGoods_small_num_rlc(), datasBean.getGoods_small_num_rlc()) &&
                    Objects.equals(getOn_enable(), datasBean.getOn_enable()) &&
                    Objects.equals(getIfcm(), datasBean.getIfcm()) &&
                    Objects.equals(getPack_goods_small_num(), datasBean.getPack_goods_small_num()) &&
                    Objects.equals(getPack_big_unit(), datasBean.getPack_big_unit()) &&
                    Objects.equals(getPack_small_unit(), datasBean.getPack_small_unit()) &&
                    Objects.equals(getPack_change_num(), datasBean.getPack_change_num()) &&
                    Objects.equals(getSmall_cost_price_second(), datasBean.getSmall_cost_price_second()) &&
                    Objects.equals(getSecond_cost_num(), datasBean.getSecond_cost_num()) &&
                    Objects.equals(getSmall_cost_price_third(), datasBean.getSmall_cost_price_third()) &&
                    Objects.equals(getThird_cost_num(), datasBean.getThird_cost_num()) &&
                    Objects.equals(getFirst_cost_num(), datasBean.getFirst_cost_num()) &&
                    Objects.equals(getCost_total_num(), datasBean.getCost_total_num()) &&
                    Objects.equals(getBunit_name(), datasBean.getBunit_name()) &&
                    Objects.equals(getSunit_name(), datasBean.getSunit_name()) &&
                    Objects.equals(getPack_bunit_name(), datasBean.getPack_bunit_name()) &&
                    Objects.equals(getPack_sunit_name(), datasBean.getPack_sunit_name()) &&
                    Objects.equals(getPack_goods_big_num_rlc(), datasBean.getPack_goods_big_num_rlc()) &&
                    Objects.equals(getPack_goods_small_num_rlc(), datasBean.getPack_goods_small_num_rlc()) &&
                    Objects.equals(getGoods_cost_sum(), datasBean.getGoods_cost_sum()) &&
                    Objects.equals(getSprice(), datasBean.getSprice()) &&
                    Objects.equals(getBprice(), datasBean.getBprice()) &&
                    Objects.equals(getPrice_on(), datasBean.getPrice_on()) &&
                    Objects.equals(getIn_goods_big_num_rlc(), datasBean.getIn_goods_big_num_rlc()) &&
                    Objects.equals(getIn_goods_small_num_rlc(), datasBean.getIn_goods_small_num_rlc()) &&
                    Objects.equals(getPack_in_goods_big_num_rlc(), datasBean.getPack_in_goods_big_num_rlc()) &&
                    Objects.equals(getPack_in_goods_small_num_rlc(), datasBean.getPack_in_goods_small_num_rlc()) &&
                    Objects.equals(getGoods_detail_logs_big_num(), datasBean.getGoods_detail_logs_big_num()) &&
                    Objects.equals(getGoods_detail_logs_small_num(), datasBean.getGoods_detail_logs_small_num()) &&
                    Objects.equals(getHouseId(), datasBean.getHouseId()) &&
                    Objects.equals(getHouseName(), datasBean.getHouseName()) &&
                    Objects.equals(getReal_small_cost_price(), datasBean.getReal_small_cost_price()) &&
                    Objects.equals(getReal_big_cost_price(), datasBean.getReal_big_cost_price());
        }

        /**
         * Hashes the same fields that equals reads. A field added to or removed from one method
         * must be changed in the other too, or equal entries may get different hashes.
         */
        @Override
        public int hashCode() {
            // Objects.hash boxes the primitives into an array and combines all values in argument
            // order. Every input is mutable, so editing any field changes the hash. Remove an
            // entry from a HashSet, or from use as a HashMap key, before editing it, then add it
            // back.
            return Objects.hash(getId(), getOwner_id(), getGoods_id(), getSite_id(), getAdd_time(), getG_id(), getName(), getGoods_img(), getErp_id(), getSpec(), getBig_unit(), getSmall_unit(), getChange_num(), getStan_bprice(), getStan_sprice(), getSmall_cost_price(), getBig_cost_price(), getGoods_big_num_rlc(), getGoods_small_num_rlc(), getOn_enable(), getIfcm(), getPack_goods_small_num(), getPack_big_unit(), getPack_small_unit(), getPack_change_num(), getSmall_cost_price_second(), getSecond_cost_num(), getSmall_cost_price_third(), getThird_cost_num(), getFirst_cost_num(), getCost_total_num(), getBunit_name(), getSunit_name(), getPack_bunit_name(), getPack_sunit_name(), getPack_goods_big_num_rlc(), getPack_goods_small_num_rlc(), getGoods_cost_sum(), getSprice(), getBprice(), getPrice_on(), getIn_goods_big_num_rlc(), getIn_goods_small_num_rlc(), getPack_in_goods_big_num_rlc(), getPack_in_goods_small_num_rlc(), getGoods_detail_logs_big_num(), getGoods_detail_logs_small_num(), isSelectSmall(), getGoodsNum(), getPackNum(), getHouseId(), getHouseName(), getIsTop(), getNormalHasPrice(), getReal_small_cost_price(), getReal_big_cost_price());
        }
    }
}
