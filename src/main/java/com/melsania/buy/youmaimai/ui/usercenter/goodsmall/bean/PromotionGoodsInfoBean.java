/*
 * Models a response made of a head and a body, where the body wraps a single Data object holding
 * one goods entry's promotion details as Strings. All parts are mutable with plain getters and
 * setters and no logic. HeadBean here is the nested class declared in this file, not the model
 * package's HeadBean used by IsShoppingInfoBean, so the two response types do not share a head
 * type. Every class in the file implements Serializable, which the non-static Data class needs,
 * because serializing a Data also writes the enclosing PromotionGoodsInfoBean it belongs to.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import java.io.Serializable;

public class PromotionGoodsInfoBean implements Serializable {

    private BodyBean body;
    private HeadBean head;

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
     * Static nested, so it can be built without an outer instance; its one data reference stays
     * null until setData is called.
     */
    public static class BodyBean implements Serializable {

        /**
         * A single Data reference, not a collection, so one body carries exactly one entry.
         */
        private Data data;

        public void setData(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }
    }

    /**
     * Declared without static, so a Data instance can only be created through an enclosing
     * PromotionGoodsInfoBean (outer.new Data()) and keeps a hidden reference to it; code that
     * builds Data reflectively needs that outer instance too.
     */
    public class Data implements Serializable {

        private String add_time;
        private String erp_id;
        private String name;
        private String food_type;
        private String spec;
        private String goods_img;
        private String promotion_type;//活动类型(0 满减 1 满赠   2 买赠   3 单品降价)

        /**
         * Returns the raw String flag; callers compare text and must allow for null when it was
         * never set.
         */
        public String getIs_out() {
            return is_out;
        }

        public void setIs_out(String is_out) {
            this.is_out = is_out;
        }

        private String promotion_goods_id;
        private String is_out;
        /**
         * Three numbered threshold and gift pairs, each a String; the tier count is fixed by these
         * fields, so a fourth tier would need new fields and accessors.
         */
        private String  buy_first_num;
        private String  first_gift;
        private String  buy_second_num;
        private String  second_gift;
        private String  buy_third_num;
        private String  third_gift;
        /**
         * Three numbered ladder prices in the same fixed first, second, third layout, kept
         * separately from miaosha_price and discount_price.
         */
        private String ladder_first_price;
        private String ladder_second_price;
        private String ladder_third_price;
        /**
         * All prices are text with no parsing here, so any comparison or arithmetic is left to the
         * caller.
         */
        private String miaosha_price;
        private String discount_price;
        /**
         * goods_id and promotion_goods_id are distinct fields; nothing in this class links them.
         */
        private String goods_id;
        /**
         * The unit and its display name are set independently, so one can be present while the
         * other is null.
         */
        private String goods_unit;
        private String goods_unit_name;
        /**
         * is_promotion and is_delete are String flags that stay null until set.
         */
        private String is_promotion;
        private String is_delete;


        public void setPromotion_goods_id(String promotion_goods_id) {
            this.promotion_goods_id = promotion_goods_id;
        }

        public String getPromotion_goods_id() {
            return promotion_goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setBuy_first_num(String buy_first_num) {
            this.buy_first_num = buy_first_num;
        }

        public String getBuy_first_num() {
            return buy_first_num;
        }

        public void setFirst_gift(String first_gift) {
            this.first_gift = first_gift;
        }

        public String getFirst_gift() {
            return first_gift;
        }

        public void setBuy_second_num(String buy_second_num) {
            this.buy_second_num = buy_second_num;
        }

        public String getBuy_second_num() {
            return buy_second_num;
        }

        public void setSecond_gift(String second_gift) {
            this.second_gift = second_gift;
        }

        public String getSecond_gift() {
            return second_gift;
        }

        public void setBuy_third_num(String buy_third_num) {
            this.buy_third_num = buy_third_num;
        }

        public String getBuy_third_num() {
            return buy_third_num;
        }

        public void setThird_gift(String third_gift) {
            this.third_gift = third_gift;
        }

        public String getThird_gift() {
            return third_gift;
        }

        public void setLadder_first_price(String ladder_first_price) {
            this.ladder_first_price = ladder_first_price;
        }

        public String getLadder_first_price() {
            return ladder_first_price;
        }

        public void setLadder_second_price(String ladder_second_price) {
            this.ladder_second_price = ladder_second_price;
        }

        public String getLadder_second_price() {
            return ladder_second_price;
        }

        public void setLadder_third_price(String ladder_third_price) {
            this.ladder_third_price = ladder_third_price;
        }

        public String getLadder_third_price() {
            return ladder_third_price;
        }

        public void setMiaosha_price(String miaosha_price) {
            this.miaosha_price = miaosha_price;
        }

        public String getMiaosha_price() {
            return miaosha_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setIs_promotion(String is_promotion) {
            this.is_promotion = is_promotion;
        }

        public String getIs_promotion() {
            return is_promotion;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setFood_type(String food_type) {
            this.food_type = food_type;
        }

        public String getFood_type() {
            return food_type;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpec() {
            return spec;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }

    /**
     * Separate from the model package HeadBean; code, msg and time are all Strings, so a numeric
     * code check must compare text.
     */
    public static class HeadBean implements Serializable {

        private String code;
        private String msg;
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
