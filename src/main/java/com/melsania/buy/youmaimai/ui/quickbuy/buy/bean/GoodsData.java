/*
 * Holds one goods line of a quick order as plain text: goods id, quantity and unit, unit price,
 * total, gift quantity and note, sorting and scanning flags, and a promotion marker. No
 * no-argument constructor is declared, so every instance goes through the twelve-argument one.
 * That constructor fills every field except small_unit, big_unit, sprice and bprice, which stay
 * null until their setters run. No method parses, checks or computes anything, so quantities and
 * prices are kept exactly as passed and any numeric work is left to the caller.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

/**
 *     新版快速下单
 *     商品类
 */
public class GoodsData {
    private String goods_id;//商品Id
    private String goods_num;// 商品数量
    private String goods_unit;// 商品单位
    private String goods_price;// 商品单价
    /**
     * Not derived from goods_num and goods_price here; it keeps whatever total the caller passes,
     * so keeping it equal to quantity times price, e.g. 3 × 2.50 = 7.50, is the caller's job.
     */
    private String all_price;// 零售全部价格
    private String activity_buy_gift;// 活动下单解决
    /**
     * Stored apart from goods_num; nothing here adds the gift quantity into the main quantity.
     */
    private String buy_gift_unit;// 赠品数量
    private String gift_mark;// 赠品备注
    /**
     * This field and the next three are not constructor parameters, so a freshly built object
     * returns null from their getters until setSmall_unit, setBig_unit, setSprice and setBprice
     * are called.
     */
    private String small_unit;//小单位
    private String big_unit;//大单位
    private String sprice;//小单位报价
    private String bprice;//大单位报价
    private String pack_goods_unit;//是否允许分拣时强制扫码  0:否，1:是:传0否则传1
    /**
     * Per its note it includes gifts, but the class does not sum goods_num and buy_gift_unit; the
     * caller must supply the combined figure, e.g. 10 bought plus 2 gift gives 12.
     */
    private String pack_goods_num;//分拣时所需数量（包含赠品）
    private String ifcm;//分拣时所需扫码：是(仅限pack_goods_unit,order_num_after,order_unit)，否（仅限pack_goods_unit）,非常规类需要称重称重,其他类需要扫码验证
    private String promotion_type;//促销标识

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    /**
     * All twelve parameters are Strings, so passing two in the wrong order, such as goods_num and
     * goods_unit, still compiles and stores swapped values; no argument is checked, so null or
     * empty text is kept as given.
     */
    public GoodsData(String goods_id, String goods_num, String goods_unit, String goods_price, String all_price, String activity_buy_gift, String buy_gift_unit, String gift_mark, String pack_goods_unit, String pack_goods_num, String ifcm, String promotion_type) {
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        this.goods_unit = goods_unit;
        this.goods_price = goods_price;
        this.all_price = all_price;
        this.activity_buy_gift = activity_buy_gift;
        this.buy_gift_unit = buy_gift_unit;
        this.gift_mark = gift_mark;
        this.pack_goods_unit = pack_goods_unit;
        this.pack_goods_num = pack_goods_num;
        this.ifcm = ifcm;
        this.promotion_type = promotion_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getBig_unit() {
        return big_unit;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getBprice() {
        return bprice;
    }

    public void setBprice(String bprice) {
        this.bprice = bprice;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public String getActivity_buy_gift() {
        return activity_buy_gift;
    }

    public void setActivity_buy_gift(String activity_buy_gift) {
        this.activity_buy_gift = activity_buy_gift;
    }

    public String getBuy_gift_unit() {
        return buy_gift_unit;
    }

    public void setBuy_gift_unit(String buy_gift_unit) {
        this.buy_gift_unit = buy_gift_unit;
    }

    public String getGift_mark() {
        return gift_mark;
    }

    public void setGift_mark(String gift_mark) {
        this.gift_mark = gift_mark;
    }

    public String getPack_goods_unit() {
        return pack_goods_unit;
    }

    public void setPack_goods_unit(String pack_goods_unit) {
        this.pack_goods_unit = pack_goods_unit;
    }

    public String getPack_goods_num() {
        return pack_goods_num;
    }

    public void setPack_goods_num(String pack_goods_num) {
        this.pack_goods_num = pack_goods_num;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }
}
