/*
 * Holds one coupon-list response: a head with code, msg and time strings, and a body whose datas
 * list carries one Datas entry per coupon. Callers read status from getHead() and entries from
 * getBody().getDatas(). Every level is a separate object that stays null until its setter runs, so
 * each step of that chain needs a null check. Every leaf value is kept as a raw String, so
 * numbers, flags and times are neither parsed nor checked here.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCouponListBean implements Serializable{

    private HeadBean head;
    /**
     * Null when the response has no body, and calling getDatas() on it then throws
     * NullPointerException, so check it before going deeper.
     */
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
     * The status block has three plain strings with no defaults. Because code is a String, compare
     * it with equals rather than ==, since two equal strings need not be the same object.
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
     * Wraps the entry list without copying it, so a caller that changes the list it passed in also
     * changes what getDatas() returns.
     */
    public static class BodyBean {
        /**
         * Null, not empty, if no list was ever set. Loops over it must guard against null as well
         * as against an empty list.
         */
        private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }
    }

    /**
     * One coupon entry with 19 String fields and no validation. It implements Serializable itself,
     * so a single entry can be serialized apart from the response that held it.
     */
    public static class Datas implements Serializable{
        private String id;
        private String photo_owner_id;
        private String photo_sid;
        private String goods_id;
        private String goods_name;
        /**
         * Three numbered activity_buy_sum/activity_buy_gift pairs are stored independently.
         * Nothing ties a sum to its gift, and a pair that was never set stays null rather than an
         * empty string.
         */
        private String activity_buy_sum;
        private String activity_buy_gift;
        private String activity_buy_sum_2;
        private String activity_buy_gift_2;
        private String activity_buy_sum_3;
        private String activity_buy_gift_3;
        private String goods_unit;
        private String goods_unit_name;
        /**
         * Price is kept as text, so it must be parsed before any arithmetic.
         * Double.parseDouble("12.50") gives 12.5, but a null value throws NullPointerException and
         * a non-numeric one throws NumberFormatException.
         */
        private String price;
        private String expired_time;
        private String add_time;
        /**
         * Both counters are strings, so sort or compare them only after parsing. As text, "9"
         * ranks above "10" because '9' comes after '1'.
         */
        private String share_count;
        private String receive_count;
        /**
         * The expiry flag stays a String with no conversion to boolean, so callers must compare it
         * with equals against the exact value they expect.
         */
        private String is_expired;

        public String getIs_expired() {
            return is_expired;
        }

        public void setIs_expired(String is_expired) {
            this.is_expired = is_expired;
        }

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
