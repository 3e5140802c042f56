/*
 * Holds one goods record as a flat set of text fields covering identifiers, units and prices,
 * images, display flags, promotion tiers, stock levels and supplier data, all private and reached
 * only through plain getter and setter pairs. Every field is a String, so numbers, times and flags
 * arrive and leave as text, and any parsing, defaulting or comparison is left to the caller. No
 * setter checks, converts or touches any other field, and every field stays null until set, so a
 * record can be filled partly and in any order. Accessor names mirror the field names, underscores
 * included, which is what reflection-based mappers following JavaBeans naming see as property
 * names.
 */
package com.melsania.buy.youmaimai.model;

/**
 * No constructor is declared, so Java supplies a public no-argument one; reflection-based tools
 * can create an empty instance and then fill it through the setters.
 */
public class GoodsItemBean {
    /**
     * id, mx_id and erp_id are three separate identifiers stored as text; none is derived from
     * another, so code that matches records must say which one it compares.
     */
    private String id;
    private String mx_id;
    private String erp_id;
    private String name;
    /**
     * food_type holds the category value while food_type_name further down holds its display text;
     * they are set independently, so changing one leaves the other as it was.
     */
    private String food_type;//商品分类
    /**
     * big_unit and small_unit sit beside big_unit_name and small_unit_name, and no accessor keeps
     * the pairs in step.
     */
    private String big_unit;//大单位
    private String small_unit;//小单位
    /**
     * change_num is plain text, so any conversion between big and small quantities must parse it
     * and cope with null, empty or non-numeric values, since nothing here checks it.
     */
    private String change_num;//换算单位
    /**
     * Prices are strings, so compare them only after parsing: as text, "9.5".compareTo("10") is
     * positive because '9' sorts after '1', which would rank 9.5 above 10.
     */
    private String big_price;//大单位价格
    private String small_price;//小单位价格
    private String small_cost_price;//小单位商品成本
    private String big_cost_price;//大单位商品成本
    private String spec;//规格型号
    private String sup_id;
    /**
     * Flags like this one should be tested as "1".equals(getOn_sale()), which gives false for null
     * instead of throwing; on_sale.equals("1") would throw on an unset field.
     */
    private String on_sale;//是否下架  '1'  在架
    private String on_enable;//是否禁用   1 启用
    private String goods_img;
    private String img_big;
    private String img_else;
    private String brand;//商品品牌
    private String goods_number;//商品型号
    private String complete_code;//完整条形码
    private String simple_code;//简易条形码
    private String temperature;//温区
    private String ifcooked;//是否熟食
    private String ifcm;//是否存储民
    /**
     * if_bar_code marks the scanning case with 0, while neighbouring flags use 1 for yes, so no
     * single truthy value can be assumed across the flag fields.
     */
    private String if_bar_code;//是否扫码  0 为扫码
    /**
     * The pack_ fields form a second unit set in parallel with big_unit, small_unit and
     * change_num; nothing copies values between the two sets.
     */
    private String pack_big_unit;//3组包装大单位
    private String pack_small_unit;//3组包装小单位
    private String pack_change_num;//3组包装换算单位
    private String pack_goods_basic_num;//3组包装基数数量
    private String is_retail;//零售属性：  1 为零售属性
    /**
     * measure_unit is text too, so the values 1 and 2 must be compared as the strings "1" and "2".
     */
    private String measure_unit;//计量单位：   1为标品  2 非标品
    private String weight;//小单位重量
    private String bweight;//大单位重量
    /**
     * Times are kept as text with no format enforced here; sorting them with string comparison
     * gives time order only if every writer uses the same fixed-width format.
     */
    private String add_time;//录入时间
    private String update_time;//更新时间
    /**
     * top and if_top further down are separate fields, and setting one does not change the other.
     */
    private String top;//是否置顶：  1 为置顶
    private String fresh;//保鲜标签：  1 为保鲜
    private String goods_type;//购物车商品类型
    private String stan;//规格
    private String img_explain;//规格图片
    private String else_explain;//规格注释
    private String from_id;//来源
    /**
     * chang, kuan and gao are three independent text dimensions; anything computed from them must
     * parse all three and handle a null in any one.
     */
    private String chang;//长
    private String kuan;//宽
    private String gao;//高
    private String loading;//lading
    /**
     * These flags only record whether rounding up applies; no rounding is carried out by this
     * class.
     */
    private String big_unit_flag;//大单位向上取整  1为不取整
    private String small_unit_flag;//小单位向上取整  1为不取整
    private String default_sup;//默认供应商id
    /**
     * The activity start and end times and the buy_activity start and end times are two separate
     * windows; setting one pair leaves the other untouched, and no check keeps start before end.
     */
    private String activity_start_time;
    private String activity_end_time;
    private String activity_big_price;
    private String activity_small_price;
    /**
     * The buy-and-gift tiers are three separate sum and gift pairs with no _2 or _3 suffix on the
     * first; nothing links or orders them, so a reader must check each pair on its own.
     */
    private String activity_buy_sum;
    private String activity_buy_gift;
    private String activity_buy_sum_2;
    private String activity_buy_gift_2;
    private String activity_buy_sum_3;
    private String activity_buy_gift_3;
    private String buy_activity_start_time;
    private String buy_activity_end_time;
    /**
     * least_sales, least_sales_str and least_sales_flag are set independently, so a value written
     * to one is not reflected in the other two.
     */
    private String least_sales;//起售量：
    private String is_minimum_price;//是否保价：  1 为保价
    /**
     * protection_price and max_protection_price are unrelated strings here; no check keeps the
     * amount at or below the maximum.
     */
    private String protection_price;//保价金额：
    private String max_protection_price;//最高赔偿：
    private String is_view;//是否加入默认视图：  1 为加入
    private String is_cumulative;//是否累计：  1 为累计
    private String cumulative_type;//累计规则：  1 为只要不下架   2 为自由销售周期
    private String size;//存储规格
    /**
     * The guide prices and the big_min_price, big_max_price, small_min_price and small_max_price
     * fields further down are separate, and no field is checked against its partner for min not
     * above max.
     */
    private String big_min_guideprice;//大单位最低定价
    private String big_max_guideprice;//大单位最高定价
    private String buy_gift_unit;//购买赠送单位   1为大单位  2为小单位
    private String old_store_lib;
    /**
     * Stock counts come in big and small pairs with _rlc and _qd variants; each is stored alone,
     * so totals across them are up to the caller after parsing.
     */
    private String goods_big_num;
    private String goods_small_num;
    private String goods_big_num_rlc;
    private String goods_small_num_rlc;
    private String goods_big_num_qd;
    private String goods_small_num_qd;
    private String throwing_goods_rate;
    private String erp_b_num;
    private String erp_s_num;
    private String erp_time;
    /**
     * lock is an ordinary String field; setting it has no effect on Java synchronization or on any
     * other field.
     */
    private String lock;
    private String goods_basic_num;
    private String goods_num_jn;
    private String goods_num_qd;
    /**
     * The stock_valve fields are stored as given, with no check that the lower threshold stays
     * below the upper one or that stock_valve_unit matches either.
     */
    private String out_stock;
    private String stock_valve_up;
    private String stock_valve_up_day;
    private String stock_valve_down;
    private String stock_valve_down_day;
    private String stock_valve_unit;
    private String stock_flag;
    private String goods_online_num;
    /**
     * original_sid, sup_id and default_sup are three distinct supplier identifiers, and none is
     * filled from another.
     */
    private String original_sid;//原始供应商id
    private String big_shipping_fee;
    private String small_shipping_fee;
    /**
     * brand_name, like the other _name fields below, is display text kept apart from its key
     * field, so both must be set when a record changes.
     */
    private String brand_name;//品牌名
    private String food_type_name;//分类
    private String activity_buy_str;//活动相关
    private String big_unit_name;//大单位名
    private String small_unit_name;//小单位名
    private String pack_big_unit_name;//组合大单位名
    private String pack_small_unit_name;//组合小单位名
    private String push_id;
    private String is_auto;//是否自动补货
    private String state;//商品状态
    /**
     * customer_ids is a single String despite the plural name; no format is enforced here, so any
     * splitting into separate ids is the caller's job.
     */
    private String customer_ids;
    private String least_sales_str;//起售量
    private String least_sales_flag;//是否可起售
    private String standard_ton;//标吨
    private String img_else1_text;//图片文字说明
    private String img_else2_text;//图片文字说明
    private String img_else3_text;//图片文字说明
    private String img_else4_text;//图片文字说明
    private String img_else5_text;//图片文字说明
    /**
     * stan_bprice and stan_sprice hold whatever was stored in them; no calculation happens in this
     * class, and they do not follow big_price or small_price.
     */
    private String stan_bprice;//计算后的大单位成本价
    private String stan_sprice;//计算后的小单位成本价
    /**
     * sprice and bprice are separate from small_price and big_price, so code that shows a price
     * must choose which field it reads.
     */
    private String sprice;//用户改大小单位价
    private String bprice;//用户改大小单位价

    private String can_del;//资源单有用
    private String if_top;//是否为新品


    private String big_max_price;//鲜商城大单位封价
    private String big_min_price;//鲜商城大单位最小值
    private String small_min_price;//鲜商城小单位最小值
    private String small_max_price;//鲜商城小单位封价



    /**
     * sup_name and default_sup_name are display text only; setting sup_id or default_sup does not
     * fill them.
     */
    private String sup_name;//供应商名称
    /**
     * big_adjust_num and small_adjust_num are stored apart from goods_big_num and goods_small_num,
     * and neither pair updates the other.
     */
    private String big_adjust_num;
    private String small_adjust_num;

    private String default_sup_name;//默认供应商名称
    private String price_on;//是否有价

    /**
     * Every getter returns the stored reference as is, so it returns null until the matching
     * setter has run.
     */
    public String getId() {
        return id;
    }

    /**
     * Every setter stores its argument unchanged, including null or empty text, with no trimming
     * or validation.
     */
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

    public String getOn_enable() {
        return on_enable;
    }

    public void setOn_enable(String on_enable) {
        this.on_enable = on_enable;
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

    public String getIf_bar_code() {
        return if_bar_code;
    }

    public void setIf_bar_code(String if_bar_code) {
        this.if_bar_code = if_bar_code;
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

    public String getPack_change_num() {
        return pack_change_num;
    }

    public void setPack_change_num(String pack_change_num) {
        this.pack_change_num = pack_change_num;
    }

    public String getPack_goods_basic_num() {
        return pack_goods_basic_num;
    }

    public void setPack_goods_basic_num(String pack_goods_basic_num) {
        this.pack_goods_basic_num = pack_goods_basic_num;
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

    public String getElse_explain() {
        return else_explain;
    }

    public void setElse_explain(String else_explain) {
        this.else_explain = else_explain;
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

    /**
     * The size accessors sit after the dimension accessors although the field is declared later;
     * accessor order has no effect on behaviour.
     */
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

    public String getIs_minimum_price() {
        return is_minimum_price;
    }

    public void setIs_minimum_price(String is_minimum_price) {
        this.is_minimum_price = is_minimum_price;
    }

    public String getProtection_price() {
        return protection_price;
    }

    public void setProtection_price(String protection_price) {
        this.protection_price = protection_price;
    }

    public String getMax_protection_price() {
        return max_protection_price;
    }

    public void setMax_protection_price(String max_protection_price) {
        this.max_protection_price = max_protection_price;
    }

    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }

    public String getIs_cumulative() {
        return is_cumulative;
    }

    public void setIs_cumulative(String is_cumulative) {
        this.is_cumulative = is_cumulative;
    }

    public String getCumulative_type() {
        return cumulative_type;
    }

    public void setCumulative_type(String cumulative_type) {
        this.cumulative_type = cumulative_type;
    }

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

    public String getBuy_gift_unit() {
        return buy_gift_unit;
    }

    public void setBuy_gift_unit(String buy_gift_unit) {
        this.buy_gift_unit = buy_gift_unit;
    }

    public String getOld_store_lib() {
        return old_store_lib;
    }

    public void setOld_store_lib(String old_store_lib) {
        this.old_store_lib = old_store_lib;
    }

    public String getGoods_big_num() {
        return goods_big_num;
    }

    public void setGoods_big_num(String goods_big_num) {
        this.goods_big_num = goods_big_num;
    }

    public String getGoods_small_num() {
        return goods_small_num;
    }

    public void setGoods_small_num(String goods_small_num) {
        this.goods_small_num = goods_small_num;
    }

    public String getGoods_big_num_rlc() {
        return goods_big_num_rlc;
    }

    public void setGoods_big_num_rlc(String goods_big_num_rlc) {
        this.goods_big_num_rlc = goods_big_num_rlc;
    }

    public String getGoods_small_num_rlc() {
        return goods_small_num_rlc;
    }

    public void setGoods_small_num_rlc(String goods_small_num_rlc) {
        this.goods_small_num_rlc = goods_small_num_rlc;
    }

    public String getGoods_big_num_qd() {
        return goods_big_num_qd;
    }

    public void setGoods_big_num_qd(String goods_big_num_qd) {
        this.goods_big_num_qd = goods_big_num_qd;
    }

    public String getGoods_small_num_qd() {
        return goods_small_num_qd;
    }

    public void setGoods_small_num_qd(String goods_small_num_qd) {
        this.goods_small_num_qd = goods_small_num_qd;
    }

    public String getThrowing_goods_rate() {
        return throwing_goods_rate;
    }

    public void setThrowing_goods_rate(String throwing_goods_rate) {
        this.throwing_goods_rate = throwing_goods_rate;
    }

    public String getErp_b_num() {
        return erp_b_num;
    }

    public void setErp_b_num(String erp_b_num) {
        this.erp_b_num = erp_b_num;
    }

    public String getErp_s_num() {
        return erp_s_num;
    }

    public void setErp_s_num(String erp_s_num) {
        this.erp_s_num = erp_s_num;
    }

    public String getErp_time() {
        return erp_time;
    }

    public void setErp_time(String erp_time) {
        this.erp_time = erp_time;
    }

    /**
     * The getter for lock returns the text like any other getter and does not acquire anything.
     */
    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public String getGoods_basic_num() {
        return goods_basic_num;
    }

    public void setGoods_basic_num(String goods_basic_num) {
        this.goods_basic_num = goods_basic_num;
    }

    public String getGoods_num_jn() {
        return goods_num_jn;
    }

    public void setGoods_num_jn(String goods_num_jn) {
        this.goods_num_jn = goods_num_jn;
    }

    public String getGoods_num_qd() {
        return goods_num_qd;
    }

    public void setGoods_num_qd(String goods_num_qd) {
        this.goods_num_qd = goods_num_qd;
    }

    public String getOut_stock() {
        return out_stock;
    }

    public void setOut_stock(String out_stock) {
        this.out_stock = out_stock;
    }

    public String getStock_valve_up() {
        return stock_valve_up;
    }

    public void setStock_valve_up(String stock_valve_up) {
        this.stock_valve_up = stock_valve_up;
    }

    public String getStock_valve_up_day() {
        return stock_valve_up_day;
    }

    public void setStock_valve_up_day(String stock_valve_up_day) {
        this.stock_valve_up_day = stock_valve_up_day;
    }

    public String getStock_valve_down() {
        return stock_valve_down;
    }

    public void setStock_valve_down(String stock_valve_down) {
        this.stock_valve_down = stock_valve_down;
    }

    public String getStock_valve_down_day() {
        return stock_valve_down_day;
    }

    public void setStock_valve_down_day(String stock_valve_down_day) {
        this.stock_valve_down_day = stock_valve_down_day;
    }

    public String getStock_valve_unit() {
        return stock_valve_unit;
    }

    public void setStock_valve_unit(String stock_valve_unit) {
        this.stock_valve_unit = stock_valve_unit;
    }

    public String getStock_flag() {
        return stock_flag;
    }

    public void setStock_flag(String stock_flag) {
        this.stock_flag = stock_flag;
    }

    public String getGoods_online_num() {
        return goods_online_num;
    }

    public void setGoods_online_num(String goods_online_num) {
        this.goods_online_num = goods_online_num;
    }

    public String getOriginal_sid() {
        return original_sid;
    }

    public void setOriginal_sid(String original_sid) {
        this.original_sid = original_sid;
    }

    public String getBig_shipping_fee() {
        return big_shipping_fee;
    }

    public void setBig_shipping_fee(String big_shipping_fee) {
        this.big_shipping_fee = big_shipping_fee;
    }

    public String getSmall_shipping_fee() {
        return small_shipping_fee;
    }

    public void setSmall_shipping_fee(String small_shipping_fee) {
        this.small_shipping_fee = small_shipping_fee;
    }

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

    public String getActivity_buy_str() {
        return activity_buy_str;
    }

    public void setActivity_buy_str(String activity_buy_str) {
        this.activity_buy_str = activity_buy_str;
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

    public String getPush_id() {
        return push_id;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public String getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(String is_auto) {
        this.is_auto = is_auto;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCustomer_ids() {
        return customer_ids;
    }

    public void setCustomer_ids(String customer_ids) {
        this.customer_ids = customer_ids;
    }

    /**
     * Reading least_sales_str gives only what was set on it; it is never built from least_sales.
     */
    public String getLeast_sales_str() {
        return least_sales_str;
    }

    public void setLeast_sales_str(String least_sales_str) {
        this.least_sales_str = least_sales_str;
    }

    public String getLeast_sales_flag() {
        return least_sales_flag;
    }

    public void setLeast_sales_flag(String least_sales_flag) {
        this.least_sales_flag = least_sales_flag;
    }

    public String getStandard_ton() {
        return standard_ton;
    }

    public void setStandard_ton(String standard_ton) {
        this.standard_ton = standard_ton;
    }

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

    /**
     * price_on is a text flag like the others, so test it by string equality after a null check.
     */
    public String getPrice_on() {
        return price_on;
    }

    public void setPrice_on(String price_on) {
        this.price_on = price_on;
    }

    public String getDefault_sup_name() {
        return default_sup_name;
    }

    public void setDefault_sup_name(String default_sup_name) {
        this.default_sup_name = default_sup_name;
    }

    /**
     * These price bounds are stored independently of big_price and small_price; this class never
     * compares a price with its bounds.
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

    public String getBig_adjust_num() {
        return big_adjust_num;
    }

    public void setBig_adjust_num(String big_adjust_num) {
        this.big_adjust_num = big_adjust_num;
    }

    public String getSmall_adjust_num() {
        return small_adjust_num;
    }

    /**
     * The last setter, like all the others, writes only its own field, so partial updates from
     * different sources can leave related fields disagreeing.
     */
    public void setSmall_adjust_num(String small_adjust_num) {
        this.small_adjust_num = small_adjust_num;
    }

}
