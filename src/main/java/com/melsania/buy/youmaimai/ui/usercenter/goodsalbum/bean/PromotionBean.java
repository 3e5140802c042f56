/*
 * Models a promotion-list response as two counts plus a list of promotion entries, each a
 * DatasBean. DatasBean implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library,
 * so a multi-item adapter can call getItemType on each entry to choose its row layout. That item
 * type is the numeric value of promotion_type. All promotion types share the same buy/gift,
 * ladder, discount and miaosha fields, and which of them matter depends on the type, as the
 * comment above getBuy_first_num sets out. Every value is a String, so counts and prices need
 * parsing by the caller.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PromotionBean {

    /**
     * total_count : 6
     * doing_count : 3
     * datas : [{"food_type":"购物","goods_unit":"4","spec":"500g*12*1","erp_id":"000","goods_id":"1","goods_unit_name":"件","big_unit":"1","buy_first_num":"1","first_gift":"2","buy_second_num":"1","second_gift":"2","buy_third_num":"1","third_gift":"2","promotion_goods_id":"1","promotion_type":"1","ladder_first_price":"1","ladder_second_price":"2","ladder_third_price":"1","goods_img":"https://xx1.jpg","discount_price":"5","miaosha_price":"5","name":"123123","is_delete":"0","is_promotion":"0","add_time":"2019-01-01","big_unit_name":"123","small_unit":"1","small_unit_name":"234"},{"food_type":"购物","goods_unit":"4","spec":"500g*12*1","erp_id":"000","goods_id":"1","goods_unit_name":"件","small_unit":"1","small_unit_name":"234","promotion_goods_id":"1","promotion_type":"2","goods_img":"https://xx1.jpg","discount_price":"5","miaosha_price":"5","name":"123123","is_delete":"0","is_promotion":"0","add_time":"2019-01-01","big_unit_name":"123","big_unit":"1"},{"food_type":"购物","goods_unit":"4","spec":"500g*12*1","erp_id":"000","goods_id":"1","goods_unit_name":"件","small_unit":"1","small_unit_name":"234","promotion_goods_id":"1","promotion_type":"3","goods_img":"https://xx1.jpg","discount_price":"5","miaosha_price":"5","name":"123123","is_delete":"0","is_promotion":"0","add_time":"2019-01-01","big_unit_name":"123","big_unit":"1"},{"food_type":"购物","goods_unit":"4","spec":"500g*12*1","erp_id":"000","goods_id":"1","goods_unit_name":"件","promotion_goods_id":"1","promotion_type":"4","buy_first_num":"1","first_gift":"2","goods_img":"https://xx1.jpg","discount_price":"5","miaosha_price":"5","name":"123123","is_delete":"0","is_promotion":"0","add_time":"2019-01-01","big_unit":"1","big_unit_name":"123","small_unit":"1","small_unit_name":"234"},{"food_type":"购物","goods_unit":"4","spec":"500g*12*1","erp_id":"000","goods_id":"1","goods_unit_name":"件","promotion_goods_id":"1","promotion_type":"5","goods_img":"https://xx1.jpg","discount_price":"5","miaosha_price":"5","name":"123123","is_delete":"0","is_promotion":"0","add_time":"2019-01-01","big_unit":"1","big_unit_name":"123","small_unit":"1","small_unit_name":"234"},{"food_type":"购物","goods_unit":"4","spec":"500g*12*1","erp_id":"000","goods_id":"1","goods_unit_name":"件","promotion_goods_id":"1","promotion_type":"6","goods_img":"https://xx1.jpg","discount_price":"5","miaosha_price":"5","name":"123123","is_delete":"0","is_promotion":"0","add_time":"2019-01-01","big_unit":"1","big_unit_name":"123","small_unit":"1","small_unit_name":"234"}]
     */

    private String total_count;
    /**
     * Both counts are plain strings kept apart from datas and never compared with datas.size(). A
     * caller that needs the number of loaded entries should take it from the list itself.
     */
    private String doing_count;
    /**
     * Null until set, so code that iterates this list or hands it to an adapter needs a null check
     * or an empty-list default.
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
     * Each instance is one row, and all promotion types share this class. In the sample, type 1
     * fills all three buy/gift tiers and the ladder prices, type 4 fills only the first tier, and
     * types 2, 3, 5 and 6 fill none.
     */
    public static class DatasBean implements MultiItemEntity {
        /**
         * food_type : 购物
         * goods_unit : 4
         * spec : 500g*12*1
         * erp_id : 000
         * goods_id : 1
         * goods_unit_name : 件
         * big_unit : 1
         * buy_first_num : 1
         * first_gift : 2
         * buy_second_num : 1
         * second_gift : 2
         * buy_third_num : 1
         * third_gift : 2
         * promotion_goods_id : 1
         * promotion_type : 1
         * ladder_first_price : 1
         * ladder_second_price : 2
         * ladder_third_price : 1
         * goods_img : https://xx1.jpg
         * discount_price : 5
         * miaosha_price : 5
         * name : 123123
         * is_delete : 0
         * is_promotion : 0
         * add_time : 2019-01-01
         * big_unit_name : 123
         * small_unit : 1
         * small_unit_name : 234
         */

        private String food_type;
        /**
         * goods_unit and goods_unit_name are a code and its label, stored separately with no
         * mapping between them here, so anyone setting one by hand must keep the other in step.
         */
        private String goods_unit;
        private String spec;
        private String erp_id;
        private String goods_id;
        private String goods_unit_name;
        /**
         * big_unit, small_unit and their _name fields describe the two units; big_standard_price
         * and small_standard_price further down hold the matching standard prices.
         */
        private String big_unit;
        /**
         * The first, second and third num and gift fields form three numbered tiers. Nothing here
         * requires a tier to be filled or the counts to rise from tier to tier; in the sample, all
         * three buy counts are "1".
         */
        private String buy_first_num;
        private String first_gift;
        private String buy_second_num;
        private String second_gift;
        private String buy_third_num;
        private String third_gift;
        private String promotion_goods_id;
        private String promotion_type;
        /**
         * Under the ladder rule in the table above getBuy_first_num, these prices pair by position
         * with buy_first_num, buy_second_num and buy_third_num. They are strings, so compare them
         * only after parsing.
         */
        private String ladder_first_price;
        private String ladder_second_price;
        private String ladder_third_price;
        private String goods_img;
        /**
         * Every sample entry carries both discount_price and miaosha_price, whatever its type. A
         * row therefore has to pick the one that fits promotion_type rather than testing which one
         * is null.
         */
        private String discount_price;
        private String miaosha_price;
        private String name;
        /**
         * is_delete and is_promotion are "0" in every sample entry; as strings, they need equals
         * checks.
         */
        private String is_delete;
        private String is_promotion;
        private String add_time;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        /**
         * These two prices are absent from the sample, so they are null unless the response or a
         * setter supplies them.
         */
        private String big_standard_price;
        private String small_standard_price;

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

        /**
         * getItemType reads this same field, so changing it through the setter also changes the
         * layout an adapter picks for this entry.
         */
        public String getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

        //        条件类型 1:满赠（满件赠） 2：阶梯价（满件减） 3：组合满减 4：折扣 5：直降 6：秒杀
//        条件 满赠-满件赠    阶梯价-满件减   折扣           直减   秒杀
//            满赠-满赠总件数   阶梯价-满件减件数   直减件数   直减件数   秒杀件数
//        结果 满赠-赠品      阶梯价-减价后的价格   不存在   （按件算）减价后的价格（按斤算）  秒杀价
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

        /**
         * A multi-item adapter calls this to pick a layout per entry. Integer.parseInt turns
         * promotion_type "3" into 3, matching the codes listed above. If promotion_type is null or
         * text such as "3a", parseInt throws NumberFormatException; nothing here catches it, so it
         * reaches the caller.
         */
        @Override
        public int getItemType() {
            // A code outside 1 to 6, such as "7", still parses to 7. Whether the adapter has a
            // layout for that value is decided outside this class.
            return Integer.parseInt(promotion_type);
        }

    }
}
