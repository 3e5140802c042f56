/*
 * A plain serializable data holder with no logic of its own. The outer object keeps a set of
 * summary values, all stored as strings, and a list of row objects of the nested type. Each row
 * holds its own string fields plus a few fields that start with fixed values: a string count, an
 * int state and a boolean flag. Values only move in and out through matching getters and setters
 * (or, for a few package-private fields, by direct access), so no call order is required beyond
 * setting a value before reading it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the class
 * shape. Adding, removing or retyping a field changes that id and can make streams written by an
 * older shape fail to read back. Every value here is held as a String, even the counts and totals,
 * so any arithmetic must first parse them at the point of use.
 */
public class GoodsReserveBean implements Serializable {
    /**
     * Summary fields given an initializer of "" read back as non-null from the constructor onward.
     * Fields with no initializer, such as goods_count and is_unit_size, read back as null until
     * set. A caller that treats both groups the same must handle both empty and null. These
     * defaults come from field initializers, so they only hold for instances built through the
     * constructor.
     */
    private String cost_all = "";
    private String goods_big_num_all = "";
    private String goods_small_num_all = "";
    /**
     * Row list. It starts as null, so callers must check for null before iterating a fresh
     * instance. For the whole object to serialize, the List implementation passed in must also be
     * serializable, because the rows are written out through this reference.
     */
    private List<DatasBean> datas;
    /**
     * Unlike its neighbours, this field has no default, so getGoods_count returns null on a new
     * instance rather than "".
     */
    private String goods_count;
    private String goods_detail_logs_big_num_all = "";
    private String goods_detail_logs_small_num_all = "";

    /**
     * The out_store group holds paired big/small values for four categories, each defaulting to
     * "". Every pair is set and read independently, so nothing keeps a big value consistent with
     * its small partner. Any combining of the two is up to the caller.
     */
    private String out_store_big_num_sale = "";
    private String out_store_small_num_sale = "";
    private String out_store_big_num_allocation = "";
    private String out_store_small_num_allocation = "";
    private String out_store_big_num_purchase_return = "";
    private String out_store_small_num_purchase_return = "";
    private String out_store_big_num_lose = "";
    private String out_store_small_num_lose = "";

    /**
     * The in_store group mirrors the out_store group: four categories of paired big/small values,
     * each pair defaulting to "" and each stored independently.
     */
    private String in_store_big_num_purchase = "";
    private String in_store_small_num_purchase = "";
    private String in_store_big_num_allocation = "";
    private String in_store_small_num_allocation = "";
    private String in_store_big_num_sale_return = "";
    private String in_store_small_num_sale_return = "";
    private String in_store_big_num_overflow = "";
    private String in_store_small_num_overflow = "";
    /**
     * Package-private with no modifier, so other classes in this package can read or assign it
     * directly without going through getId or setId. It has no default, so it reads as null until
     * set.
     */
    String id;
    /**
     * Also package-private, so same-package code can bypass its accessors. Unlike id, it starts as
     * "".
     */
    String bulk_num_all = "";
    /**
     * Holds no default, so it is null until setIs_unit_size is called. Its contents are not
     * checked anywhere in this class.
     */
    private String is_unit_size;

    /**
     * Returns the field as stored, including a null if one was passed to the setter.
     */
    public String getBulk_num_all() {
        return bulk_num_all;
    }

    /**
     * Accepts any value, null included, and replaces the "" default with no validation. The same
     * holds for every setter in this class and the nested class.
     */
    public void setBulk_num_all(String bulk_num_all) {
        this.bulk_num_all = bulk_num_all;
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

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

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

    /**
     * Returns this object's own id. Each nested row has a separate id field with its own
     * accessors, and the two are unrelated.
     */
    public String getId() {
        return id;
    }

    public String getIs_unit_size() {
        return is_unit_size;
    }

    public void setIs_unit_size(String is_unit_size) {
        this.is_unit_size = is_unit_size;
    }

    /**
     * Placed after getIs_unit_size rather than beside getId. Member order has no effect on
     * behaviour.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding, removing or editing rows
     * through the returned list changes this bean's contents directly.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list appear
     * in this bean, and passing null makes getDatas return null again.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested row type. It has no reference to an enclosing instance, so rows can be
     * created, kept and serialized on their own. It implements Serializable itself, which is what
     * lets the outer list of rows be written out with the parent.
     */
    public static class DatasBean implements Serializable {
        private String id;
        private String owner_id;
        private String goods_id;
        private String site_id;
        private String add_time;
        private String g_id;
        private String name;
        private String goods_img;
        private String big_unit;
        private String small_unit;
        /**
         * The row's string fields from here down to goods_unit_name have no initializer, so each
         * reads as null until its setter runs.
         */
        private String change_num;
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;
        private String in_goods_big_num_rlc;
        private String in_goods_small_num_rlc;
        private String bunit_name;
        private String sunit_name;
        private String spec;
        private String sprice;
        private String bprice;
        private String small_unit_name;
        private String big_unit_name;
        private String goods_small_num_last;
        private String stan_sprice;
        private String stan_bprice;
        private String price_on;
        private String input_number;
        private String goods_unit_name;

        /**
         * Accessors can sit above the field they use. Java resolves fields by name regardless of
         * where they are declared, so moving declarations around does not change behaviour.
         */
        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        /**
         * The pack_goods_unit and pack_goods_num fields start as "". The remaining pack_ fields
         * below them have no initializer and start as null. Code reading the pack values must
         * therefore expect either form depending on which field it reads.
         */
        private String pack_goods_unit = "";
        private String pack_goods_num = "";
        private String pack_change_num;
        private String pack_big_unit;
        private String pack_small_unit;
        private String pack_goods_store_big;
        private String pack_goods_store_small;
        private String pack_bunit_name;
        private String pack_sunit_name;
        /**
         * The fields from ifcm through goods_cost_sum, along with the two primary_ cost fields,
         * all default to "". Like every numeric-looking value here, they are strings that must be
         * parsed before arithmetic.
         */
        private String ifcm = "";
        private String goods_detail_logs_big_num = "";
        private String goods_detail_logs_small_num = "";
        private String small_cost_price = "";
        private String big_cost_price = "";
        private String goods_cost_sum = "";
        /**
         * One of the few fields with a non-empty default: it reads "0" on a new row until
         * setIs_show_virtual replaces it. Its partner goods_num_virtual has no default and reads
         * null.
         */
        private String is_show_virtual = "0";
        private String goods_num_virtual;
        private String primary_small_cost_price = "";
        private String primary_big_cost_price = "";

        public String getPrimary_small_cost_price() {
            return primary_small_cost_price;
        }

        public void setPrimary_small_cost_price(String primary_small_cost_price) {
            this.primary_small_cost_price = primary_small_cost_price;
        }

        public String getPrimary_big_cost_price() {
            return primary_big_cost_price;
        }

        public void setPrimary_big_cost_price(String primary_big_cost_price) {
            this.primary_big_cost_price = primary_big_cost_price;
        }

        /**
         * A second block of pack_ fields, declared among the methods. None has an initializer, so
         * all start as null.
         */
        private String pack_goods_big_num_rlc;
        private String pack_goods_small_num_rlc;
        private String pack_in_goods_big_num_rlc;
        private String pack_in_goods_small_num_rlc;
        private String pack_goods_small_num;

        public String getIs_show_virtual() {
            return is_show_virtual;
        }

        public void setIs_show_virtual(String is_show_virtual) {
            this.is_show_virtual = is_show_virtual;
        }

        public String getGoods_num_virtual() {
            return goods_num_virtual;
        }

        public void setGoods_num_virtual(String goods_num_virtual) {
            this.goods_num_virtual = goods_num_virtual;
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

        /**
         * This getter and its setter are separated by the accessors for pack_goods_small_num. They
         * still read and write the same field, pack_goods_store_small.
         */
        public String getPack_goods_store_small() {
            return pack_goods_store_small;
        }

        public String getPack_goods_small_num() {
            return pack_goods_small_num;
        }

        public void setPack_goods_small_num(String pack_goods_small_num) {
            this.pack_goods_small_num = pack_goods_small_num;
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

        public String getPack_goods_unit() {
            return pack_goods_unit;
        }

        public void setPack_goods_unit(String pack_goods_unit) {
            this.pack_goods_unit = pack_goods_unit;
        }

        public String getPack_goods_num() {
            return pack_goods_num;
        }

        public void setPack_goods_num(String pack_goods_num) {
            this.pack_goods_num = pack_goods_num;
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

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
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

        public String getGoods_cost_sum() {
            return goods_cost_sum;
        }

        public void setGoods_cost_sum(String goods_cost_sum) {
            this.goods_cost_sum = goods_cost_sum;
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

        public String getGoods_small_num_last() {
            return goods_small_num_last;
        }

        public void setGoods_small_num_last(String goods_small_num_last) {
            this.goods_small_num_last = goods_small_num_last;
        }

        public String getInput_number() {
            return input_number;
        }

        public void setInput_number(String input_number) {
            this.input_number = input_number;
        }

        public String getIn_goods_small_num_rlc() {
            return in_goods_small_num_rlc;
        }

        public void setIn_goods_small_num_rlc(String in_goods_small_num_rlc) {
            this.in_goods_small_num_rlc = in_goods_small_num_rlc;
        }

        public String getIn_goods_big_num_rlc() {
            return in_goods_big_num_rlc;
        }

        public void setIn_goods_big_num_rlc(String in_goods_big_num_rlc) {
            this.in_goods_big_num_rlc = in_goods_big_num_rlc;
        }

        /**
         * Returns the row's commodityNum, which starts as "0" rather than "" or null. So a freshly
         * built row reports a zero-looking string here even if nothing was ever set.
         */
        public String getCommodityNum() {
            return commodityNum;
        }

        public void setCommodityNum(String commodityNum) {
            this.commodityNum = commodityNum;
        }


        /**
         * Package-private, so same-package code can assign it directly and skip setCommodityNum.
         * It is the only count-like field in the row that starts as "0".
         */
        String commodityNum = "0";

        /**
         * Returns the int state field. Being a primitive, it can never be null and starts at 2 for
         * every new row.
         */
        public int getUnitState() {
            return unitState;
        }

        public void setUnitState(int unitState) {
            this.unitState = unitState;
        }

        /**
         * Package-private int defaulting to 2. Its value is not range-checked, so setUnitState and
         * direct assignment from the package both accept any int.
         */
        int unitState = 2;
        /**
         * Defaults to "" so getErp_id is non-null on a new row. Passing null to setErp_id replaces
         * that default.
         */
        private String erp_id = "";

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

        public String getStan_sprice() {
            return stan_sprice;
        }

        public void setStan_sprice(String stan_sprice) {
            this.stan_sprice = stan_sprice;
        }

        public String getStan_bprice() {
            return stan_bprice;
        }

        public void setStan_bprice(String stan_bprice) {
            this.stan_bprice = stan_bprice;
        }

        public String getPrice_on() {
            return price_on;
        }

        public void setPrice_on(String price_on) {
            this.price_on = price_on;
        }

        /**
         * Returns the boolean flag, which is true on a new row until setSelectSmall(false) is
         * called.
         */
        public boolean isSelectSmall() {
            return selectSmall;
        }

        public void setSelectSmall(boolean selectSmall) {
            this.selectSmall = selectSmall;

        }

        /**
         * Primitive boolean initialized to true. As a primitive it cannot be null, and without
         * this initializer it would start as false.
         */
        private boolean selectSmall = true;

        /**
         * The row's own id, separate from the outer bean's id. It starts as null.
         */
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

        /**
         * Name, image and the unit fields that follow have no default and read as null until set.
         */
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

        /**
         * The big_unit and small_unit fields are plain strings with no link to each other or to
         * change_num. Nothing in this class converts between them, so any such conversion is up to
         * the caller.
         */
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

        /**
         * This getter and the small_num_rlc getter return the fields as stored. The in_ and pack_
         * variants declared above are separate fields with separate accessors and are never kept
         * in step with these.
         */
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

        /**
         * The bunit_name and sunit_name fields are independent of big_unit_name and
         * small_unit_name and of the pack_ unit names. Setting one leaves the others unchanged.
         */
        public String getBunit_name() {
            return bunit_name;
        }

        public void setBunit_name(String bunit_name) {
            this.bunit_name = bunit_name;
        }

        public String getSunit_name() {
            return sunit_name;
        }

        /**
         * Last setter of the row type. Like the rest, it stores the given reference directly with
         * no trimming or null check.
         */
        public void setSunit_name(String sunit_name) {
            this.sunit_name = sunit_name;
        }
    }

}
