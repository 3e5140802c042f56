/*
 * Holds one response listing a user's coupon records, with the same head and body wrapping as
 * GoodsCouponListBean. Each Datas entry adds receive state, use state, times and coupon_url, and
 * has no price or counters. Both files declare nested classes named HeadBean, BodyBean and Datas
 * that are distinct types, so code using both must qualify them, for example
 * GoodsCouponLogListBean.Datas. All leaf values are raw Strings that are null until set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCouponLogListBean implements Serializable{

    private HeadBean head;
    /**
     * Null if never set, and getBody().getDatas() then fails with NullPointerException, so callers
     * check each level.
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
     * This is a separate type from GoodsCouponListBean.HeadBean even though its fields match, so
     * one cannot be assigned to the other.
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

    public static class BodyBean {
        /**
         * The list reference is stored as given and is not copied, so it may be null, empty or
         * shared with the caller.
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
     * One coupon record with 19 String fields and no checks. It is Serializable on its own, so one
     * record can be serialized apart from the response that held it.
     */
    public static class Datas implements Serializable{
        private String id;
        private String owner_id;
        /**
         * The receive and use state, with their times, are separate strings. Nothing here keeps
         * them consistent, so is_used may be set while used_time is still null.
         */
        private String receive_state;
        private String receive_time;
        private String is_used;
        private String goods_id;
        private String goods_name;
        /**
         * Three independent sum/gift pairs, same layout as in GoodsCouponListBean.Datas. An unset
         * second or third pair reads as null.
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
         * The expiry time and the is_expired flag are stored separately, and neither is derived
         * from the other.
         */
        private String expired_time;
        private String is_expired;
        private String used_time;
        /**
         * Kept as an unchecked String: nothing here confirms it is present or well formed before
         * it is used.
         */
        private String coupon_url;

        public String getCoupon_url() {
            return coupon_url;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public String getUsed_time() {
            return used_time;
        }

        public void setUsed_time(String used_time) {
            this.used_time = used_time;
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

        public void setReceive_state(String receive_state) {
            this.receive_state = receive_state;
        }

        public String getReceive_state() {
            return receive_state;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setIs_used(String is_used) {
            this.is_used = is_used;
        }

        public String getIs_used() {
            return is_used;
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

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setIs_expired(String is_expired) {
            this.is_expired = is_expired;
        }

        public String getIs_expired() {
            return is_expired;
        }
    }
}
