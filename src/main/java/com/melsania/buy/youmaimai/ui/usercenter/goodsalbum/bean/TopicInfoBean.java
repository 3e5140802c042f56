/*
 * Holds the detail of one topic good returned by the detail interface, as flat String fields with
 * plain getters and setters. Its fields overlap DatasBean in TopicGoodsListBean (goods id,
 * promotion type, the three quantity/gift/price tiers, seckill and discount prices, unit,
 * stock-out flag, name, spec, image). It adds id, topic_id and update_time, and lacks the
 * big/small unit prices, is_promotion and is_delete. It does not implement MultiItemEntity, so
 * promotion_type is never parsed here and an invalid value raises no error in this class.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

/**
 *  获取专题商品的详情接口，返回实体类(专题商品列表详情)
 */

public class TopicInfoBean {

    /**
     * id, topic_id and goods_id are three separate strings; nothing here relates them to one
     * another or to topic_goods_id in the list bean.
     */
    private String id;
    private String topic_id;
    private String goods_id;
    /**
     * Unlike the list bean, this value is only stored, so a caller that needs it as a number must
     * parse it and handle bad input.
     */
    private String promotion_type;
    /**
     * Tier fields sit in first, second, third order, each buy_*_num followed by its *_gift, then
     * the three ladder prices together.
     */
    private String buy_first_num;
    private String first_gift;
    private String buy_second_num;
    private String second_gift;
    private String buy_third_num;
    private String third_gift;
    private String ladder_first_price;
    private String ladder_second_price;
    private String ladder_third_price;
    /**
     * The seckill and discount prices are plain strings; no conversion or check that they are
     * numeric happens in this class.
     */
    private String miaosha_price;
    private String discount_price;
    private String goods_unit;
    private String goods_unit_name;
    /**
     * is_out is kept as text with no interpretation here, matching the list bean's field of the
     * same name.
     */
    private String is_out;
    private String add_time;
    /**
     * Only this bean carries update_time; the list bean has add_time alone.
     */
    private String update_time;
    private String name;
    private String erp_id;
    private String spec;
    private String goods_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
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

    public String getIs_out() {
        return is_out;
    }

    public void setIs_out(String is_out) {
        this.is_out = is_out;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getErp_id() {
        return erp_id;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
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
