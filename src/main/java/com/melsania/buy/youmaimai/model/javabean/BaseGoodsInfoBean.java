/*
 * Holds one goods record as a flat, mutable set of properties, almost all of them text, exposed
 * through getter and setter pairs with no logic between them. Every setter stores its argument
 * unchanged and every getter returns what was stored, so no value is validated, parsed, trimmed or
 * derived from another field. Several similar-looking fields are separate storage, such as the int
 * giftNum and the String gift_num, or isTop, top and if_top, and setting one never updates
 * another. A few fields start with non-null defaults; all other references start null and the ints
 * start at zero until a caller sets them.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime computes one from
 * the class structure; adding, removing or retyping a field changes that value, and instances
 * serialized before the change then fail to deserialize. equals and hashCode are not overridden,
 * so two beans with the same id compare unequal and are kept apart in hash-based collections.
 * Nothing is synchronized, so an instance shared across threads needs outside coordination.
 */
public class BaseGoodsInfoBean implements Serializable {

    /**
     * Identifiers such as id, mx_id and erp_id are held as strings, so comparisons must use equals
     * rather than ==, and each may be null until its setter runs.
     */
    private String id;
    private String mx_id;
    private String erp_id;
    private String name;
    private String food_type;
    private String standard_ton;
    private String big_unit;
    private String small_unit;
    /**
     * Stored exactly as given; nothing in this class relates it to the big and small unit or price
     * fields, so any conversion that uses it happens in callers.
     */
    private String change_num;
    /**
     * Prices are held as strings, so any arithmetic must parse them first and decide how to treat
     * null, which is the value until a setter runs.
     */
    private String big_price;
    /**
     * Independent of big_price; no code here keeps the two prices consistent with each other or
     * with change_num.
     */
    private String small_price;
    private String spec;
    private String sup_id;
    /**
     * on_sale, on_enable, is_view and state are separate text fields; nothing here combines them
     * into a single sale status, so a caller that needs one must read each.
     */
    private String on_sale;//sale
    private String goods_img;
    private String update_time;
    private String loading;
    /**
     * These int counters default to 0, not null, so a freshly built bean reads as zero of each and
     * a caller cannot tell an unset count from one explicitly set to zero.
     */
    private int buyNum;
    private int packNum;
    private int commodityNum;
    /**
     * An int like the counters above, unlike the many string flags in this class, so callers
     * compare it numerically and it reads 0 until set.
     */
    private int price_on;//价改商品
    /**
     * Starts at 0, so a new bean shows the big unit until setUnitState changes it; the setter
     * accepts any int, so values other than 0 and 1 are stored without a check.
     */
    private int unitState = 0;// 大小单位切换      0显示为大单位   1显示为小单位

    /**
     * Reads a field declared further down; Java resolves fields across the whole class, so the
     * interleaving of fields and accessors in this file has no effect on behaviour.
     */
    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    private String topic_id;
    public String getIs_out() {
        return is_out;
    }

    public void setIs_out(String is_out) {
        this.is_out = is_out;
    }

    private String is_out;//是否出库
    /**
     * Returns the int gift count, which is separate from the String gift_num below carrying the
     * same comment; a caller that updates one must update the other itself if both are read
     * elsewhere.
     */
    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    private int giftNum;//赠送商品数量

    public String getPromotion_unit() {
        return promotion_unit;
    }

    public void setPromotion_unit(String promotion_unit) {
        this.promotion_unit = promotion_unit;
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

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getPromotion_version() {
        return promotion_version;
    }

    public void setPromotion_version(String promotion_version) {
        this.promotion_version = promotion_version;
    }

    /**
     * Uses a get prefix rather than is; JavaBeans introspection accepts either for a boolean, so
     * the property exposed here is named isShowActivity.
     */
    public boolean getIsShowActivity() {
        return isShowActivity;
    }

    public void setIsShowActivity(boolean isShowActivity) {
        this.isShowActivity = isShowActivity;
    }

    private String promotion_unit;//活动单位

    /**
     * The 0 and 1 codes are stored as text, so checks should compare with equals against the
     * string, for example "1".equals(is_promotion), which also returns false on null instead of
     * throwing.
     */
    private String is_promotion;//是否参与活动   0 未参与   1参与
    /**
     * No set of allowed types is enforced; any string, or null, passes through setPromotion_type
     * untouched.
     */
    private String promotion_type;//活动类型:0:特价活动 1:买送活动
    private String promotion_id;//活动id
    private String promotion_version;//活动版本号


    /**
     * Starts true, unlike inPromoton, so a new bean counts as an activity item until
     * setIsShowActivity(false) is called.
     */
    private boolean isShowActivity= true;//是否 活动商品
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

    /**
     * Text counterpart of giftNum; converting it with Integer.parseInt throws
     * NumberFormatException on null or non-numeric text, a case the int field cannot reach.
     */
    private String gift_num;//赠送商品数量


    private String is_change;

    public String getGoods_code_url2() {
        return goods_code_url2;
    }

    public void setGoods_code_url2(String goods_code_url2) {
        this.goods_code_url2 = goods_code_url2;
    }

    /**
     * Stored apart from goods_code_url below; neither getter falls back to the other when its own
     * value is null or empty.
     */
    private String goods_code_url2;//新标签二维码

    public String getGoods_code_url() {
        return goods_code_url;
    }

    public void setGoods_code_url(String goods_code_url) {
        this.goods_code_url = goods_code_url;
    }

    private String goods_code_url;


    /**
     * An int flag distinct from the String fields top and if_top; the three are stored separately
     * and nothing keeps them in agreement.
     */
    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    private int isTop;
    public String getShopping_id() {
        return shopping_id;
    }

    public void setShopping_id(String shopping_id) {
        this.shopping_id = shopping_id;
    }

    private String shopping_id;
    public String getPhoto_shield() {
        return photo_shield;
    }

    public void setPhoto_shield(String photo_shield) {
        this.photo_shield = photo_shield;
    }

    private String photo_shield;

    public String getOn_enable() {
        return on_enable;
    }

    public void setOn_enable(String on_enable) {
        this.on_enable = on_enable;
    }
    private String on_enable;

    public String getElse_explain() {
        return else_explain;
    }

    public void setElse_explain(String else_explain) {
        this.else_explain = else_explain;
    }

    private String else_explain;

    public String getPhoto_collect_num() {
        return photo_collect_num;
    }

    public void setPhoto_collect_num(String photo_collect_num) {
        this.photo_collect_num = photo_collect_num;
    }

    /**
     * A count kept as text with no default, so callers must parse it and handle null before doing
     * arithmetic.
     */
    private String photo_collect_num;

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
     * Separate from big_price, stan_bprice and bprice; each is set on its own and none is computed
     * from another.
     */
    private String big_standard_price; //标准大单位价格

    private String small_standard_price; //标准小单位价格
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private String goods_id;
    public String getTemperature_name() {
        return temperature_name;
    }

    public void setTemperature_name(String temperature_name) {
        this.temperature_name = temperature_name;
    }

    /**
     * Stored apart from temperature; setting the code does not fill in this name, and the reverse
     * holds too.
     */
    private String temperature_name;

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    private String is_collect;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    private String tag_id;
    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    private String tag_name;
    public String getTag_url_two() {
        return tag_url_two;
    }

    public void setTag_url_two(String tag_url_two) {
        this.tag_url_two = tag_url_two;
    }

    private String tag_url_two;
    public String getTag_url_three() {
        return tag_url_three;
    }

    public void setTag_url_three(String tag_url_three) {
        this.tag_url_three = tag_url_three;
    }

    private String tag_url_three;

    public String getPhoto_owner_id() {
        return photo_owner_id;
    }

    public void setPhoto_owner_id(String photo_owner_id) {
        this.photo_owner_id = photo_owner_id;
    }

    private String photo_owner_id;

    public String getGoods_details_img() {
        return goods_details_img;
    }

    public void setGoods_details_img(String goods_details_img) {
        this.goods_details_img = goods_details_img;
    }

    private String goods_details_img;//详情图
    public String getLast_pack_unit() {
        return last_pack_unit;
    }

    public void setLast_pack_unit(String last_pack_unit) {
        this.last_pack_unit = last_pack_unit;
    }

    /**
     * Kept as text and not consulted by any other accessor in this class.
     */
    private String last_pack_unit;//最小包装单位

    public String getFast_goods_id() {
        return fast_goods_id;
    }

    public void setFast_goods_id(String fast_goods_id) {
        this.fast_goods_id = fast_goods_id;
    }

    private String fast_goods_id;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    private String attr;

    public String getSunit_name() {
        return sunit_name;
    }

    public void setSunit_name(String sunit_name) {
        this.sunit_name = sunit_name;
    }

    /**
     * One of three separate small-unit name fields along with small_unit_name and
     * pack_small_unit_name; each has its own setter and none is derived from the others.
     */
    private String sunit_name;// 中包小单位名称

    public String getBunit_name() {
        return bunit_name;
    }

    public void setBunit_name(String bunit_name) {
        this.bunit_name = bunit_name;
    }

    private String bunit_name;// 中包大单位名称
    /**
     * Returns the int packNum, which shares no storage with the String fields pack_goods_num and
     * pack_change_num.
     */
    public int getPackNum() {
        return packNum;
    }

    public void setPackNum(int packNum) {
        this.packNum = packNum;
    }
    /**
     * The buy count starts at 0 on a new bean; the setter makes no range check, so negative
     * numbers are stored as given.
     */
    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }
    public String getFranchisee_sup_name() {
        return franchisee_sup_name;
    }

    public void setFranchisee_sup_name(String franchisee_sup_name) {
        this.franchisee_sup_name = franchisee_sup_name;
    }

    private String franchisee_sup_name;
    public String getFranchisee_id() {
        return franchisee_id;
    }

    public void setFranchisee_id(String franchisee_id) {
        this.franchisee_id = franchisee_id;
    }

    private String franchisee_id;
    /**
     * Returns an empty string rather than null on a fresh bean because of the field initializer,
     * though a caller can still store null through the setter.
     */
    public String getThrowing_goods_rate() {
        return throwing_goods_rate;
    }

    public String getPack_goods_store_small() {
        return pack_goods_store_small;
    }

    public void setPack_goods_store_small(String pack_goods_store_small) {
        this.pack_goods_store_small = pack_goods_store_small;
    }

    public String getPack_goods_store_big() {
        return pack_goods_store_big;
    }

    public void setPack_goods_store_big(String pack_goods_store_big) {
        this.pack_goods_store_big = pack_goods_store_big;
    }

    public String getPack_goods_small_num() {
        return pack_goods_small_num;
    }

    public void setPack_goods_small_num(String pack_goods_small_num) {
        this.pack_goods_small_num = pack_goods_small_num;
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

    public void setThrowing_goods_rate(String throwing_goods_rate) {
        this.throwing_goods_rate = throwing_goods_rate;
    }
    /**
     * These defaults make their getters return "" before any setter runs; Integer.parseInt("") and
     * Double.parseDouble("") both throw NumberFormatException, so callers converting these
     * coefficients must test for empty text before parsing.
     */
    private String throwing_goods_rate = "";//投放商品

    private String pack_goods_store_small = "";// 中包商品小单位兑换大单位系数
    private String pack_goods_store_big = "";// 中包商品大单位数量
    private String pack_goods_small_num = "";// 中包商品兑换小单位系数
    /**
     * Unlike the three fields above, pack_goods_unit and pack_goods_num have no initializer and
     * start null.
     */
    private String pack_goods_unit;// 中包商品小单位
    private String pack_goods_num;// 中包商品中包数量

    public String getStandard_ton() {
        return standard_ton;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public void setStandard_ton(String standard_ton) {
        this.standard_ton = standard_ton;
    }

    public String getBig_real() {
        return big_real;
    }

    public void setBig_real(String big_real) {
        this.big_real = big_real;
    }

    public String getSmall_real() {
        return small_real;
    }

    public void setSmall_real(String small_real) {
        this.small_real = small_real;
    }

    /**
     * An is-prefixed boolean getter, so JavaBeans introspection names the property inPromoton; the
     * value defaults to false until set.
     */
    public boolean isInPromoton() {
        return inPromoton;
    }

    public void setInPromoton(boolean inPromoton) {
        this.inPromoton = inPromoton;
    }

    private boolean inPromoton;// 是否在满减活动中参与了活动
    /**
     * Held as text; no increment happens in this class, since the setter stores whatever value it
     * receives.
     */
    private String big_real;//默认加1的大单位实盘
    private String small_real;//默认加1小单位实盘
    /**
     * Stored apart from big_price and small_price; setting a price does not update it, so a caller
     * wanting the earlier value must save it here itself.
     */
    private String realPrice;//原实时价格

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * Kept as text and independent of unitState; changing one does not change the other.
     */
    public String getDefault_unit() {
        return default_unit;
    }

    public void setDefault_unit(String default_unit) {
        this.default_unit = default_unit;
    }

    private String default_unit;

    public String getBuy_gift_unit() {
        return buy_gift_unit;
    }

    public void setBuy_gift_unit(String buy_gift_unit) {
        this.buy_gift_unit = buy_gift_unit;
    }

    private String buy_gift_unit;

    public String getBig_min_guideprice() {
        return big_min_guideprice;
    }

    public void setBig_min_guideprice(String big_min_guideprice) {
        this.big_min_guideprice = big_min_guideprice;
    }

    public String getBig_max_guideprice() {
        return big_max_guideprice;
    }

    public void setBig_max_guideprice(String big_max_guideprice) {
        this.big_max_guideprice = big_max_guideprice;
    }

    /**
     * No check keeps the minimum at or below big_max_guideprice, and both are separate from
     * big_min_price and big_max_price further down.
     */
    private String big_min_guideprice;//大单位最低价
    private String big_max_guideprice;//大单位最高价




    /**
     * The five img_else*_text fields repeat those in ElseExplainBean, but the outer copies and any
     * nested instance are unrelated storage, and nothing here copies between them.
     */
    private String img_else1_text;

    public String getImg_else1_text() {
        return img_else1_text;
    }

    public int getPrice_on() {
        return price_on;
    }

    public void setPrice_on(int price_on) {
        this.price_on = price_on;
    }

    public void setImg_else1_text(String img_else1_text) {
        this.img_else1_text = img_else1_text;
    }

    public String getImg_else2_text() {
        return img_else2_text;
    }

    public void setImg_else2_text(String img_else2_text) {
        this.img_else2_text = img_else2_text;
    }

    public String getImg_else3_text() {
        return img_else3_text;
    }

    public void setImg_else3_text(String img_else3_text) {
        this.img_else3_text = img_else3_text;
    }

    public String getImg_else4_text() {
        return img_else4_text;
    }

    public void setImg_else4_text(String img_else4_text) {
        this.img_else4_text = img_else4_text;
    }

    public String getImg_else5_text() {
        return img_else5_text;
    }

    public void setImg_else5_text(String img_else5_text) {
        this.img_else5_text = img_else5_text;
    }

    private String img_else2_text;
    private String img_else3_text;
    private String img_else4_text;
    private String img_else5_text;

    /**
     * A text flag; protection_price and max_protection_price are separate values that are not set
     * or cleared when this flag changes.
     */
    private String is_minimum_price;//是否有保护价

    public String getIs_minimum_price() {
        return is_minimum_price;
    }

    public void setIs_minimum_price(String is_minimum_price) {
        this.is_minimum_price = is_minimum_price;
    }

    public String getMax_protection_price() {
        return max_protection_price;
    }

    public void setMax_protection_price(String max_protection_price) {
        this.max_protection_price = max_protection_price;
    }

    private String max_protection_price;

    public int getUnitState() {
        return unitState;
    }

    public void setUnitState(int unitState) {
        this.unitState = unitState;
    }

    public String getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(String is_auto) {
        this.is_auto = is_auto;
    }

    private String is_auto;//是否自动到货

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The 1 and -1 codes are stored as strings, so a test such as "1".equals(state) works and also
     * returns false on null without throwing.
     */
    private String state;// 1:可售 -1:不可售

    public String getCustomer_ids() {
        return customer_ids;
    }

    public void setCustomer_ids(String customer_ids) {
        this.customer_ids = customer_ids;
    }

    /**
     * When read as the comma-separated list its comment describes, null must be checked before
     * calling split, and "".split(",") returns one empty entry rather than none.
     */
    private String customer_ids;// 可购买商客,逗号分隔
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMx_id() {
        return mx_id;
    }

    public void setMx_id(String mx_id) {
        this.mx_id = mx_id;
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

    public String getBig_unit() {
        return big_unit;
    }

    public void setBig_unit(String big_unit) {
        this.big_unit = big_unit;
    }

    public String getSmall_unit() {
        return small_unit;
    }

    /**
     * A third buy and gift pair beside the unsuffixed and _2 pairs; each pair is stored on its own
     * and none is read when another is set.
     */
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


    private String activity_buy_sum_3;
    private String activity_buy_gift_3;

    public void setSmall_unit(String small_unit) {
        this.small_unit = small_unit;
    }

    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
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

    public String getSmall_cost_price() {
        return small_cost_price;
    }

    public void setSmall_cost_price(String small_cost_price) {
        this.small_cost_price = small_cost_price;
    }

    public String getBig_cost_price() {
        return big_cost_price;
    }

    public void setBig_cost_price(String big_cost_price) {
        this.big_cost_price = big_cost_price;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSup_id() {
        return sup_id;
    }

    public void setSup_id(String sup_id) {
        this.sup_id = sup_id;
    }

    public String getOn_sale() {
        return on_sale;
    }

    public void setOn_sale(String on_sale) {
        this.on_sale = on_sale;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getImg_big() {
        return img_big;
    }

    public void setImg_big(String img_big) {
        this.img_big = img_big;
    }

    public String getImg_else() {
        return img_else;
    }

    public void setImg_else(String img_else) {
        this.img_else = img_else;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getComplete_code() {
        return complete_code;
    }

    public void setComplete_code(String complete_code) {
        this.complete_code = complete_code;
    }

    public String getSimple_code() {
        return simple_code;
    }

    public void setSimple_code(String simple_code) {
        this.simple_code = simple_code;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getIfcooked() {
        return ifcooked;
    }

    public void setIfcooked(String ifcooked) {
        this.ifcooked = ifcooked;
    }

    public String getIfcm() {
        return ifcm;
    }

    public void setIfcm(String ifcm) {
        this.ifcm = ifcm;
    }

    public String getIs_retail() {
        return is_retail;
    }

    public void setIs_retail(String is_retail) {
        this.is_retail = is_retail;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBweight() {
        return bweight;
    }

    public void setBweight(String bweight) {
        this.bweight = bweight;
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

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getFresh() {
        return fresh;
    }

    public void setFresh(String fresh) {
        this.fresh = fresh;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getStan() {
        return stan;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public String getImg_explain() {
        return img_explain;
    }

    public void setImg_explain(String img_explain) {
        this.img_explain = img_explain;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getChang() {
        return chang;
    }

    public void setChang(String chang) {
        this.chang = chang;
    }

    public String getKuan() {
        return kuan;
    }

    public void setKuan(String kuan) {
        this.kuan = kuan;
    }

    public String getGao() {
        return gao;
    }

    public void setGao(String gao) {
        this.gao = gao;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getLoading() {
        return loading;
    }

    public void setLoading(String loading) {
        this.loading = loading;
    }

    public String getBig_unit_flag() {
        return big_unit_flag;
    }

    public void setBig_unit_flag(String big_unit_flag) {
        this.big_unit_flag = big_unit_flag;
    }

    public String getSmall_unit_flag() {
        return small_unit_flag;
    }

    public void setSmall_unit_flag(String small_unit_flag) {
        this.small_unit_flag = small_unit_flag;
    }

    public String getDefault_sup() {
        return default_sup;
    }

    public void setDefault_sup(String default_sup) {
        this.default_sup = default_sup;
    }

    /**
     * Times are kept as text with no parsing, so no check makes start precede end and any format
     * the caller sets is returned unchanged.
     */
    public String getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getActivity_big_price() {
        return activity_big_price;
    }

    public void setActivity_big_price(String activity_big_price) {
        this.activity_big_price = activity_big_price;
    }

    public String getActivity_small_price() {
        return activity_small_price;
    }

    public void setActivity_small_price(String activity_small_price) {
        this.activity_small_price = activity_small_price;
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

    /**
     * A second time window stored apart from activity_start_time and activity_end_time; the two
     * windows are never compared or merged here.
     */
    public String getBuy_activity_start_time() {
        return buy_activity_start_time;
    }

    public void setBuy_activity_start_time(String buy_activity_start_time) {
        this.buy_activity_start_time = buy_activity_start_time;
    }

    public String getBuy_activity_end_time() {
        return buy_activity_end_time;
    }

    public void setBuy_activity_end_time(String buy_activity_end_time) {
        this.buy_activity_end_time = buy_activity_end_time;
    }

    public String getLeast_sales() {
        return least_sales;
    }

    public void setLeast_sales(String least_sales) {
        this.least_sales = least_sales;
    }

    /**
     * brand_name and food_type_name are held apart from brand and food_type; setting a code never
     * fills in its name.
     */
    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getFood_type_name() {
        return food_type_name;
    }

    public void setFood_type_name(String food_type_name) {
        this.food_type_name = food_type_name;
    }

    /**
     * Separate from big_unit and bunit_name; three big-unit name fields exist and each is written
     * only by its own setter.
     */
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

    public String getStan_bprice() {
        return stan_bprice;
    }

    public void setStan_bprice(String stan_bprice) {
        this.stan_bprice = stan_bprice;
    }

    public String getStan_sprice() {
        return stan_sprice;
    }

    public void setStan_sprice(String stan_sprice) {
        this.stan_sprice = stan_sprice;
    }

    /**
     * sprice and bprice are separate from small_price and big_price; no getter falls back from one
     * pair to the other.
     */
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

    public String getCan_del() {
        return can_del;
    }

    public void setCan_del(String can_del) {
        this.can_del = can_del;
    }

    public String getIf_top() {
        return if_top;
    }

    public void setIf_top(String if_top) {
        this.if_top = if_top;
    }

    public String getSup_name() {
        return sup_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }

    public String getDefault_sup_name() {
        return default_sup_name;
    }

    public void setDefault_sup_name(String default_sup_name) {
        this.default_sup_name = default_sup_name;
    }

    /**
     * No check keeps the minimum at or below the maximum for either unit; the four setters accept
     * any text, including null.
     */
    public String getBig_max_price() {
        return big_max_price;
    }

    public void setBig_max_price(String big_max_price) {
        this.big_max_price = big_max_price;
    }

    public String getBig_min_price() {
        return big_min_price;
    }

    public void setBig_min_price(String big_min_price) {
        this.big_min_price = big_min_price;
    }

    public String getSmall_min_price() {
        return small_min_price;
    }

    public void setSmall_min_price(String small_min_price) {
        this.small_min_price = small_min_price;
    }

    public String getSmall_max_price() {
        return small_max_price;
    }

    public void setSmall_max_price(String small_max_price) {
        this.small_max_price = small_max_price;
    }

    /**
     * Limit counts are kept as text; enforcing them against buyNum or commodityNum is left to
     * callers, since nothing here compares them.
     */
    public String getBig_adjust_num() {
        return big_adjust_num;
    }

    public void setBig_adjust_num(String big_adjust_num) {
        this.big_adjust_num = big_adjust_num;
    }

    public String getSmall_adjust_num() {
        return small_adjust_num;
    }

    public void setSmall_adjust_num(String small_adjust_num) {
        this.small_adjust_num = small_adjust_num;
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

    public String getProtection_price() {
        return protection_price;
    }

    public void setProtection_price(String protection_price) {
        this.protection_price = protection_price;
    }

    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }


    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    /**
     * Here 0 marks that a code exists, the opposite of is_promotion where 1 marks taking part, so
     * each flag's codes must be read from its own comment.
     */
    public String getIf_bar_code() {
        return if_bar_code;
    }

    public void setIf_bar_code(String if_bar_code) {
        this.if_bar_code = if_bar_code;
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
     * Separate from pack_big_unit and pack_small_unit below, and from the non-pack unit name
     * fields.
     */
    private String pack_big_unit_name;
    private String pack_small_unit_name;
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

    public String getPack_change_num() {
        return pack_change_num;
    }

    public void setPack_change_num(String pack_change_num) {
        this.pack_change_num = pack_change_num;
    }
    /**
     * pack_change_num is separate from change_num; pack and non-pack unit data sit side by side
     * with no link between them.
     */
    private String pack_big_unit;
    private String pack_small_unit;
    private String pack_change_num;

    /**
     * Buy-gift prices per unit are stored apart from big_price and small_price, so a caller
     * choosing which price to show must decide itself.
     */
    private String activity_big_price;//买送大单位价格
    private String activity_small_price;//买送小单位价格
    private String activity_buy_sum;
    private String activity_buy_gift;

    private String activity_buy_sum_2;//活动2
    private String activity_buy_gift_2;

    private String brand;
    private String goods_number;
    private String complete_code;
    private String simple_code;
    private String temperature;   //温层
    private String ifcooked;
    /**
     * Starts as an empty string rather than null, so an equals test against a flag value returns
     * false without a separate null check.
     */
    private String ifcm = "";//是否是常买商品
    private String is_retail;//是否是非零售商品
    private String measure_unit;
    private String weight;
    private String bweight;
    private String add_time;
    private String big_cost_price;//大单位参考成本
    private String small_cost_price;//小单位参考成本


    /**
     * Flags held as text; nothing here ties them to unitState or to the unit name fields.
     */
    private String  big_unit_flag;//大单位标识
    private String  small_unit_flag;//小单位标识
    private String  default_sup;//默认品牌商id
    private String  activity_start_time;
    private String  activity_end_time;
    private String  buy_activity_start_time;
    private String  buy_activity_end_time;
    private String  least_sales;
    private String  brand_name;
    private String  food_type_name;

    private String  big_unit_name;//大单位名称
    private String  small_unit_name;//小单位名称

    private String  stan_bprice;//大单位百斤价
    private String  stan_sprice; //小单位百斤价

    private String  sprice;
    private String  bprice;


    private String  can_del;
    private String  if_top;
    private String  sup_name;
    private String  default_sup_name;//默认品牌商名称


    private String  big_max_price;//大单位最高价
    private String  big_min_price;//大单位最低价
    private String  small_min_price;//小单位最低价
    private String  small_max_price;//小单位最高价
    private String  big_adjust_num;//活动商品(限购商品)为大单位上限数量
    private String  small_adjust_num;//活动商品(限购商品)为小单位上限数量

    private String protection_price;


    private String is_view;//是否筛选 视图商品(新)


    private String push_id;//前台订单每个商品的更新标志


    private String if_bar_code;//是否有条形码 0:有 1:无

    /**
     * Free text fields with no relationship enforced between them; size is not computed from
     * chang, kuan and gao.
     */
    private String from_id;
    private String chang;
    private String kuan;
    private String gao;
    private String size;

    private String img_explain;


    private String stan;

    private String goods_type;

    private String fresh;
    private String top;

    private String img_big;
    private String img_else;

    /**
     * A static nested class, so its instances carry no reference to an enclosing BaseGoodsInfoBean
     * and can be created on their own. It does not implement Serializable, so a non-null field of
     * this type in an object graph passed to Java serialization would throw
     * NotSerializableException.
     */
    public static class ElseExplainBean {

        private String img_else1_text;
        private String img_else2_text;
        private String img_else3_text;
        private String img_else4_text;
        private String img_else5_text;

        public String getImg_else1_text() {
            return img_else1_text;
        }

        public void setImg_else1_text(String img_else1_text) {
            this.img_else1_text = img_else1_text;
        }

        public String getImg_else2_text() {
            return img_else2_text;
        }

        public void setImg_else2_text(String img_else2_text) {
            this.img_else2_text = img_else2_text;
        }

        public String getImg_else3_text() {
            return img_else3_text;
        }

        public void setImg_else3_text(String img_else3_text) {
            this.img_else3_text = img_else3_text;
        }

        public String getImg_else4_text() {
            return img_else4_text;
        }

        public void setImg_else4_text(String img_else4_text) {
            this.img_else4_text = img_else4_text;
        }

        public String getImg_else5_text() {
            return img_else5_text;
        }

        public void setImg_else5_text(String img_else5_text) {
            this.img_else5_text = img_else5_text;
        }
    }

    /**
     * These fields are text and start null; the setters below store values without checks.
     */
    private String activity_big_stock;
    private String activity_buy_stock;
    private String activity_buy_presenty_stock;
    private String buy_first;
    private String open_activity;

    public void setActivity_big_stock(String activity_big_stock) {
        this.activity_big_stock = activity_big_stock;
    }

    public void setActivity_buy_stock(String activity_buy_stock) {
        this.activity_buy_stock = activity_buy_stock;
    }

    public void setActivity_buy_presenty_stock(String activity_buy_presenty_stock) {
        this.activity_buy_presenty_stock = activity_buy_presenty_stock;
    }

    public void setBuy_first(String buy_first) {
        this.buy_first = buy_first;
    }

    public void setOpen_activity(String open_activity) {
        this.open_activity = open_activity;
    }
}
