/*
 * Wraps a single coupon-share record in a data field; the nested DataBean carries that record's
 * goods, receipt, usage, price and three tiered buy-sum and gift pairs as plain strings. getData
 * returns whatever DataBean was last set, or null before that. Every DataBean accessor just reads
 * or writes one field, with no parsing or checks.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

/**
 * Callers must check getData for null before reading coupon details, since nothing assigns data by
 * default.
 */
public class CouponShareInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created without an enclosing CouponShareInfoBean, as
     * in new CouponShareInfoBean.DataBean(). It holds no hidden reference to an outer instance.
     */
    public static class DataBean {

        private String goods_name;
        private String id;
        private String receive_owner_id;
        private String receive_state;
        private String coupon_url;
        private String goods_id;
        /**
         * The buy-sum and gift values come in three tiers: the unsuffixed pair, then _2 and _3.
         * Each is its own field, and the class neither orders the tiers nor compares their sums.
         */
        private String activity_buy_gift;
        private String activity_buy_sum;
        private String is_used;
        /**
         * expired_time and receive_time are text with no parsing, so this class cannot tell
         * whether a coupon has expired. That comparison, and handling null or unexpected formats,
         * belongs to callers.
         */
        private String expired_time;
        private String goods_unit;
        private String goods_unit_name;
        /**
         * price is a string too: "9.90" stays "9.90", with no rounding or numeric check.
         */
        private String price;
        private String receive_time;
        private String activity_buy_sum_2;
        private String activity_buy_gift_2;
        private String activity_buy_sum_3;
        private String activity_buy_gift_3;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceive_owner_id() {
            return receive_owner_id;
        }

        public void setReceive_owner_id(String receive_owner_id) {
            this.receive_owner_id = receive_owner_id;
        }

        public String getReceive_state() {
            return receive_state;
        }

        public void setReceive_state(String receive_state) {
            this.receive_state = receive_state;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        /**
         * Returns the raw string with no conversion to boolean, so callers must compare the text
         * themselves.
         */
        public String getIs_used() {
            return is_used;
        }

        public void setIs_used(String is_used) {
            this.is_used = is_used;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Returns the first-tier sum only; the second and third tiers come from
         * getActivity_buy_sum_2 and getActivity_buy_sum_3.
         */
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

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

    }
}
