/*
 * Holds one page of topic goods returned by the list interface: two count strings and a list of
 * DatasBean rows. Each DatasBean carries one good's ids, name, image, spec, units, prices and
 * three quantity/gift/ladder-price tiers, all stored as Strings behind plain getters and setters.
 * The only logic is DatasBean.getItemType, which turns promotion_type into the int row type a
 * multi-type list adapter from the BaseRecyclerViewAdapterHelper library uses to choose a layout.
 * Callers parse any numeric string themselves.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 *  专题商品列表接口返回数据
 */
public class TopicGoodsListBean {

    /** 专题商品总数、进行中的商品数量 */
    private String total_count;
    /**
     * Kept as text like total_count, so a caller needing a number must parse it and handle null or
     * a non-numeric value.
     */
    private String doing_count;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * edits through either are seen by both; it stays null until set.
     */
    private List<DatasBean> datas;

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getDoing_count() {
        return doing_count;
    }

    public void setDoing_count(String doing_count) {
        this.doing_count = doing_count;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One good in the topic list; because it implements MultiItemEntity, the list adapter asks
     * each row for getItemType to decide which layout to inflate.
     */
    public static class DatasBean implements MultiItemEntity {

        /**
         * Three separate ids are kept (promotion_goods_id, topic_goods_id and goods_id below);
         * nothing in this class links or checks them against each other.
         */
        private String promotion_goods_id;
        private String is_out;
        private String name;
        /**
         * The only field this class interprets: getItemType parses it, so it must hold decimal
         * integer text before the row is shown.
         */
        private String promotion_type;
        private String food_type;
        private String spec;
        private String goods_img;
        private String erp_id;
        private String topic_goods_id;
        /**
         * The tiers come as triples sharing an ordinal, buy_*_num with *_gift and ladder_*_price
         * for first, second and third; the declaration order is mixed, but the getters below group
         * each triple.
         */
        private String buy_first_num;
        private String first_gift;
        private String second_gift;
        private String buy_second_num;
        private String buy_third_num;
        private String ladder_first_price;
        private String third_gift;
        private String ladder_third_price;
        private String ladder_second_price;
        private String goods_id;
        /*秒杀价*/
        private String miaosha_price;
        /*折扣价*/
        private String discount_price;
        private String add_time;
        private String goods_unit;
        private String goods_unit_name;
        /**
         * The two standard prices pair with big_unit/small_unit and their names below; goods_unit
         * and goods_unit_name are kept separately from both.
         */
        private String big_standard_price;
        private String small_standard_price;
        private String big_unit;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        private String is_promotion;

        public String getPromotion_goods_id() {
            return promotion_goods_id;
        }

        public void setPromotion_goods_id(String promotion_goods_id) {
            this.promotion_goods_id = promotion_goods_id;
        }

        public String getIs_out() {
            return is_out;
        }

        public void setIs_out(String is_out) {
            this.is_out = is_out;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getTopic_goods_id() {
            return topic_goods_id;
        }

        public void setTopic_goods_id(String topic_goods_id) {
            this.topic_goods_id = topic_goods_id;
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

        /** 是否删除 */
        private String is_delete;

        /**
         * is_delete is declared among the methods, but Java field placement does not affect its
         * behaviour; it is a plain String like the rest.
         */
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

        /** 列表条目类型即优惠类型 */
        @Override
        public int getItemType() {
            // Integer.parseInt reads promotion_type as a base-10 int: "2" gives item type 2, so
            // the adapter uses whatever layout is registered for 2. A null, empty or non-numeric
            // value such as "2a" throws NumberFormatException, and each call parses again rather
            // than caching.
            return Integer.parseInt(promotion_type);
        }
    }
}
