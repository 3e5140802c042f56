/*
 * Holds the data of one goods entry as mutable fields, each reached only through a plain getter
 * and setter pair with no checks, conversion or derived values. Nothing in the class ties fields
 * together, so parallel fields such as bprice and big_price, or bunit_name and big_unit_name,
 * change independently and callers must keep them consistent. Prices, counts and flags are mostly
 * kept as Strings that stay null until set, while a few counters and type codes are ints that
 * start at 0. The class implements Serializable, and every field is a String, int or boolean, so a
 * whole instance can go through standard Java serialization.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import java.io.Serializable;

/**
 * 商品实体类
 */
public class GoodsMallItemBean implements Serializable {

    /**
     * Separate from big_price further down; neither setter touches the other, so whoever fills one
     * must decide whether to fill both.
     */
    private String bprice; //大单位价格
    /**
     * An int, unlike String counts such as gift_num or change_num, so an unset value reads as 0
     * rather than null and cannot be told apart from an explicit zero.
     */
    private int commodityNum;//大单位数量
    /**
     * Same split as bprice: sprice and small_price are stored and returned independently.
     */
    private String sprice;//小单位价格
    private int packNum;//小单位数量
    /**
     * Plain int with no range check in its setter, so any value passed in is kept and a fresh
     * instance reads 0.
     */
    private int unitState;//判断大小单位类型

    /**
     * The accessor pair sits above the field it uses; Java resolves field references anywhere in
     * the class body, so this ordering has no effect.
     */
    public int getShowUnitType() {
        return showUnitType;
    }

    public void setShowUnitType(int showUnitType) {
        this.showUnitType = showUnitType;
    }

    /**
     * Like unitState, no value is validated; a new instance holds 0, which is none of the listed
     * codes.
     */
    private int showUnitType;//入口类型 （1.购物车勾选大小单位 2.商品列表商品点击小圆点弹出大小单位框   3.列表商品加减进货）

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * Returns the raw String; there is no boolean view, so callers compare the text and must
     * handle null when the field was never set.
     */
    public String getIs_out() {
        return is_out;
    }

    public void setIs_out(String is_out) {
        this.is_out = is_out;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    private String topic_id;
    private String is_out;
    /**
     * Kept as a String, so a check against the code in the comment needs a String comparison, not
     * an int one.
     */
    private String topic_type;//1=新发布主题

    public void setLadder_price(String ladder_price) {
        this.ladder_price = ladder_price;
    }

    public String getLadder_price() {
        return ladder_price;
    }

    public void setMiaosha_price(String miaosha_price) {
        this.miaosha_price = miaosha_price;
    }

    public String getMiaosha_price() {
        return miaosha_price;
    }

    /**
     * Named getIsShowActivity rather than isShowActivity, so tools that find bean properties by
     * the is/get convention see a property called isShowActivity, not showActivity.
     */
    public boolean getIsShowActivity() {
        return isShowActivity;
    }

    public void setIsShowActivity(boolean isShowActivity) {
        this.isShowActivity = isShowActivity;
    }

    /**
     * The only field given a starting value: a new instance holds true until set otherwise, while
     * every other flag starts as null or 0.
     */
    private boolean isShowActivity= true;//是否显示活动标或者满多少件多少购买均摊价

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getIs_change() {
        return is_change;
    }

    public void setIs_change(String is_change) {
        this.is_change = is_change;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public void setIs_promotion(String is_promotion) {
        this.is_promotion = is_promotion;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getPromotion_version() {
        return promotion_version;
    }

    public void setPromotion_version(String promotion_version) {
        this.promotion_version = promotion_version;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getPromotion_unit() {
        return promotion_unit;
    }

    public void setPromotion_unit(String promotion_unit) {
        this.promotion_unit = promotion_unit;
    }

    public String getPromotion_unit_name() {
        return promotion_unit_name;
    }

    public void setPromotion_unit_name(String promotion_unit_name) {
        this.promotion_unit_name = promotion_unit_name;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getShopping_id() {
        return shopping_id;
    }

    public void setShopping_id(String shopping_id) {
        this.shopping_id = shopping_id;
    }

    public String getOn_sale() {
        return on_sale;
    }

    public void setOn_sale(String on_sale) {
        this.on_sale = on_sale;
    }

    public String getOn_enable() {
        return on_enable;
    }

    public void setOn_enable(String on_enable) {
        this.on_enable = on_enable;
    }

    /**
     * Held as text, so arithmetic on it requires parsing at the caller, which then has to deal
     * with null or non-numeric content.
     */
    private String gift_num;//赠送数量
    private String is_change;//是否是限购: 1 不限购  2.限购
    private String tag_id;//专题tag_id
    /**
     * Compared as text like the other is_ flags; there is no boolean accessor for it.
     */
    private String is_promotion;//是否是促销商品 0:否  1:是
    private String promotion_type;
    private String promotion_version;
    private String promotion_id;//促销主键
    private String promotion_unit;
    private String promotion_unit_name;//促销活动单位
    /**
     * An int with no accessor logic; reads 0 until setIsTop is called.
     */
    private int isTop;
    private String shopping_id;

    private String food_type;//规格数
    private String erp_id;//ERP商品ID
    private String spec;//规格
    private String big_unit;//大包装单位
    private String small_unit;//小包装单位
    /**
     * Second price pair next to bprice and sprice; getBig_price and getBprice return different
     * fields.
     */
    private String big_price;//大包装单位价格
    private String small_price;//小包装单位价格
    /**
     * The standard prices are kept apart from big_price and small_price; setting a sale price
     * leaves these unchanged.
     */
    private String big_standard_price;//大单位标准零售价
    private String small_standard_price;//小单位标准零售价
    private String big_unit_name;//大包装单位名字
    private String small_unit_name;//小包装单位名字
    private String pack_big_unit;
    private String pack_small_unit;
    /**
     * id and goods_id are two distinct fields with their own accessors; nothing copies one into
     * the other.
     */
    private String id;//商品ID
    private String photo_owner_id;
    private String name;//商品名字
    private String photo_sid;//商品图片
    private String on_sale;
    private String on_enable;
    private String goods_id;
    private String photo_shield;
    /**
     * Independent of photo_collect_num; each has its own setter and neither is derived from the
     * other.
     */
    private String collect_num;//已收藏次数
    private String is_collect;//是否是已经收藏过的商品： 1:是  0：不是
    private String goods_img;//图片地址
    private String sunit_id;//小单位id
    private String sunit_name;//小单位名字
    /**
     * bunit_id/bunit_name and sunit_id/sunit_name are separate from big_unit_name, small_unit_name
     * and the pack_ unit fields; each is set only through its own setter.
     */
    private String bunit_id;//大单位id
    private String bunit_name;//大单位名字
    private String measure_unit;//计量单位
    private String ifcm;
    private String tag_url_two;
    private String tag_url_three;
    private String tag_name;
    private String photo_collect_num;
    /**
     * An int flag, so an unset entry reads as 0.
     */
    private int headId;//判断是否是新到商品
    private int headIndex;
    /**
     * A String, while commodityNum and packNum are ints, so counts on this class use two different
     * representations.
     */
    private String change_num;
    /**
     * Amount kept as text; no formatting or rounding is applied on get or set.
     */
    private String ladder_price;//阶梯价(金额)
    private String miaosha_price;//秒杀价(金额)

    public String getFood_type() {
        return food_type;
    }

    public void setFood_type(String food_type) {
        this.food_type = food_type;
    }

    public String getBig_price() {
        return big_price;
    }

    public void setBig_price(String big_price) {
        this.big_price = big_price;
    }

    public String getSmall_price() {
        return small_price;
    }

    public void setSmall_price(String small_price) {
        this.small_price = small_price;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    public int getUnitState() {
        return unitState;
    }

    public void setUnitState(int unitState) {
        this.unitState = unitState;
    }

    public int getHeadIndex() {
        return headIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.headIndex = headIndex;
    }

    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public String getPhoto_collect_num() {
        return photo_collect_num;
    }

    public void setPhoto_collect_num(String photo_collect_num) {
        this.photo_collect_num = photo_collect_num;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getSmall_standard_price() {
        return small_standard_price;
    }

    public void setSmall_standard_price(String small_standard_price) {
        this.small_standard_price = small_standard_price;
    }

    public String getBig_standard_price() {
        return big_standard_price;
    }

    public void setBig_standard_price(String big_standard_price) {
        this.big_standard_price = big_standard_price;
    }

    public String getPack_big_unit() {
        return pack_big_unit;
    }

    public void setPack_big_unit(String pack_big_unit) {
        this.pack_big_unit = pack_big_unit;
    }

    public String getPack_small_unit() {
        return pack_small_unit;
    }

    public void setPack_small_unit(String pack_small_unit) {
        this.pack_small_unit = pack_small_unit;
    }

    public String getBig_unit_name() {
        return big_unit_name;
    }

    public void setBig_unit_name(String big_unit_name) {
        this.big_unit_name = big_unit_name;
    }

    public String getSmall_unit_name() {
        return small_unit_name;
    }

    public void setSmall_unit_name(String small_unit_name) {
        this.small_unit_name = small_unit_name;
    }

    public String getPhoto_sid() {
        return photo_sid;
    }

    public void setPhoto_sid(String photo_sid) {
        this.photo_sid = photo_sid;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    public String getTag_url_two() {
        return tag_url_two;
    }

    public void setTag_url_two(String tag_url_two) {
        this.tag_url_two = tag_url_two;
    }

    public String getTag_url_three() {
        return tag_url_three;
    }

    public void setTag_url_three(String tag_url_three) {
        this.tag_url_three = tag_url_three;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPhoto_owner_id() {
        return photo_owner_id;
    }

    public void setPhoto_owner_id(String photo_owner_id) {
        this.photo_owner_id = photo_owner_id;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
    }

    public String getErp_id() {
        return erp_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    public String getBig_unit() {
        return big_unit;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }

    public void setPhoto_shield(String photo_shield) {
        this.photo_shield = photo_shield;
    }

    public String getPhoto_shield() {
        return photo_shield;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    /**
     * Returns the stored int directly; no relation to packNum is enforced, so the two counts can
     * be set in any combination.
     */
    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getBprice() {
        return bprice;
    }

    public void setBprice(String bprice) {
        this.bprice = bprice;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getPack_big_unit_name() {
        return pack_big_unit_name;
    }

    public void setPack_big_unit_name(String pack_big_unit_name) {
        this.pack_big_unit_name = pack_big_unit_name;
    }

    public String getPack_small_unit_name() {
        return pack_small_unit_name;
    }

    public void setPack_small_unit_name(String pack_small_unit_name) {
        this.pack_small_unit_name = pack_small_unit_name;
    }

    /**
     * Declared after their accessors; like the other pack_ fields they are independent of
     * big_unit_name and small_unit_name.
     */
    private String pack_big_unit_name;
    private String pack_small_unit_name;

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public String getSunit_id() {
        return sunit_id;
    }

    public void setSunit_id(String sunit_id) {
        this.sunit_id = sunit_id;
    }

    public String getSunit_name() {
        return sunit_name;
    }

    public void setSunit_name(String sunit_name) {
        this.sunit_name = sunit_name;
    }

    public String getBunit_id() {
        return bunit_id;
    }

    public void setBunit_id(String bunit_id) {
        this.bunit_id = bunit_id;
    }

    public String getBunit_name() {
        return bunit_name;
    }

    public void setBunit_name(String bunit_name) {
        this.bunit_name = bunit_name;
    }

    /**
     * Returns the int as set; zero or negative values are kept, since setPackNum does no check.
     */
    public int getPackNum() {
        return packNum;
    }

    public void setPackNum(int packNum) {
        this.packNum = packNum;
    }
}
