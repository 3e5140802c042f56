/*
 * Holds a customer-accredit response as plain data: a head, plus a body with a buyer name, one set
 * of goods counts and a list of goods rows. Every value below the head is a String or a list, and
 * every accessor only reads or assigns its field. Nothing is parsed, checked, copied or derived
 * here. Callers fill the tree through the setters and read it back through the getters, and any
 * field never set stays null. Any numeric or flag meaning has to be worked out by the code that
 * reads the values.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

/**
 * Top-level holder in which head and body are independent, so an instance can have a head but a
 * null body; readers should check body before walking into it.
 */
public class ShopCustomerAccreditBean {

    /**
     * Reference to the shared HeadBean model type; this class neither inspects nor fills it.
     */
    private HeadBean head;
    /**
     * Null until setBody is called; getBody then returns that same Body instance, so changes made
     * through it are seen by every holder of this bean.
     */
    private Body body;

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public HeadBean getHead() {
        return head;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null clears the body.
     */
    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Static nested, so it can be built without an outer instance; the buyer name, the counts
     * summary and the goods rows do not depend on each other.
     */
    public static class Body {

        /**
         * Kept as received with no trimming or empty check, so an empty string and null are both
         * possible and are different values.
         */
        private String buyer_name;
        /**
         * A single Goods_count object, not a number; the raw count text is reached as
         * body.getGoods_count().getGoods_count(), since the inner field of the same name is a
         * String.
         */
        private Goods_count goods_count;
        /**
         * Goods rows in the order they were put in; the list is held by reference, so it may be
         * null, empty or shared with whoever set it.
         */
        private List<Datas> datas;

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setGoods_count(Goods_count goods_count) {
            this.goods_count = goods_count;
        }

        public Goods_count getGoods_count() {
            return goods_count;
        }

        /**
         * Keeps the caller's list object itself, so later adds or removes on that list show up
         * through getDatas, and the reverse also holds.
         */
        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        /**
         * Returns the stored list directly; check for null before iterating, because the field
         * stays null until setDatas runs.
         */
        public List<Datas> getDatas() {
            return datas;
        }

        /**
         * Three counts kept side by side as text; this class computes and checks no relation
         * between them, such as one being the sum of the others, so any such comparison needs
         * parsing by the reader first.
         */
        public static class Goods_count {

            /**
             * Being Strings, "10" and "010" differ under equals though both parse to 10;
             * Integer.parseInt throws NumberFormatException for null as well as for non-numeric
             * text, so guard before parsing.
             */
            private String empower_goods_count;
            private String goods_count;
            private String noPrice_goods_count;

            public void setEmpower_goods_count(String empower_goods_count) {
                this.empower_goods_count = empower_goods_count;
            }

            public String getEmpower_goods_count() {
                return empower_goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public void setNoPrice_goods_count(String noPrice_goods_count) {
                this.noPrice_goods_count = noPrice_goods_count;
            }

            public String getNoPrice_goods_count() {
                return noPrice_goods_count;
            }
        }

        /**
         * One goods row holding identifiers, unit and packing data, prices, activity settings,
         * stock numbers and display fields, all as Strings. Each setter only assigns and each
         * getter only returns, so values keep whatever text was supplied and fields never supplied
         * stay null. Field declaration order and accessor order differ, and neither carries
         * meaning.
         */
        public static class Datas {

            /**
             * Row identifier text; nothing here enforces uniqueness across the datas list, so two
             * rows can carry the same id.
             */
            private String id;
            private String weight;
            private String pack_big_unit;
            private String pack_small_unit;
            private String pack_change_num;
            private String pack_goods_basic_num;
            private String bweight;
            /**
             * Held separately from id; the two are never linked or compared inside this class.
             */
            private String erp_id;
            /**
             * chang, kuan and gao are three independent Strings; no combined value is computed
             * from them here.
             */
            private String chang;
            private String kuan;
            private String gao;
            private String throwing_goods_rate;
            private String temperature;
            private String food_type;
            /**
             * top, store and out_stock are text, so a numeric test needs parsing first: store "3"
             * gives 3 through Integer.parseInt, while "3.0" makes it throw NumberFormatException
             * and needs Double.parseDouble instead.
             */
            private String top;
            private String store;
            private String out_stock;
            private String attr;
            private String small_unit;
            private String big_unit;
            /**
             * Image fields hold whatever text was supplied; nothing here combines them into a path
             * or checks them.
             */
            private String img_big;
            private String img_else;
            /**
             * The stan_ prices sit alongside bprice, sprice, the cost prices and the activity
             * prices, and no accessor falls back from one to another; a reader choosing a price
             * must pick one and handle null itself.
             */
            private String stan_bprice;
            private String stan_sprice;
            /**
             * on_sale and onsale are two distinct fields with their own accessors; setting one
             * leaves the other unchanged, so code must read the one that was actually filled.
             */
            private String on_sale;
            private String on_enable;
            private String onsale;
            private String goods_img;
            private String unit_change_num;
            /**
             * Prices are text, so "12.50" and "12.5" are unequal as Strings though equal as
             * numbers; new BigDecimal("12.50").compareTo(new BigDecimal("12.5")) returns 0, which
             * is the comparison to use.
             */
            private String bprice;
            private String sprice;
            private String update_time;
            private String default_unit;
            private String last_pack_unit;
            private String small_cost_price;
            private String big_cost_price;
            /**
             * Activity start and end times are stored raw; no check makes start precede end, and
             * no format is imposed.
             */
            private String activity_start_time;
            private String activity_end_time;
            private String activity_big_price;
            private String activity_small_price;
            /**
             * This is the first buy-sum and gift pair, with the _2 and _3 pairs declared further
             * down; the three pairs are independent fields, and no ordering between them is
             * enforced.
             */
            private String activity_buy_sum;
            private String activity_buy_gift;
            private String buy_activity_start_time;
            private String buy_activity_end_time;
            private String ifcm;
            private String big_unit_name;
            private String pack_big_unit_name;
            private String pack_small_unit_name;
            private String last_pack_unit_name;
            /**
             * Unit ids and unit names live in separate fields, and nothing keeps a name consistent
             * with its id; updating one means setting the other too.
             */
            private String sunit_id;
            private String sunit_name;
            private String bunit_id;
            private String bunit_name;

            /**
             * name, measure_unit and brand are returned exactly as stored, including null or empty
             * text.
             */
            private String name;
            private String measure_unit;
            private String brand;

            /**
             * is_minimum_price, is_cumulative and cumulative_type are Strings rather than booleans
             * or enums, so truth or type has to be decided by comparing text in the reading code.
             */
            private String buy_gift_unit;
            private String is_minimum_price;
            private String is_cumulative;
            private String cumulative_type;
            private String sup_id;
            private String over;
            private String least_sales;
            /**
             * protection_price and max_protection_price are independent; no check keeps one at or
             * below the other.
             */
            private String protection_price;
            private String max_protection_price;
            private String activity_buy_sum_2;
            private String activity_buy_gift_2;
            private String activity_buy_sum_3;
            private String activity_buy_gift_3;
            /**
             * Every stock-number field from here to erp_s_num is independent text. Big and small
             * quantities are not converted into each other here, so a reader needing one combined
             * figure must parse and combine them itself.
             */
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

            /**
             * Declared apart from the other fields, with its accessors placed first, but it
             * behaves like every other field and is null until set.
             */
            private String price_on;

            public String getPrice_on() {
                return price_on;
            }

            public void setPrice_on(String price_on) {
                this.price_on = price_on;
            }

            public String getOver() {
                return over;
            }

            public void setOver(String over) {
                this.over = over;
            }

            public String getBprice() {
                return bprice;
            }

            /**
             * Accepts null and empty text without complaint, like every setter in this class; a
             * later getBprice returns exactly that value.
             */
            public void setBprice(String bprice) {
                this.bprice = bprice;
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
             * Overwrites any earlier id with no check, so a row's id can change after the row has
             * been placed in the datas list.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getWeight() {
                return weight;
            }

            public void setIfcm(String ifcm) {
                this.ifcm = ifcm;
            }

            public String getIfcm() {
                return ifcm;
            }

            public void setPack_big_unit(String pack_big_unit) {
                this.pack_big_unit = pack_big_unit;
            }

            public String getPack_big_unit() {
                return pack_big_unit;
            }

            public void setPack_small_unit(String pack_small_unit) {
                this.pack_small_unit = pack_small_unit;
            }

            public String getPack_small_unit() {
                return pack_small_unit;
            }

            public void setPack_change_num(String pack_change_num) {
                this.pack_change_num = pack_change_num;
            }

            public String getPack_change_num() {
                return pack_change_num;
            }

            /**
             * pack_goods_basic_num is separate from goods_basic_num further down; the two are
             * never kept in step.
             */
            public void setPack_goods_basic_num(String pack_goods_basic_num) {
                this.pack_goods_basic_num = pack_goods_basic_num;
            }

            public String getPack_goods_basic_num() {
                return pack_goods_basic_num;
            }

            public void setBweight(String bweight) {
                this.bweight = bweight;
            }

            public String getBweight() {
                return bweight;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setMeasure_unit(String measure_unit) {
                this.measure_unit = measure_unit;
            }

            public String getMeasure_unit() {
                return measure_unit;
            }

            public void setErp_id(String erp_id) {
                this.erp_id = erp_id;
            }

            public String getErp_id() {
                return erp_id;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public String getChang() {
                return chang;
            }

            public void setKuan(String kuan) {
                this.kuan = kuan;
            }

            public String getKuan() {
                return kuan;
            }

            public void setGao(String gao) {
                this.gao = gao;
            }

            public String getGao() {
                return gao;
            }

            /**
             * Rate kept as text; arithmetic with it needs parsing first, for example "0.5" through
             * Double.parseDouble gives 0.5.
             */
            public void setThrowing_goods_rate(String throwing_goods_rate) {
                this.throwing_goods_rate = throwing_goods_rate;
            }

            public String getThrowing_goods_rate() {
                return throwing_goods_rate;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getBrand() {
                return brand;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setFood_type(String food_type) {
                this.food_type = food_type;
            }

            public String getFood_type() {
                return food_type;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public String getTop() {
                return top;
            }

            public void setStore(String store) {
                this.store = store;
            }

            public String getStore() {
                return store;
            }

            public void setOut_stock(String out_stock) {
                this.out_stock = out_stock;
            }

            public String getOut_stock() {
                return out_stock;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public String getAttr() {
                return attr;
            }

            /**
             * Independent of small_unit and big_unit; no accessor resolves one of these unit
             * fields from another.
             */
            public void setBuy_gift_unit(String buy_gift_unit) {
                this.buy_gift_unit = buy_gift_unit;
            }

            public String getBuy_gift_unit() {
                return buy_gift_unit;
            }

            public void setSmall_unit(String small_unit) {
                this.small_unit = small_unit;
            }

            public String getSmall_unit() {
                return small_unit;
            }

            public void setBig_unit(String big_unit) {
                this.big_unit = big_unit;
            }

            public String getBig_unit() {
                return big_unit;
            }

            public void setImg_big(String img_big) {
                this.img_big = img_big;
            }

            public String getImg_big() {
                return img_big;
            }

            public void setImg_else(String img_else) {
                this.img_else = img_else;
            }

            public String getImg_else() {
                return img_else;
            }

            public void setOn_sale(String on_sale) {
                this.on_sale = on_sale;
            }

            public String getOn_sale() {
                return on_sale;
            }

            public void setOn_enable(String on_enable) {
                this.on_enable = on_enable;
            }

            public String getOn_enable() {
                return on_enable;
            }

            public void setOnsale(String onsale) {
                this.onsale = onsale;
            }

            public String getOnsale() {
                return onsale;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_img() {
                return goods_img;
            }

            /**
             * Held as text and read by no other accessor in this class, so changing it alters no
             * other field.
             */
            public void setUnit_change_num(String unit_change_num) {
                this.unit_change_num = unit_change_num;
            }

            public String getUnit_change_num() {
                return unit_change_num;
            }

            public void setSprice(String sprice) {
                this.sprice = sprice;
            }

            public String getSprice() {
                return sprice;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            /**
             * default_unit and last_pack_unit are not checked against small_unit, big_unit or the
             * pack units, so a value matching none of them is still kept.
             */
            public void setDefault_unit(String default_unit) {
                this.default_unit = default_unit;
            }

            public String getDefault_unit() {
                return default_unit;
            }

            public void setLast_pack_unit(String last_pack_unit) {
                this.last_pack_unit = last_pack_unit;
            }

            public String getLast_pack_unit() {
                return last_pack_unit;
            }

            public void setSmall_cost_price(String small_cost_price) {
                this.small_cost_price = small_cost_price;
            }

            public String getSmall_cost_price() {
                return small_cost_price;
            }

            public void setBig_cost_price(String big_cost_price) {
                this.big_cost_price = big_cost_price;
            }

            public String getBig_cost_price() {
                return big_cost_price;
            }

            public void setActivity_start_time(String activity_start_time) {
                this.activity_start_time = activity_start_time;
            }

            public String getActivity_start_time() {
                return activity_start_time;
            }

            public void setActivity_end_time(String activity_end_time) {
                this.activity_end_time = activity_end_time;
            }

            public String getActivity_end_time() {
                return activity_end_time;
            }

            public void setBuy_activity_start_time(String buy_activity_start_time) {
                this.buy_activity_start_time = buy_activity_start_time;
            }

            public String getBuy_activity_start_time() {
                return buy_activity_start_time;
            }

            public void setBuy_activity_end_time(String buy_activity_end_time) {
                this.buy_activity_end_time = buy_activity_end_time;
            }

            public String getBuy_activity_end_time() {
                return buy_activity_end_time;
            }

            /**
             * A minimum test on least_sales needs numbers, not Strings: "9".compareTo("10") is
             * positive because text compares character by character, while 9 < 10 numerically.
             */
            public void setLeast_sales(String least_sales) {
                this.least_sales = least_sales;
            }

            public String getLeast_sales() {
                return least_sales;
            }

            public void setProtection_price(String protection_price) {
                this.protection_price = protection_price;
            }

            public String getProtection_price() {
                return protection_price;
            }

            public void setMax_protection_price(String max_protection_price) {
                this.max_protection_price = max_protection_price;
            }

            public String getMax_protection_price() {
                return max_protection_price;
            }

            /**
             * The _2 pair is read and written separately from the base and _3 pairs; leaving it
             * null does not affect them.
             */
            public void setActivity_buy_sum_2(String activity_buy_sum_2) {
                this.activity_buy_sum_2 = activity_buy_sum_2;
            }

            public String getActivity_buy_sum_2() {
                return activity_buy_sum_2;
            }

            public void setActivity_buy_gift_2(String activity_buy_gift_2) {
                this.activity_buy_gift_2 = activity_buy_gift_2;
            }

            public String getActivity_buy_gift_2() {
                return activity_buy_gift_2;
            }

            public void setActivity_buy_sum_3(String activity_buy_sum_3) {
                this.activity_buy_sum_3 = activity_buy_sum_3;
            }

            public String getActivity_buy_sum_3() {
                return activity_buy_sum_3;
            }

            public void setActivity_buy_gift_3(String activity_buy_gift_3) {
                this.activity_buy_gift_3 = activity_buy_gift_3;
            }

            public String getActivity_buy_gift_3() {
                return activity_buy_gift_3;
            }

            public void setIs_minimum_price(String is_minimum_price) {
                this.is_minimum_price = is_minimum_price;
            }

            public String getIs_minimum_price() {
                return is_minimum_price;
            }

            public void setIs_cumulative(String is_cumulative) {
                this.is_cumulative = is_cumulative;
            }

            public String getIs_cumulative() {
                return is_cumulative;
            }

            public void setCumulative_type(String cumulative_type) {
                this.cumulative_type = cumulative_type;
            }

            public String getCumulative_type() {
                return cumulative_type;
            }

            public void setSup_id(String sup_id) {
                this.sup_id = sup_id;
            }

            public String getSup_id() {
                return sup_id;
            }

            public void setOld_store_lib(String old_store_lib) {
                this.old_store_lib = old_store_lib;
            }

            public String getOld_store_lib() {
                return old_store_lib;
            }

            /**
             * The _rlc counts are separate from goods_big_num and goods_small_num below; writing
             * one set never updates the other.
             */
            public void setGoods_big_num_rlc(String goods_big_num_rlc) {
                this.goods_big_num_rlc = goods_big_num_rlc;
            }

            public String getGoods_big_num_rlc() {
                return goods_big_num_rlc;
            }

            public void setGoods_small_num_rlc(String goods_small_num_rlc) {
                this.goods_small_num_rlc = goods_small_num_rlc;
            }

            public String getGoods_small_num_rlc() {
                return goods_small_num_rlc;
            }

            public void setGoods_basic_num(String goods_basic_num) {
                this.goods_basic_num = goods_basic_num;
            }

            public String getGoods_basic_num() {
                return goods_basic_num;
            }

            /**
             * The jn and qd counts are kept apart; nothing here sums them or compares them with
             * goods_basic_num.
             */
            public void setGoods_num_jn(String goods_num_jn) {
                this.goods_num_jn = goods_num_jn;
            }

            public String getGoods_num_jn() {
                return goods_num_jn;
            }

            public void setGoods_num_qd(String goods_num_qd) {
                this.goods_num_qd = goods_num_qd;
            }

            public String getGoods_num_qd() {
                return goods_num_qd;
            }

            public void setGoods_big_num(String goods_big_num) {
                this.goods_big_num = goods_big_num;
            }

            public String getGoods_big_num() {
                return goods_big_num;
            }

            public void setGoods_small_num(String goods_small_num) {
                this.goods_small_num = goods_small_num;
            }

            public String getGoods_small_num() {
                return goods_small_num;
            }

            /**
             * erp_b_num and erp_s_num sit beside the goods_ numbers without being compared to
             * them, so the two sources can disagree.
             */
            public void setErp_b_num(String erp_b_num) {
                this.erp_b_num = erp_b_num;
            }

            public String getErp_b_num() {
                return erp_b_num;
            }

            public void setErp_s_num(String erp_s_num) {
                this.erp_s_num = erp_s_num;
            }

            public String getErp_s_num() {
                return erp_s_num;
            }

            /**
             * Setting a name field such as this one does not touch big_unit; when both a unit and
             * its name are shown, set both.
             */
            public void setBig_unit_name(String big_unit_name) {
                this.big_unit_name = big_unit_name;
            }

            public String getBig_unit_name() {
                return big_unit_name;
            }

            public void setPack_big_unit_name(String pack_big_unit_name) {
                this.pack_big_unit_name = pack_big_unit_name;
            }

            public String getPack_big_unit_name() {
                return pack_big_unit_name;
            }

            public void setPack_small_unit_name(String pack_small_unit_name) {
                this.pack_small_unit_name = pack_small_unit_name;
            }

            public String getPack_small_unit_name() {
                return pack_small_unit_name;
            }

            public void setLast_pack_unit_name(String last_pack_unit_name) {
                this.last_pack_unit_name = last_pack_unit_name;
            }

            public String getLast_pack_unit_name() {
                return last_pack_unit_name;
            }

            public void setSunit_id(String sunit_id) {
                this.sunit_id = sunit_id;
            }

            public String getSunit_id() {
                return sunit_id;
            }

            public void setSunit_name(String sunit_name) {
                this.sunit_name = sunit_name;
            }

            public String getSunit_name() {
                return sunit_name;
            }

            public void setBunit_id(String bunit_id) {
                this.bunit_id = bunit_id;
            }

            public String getBunit_id() {
                return bunit_id;
            }

            /**
             * Like the rest, this only assigns, so bunit_id and bunit_name can disagree when only
             * one of them is set.
             */
            public void setBunit_name(String bunit_name) {
                this.bunit_name = bunit_name;
            }

            public String getBunit_name() {
                return bunit_name;
            }
        }
    }
}
