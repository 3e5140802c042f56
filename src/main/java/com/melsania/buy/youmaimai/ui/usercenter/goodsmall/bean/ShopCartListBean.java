/*
 * Holds a shopping-cart list response as plain mutable data. It has a head with code, message and
 * time strings, and a body with the entry list plus cart-level summary strings. Every value is
 * stored and returned exactly as set: no method parses, validates or computes anything, so counts
 * and prices stay text. All three nested types implement Serializable, so a filled instance can be
 * serialized whole. Each field reads null (or 0 for isTop) until its setter runs.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level container whose body and head are set independently, so either can still be null when
 * the other is filled.
 */
public class ShopCartListBean implements Serializable {
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Stays null until setBody runs, so chaining getBody().getList() on a bean whose body was
     * never set throws NullPointerException.
     */
    private BodyBean body;
    private HeadBean head;


    /**
     * Cart-level part: the entry list plus total_num, total_price and is_change, none of which is
     * derived from the list here.
     */
    public static class BodyBean implements Serializable {
        /**
         * Stores the caller's list reference without copying it. Later changes to that list, or to
         * the one returned by getList, show up in this bean.
         */
        public void setList(ArrayList<DatasBean> data) {
            this.list = data;
        }

        public ArrayList<DatasBean> getList() {
            return list;
        }

        /**
         * Null until setList runs, which callers iterating it must treat differently from an empty
         * list.
         */
        private ArrayList<DatasBean> list;

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        private String total_num;


        /**
         * Kept as text, so summing or comparing amounts needs parsing first; nothing here keeps it
         * in step with the per-entry total_price values.
         */
        private String total_price;

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        /**
         * Shares its name with the per-entry is_change field but is stored separately, so setting
         * one never touches the other.
         */
        private String is_change;

        public void setIs_change(String is_change) {
            this.is_change = is_change;
        }

        public String getIs_change() {
            return is_change;
        }
    }

    /**
     * Status part of the response; code, msg and time are kept as strings and not interpreted
     * here.
     */
    public static class HeadBean implements Serializable {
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

        private String code;
        private String msg;
        private String time;

    }


    /**
     * One cart entry. It is an inner (non-static) class, so every instance holds a hidden
     * reference to an enclosing ShopCartListBean and can only be created through one, as outer.new
     * DatasBean(). Serializing an entry therefore also writes out that enclosing bean.
     */
    public class DatasBean implements Serializable {

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpec() {
            return spec;
        }

        private String spec;

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        private String is_collect;

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_img() {
            return goods_img;
        }

        private String goods_img;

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

        private String tag_url_three;
        private String tag_url_two;

        public String getIs_promotion() {
            return is_promotion;
        }

        public void setIs_promotion(String is_promotion) {
            this.is_promotion = is_promotion;
        }

        private String is_promotion;

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        private String promotion_type;

        public String getPromotion_version() {
            return promotion_version;
        }

        public void setPromotion_version(String promotion_version) {
            this.promotion_version = promotion_version;
        }

        private String promotion_version;

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        private String promotion_id;

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        private String gift_num;

        public String getIs_change() {
            return is_change;
        }

        public void setIs_change(String is_change) {
            this.is_change = is_change;
        }

        private String is_change;

        public String getPack_goods_num() {
            return pack_goods_num;
        }

        public void setPack_goods_num(String pack_goods_num) {
            this.pack_goods_num = pack_goods_num;
        }

        private String pack_goods_num;

        public String getPack_goods_unit() {
            return pack_goods_unit;
        }

        public void setPack_goods_unit(String pack_goods_unit) {
            this.pack_goods_unit = pack_goods_unit;
        }

        private String pack_goods_unit;
        // 商品名
        private String name;
        /**
         * The only primitive field, so it defaults to 0 rather than null, and an unset value
         * cannot be told apart from an explicit 0.
         */
        private int isTop;
        /**
         * Stored separately from goods_id; nothing here ties the two identifiers together.
         */
        private String id;
        private String owner_id;
        // 商品ID
        private String goods_id;
        private String price;
        private String goods_unit;
        private String goods_num;
        /**
         * Per-entry amount held as text and never recomputed. With price "2.50" and goods_num "4",
         * this still returns whatever was last set, not "10.00".
         */
        private String total_price;
        private String photo_owner_id;
        private String ifcm;

        /**
         * 商品语言包箱单位
         */
        private String pack_big_unit;  //箱
        /**
         * 商品语言包箱名称
         */
        private String pack_big_unit_name;
        /**
         * 商品语言包包单位
         */
        private String pack_small_unit; //包
        /**
         * 商品语言包包名称
         */
        private String pack_small_unit_name;
        /**
         * 箱转包的数量
         */
        private String pack_change_num;
        /**
         * 箱单位
         */
        private String big_unit;
        /**
         * 箱名称
         */
        private String big_unit_name;
        /**
         * 包单位
         */
        private String small_unit; //包
        /**
         * 包名称
         */
        private String small_unit_name;
        /**
         * 箱转包的数量
         */
        private String change_num;


        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        /**
         * Quantity stored as text; no check for zero, negative or non-numeric values happens here.
         */
        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setPhoto_owner_id(String photo_owner_id) {
            this.photo_owner_id = photo_owner_id;
        }

        public String getPhoto_owner_id() {
            return photo_owner_id;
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

        public void setPack_big_unit_name(String pack_big_unit_name) {
            this.pack_big_unit_name = pack_big_unit_name;
        }

        public String getPack_big_unit_name() {
            return pack_big_unit_name;
        }

        public void setPack_small_unit(String pack_small_unit) {
            this.pack_small_unit = pack_small_unit;
        }

        public String getPack_small_unit() {
            return pack_small_unit;
        }

        public void setPack_small_unit_name(String pack_small_unit_name) {
            this.pack_small_unit_name = pack_small_unit_name;
        }

        public String getPack_small_unit_name() {
            return pack_small_unit_name;
        }

        /**
         * Held as a string, for example "12". A caller converting 3 boxes to packs must parse it
         * first (3 × 12 = 36), and Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        /**
         * Independent of pack_change_num: setting one leaves the other unchanged, so the two can
         * disagree.
         */
        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getChange_num() {
            return change_num;
        }
    }
}
