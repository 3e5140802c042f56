/*
 * Models the response for a single promotion: one data object whose fields mirror PromotionBean's
 * list entries, plus promotion_version. Unlike PromotionBean.DatasBean, DataBean does not
 * implement MultiItemEntity, so promotion_type is never parsed here and stays a plain string.
 * Every accessor plainly reads or writes its field, so numeric checks, tier logic and price
 * arithmetic all happen in callers. Fields that are never set stay null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class PromotionInfoBean {

    /**
     * data : {"food_type":"购物","goods_unit":"5","spec":"500g*12*1","erp_id":"000","goods_id":"1","goods_unit_name":"件","big_unit":"1","buy_first_num":"1","first_gift":"1","buy_second_num":"1","second_gift":"1","buy_third_num":"1","third_gift":"1","promotion_goods_id":"1","promotion_type":"1","ladder_first_price":"1","ladder_second_price":"1","ladder_third_price":"1","goods_img":"https://xx1.jpg","discount_price":"1","miaosha_price":"1","name":"测试商品","is_delete":"0","is_promotion":"0","add_time":"2019-01-01","big_unit_name":"包","small_unit":"1","small_unit_name":"只","promotion_version":"1"}
     */

    private DataBean data;

    /**
     * Returns null until data is set, so callers that chain into its getters need a null check
     * first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has the same field names as PromotionBean.DatasBean but is a separate class with no shared
     * supertype. Code that handles both cannot treat them as one type, and a field added to one is
     * not present in the other.
     */
    public static class DataBean {
        /**
         * food_type : 购物
         * goods_unit : 5
         * spec : 500g*12*1
         * erp_id : 000
         * goods_id : 1
         * goods_unit_name : 件
         * big_unit : 1
         * buy_first_num : 1
         * first_gift : 1
         * buy_second_num : 1
         * second_gift : 1
         * buy_third_num : 1
         * third_gift : 1
         * promotion_goods_id : 1
         * promotion_type : 1
         * ladder_first_price : 1
         * ladder_second_price : 1
         * ladder_third_price : 1
         * goods_img : https://xx1.jpg
         * discount_price : 1
         * miaosha_price : 1
         * name : 测试商品
         * is_delete : 0
         * is_promotion : 0
         * add_time : 2019-01-01
         * big_unit_name : 包
         * small_unit : 1
         * small_unit_name : 只
         * promotion_version : 1
         */

        private String food_type;
        /**
         * goods_unit is taken as received ("5" here, "4" in the list sample), with no mapping to
         * goods_unit_name in this class.
         */
        private String goods_unit;
        private String spec;
        private String erp_id;
        private String goods_id;
        private String goods_unit_name;
        /**
         * Holds big_unit and small_unit but declares no big_unit_name or small_unit_name fields or
         * getters. Unit labels are therefore not available from this object, although the sample
         * comment lists them.
         */
        private String big_unit;
        /**
         * The same three buy/gift tiers and three ladder prices as the list entries. Which ones
         * apply depends on promotion_type, and the class never clears the unused ones.
         */
        private String buy_first_num;
        private String first_gift;
        private String buy_second_num;
        private String second_gift;
        private String buy_third_num;
        private String third_gift;
        private String promotion_goods_id;
        /**
         * Kept as the raw string; compare it with equals against codes such as "1", since this
         * class offers no parsed form.
         */
        private String promotion_type;
        private String ladder_first_price;
        private String ladder_second_price;
        private String ladder_third_price;
        private String goods_img;
        /**
         * discount_price and miaosha_price sit side by side for every type; nothing here blanks
         * the one that does not apply.
         */
        private String discount_price;
        private String miaosha_price;
        private String name;
        /**
         * is_delete and is_promotion are string flags, "0" in the sample; use equals, since == on
         * Strings compares references.
         */
        private String is_delete;
        private String is_promotion;
        /**
         * A date string such as "2019-01-01", never parsed here.
         */
        private String add_time;
        private String small_unit;
        /**
         * promotion_version exists only in this single-promotion bean, not in the list entries, so
         * it cannot be read from PromotionBean rows.
         */
        private String promotion_version;
        /**
         * Both standard prices are absent from the sample, so expect null unless the response
         * includes them.
         */
        private String big_standard_price;//大几件原价
        private String small_standard_price;//中件数原价

        public String getPromotion_version() {
            return promotion_version;
        }

        public void setPromotion_version(String promotion_version) {
            this.promotion_version = promotion_version;
        }

        public String getBig_standard_price() {
            return big_standard_price;
        }

        public void setBig_standard_price(String big_standard_price) {
            this.big_standard_price = big_standard_price;
        }

        public String getSmall_standard_price() {
            return small_standard_price;
        }

        public void setSmall_standard_price(String small_standard_price) {
            this.small_standard_price = small_standard_price;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getPromotion_goods_id() {
            return promotion_goods_id;
        }

        public void setPromotion_goods_id(String promotion_goods_id) {
            this.promotion_goods_id = promotion_goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        public String getBuy_first_num() {
            return buy_first_num;
        }

        public void setBuy_first_num(String buy_first_num) {
            this.buy_first_num = buy_first_num;
        }

        public String getFirst_gift() {
            return first_gift;
        }

        public void setFirst_gift(String first_gift) {
            this.first_gift = first_gift;
        }

        public String getBuy_second_num() {
            return buy_second_num;
        }

        public void setBuy_second_num(String buy_second_num) {
            this.buy_second_num = buy_second_num;
        }

        public String getSecond_gift() {
            return second_gift;
        }

        public void setSecond_gift(String second_gift) {
            this.second_gift = second_gift;
        }

        public String getBuy_third_num() {
            return buy_third_num;
        }

        public void setBuy_third_num(String buy_third_num) {
            this.buy_third_num = buy_third_num;
        }

        public String getThird_gift() {
            return third_gift;
        }

        public void setThird_gift(String third_gift) {
            this.third_gift = third_gift;
        }

        public String getLadder_first_price() {
            return ladder_first_price;
        }

        public void setLadder_first_price(String ladder_first_price) {
            this.ladder_first_price = ladder_first_price;
        }

        public String getLadder_second_price() {
            return ladder_second_price;
        }

        public void setLadder_second_price(String ladder_second_price) {
            this.ladder_second_price = ladder_second_price;
        }

        public String getLadder_third_price() {
            return ladder_third_price;
        }

        public void setLadder_third_price(String ladder_third_price) {
            this.ladder_third_price = ladder_third_price;
        }

        public String getMiaosha_price() {
            return miaosha_price;
        }

        public void setMiaosha_price(String miaosha_price) {
            this.miaosha_price = miaosha_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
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

        public String getIs_promotion() {
            return is_promotion;
        }

        public void setIs_promotion(String is_promotion) {
            this.is_promotion = is_promotion;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFood_type() {
            return food_type;
        }

        public void setFood_type(String food_type) {
            this.food_type = food_type;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }
    }
}
