/*
 * Holds one goods record as a flat, mutable bean. Every field is private and reached only through
 * its own getter and setter pair, with no constructor logic, validation, derived values or
 * cross-field checks. All fields except weight are Strings, so numbers, flags, timestamps and
 * embedded JSON arrive and leave as text that callers must parse. The fields fall into groups:
 * catalogue data, unit and packing conversion, promotion rules, stock counts and thresholds, and
 * order-side extras such as fees and display names. Instances share no state, and their methods
 * can be called in any order.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves every String
 * field null and weight at 0.0. Since equals and hashCode are not overridden, two instances with
 * the same id are still different keys in a HashMap or HashSet.
 */
public class MyGoodsInfo {
    /**
     * Kept apart from id, and the class never links the two, so looking one up from the other is
     * left to callers.
     */
    private String erp_id;//ERP商品编号
    /**
     * Held as text, so compare ids with equals rather than ==, because equal ids read from
     * separate sources are usually distinct String objects.
     */
    private String id;//商品id
    /**
     * Carries no note and has no use inside the class beyond its accessors, so its meaning comes
     * only from whoever sets it.
     */
    private String mx_id;
    /*
     * goods_format 商品
     * */

    private String name;
    //关键字
    private String food_type;
    //商品类别
    private String big_unit;
    //大单位 用于库存计量
    private String small_unit;
    //小单位 用于库存计量
    private String change_num;
    //转化数量 小单位/大单位 = 换算数量
    private String big_price;
    //大份单价
    private String small_cost_price;
    //小分拣成本 大份拣货员必需输入的价格
    private String big_cost_price;
    //大分拣成本 小份拣货员必需输入的价格。
    private String spec;
    //商品规格 字符型如 20KG/份 ，4只/份
    private String sup_id;
    //供应商
    private String on_sale;
    //商品上架 1 上架 2下架 3删除

    private String on_enable;
    //下单展示 0 无效 1 有效
    private String goods_img;
    //商品图片
    private String img_big;
    //商品大图
    private String img_else;
    //其他图片(最多五张自己选择) 用|隔开
    private String brand;
    //所属品牌
    private String goods_number;
    //商品条码
    private String complete_code;
    //完整码
    private String simple_code;
    //国标码
    private String temperature;
    //储存温度
    private String ifcooked;
    //是否需要加工
    private String ifcm;
    //是否散货商品
    private String if_bar_code;
    //有无条形码
    private String pack_big_unit;
    //包装信息 包装大单位
    private String pack_small_unit;
    //包装信息 包装小单位
    private String pack_change_num;
    //包装信息 包装转换数量
    private String pack_goods_basic_num;
    //包装信息 包装1大=包装单位库存
    private String is_retail;
    //本产品是否可零售 0~不可以 1~可以
    private String measure_unit;
    //商品计量方式 0 大单位 1小单位
    private double weight;
    //商品重量 使用基础单位
    private String bweight;
    //转化成大分之后的重量
    private String add_time;
    /**
     * This and add_time are plain text with no format enforced here. Sorting records by time needs
     * parsing first, because comparing the strings directly only orders correctly when every value
     * has the same length and layout.
     */
    private String update_time;
    //更新时间
    private String top;
    //默认排序 点击创建时间
    private String fresh;
    //是否只允许一次性销售
    private String goods_type;
    //0,1,2 备注菜品名称
    private String stan;
    //规格参数 json 数组  ["size":["type":"单选","name":"规格","add_price":"0","content":["斤",""]]
    private String img_explain;
    //图片说明 json 数组 ["size":["img":"图片路径名称1","is_ai":"有无说明","pic_text":"规格","pic_url":"图片说明路径名称"]]
    private String else_explain;
    //文字说明 json 数组 ["size":["name":"说明1","text_content":"说明内容1"]]
    private String from_id;
    //商品出处
    private String chang;
    //长
    private String kuan;
    //宽
    private String gao;
    //高
    private String size;
    //尺码
    private String loading;
    //带配载信息 json 数组 ["length":"长","width":"宽","height":"高"]
    private String big_unit_flag;
    //是其他单位，如果是，大(小)份单位 1~小单位 2 大单位
    private String small_unit_flag;
    //是其他单位，如果是，大(小)份单位 1~小单位 2 大单位
    private String default_sup;
    //默认供应商ID
    private String default_sup_name;
    //默认供应商名称
    private String activity_start_time;
    //秒杀开始时间 精确的秒 如：1553062725
    private String activity_end_time;
    //秒杀结束时间 精确的秒 如：1553062725
    private String activity_big_price;
    //秒杀大分单价
    private String activity_small_price;
    //秒杀小分单价
    private String activity_buy_sum;
    //满购规则中的数量 满 1
    private String activity_buy_gift;
    //满购规则中的赠送数量 赠 1
    private String activity_buy_sum_2;
    //满购规则中的数量 满 2
    private String activity_buy_gift_2;
    //满购规则中的赠送数量 赠 2
    private String activity_buy_sum_3;
    //满购规则中的数量 满 3
    private String activity_buy_gift_3;
    //满购规则中的赠送数量 赠 3
    private String buy_activity_start_time;
    //特殊满购规则的开始时间
    private String buy_activity_end_time;
    //特殊满购规则的结束时间
    private String least_sales;
    //零售限售数量
    private String is_minimum_price;
    //是否采用保价结算 0 不保价，1保价
    private String protection_price;
    // 保价结算的单价
    private String max_protection_price;
    //类型为保价后的最高价
    private String is_view;
    //频率 0 未限制  1 下单后不再出现
    private String is_cumulative;
    //累计购买 1 累计  0 非累计
    private String cumulative_type;
    //累计购买类型 0 自然周  1 自然月  2 自然年
    private String big_min_guideprice;
    //大单位最低指导价
    private String big_max_guideprice;
    //大单位最高指导价
    private String buy_gift_unit;//    买商品赠送商品单位
    private String old_store_lib;//    旧库位
    /**
     * Big and small stock counts are separate strings with no link enforced between them, so any
     * conversion through change_num happens outside this class.
     */
    private String goods_big_num;//    商品大份库存
    private String goods_small_num;//    商品小份库存
    /**
     * Order-locked counts sit beside the raw counts and are never subtracted from them here. A
     * caller wanting stock less locked must parse both, for example "50" and "8" giving 42.
     */
    private String goods_big_num_rlc;//    商品下单锁定库存：大份
    private String goods_small_num_rlc;//    商品下单锁定库存:小份
    private String goods_big_num_qd;//    签单锁定库存:大份
    private String goods_small_num_qd;//    签单锁定库存:小份
    /**
     * Held as text with no scale recorded, so whether a rate arrives as "5" or "0.05" must be
     * agreed with the side that fills it.
     */
    private String throwing_goods_rate;//    商品提报比例
    private String erp_b_num;//    ERP大份下单锁定库存
    private String erp_s_num;//    ERP小份下单锁定库存
    private String erp_time;//    ERP接口推送数据时间L
    /**
     * Flags are compared as text, so "1" matches only through equals. A null field, which is the
     * default, is neither 1 nor 0, so callers must decide how an absent value counts.
     */
    private String lock;//    是否锁定库存 1 锁定 0 不锁定

    /*
     * 异动
     * */
    private String goods_basic_num;//    商品库存（调货 盘点使用） 与大小份没关系 单位为存储的基础单位
    private String goods_num_jn;//  商品异动修正库存 基础单位
    private String goods_num_qd;//	商品签单锁定库存（为了区别goods_big_num_qd，goods_small_num_qd)基础单位
    /*
     *无货断货
     * */
    private String out_stock;//    标识是否断货
    /**
     * The upper and lower thresholds each pair with a day count, and stock_valve_unit says which
     * unit both use. Nothing here checks that the upper value exceeds the lower one.
     */
    private String stock_valve_up;//    库存上阀值
    private String stock_valve_up_day;//    边界值到达的天数
    private String stock_valve_down;//    库存下阀值
    private String stock_valve_down_day;//    边界值到达的天数
    /**
     * Read this before comparing either threshold with goods_big_num or goods_small_num. A
     * threshold taken in the other unit would be off by the change_num factor.
     */
    private String stock_valve_unit;//    基本单位是大单位还是小单位
    /**
     * Stored apart from out_stock, and the class does not keep the two consistent, so each must be
     * set on its own.
     */
    private String stock_flag;//    标识是否采取有无货
    private String goods_online_num;//    */商品线上库存(缺货炒单使用) 代表 有无货库存关系  基础单位*/
    /*
     * 特殊 吧订单表里的东西也加进来
     * */

    private String original_sid;//订单原始供应商
    /**
     * Fees are text. Parsing them with BigDecimal instead of double avoids binary rounding when
     * amounts are summed across lines.
     */
    private String big_shipping_fee;//大份邮费
    private String small_shipping_fee;//小份邮费
    /**
     * The display name is held beside brand, and each is set on its own, so the two can disagree
     * if only one is updated.
     */
    private String brand_name;//所属品牌
    private String food_type_name;//从属分类
    private String activity_buy_str;//满赠描述
    /**
     * Pairs with big_unit, and just as with brand_name, nothing keeps the name in step with the
     * stored unit value.
     */
    private String big_unit_name;//大单位名称
    private String small_unit_name;//小单位名称
    private String pack_big_unit_name;//包装大单位名称
    private String pack_small_unit_name;//包装小单位名称
    private String push_id;//不参与谈首次加入
    private String is_auto;//1 7>24 2 7<24；

    private String state;//是否可以追单了
    /**
     * A single string rather than a list, and no separator is defined in this class, so code that
     * splits it must agree with whatever produced it.
     */
    private String customer_ids;
    /**
     * Text form of least_sales. The two are not kept in step, so changing least_sales through its
     * setter leaves this description unchanged.
     */
    private String least_sales_str;//零售限售数量（描述）
    /**
     * Per the notes, this flag uses 1 for big and 2 for small, big_unit_flag uses the reverse, and
     * measure_unit uses 0 and 1. Map each flag through its own codes and never compare them
     * directly.
     */
    private String least_sales_flag;//1 大单位 2 小单位
    private String standard_ton;//标准吨
    /*
     * 图片备注信息
     * */
    private String img_else1_text;//图片1上步需要补充的东西
    /**
     * These five text fields line up by position with up to five paths in img_else. The class does
     * not tie them together, so reordering the images means moving these texts as well.
     */
    private String img_else2_text;//图片2上步需要补充的东西
    private String img_else3_text;//图片3上步需要补充的东西
    private String img_else4_text;//图片4上步需要补充的东西
    private String img_else5_text;//图片5上步需要补充的东西
    private String stan_bprice;//规格积分
    private String stan_sprice;//规格积分(小)
    private String sprice;//规格积分
    private String bprice;//规格积分(小)
    /**
     * Like the other flags, this holds text and defaults to null, so a check such as
     * "1".equals(getCan_del()) treats a missing value as false.
     */
    private String can_del;//可否删除
    private String if_top;//是否置顶
    private String sup_name;//供应商名称
    /**
     * Since the server sends no such field, an instance filled from server data holds null here
     * until client code sets it.
     */
    private String price_on;//是否是分店调价(用于返回使用)服务器端并没有此字段 默认就是分店
    /**
     * Min and max pairs per unit are checked neither against each other nor against big_price. A
     * caller validating a price parses all three, so min "8", max "12" and price "10" pass because
     * 8 <= 10 <= 12.
     */
    private String big_max_price;//毛利参数大分最高单价
    private String big_min_price;//毛利参数大份最低单价
    private String small_min_price;//毛利参数小份最低单价
    private String small_max_price;//毛利参数小份最高单价
    /**
     * Stored as text with no sign or percent convention fixed in this class, so the meaning of "5"
     * or "-5" comes from the producer.
     */
    private String big_adjust_num;//大份调价幅度
    private String small_adjust_num;//小份调价幅度

    /**
     * Returns the stored reference as is, which stays null until setId or some mapper fills it.
     */
    public String getId() {
        return id;
    }

    /**
     * Accepts any text, null and empty included, without checks. Every setter in the class works
     * the same way, as a plain assignment.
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

    /**
     * Callers turning big quantities into small ones parse this and multiply. With "12", 3 big
     * units become 36 small ones, and a null or empty value makes the parse throw.
     */
    public String getChange_num() {
        return change_num;
    }

    public void setChange_num(String change_num) {
        this.change_num = change_num;
    }

    /**
     * Price text. Parse it with BigDecimal to keep cents exact: new BigDecimal("0.1") is exact,
     * while 0.1 as a double is not.
     */
    public String getBig_price() {
        return big_price;
    }

    public void setBig_price(String big_price) {
        this.big_price = big_price;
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

    /**
     * The codes arrive as text. "1".equals(getOn_sale()) stays false for null, whereas
     * getOn_sale().equals("1") would throw a NullPointerException.
     */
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

    /**
     * String.split takes a regex, so splitting this on the pipe needs the pattern written as "\\|"
     * in Java source. A bare "|" matches the empty pattern and splits between every character.
     */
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

    /**
     * This packing ratio is separate from change_num, so the packing and sales ratios can differ.
     * Use the one that matches the unit in hand.
     */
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

    /**
     * Codes 0 and 1 here follow a different scheme from least_sales_flag and big_unit_flag, so
     * translate each one separately.
     */
    public String getMeasure_unit() {
        return measure_unit;
    }

    public void setMeasure_unit(String measure_unit) {
        this.measure_unit = measure_unit;
    }

    /**
     * Unlike every other field, this is a primitive double, so an absent value reads as 0.0 rather
     * than null and cannot be told apart from a true zero weight.
     */
    public double getWeight() {
        return weight;
    }

    /**
     * Takes a double, so a caller holding the text value from bweight must parse it before storing
     * anything here.
     */
    public void setWeight(double weight) {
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

    /**
     * Returns the raw JSON text. The class never caches a parsed form, so each caller pays the
     * parsing cost and must handle text that fails to parse.
     */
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Same as stan: raw JSON text that the caller parses, with malformed content surfacing only at
     * that point.
     */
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
     * These hold seconds, per the field note, so a comparison with the current time divides
     * System.currentTimeMillis() by 1000 first. Comparing against milliseconds would make every
     * window look long over.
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

    /**
     * The three sum and gift pairs are independent fields with no ordering enforced. Choosing
     * which tier applies to a given quantity, and treating an unset tier as absent, is left to
     * callers.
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

    /**
     * This window is separate from activity_start_time and activity_end_time, so a caller must
     * check the window that belongs to the rule it is applying.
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

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    /**
     * Read this instead of the big and small counts when working in base units. The class never
     * derives one figure from the other.
     */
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

    /**
     * Returned unchanged, and nothing in the class reads it, so any rule tied to it lives with its
     * callers.
     */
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

    public String getPrice_on() {
        return price_on;
    }

    public void setPrice_on(String price_on) {
        this.price_on = price_on;
    }

    /**
     * The accessors sit apart from getDefault_sup, but the two fields stay independent and can
     * describe different suppliers if set separately.
     */
    public String getDefault_sup_name() {
        return default_sup_name;
    }

    public void setDefault_sup_name(String default_sup_name) {
        this.default_sup_name = default_sup_name;
    }

    /**
     * Parsed together with big_min_price when a caller checks a big-unit price range. A null here
     * fails the parse, so callers must decide whether a missing bound means no limit.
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
     * This is the last accessor pair. Because every field is private with no other access, a new
     * field needs a matching getter and setter written the same way.
     */
    public void setSmall_adjust_num(String small_adjust_num) {
        this.small_adjust_num = small_adjust_num;
    }
}
