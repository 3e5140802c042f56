/*
 * Wraps a single DatasBean, not a list, describing one coupon to share. Its fields mirror the
 * coupon entries in GoodsCouponListBean, except that price is an int here and there is a
 * coupon_url. The wrapper and its datas are null until set, so getDatas() needs a null check
 * before any field is read.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class MomentsShareBean {

    /**
     * A single object, so no list handling applies, but it is null if never set.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * One shared coupon with String fields plus an int price. It does not implement Serializable,
     * unlike GoodsCouponListBean.Datas.
     */
    public static class DatasBean {
        private String id;
        private String goods_id;
        private String goods_name;
        /**
         * Three independent sum/gift pairs. A pair left unset reads as null, not as an empty
         * string.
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
         * An int, unlike the String price in GoodsCouponListBean.Datas, so it defaults to 0 when
         * never set. A price of 0 cannot be told apart from a missing one, and copying a String
         * price into it requires Integer.parseInt, which rejects decimals such as "12.50".
         */
        private int price;
        private String expired_time;
        /**
         * The URL is stored unchecked, so callers must handle null before using it.
         */
        private String coupon_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getPrice() {
            return price;
        }

        /**
         * Takes only whole numbers, so a fractional price cannot be stored here without being
         * rounded or truncated by the caller first.
         */
        public void setPrice(int price) {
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
