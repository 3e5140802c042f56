/*
 * Holds one goods-list response as plain serializable objects: a head with code, message and time,
 * and a body with the buyer name, a standard_ton value, a summary of goods counts and an ArrayList
 * of per-item DatasBean records. Every class is a mutable bean whose accessors only read or write
 * a field, so no call order is required and nothing is validated. DatasBean mixes response fields,
 * nearly all kept as text, with int, double and boolean fields that start at set values such as
 * quantity, selection state, unit state and a promotion flag. It defines equality by id alone, so
 * lists and hash sets treat items with the same id as one.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Outer envelope whose head and body are independent and both start as null, so callers must check
 * each before reading nested values. No serialVersionUID is declared here or in any nested class,
 * so Java serialization derives one from each class's shape. Adding, removing or renaming a member
 * therefore generally stops previously serialized copies from deserializing.
 */
public class GetGoodsListBean implements Serializable {

    /**
     * Null until setBody is called; getBody hands out this same instance, so changes made through
     * it show up in this object.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }


    /**
     * Payload section. Only standard_ton has an initial value; buyer_name, datas and goods_count
     * stay null until set, so a body with no items set makes getDatas() return null rather than an
     * empty list.
     */
    public static class BodyBean implements Serializable {

        /**
         * Starts as an empty string, so getStandard_ton returns "" rather than null until a value
         * is set; the DatasBean field of the same name has no initializer and starts as null.
         */
        private String standard_ton = "";
        private String buyer_name;
        /**
         * Declared as ArrayList rather than List, so setDatas accepts only that class; getDatas
         * returns the stored list itself, so adding or removing through the getter changes this
         * body's contents.
         */
        private ArrayList<DatasBean> datas;
        /**
         * Null until setGoods_count is called. It shares its name with a String field inside
         * GoodsCountBean, so getGoods_count() on the body returns the counts object while the same
         * call on that object returns text.
         */
        private GoodsCountBean goods_count;


        public String getStandard_ton() {
            return standard_ton;
        }

        public void setStandard_ton(String standard_ton) {
            this.standard_ton = standard_ton;
        }


        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        /**
         * Returns the stored list or null. Its order is whatever was set or added, and nothing
         * here sorts it or drops duplicates, even though DatasBean.equals would let a caller
         * detect them by id.
         */
        public ArrayList<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Stores the reference passed in, so later changes the caller makes to that list also
         * appear here.
         */
        public void setDatas(ArrayList<DatasBean> datas) {
            this.datas = datas;
        }

        public GoodsCountBean getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(GoodsCountBean goods_count) {
            this.goods_count = goods_count;
        }

        /**
         * Summary counters, all held as text. Any arithmetic on them needs parsing first and must
         * allow for null, since none of the three has an initial value.
         */
        public static class GoodsCountBean implements Serializable {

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
         * One goods item. Most fields are Strings, including prices, stock levels and flags, so
         * numeric use requires parsing and null checks. A smaller group of int, double and boolean
         * fields start at set values and are read and changed only through plain accessors.
         * Identity for equals and hashCode is the id alone.
         */
        public static class DatasBean implements Serializable{

            private String weight;
            private String on_enable;
            private String if_goods_mate;
            private String over;
            private String small_unit;
            private String bunit_id;
            /**
             * The only public field in the class, so it can be read or written directly as well as
             * through getName and setName; both routes reach the same value.
             */
            public String name;
            private String bunit_name;
            private String img_big;
            private String sprice;
            private String sup_id;
            private String unit_change_num;
            private String goods_img;
            /**
             * attr, sunit_name, erp_id, realPrice, ifcm, goods_small_num_rlc and the three pack
             * fields pack_goods_small_num, pack_goods_store_small and pack_goods_store_big start
             * as empty strings, so their getters return "" until a value is set. Every other
             * String field in this class starts as null.
             */
            private String attr = "";
            private String default_unit;
            private String update_time;
            private String out_stock;
            private String old_store_lib;
            /**
             * Kept as an int, unlike the text prices around it. It starts at 0 and changes only
             * through setPrice_on.
             */
            private int price_on;
            private String spec;
            private String sunit_id;
            private String id;
            private String bprice;
            private String sunit_name = "";
            private String img_else;
            /**
             * Held as a double starting at 0, so a fractional quantity such as 1.5 can be stored.
             * Unlike the text fields, equals ignores it, so two copies of one item holding
             * quantities 2 and 5 still count as equal.
             */
            private double commodityNum = 0;
            private int unitState = 0; //0普通 1控制范围
            private String big_max_price;
            /**
             * Integer state starting at 0. This class gives its values no meaning and stores
             * whatever int is set.
             */
            private int selectedState = 0;
            /**
             * Capitalised field name kept as it stands. It is reached through getTop and setTop,
             * whose parameter is named i, and it starts at 0.
             */
            private int Top = 0;
            private String big_min_price;
            private String small_max_price;
            private String small_min_price;
            private String erp_id = "";
            private String temperature;
            private String activity_buy_gift_3;
            private String activity_buy_sum_3;
            private String activity_buy_gift_2;
            private String activity_buy_sum_2;
            /**
             * Starts as true, unlike the other boolean fields in this class, so a freshly built
             * item reports isInPromoton() as true until setInPromoton(false) is called.
             */
            private boolean inPromoton = true;
            private String store;
            private String standard_ton;
            private String goods_big_num_rlc;
            private String measure_unit;
            private String food_type;
            private String brand;
            private String least_sales;
            private String activity_end_time; //拼团活动结束时间
            private String activity_start_time; //拼团活动开始时间
            private String activity_big_price; //拼团大件价格
            private String activity_small_price; //拼团小件价格
            private String buy_activity_start_time; //买赠活动开始时间
            private String buy_activity_end_time; //买赠活动结束时间
            private String activity_buy_sum; //买赠活动累计购买货物数量
            private String activity_buy_gift; //买赠活动满赠货物数量
            private String stan_sprice;
            private String stan_price;
            private String stan_bprice;
            private String big_unit;
            private String small_unit_name;
            private String big_unit_name;
            private String img_explain;
            private String onsale;
            private String img_else1_text;
            private String img_else2_text;
            private String img_else3_text;
            private String img_else4_text;
            private String img_else5_text;
            private String protection_price;
            private String order_url;
            private String last_pack_unit;

            private String is_minimum_price; //是否最低零售价
            private String is_arrival_price; //是否到货价
            private String small_shipping_fee; //小件超时物流费用
            private String big_shipping_fee; //大件超时物流费用

            public int getSelectedState() {
                return selectedState;
            }

            public void setSelectedState(int selectedState) {
                this.selectedState = selectedState;
            }

            public String getSmall_shipping_fee() {
                return small_shipping_fee;
            }

            public void setSmall_shipping_fee(String small_shipping_fee) {
                this.small_shipping_fee = small_shipping_fee;
            }

            public String getBig_shipping_fee() {
                return big_shipping_fee;
            }

            public void setBig_shipping_fee(String big_shipping_fee) {
                this.big_shipping_fee = big_shipping_fee;
            }

            public String getIs_arrival_price() {
                return is_arrival_price;
            }

            public void setIs_arrival_price(String is_arrival_price) {
                this.is_arrival_price = is_arrival_price;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            /**
             * Declared among the accessors rather than with the other fields. It starts at
             * Integer.MAX_VALUE, so any value passed to setAddDataTime compares as smaller than or
             * equal to an unset one; an item stamped with 100 comes ahead of an unstamped one in
             * an ascending comparison.
             */
            private int addDataTime = Integer.MAX_VALUE;

            public int getAddDataTime() {
                return addDataTime;
            }

            public void setAddDataTime(int addDataTime) {
                this.addDataTime = addDataTime;
            }

            private String pack_big_unit_name; //大包装单位名称
            private String pack_goods_small_num = ""; //小包装商品数量
            private String pack_small_unit_name; //小包装单位名称
            private String pack_goods_unit; //包装商品单位
            private String pack_goods_num; //小包装商品数量
            /**
             * Both stock values start as empty strings, which number parsing such as
             * Integer.parseInt rejects with NumberFormatException, so a caller must handle the
             * unset case before converting.
             */
            private String pack_goods_store_small = ""; //商品小库存
            private String pack_goods_store_big = ""; //商品大库存
            private String siteName;  //站点名称
            private String siteId;  //站点id
            private String wareHouseId;  //仓库id
            private String wareHouseName;  //仓库名称
            private String pack_big_unit; //包装于单位
            private String pack_small_unit; //多规格小包装单位
            private String pack_change_num; //同goods_small_num_rlc
            /**
             * Starts false. isShowGift only reports what setShowGift stored and does not look at
             * gift_mode, gift_mark or gift_number.
             */
            private boolean showGift = false; //是否显示礼品icon
            private String gift_mark; //附加单号
            /**
             * Package-private rather than private, so classes in this package can read or assign
             * it directly as well as through getGift_mode and setGift_mode. setGift_mode stores
             * any int, not only the values named in the comment.
             */
            int gift_mode = 0; // 0:单倍赠送 1：双倍赠送 2：超值赠送
            private String throwing_goods_rate; //超值送比例
            private String gift_number; //数量
            private String chang;
            private String kuan;
            private String gao;
            private String realPrice = "";
            private String max_protection_price; //最高保护价
            private String ifcm = ""; //是否存在周边功能

            private String buy_goods_id;           //店铺商品ID

            public String getIs_minimum_price() {
                return is_minimum_price;
            }

            public void setIs_minimum_price(String is_minimum_price) {
                this.is_minimum_price = is_minimum_price;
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

            public String getPack_goods_small_num() {
                return pack_goods_small_num;
            }

            public void setPack_goods_small_num(String pack_goods_small_num) {
                this.pack_goods_small_num = pack_goods_small_num;
            }

            public boolean isShowGift() {
                return showGift;
            }

            public void setShowGift(boolean showGift) {
                this.showGift = showGift;
            }

            public String getGift_mark() {
                return gift_mark;
            }

            public void setGift_mark(String gift_mark) {
                this.gift_mark = gift_mark;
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

            public String getThrowing_goods_rate() {
                return throwing_goods_rate;
            }

            public void setThrowing_goods_rate(String throwing_goods_rate) {
                this.throwing_goods_rate = throwing_goods_rate;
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

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getFood_type() {
                return food_type;
            }

            public void setFood_type(String food_type) {
                this.food_type = food_type;
            }

            public String getMeasure_unit() {
                return measure_unit;
            }

            public void setMeasure_unit(String measure_unit) {
                this.measure_unit = measure_unit;
            }

            public String getStandard_ton() {
                return standard_ton;
            }

            public void setStandard_ton(String standard_ton) {
                this.standard_ton = standard_ton;
            }

            public String getBweight() {
                return bweight;
            }

            public void setBweight(String bweight) {
                this.bweight = bweight;
            }

            /**
             * Declared after its accessors, which Java allows because fields belong to the class
             * rather than to a position in it; getBweight and setBweight work on it all the same.
             * Starts as null.
             */
            private String bweight;

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getOn_enable() {
                return on_enable;
            }

            public void setOn_enable(String on_enable) {
                this.on_enable = on_enable;
            }

            /**
             * Package-private like gift_mode, so same-package code can reach it without the
             * accessors; starts as false.
             */
            boolean selectSmall = false;

            public boolean isSelectSmall() {
                return selectSmall;
            }

            public void setSelectSmall(boolean selectSmall) {
                this.selectSmall = selectSmall;
            }


            public String getStan_price() {
                return stan_price;
            }

            public void setStan_price(String stan_price) {
                this.stan_price = stan_price;
            }


            public String getOut_stock() {
                return out_stock;
            }

            public void setOut_stock(String out_stock) {
                this.out_stock = out_stock;
            }


            public String getSmall_min_price() {
                return small_min_price;
            }

            public void setSmall_min_price(String small_min_price) {
                this.small_min_price = small_min_price;
            }

            public String getSmall_max_price() {
                return small_max_price;
            }

            public void setSmall_max_price(String small_max_price) {
                this.small_max_price = small_max_price;
            }

            public String getBig_min_price() {
                return big_min_price;
            }

            public void setBig_min_price(String big_min_price) {
                this.big_min_price = big_min_price;
            }

            public String getBig_max_price() {
                return big_max_price;
            }

            public void setBig_max_price(String big_max_price) {
                this.big_max_price = big_max_price;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getWareHouseId() {
                return wareHouseId;
            }

            public void setWareHouseId(String wareHouseId) {
                this.wareHouseId = wareHouseId;
            }

            public String getWareHouseName() {
                return wareHouseName;
            }

            public void setWareHouseName(String wareHouseName) {
                this.wareHouseName = wareHouseName;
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

            private String goods_small_num_rlc = "";

            public String getOrder_url() {
                return order_url;
            }

            public void setOrder_url(String order_url) {
                this.order_url = order_url;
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

            public String getImg_explain() {
                return img_explain;
            }

            public void setImg_explain(String img_explain) {
                this.img_explain = img_explain;
            }

            public String getImg_else1_text() {
                return img_else1_text;
            }

            public void setImg_else1_text(String img_else1_text) {
                this.img_else1_text = img_else1_text;
            }

            public String getImg_else2_text() {
                return img_else2_text;
            }

            public void setImg_else2_text(String img_else2_text) {
                this.img_else2_text = img_else2_text;
            }

            public String getImg_else3_text() {
                return img_else3_text;
            }

            public void setImg_else3_text(String img_else3_text) {
                this.img_else3_text = img_else3_text;
            }

            public String getImg_else4_text() {
                return img_else4_text;
            }

            public void setImg_else4_text(String img_else4_text) {
                this.img_else4_text = img_else4_text;
            }

            public String getImg_else5_text() {
                return img_else5_text;
            }

            public void setImg_else5_text(String img_else5_text) {
                this.img_else5_text = img_else5_text;
            }

            public String getBuy_gift_unit() {
                return buy_gift_unit;
            }

            public void setBuy_gift_unit(String buy_gift_unit) {
                this.buy_gift_unit = buy_gift_unit;
            }

            private String buy_gift_unit;

            /**
             * 获取经过活动打折后的商品单价
             */
            public String getRealPrice() {
                // Returns the stored text as is. Nothing in this class derives it from the other
                // price or activity fields, so it reads as an empty string until setRealPrice is
                // called.
                return realPrice;
            }

            public void setRealPrice(String realPrice) {
                this.realPrice = realPrice;
            }

            public String getMax_protection_price() {
                return max_protection_price;
            }

            public void setMax_protection_price(String max_protection_price) {
                this.max_protection_price = max_protection_price;
            }

            public boolean isInPromoton() {
                return inPromoton;
            }

            public void setInPromoton(boolean inPromoton) {
                this.inPromoton = inPromoton;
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

            public String getErp_id() {
                return erp_id;
            }

            public void setErp_id(String erp_id) {
                this.erp_id = erp_id;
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

            public int getTop() {
                return Top;
            }

            public void setTop(int i) {
                Top = i;
            }

            public String getImg_big() {
                return img_big;
            }

            public void setImg_big(String img_big) {
                this.img_big = img_big;
            }

            public int getPrice_on() {
                return price_on;
            }

            public String getIf_goods_mate() {
                return if_goods_mate;
            }

            public void setIf_goods_mate(String if_goods_mate) {
               this.if_goods_mate = if_goods_mate;
            }

            public String getBuy_goods_id() {
                return buy_goods_id;
            }

            public void setBuy_goods_id(String buy_goods_id) {
               this.buy_goods_id = buy_goods_id;
            }

            public void setPrice_on(int price_on) {
                this.price_on = price_on;
            }

            public String getImg_else() {
                return img_else;
            }

            public void setImg_else(String img_else) {
                this.img_else = img_else;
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

            public int getUnitState() {
                return unitState;
            }

            /**
             * Accepts any int, not just the two values described beside the field.
             */
            public void setUnitState(int unitState) {
                this.unitState = unitState;
            }

            /**
             * Returns the double as stored, so callers showing it as a whole count must round or
             * format it themselves; with plain string concatenation 2.0 prints as "2.0".
             */
            public double getCommodityNum() {
                return commodityNum;
            }

            /**
             * Accepts any double, including negative values, NaN or infinity; nothing here bounds
             * the quantity.
             */
            public void setCommodityNum(double commodityNum) {
                this.commodityNum = commodityNum;
            }

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public String getBig_unit() {
                return big_unit;
            }

            public void setBig_unit(String big_unit) {
                this.big_unit = big_unit;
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

            public String getDefault_unit() {
                return default_unit;
            }

            public void setDefault_unit(String default_unit) {
                this.default_unit = default_unit;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOnsale() {
                return onsale;
            }

            public void setOnsale(String onsale) {
                this.onsale = onsale;
            }

            public String getOver() {
                return over;
            }

            public void setOver(String over) {
                this.over = over;
            }

            public String getSmall_unit() {
                return small_unit;
            }

            public void setSmall_unit(String small_unit) {
                this.small_unit = small_unit;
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

            public String getStore() {
                return store;
            }

            public void setStore(String store) {
                this.store = store;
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


            public String getUnit_change_num() {
                return unit_change_num;
            }

            public void setUnit_change_num(String unit_change_num) {
                this.unit_change_num = unit_change_num;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * Two items are equal when their ids match, whatever their other fields hold. For
             * example, an item with id "42" and quantity 1 equals another with id "42" and
             * quantity 3, so ArrayList.contains, indexOf and remove find either one by id alone.
             */
            @Override
            public boolean equals(Object o) {
                // Same reference short-cuts the comparison.
                if (this == o) return true;
                // instanceof also rejects null, and it lets an instance of a subclass compare
                // equal to a DatasBean with the same id.
                if (!(o instanceof DatasBean)) return false;
                DatasBean goods = (DatasBean) o;
                // Objects.equals treats two null ids as equal, so every item whose id was never
                // set equals every other such item.
                return Objects.equals(getId(), goods.getId());
            }

            @Override
            public int hashCode() {
                // Hashes only the id so it stays consistent with equals; a null id hashes to 31
                // through Objects.hash. Because the id is mutable, calling setId on an item
                // already held in a HashSet or used as a HashMap key leaves it under its old hash,
                // and lookups by the new id miss it.
                return Objects.hash(getId());
            }

            public String getLast_pack_unit() {
                return last_pack_unit;
            }

            public void setLast_pack_unit(String last_pack_unit) {
                this.last_pack_unit = last_pack_unit;
            }
        }
    }

    /**
     * Declared after the body classes but part of the same envelope; null until setHead is called.
     */
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Status section of the response. code, msg and time are all text with no initial value, so a
     * status check that calls a method on getCode() must first rule out null.
     */
    public static class HeadBean implements Serializable {

        private String code;
        private String msg;
        /**
         * Held as text; this class does not parse or check its format.
         */
        private String time;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
