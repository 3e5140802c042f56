/*
 * Models a response made of a head and a body. HeadBean holds code, msg and time strings, BodyBean
 * holds one Data, and Data holds goods, price, activity and count fields. Reading a value goes
 * through getBody(), then getData(), then a Data getter, and each step returns null if nothing was
 * set, so callers must check each level. Every leaf field is a string, and nothing is parsed or
 * validated here. Only the outer class declares Serializable.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the class structure changes the derived value.
 */
public class GoodsCouponDetailBean implements Serializable {

    private HeadBean head;
    private BodyBean body;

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
     * Being static nested, HeadBean is created without an outer instance. code, msg and time are
     * stored as given, and this class attaches no meaning to them.
     */
    public static class HeadBean {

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


    /**
     * This static wrapper has exactly one field, so a body carries a single Data, not a list.
     */
    public static class BodyBean {

        private Data data;


        /**
         * Replaces any earlier Data. Passing null clears it, after which getData() returns null.
         */
        public void setData(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }
    }

    /**
     * Data is an inner, non-static class, so each instance is bound to an enclosing
     * GoodsCouponDetailBean and is created through one, as in outer.new Data(). BodyBean, being
     * static, has no enclosing instance to create it from.
     */
    public class Data {
        /**
         * Times are strings with no format checked, so comparing or parsing them is left to
         * callers.
         */
        private String add_time;
        /**
         * The sum and gift fields come in three numbered pairs: unsuffixed, then _2, then _3. Each
         * field is set and read on its own, and nothing requires a pair to be complete or the
         * pairs to be ordered.
         */
        private String activity_buy_sum;
        private String activity_buy_gift;
        private String activity_buy_sum_2;
        private String activity_buy_gift_2;
        private String activity_buy_sum_3;
        private String activity_buy_gift_3;
        /**
         * goods_id and id are separate fields, and the class does not relate them.
         */
        private String goods_id;
        private String goods_unit;
        private String goods_unit_name;
        private String goods_name;
        /**
         * Price is text, and null or non-numeric text is returned unchanged.
         */
        private String price;
        private String id;
        private String expired_time;
        private String photo_owner_id;
        private String photo_sid;
        /**
         * Counts are strings, so changing one means parsing it, updating it and setting it back.
         */
        private String share_count;
        private String receive_count;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPhoto_owner_id(String photo_owner_id) {
            this.photo_owner_id = photo_owner_id;
        }

        public String getPhoto_owner_id() {
            return photo_owner_id;
        }

        public void setPhoto_sid(String photo_sid) {
            this.photo_sid = photo_sid;
        }

        public String getPhoto_sid() {
            return photo_sid;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setActivity_buy_sum(String activity_buy_sum) {
            this.activity_buy_sum = activity_buy_sum;
        }

        public String getActivity_buy_sum() {
            return activity_buy_sum;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        public String getActivity_buy_gift() {
            return activity_buy_gift;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getShare_count() {
            return share_count;
        }

        public void setReceive_count(String receive_count) {
            this.receive_count = receive_count;
        }

        public String getReceive_count() {
            return receive_count;
        }
    }
}
