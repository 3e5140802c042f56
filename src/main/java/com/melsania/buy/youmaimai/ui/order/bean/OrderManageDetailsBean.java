/*
 * Holds one detail record inside a head/body pair: the outer object keeps a HeadBean and a
 * BodyBean, the body keeps exactly one Datas, and Datas keeps the per-record fields. Nothing here
 * computes or checks a value, so every getter returns what its setter last stored, or null if it
 * was never set. Reading a field means calling getBody(), then getDatas(), then the field getter,
 * and each step can yield null when that level was never filled. Every Datas field is a String, so
 * quantities, prices, costs and rates are text, and any arithmetic happens in the caller after
 * parsing.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class OrderManageDetailsBean {

    /**
     * Stored as given; no code in this class reads its contents.
     */
    private HeadBean head;
    /**
     * Null until setBody is called, so a chained getBody().getDatas() throws NullPointerException
     * unless the caller checks first.
     */
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be created without an OrderManageDetailsBean instance. It wraps a
     * single Datas rather than a list, which means one body describes at most one record.
     */
    public static class BodyBean {

        /**
         * A single object, not a collection; a second record can only replace the first through
         * setDatas.
         */
        private Datas datas;

        public void setDatas(Datas datas) {
            this.datas = datas;
        }

        public Datas getDatas() {
            return datas;
        }

        /**
         * A flat record of strings. Field names are mostly snake_case with exceptions such as
         * orderId, and each accessor keeps the field's spelling, e.g. getSite_id for site_id. If a
         * library that matches keys to field names fills this class, renaming a field also changes
         * the key it reads, so a field and both of its accessors must change together.
         */
        public static class Datas {

            /**
             * id and orderId are separate fields, and nothing here keeps them related.
             */
            private String id;
            private String ifcm;
            private String site_name;
            private String site_short_name;
            private String goods_unit;
            /**
             * goods_small_num, goods_num and goods_big_num are independent strings. No code here
             * keeps them consistent with each other or with change_num.
             */
            private String goods_small_num;
            private String goods_num;
            private String site_id;
            private String goods_id;
            /**
             * Prices are text, e.g. "3.50"; new BigDecimal("3.50") keeps that exact. An empty
             * string throws NumberFormatException there and null throws NullPointerException, so
             * both cases need handling before any parse.
             */
            private String goods_price;
            private String name;
            private String goods_sum_price;
            private String user_name;
            private String telphone;
            private String list_time;
            private String change_num;
            /**
             * The unit codes and their *_name display fields are stored side by side as plain
             * strings, with no lookup between a code and its name.
             */
            private String big_unit;
            private String small_unit;
            private String small_unit_name;
            private String big_unit_name;
            private String goods_unit_name;
            private String goods_big_num;
            /**
             * The arrive_*, *_cost and *_shipping_fee values come in big/small pairs, and each
             * member of a pair is set and read on its own.
             */
            private String arrive_big_cost;
            private String orderId;
            private String cost;
            private String arrive_small_cost;
            private String big_cost;
            private String small_shipping_fee;
            private String big_shipping_fee;

            /**
             * Set and read like the other strings; nothing here ties it to goods_num or the unit
             * fields.
             */
            private String pack_goods_num;

            private String act_num;
            private String buy_gift_unit;
            private String activity_buy_gift;
            /**
             * gross_profit, gross_profit_price and gross_profit_rate are only stored. None is
             * derived from the others or from cost and price here, so all three must be supplied.
             */
            private String gross_profit;
            private String gross_profit_price;
            private String gross_profit_rate;

            public String getSite_id() {
                return site_id;
            }

            public void setSite_id(String site_id) {
                this.site_id = site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public String getSite_short_name() {
                return site_short_name;
            }

            public void setSite_short_name(String site_short_name) {
                this.site_short_name = site_short_name;
            }

            public String getIfcm() {
                return ifcm;
            }

            public void setIfcm(String ifcm) {
                this.ifcm = ifcm;
            }

            public String getPack_goods_num() {
                return pack_goods_num;
            }

            public void setPack_goods_num(String pack_goods_num) {
                this.pack_goods_num = pack_goods_num;
            }

            /**
             * From here the setter comes before the getter. This is layout only, and no behaviour
             * depends on the order.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setGoods_sum_price(String goods_sum_price) {
                this.goods_sum_price = goods_sum_price;
            }

            public String getGoods_sum_price() {
                return goods_sum_price;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setList_time(String list_time) {
                this.list_time = list_time;
            }

            public String getList_time() {
                return list_time;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_unit(String goods_unit) {
                this.goods_unit = goods_unit;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public void setAct_num(String act_num) {
                this.act_num = act_num;
            }

            public String getAct_num() {
                return act_num;
            }

            public void setBuy_gift_unit(String buy_gift_unit) {
                this.buy_gift_unit = buy_gift_unit;
            }

            public String getBuy_gift_unit() {
                return buy_gift_unit;
            }

            public void setActivity_buy_gift(String activity_buy_gift) {
                this.activity_buy_gift = activity_buy_gift;
            }

            public String getActivity_buy_gift() {
                return activity_buy_gift;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getCost() {
                return cost;
            }

            public void setBig_cost(String big_cost) {
                this.big_cost = big_cost;
            }

            public String getBig_cost() {
                return big_cost;
            }


            public void setGross_profit(String gross_profit) {
                this.gross_profit = gross_profit;
            }

            public String getGross_profit() {
                return gross_profit;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getTelphone() {
                return telphone;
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

            public void setBig_unit_name(String big_unit_name) {
                this.big_unit_name = big_unit_name;
            }

            public String getBig_unit_name() {
                return big_unit_name;
            }

            public void setSmall_unit_name(String small_unit_name) {
                this.small_unit_name = small_unit_name;
            }

            public String getSmall_unit_name() {
                return small_unit_name;
            }

            public void setGoods_unit_name(String goods_unit_name) {
                this.goods_unit_name = goods_unit_name;
            }

            public String getGoods_unit_name() {
                return goods_unit_name;
            }

            public void setGross_profit_rate(String gross_profit_rate) {
                this.gross_profit_rate = gross_profit_rate;
            }

            public String getGross_profit_rate() {
                return gross_profit_rate;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGross_profit_price(String gross_profit_price) {
                this.gross_profit_price = gross_profit_price;
            }

            public String getGross_profit_price() {
                return gross_profit_price;
            }



            /**
             * Fee and arrival-cost accessors return the raw strings, so a missing value reads back
             * as null, not as zero.
             */
            public String getBig_shipping_fee() {
                return big_shipping_fee;
            }

            public void setBig_shipping_fee(String big_shipping_fee) {
                this.big_shipping_fee = big_shipping_fee;
            }

            public String getSmall_shipping_fee() {
                return small_shipping_fee;
            }

            public void setSmall_shipping_fee(String small_shipping_fee) {
                this.small_shipping_fee = small_shipping_fee;
            }

            public String getArrive_big_cost() {
                return arrive_big_cost;
            }

            public void setArrive_big_cost(String arrive_big_cost) {
                this.arrive_big_cost = arrive_big_cost;
            }

            public String getArrive_small_cost() {
                return arrive_small_cost;
            }

            public void setArrive_small_cost(String arrive_small_cost) {
                this.arrive_small_cost = arrive_small_cost;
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
        }
    }
}
