/*
 * Holds a parsed goods-list response as plain mutable beans: a head with code, message and time,
 * and a body whose datas list holds one DatasBean per goods item. DatasBean mixes fields that
 * appear in the example payload with fields whose own comments describe list display or cart
 * state, such as top, selectSmall, unitState, commodityNum and addDataTime. Every method only
 * returns or assigns one field, with no validation and no copying. No method depends on another or
 * on call order. Most values are Strings, while a few are primitives with defaults that matter
 * when they are never set. All nested types implement Serializable so the whole graph can go
 * through Java serialization.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取商品列表
 **/
public class GetBuyerGoodsListBean implements Serializable {
    /**
     * head : {"msg":"查询成功","code":"0000","time":"1469071052"}
     * body : {"datas":[{"id":"28","mx_id":"1","erp_id":"","name":"好丽友薯片","food_type":"2","big_unit":"1","small_unit":"2","change_num":"1","big_price":"6.00","small_price":"6.00","spec":"AS小U咁供4348346834000734","sup_id":"0","on_sale":"y","goods_img":"job_008.jpg","img_big":"","img_else":"","brand":"7","goods_number":"1022","complete_code":"7624871460228","simple_code":"模具太难","temperature":"4","ifcooked":"","ifcm":"y","is_retail":"y","measure_unit":"2","weight":15,"add_time":"1392695394","update_time":"1471240566"},{"id":"420","mx_id":"1","erp_id":"","name":"住友水泥机瓦","food_type":"0","big_unit":"1","small_unit":"2","change_num":"1000","big_price":"8000.00","small_price":"8.00","spec":"白色爽及参拜2316522758万斤2","sup_id":"0","on_sale":"y","goods_img":"job_008.jpg","img_big":"","img_else":"","brand":"","goods_number":"1022","complete_code":"福娃福娃","simple_code":"sumi","temperature":"1","ifcooked":"","ifcm":"","is_retail":"y","measure_unit":"1","weight":3,"add_time":"1392711640","update_time":"1469682251"}]}
     */

    private HeadBean head;
    /**
     * Both head and body are null until set. A consumer must check body, and then body.getDatas(),
     * before reading items.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * The response code is kept as a String so a value like "0000" keeps its leading zeros.
     * Integer.parseInt would turn it into 0, so compare it with equals against the exact text.
     */
    public static class HeadBean implements Serializable {


        /**
         * msg : 查询成功
         * code : 0000
         * time : 1469071052
         */


        private String code;
        private String msg;
        private String time;


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * The only content is the datas list, so an empty result can arrive as either a null list or
     * an empty one.
     */
    public static class BodyBean implements Serializable {
        /**
         * Declared as the concrete ArrayList type. The setter stores the given reference directly,
         * so the caller and this bean share one list instance.
         */
        private ArrayList<DatasBean> datas;

        public ArrayList<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(ArrayList<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One goods item. Apart from int and double fields and a few initialized defaults, every
         * field is null until set. Several flags are string or int codes whose meanings are given
         * only in the trailing comments, so compare codes with equals rather than ==.
         */
        public static class DatasBean implements Serializable {


            /**
             * Has no private modifier, so classes in this package can read and write it directly
             * as well as through getNumber and setNumber.
             */
            String number;
            /**
             * Being an int, it reads 0 whenever neither the parser nor a caller has set it.
             */
            private int top;    //0 置顶 1不置顶 用来判断是否 有已调整和改变价格，用来屏蔽 下拉刷新
            private String id;
            private String mx_id;
            private String erp_id;
            private String name;
            /**
             * The codes are strings, so a check has to use "0".equals(food_type) and the like;
             * comparing with == against a literal can fail on parsed text.
             */
            private String food_type; //0 普通 1 散装 2 定装
            private String big_unit;//' => '件', '景区件',
            private String small_unit;//' => '盒','景区盒',
            /**
             * In both entries of the example payload, big_price equals change_num times
             * small_price: 1 × 6.00 = 6.00 and 1000 × 8.00 = 8000.00.
             */
            private String change_num;
            private String big_price;
            private String small_price;
            /**
             * Has no key in the example payload, so it stays null unless set through setRealPrice.
             */
            private String realPrice;
            private String spec;
            private String sup_id;
            /**
             * A single-letter code read as a String. A null-safe check is
             * "y".equals(getOn_sale()).
             */
            private String on_sale;//是否上架 y为上架 ，n下架 f 已删除
            private String goods_img;
            private String img_big;
            private String img_else;
            private String brand;
            private String goods_number;
            private String complete_code;
            private String simple_code;
            /**
             * A text code, so parse it or compare it as a string. The example payload also carries
             * the value "4", which falls outside the three values listed here.
             */
            private String temperature;//1 :常温 2：冷藏 3：冷冻
            private String ifcooked;
            private String ifcm;
            private String is_retail;//0未开启 1开启
            private String measure_unit;//1：重量 2：斤；
            /**
             * Unlike most fields, weight is an unquoted number in the example payload (15 and 3),
             * which is why it is an int rather than a String. bweight is likewise an int and reads
             * 0 when absent.
             */
            private int weight;
            private int bweight;
            private String add_time;
            private String update_time;
            private String fresh;
            private String goods_type;
            private String stan;
            private String img_explain;
            private String else_explain;
            private String from_id;
            private String default_sup;
            private String chang;
            private String kuan;
            private String gao;
            private String size;
            private String loading;
            /**
             * The flag and unit-name fields come in big/small pairs, matching the big_unit and
             * small_unit pair above.
             */
            private String big_unit_flag;// ''拼团',
            private String small_unit_flag;//:拼团',
            private String big_unit_name;//': '件',
            private String small_unit_name;//': '盒',
            private String flag;
            private String default_unit;
            private String show_big_price;
            private String show_small_price;
            private String goods_heat;
            private String ask_flag;
            /**
             * gift_mark, gift_number and gift_mode together describe a promotion on the item.
             * gift_mark and gift_number are strings and null when absent, while gift_mode is an
             * int with an explicit default.
             */
            private String gift_mark;//促销标识；
            private String gift_number;
            private String buyNum;
            private String stan_sprice;
            private String stan_bprice;
            private String copy_goods_number;
            private String pack_goods_store_small;
            private String pack_goods_store_big;

            /**
             * The pack_ fields are a second set of unit codes, unit names, conversion number and
             * counts, all kept as strings and held separately from the main unit fields.
             */
            private String pack_change_num;
            private String pack_big_unit;
            private String pack_small_unit;
            private String pack_goods_unit;
            private String pack_goods_num;
            private String pack_small_unit_name;
            private String pack_big_unit_name;
            private String is_arrival_price;//到货价是否为默认
            /**
             * An int whose comment marks whether the price was changed. It reads 0 until set.
             */
            private int price_on;//是否改过价格
            private String big_shipping_fee;
            private String small_shipping_fee;
            private int unitPrice;//拼团时的请求价格
            /**
             * Starts at 0, which the comment defines as the gift case. It has no private modifier,
             * so classes in this package can change it directly.
             */
            int gift_mode = 0;  // 0, 表示赠送  1， 表示换购
            private String last_pack_unit;
            private String price_open;
            private String wareHouseId ;//仓库信息
            private String wareHouseName;//仓库信息
            private String siteId;
            private String siteName;
            /**
             * An int left at 0 until set, and 0 is not one of the four states listed. Display code
             * relying on those states should expect this field to be assigned first.
             */
            private int unitState;// 单位显示状态， 请根据 unitState做显示   简单单位不选择：1     主单位不选择：2     全不选择： 3      全都选择：4
            /**
             * Counts in big units, adding the small-unit quantity converted to big units. For
             * example, with change_num 1000, one big unit plus 500 small units gives 1 + 500 /
             * 1000 = 1.5.
             */
            private double commodityNum;//商品数量，以最大单位为单位。同时存在时为两者数量相加后的最大单位数量
            /**
             * false means the big unit, which is the default. It has no private modifier, so
             * classes in this package can set it directly.
             */
            boolean selectSmall = false;// 是否在列表使用选择小单位，false 代表大单位
            /**
             * Starts at Integer.MAX_VALUE, so in an ascending sort by this value an item that
             * never had a time set lands after every item with a real seconds timestamp. The
             * comment asks for the server's time when the cart is synced, and the current local
             * time otherwise.
             */
            private int addDataTime = Integer.MAX_VALUE;//根据添加调取进行排列。 入购物车 有后台同步时，此需要更新时进行 请使用后台返回的入购时间  ；入购物车 仅有本地时 此处为当前时间，单位秒

            /**
             * Uses the is-prefix accessor form for the boolean selectSmall.
             */
            public boolean isSelectSmall() {
                return selectSmall;
            }

            public void setSelectSmall(boolean selectSmall) {
                this.selectSmall = selectSmall;
            }

            /**
             * Returns Integer.MAX_VALUE when setAddDataTime was never called.
             */
            public int getAddDataTime() {
                return addDataTime;
            }

            public void setAddDataTime(int addDataTime) {
                this.addDataTime = addDataTime;
            }

            public String getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(String realPrice) {
                this.realPrice = realPrice;
            }

            public String getLast_pack_unit() {
                return last_pack_unit;
            }

            public void setLast_pack_unit(String last_pack_unit) {
                this.last_pack_unit = last_pack_unit;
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

            public String getCopy_goods_number() {
                return copy_goods_number;
            }

            public void setCopy_goods_number(String copy_goods_number) {
                this.copy_goods_number = copy_goods_number;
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

            public String getIs_arrival_price() {
                return is_arrival_price;
            }

            public void setIs_arrival_price(String is_arrival_price) {
                this.is_arrival_price = is_arrival_price;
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

            /**
             * Returns 0 when unset, since the field is a primitive int.
             */
            public int getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getGift_mark() {
                return gift_mark;
            }

            public void setGift_mark(String gift_mark) {
                this.gift_mark = gift_mark;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

            public int getGift_mode() {
                return gift_mode;
            }

            public void setGift_mode(int gift_mode) {
                this.gift_mode = gift_mode;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getWareHouseName() {
                return wareHouseName;
            }

            public void setWareHouseName(String wareHouseName) {
                this.wareHouseName = wareHouseName;
            }

            public String getWareHouseId() {
                return wareHouseId;
            }

            public void setWareHouseId(String wareHouseId) {
                this.wareHouseId = wareHouseId;
            }

            public int getUnitState() {
                return unitState;
            }

            public void setUnitState(int unitState) {
                this.unitState = unitState;
            }

            /**
             * Returns 0.0 until setCommodityNum is called. The value may be fractional, as in the
             * 1.5 example on the field.
             */
            public double getCommodityNum() {
                return commodityNum;
            }

            public void setCommodityNum(double commodityNum) {
                this.commodityNum = commodityNum;
            }

            /**
             * From here on, each setter comes before its getter. Like every setter in this class,
             * it assigns without validation.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setMx_id(String mx_id) {
                this.mx_id = mx_id;
            }

            public String getMx_id() {
                return mx_id;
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

            public void setFood_type(String food_type) {
                this.food_type = food_type;
            }

            public String getFood_type() {
                return food_type;
            }

            public void setBig_unit(String big_unit) {
                this.big_unit = big_unit;
            }

            public String getBig_unit() {
                return big_unit;
            }

            public void setSmall_unit(String small_unit) {
                this.small_unit = small_unit;
            }

            public String getSmall_unit() {
                return small_unit;
            }

            public void setChange_num(String change_num) {
                this.change_num = change_num;
            }

            public String getChange_num() {
                return change_num;
            }

            public void setBig_price(String big_price) {
                this.big_price = big_price;
            }

            public String getBig_price() {
                return big_price;
            }

            public void setSmall_price(String small_price) {
                this.small_price = small_price;
            }

            public String getSmall_price() {
                return small_price;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getSpec() {
                return spec;
            }

            public void setSup_id(String sup_id) {
                this.sup_id = sup_id;
            }

            public String getSup_id() {
                return sup_id;
            }

            public void setOn_sale(String on_sale) {
                this.on_sale = on_sale;
            }

            public String getOn_sale() {
                return on_sale;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setImg_big(String img_big) {
                this.img_big = img_big;
            }

            public String getImg_big() {
                return img_big;
            }

            public void setImg_else(String img_else) {
                this.img_else = img_else;
            }

            public String getImg_else() {
                return img_else;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getBrand() {
                return brand;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setComplete_code(String complete_code) {
                this.complete_code = complete_code;
            }

            public String getComplete_code() {
                return complete_code;
            }

            public void setSimple_code(String simple_code) {
                this.simple_code = simple_code;
            }

            public String getSimple_code() {
                return simple_code;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setIfcooked(String ifcooked) {
                this.ifcooked = ifcooked;
            }

            public String getIfcooked() {
                return ifcooked;
            }

            public void setIfcm(String ifcm) {
                this.ifcm = ifcm;
            }

            public String getIfcm() {
                return ifcm;
            }

            public void setIs_retail(String is_retail) {
                this.is_retail = is_retail;
            }

            public String getIs_retail() {
                return is_retail;
            }

            public void setMeasure_unit(String measure_unit) {
                this.measure_unit = measure_unit;
            }

            public String getMeasure_unit() {
                return measure_unit;
            }

            /**
             * Any int is accepted, including zero and negative values.
             */
            public void setWeight(int weight) {
                this.weight = weight;
            }

            public int getWeight() {
                return weight;
            }

            public void setBweight(int bweight) {
                this.bweight = bweight;
            }

            public int getBweight() {
                return bweight;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            /**
             * Returns the stored int, which is 0 until set.
             */
            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public void setFresh(String fresh) {
                this.fresh = fresh;
            }

            public String getFresh() {
                return fresh;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setStan(String stan) {
                this.stan = stan;
            }

            public String getStan() {
                return stan;
            }

            public void setImg_explain(String img_explain) {
                this.img_explain = img_explain;
            }

            public String getImg_explain() {
                return img_explain;
            }

            public void setElse_explain(String else_explain) {
                this.else_explain = else_explain;
            }

            public String getElse_explain() {
                return else_explain;
            }

            public void setFrom_id(String from_id) {
                this.from_id = from_id;
            }

            public String getFrom_id() {
                return from_id;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            public String getChang() {
                return chang;
            }

            public void setKuan(String kuan) {
                this.kuan = kuan;
            }

            public String getKuan() {
                return kuan;
            }

            public void setGao(String gao) {
                this.gao = gao;
            }

            public String getGao() {
                return gao;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getSize() {
                return size;
            }

            public void setLoading(String loading) {
                this.loading = loading;
            }

            public String getLoading() {
                return loading;
            }

            public void setBig_unit_flag(String big_unit_flag) {
                this.big_unit_flag = big_unit_flag;
            }

            public String getBig_unit_flag() {
                return big_unit_flag;
            }

            public void setSmall_unit_flag(String small_unit_flag) {
                this.small_unit_flag = small_unit_flag;
            }

            public String getSmall_unit_flag() {
                return small_unit_flag;
            }

            public void setDefault_sup(String default_sup) {
                this.default_sup = default_sup;
            }

            public String getDefault_sup() {
                return default_sup;
            }

            public void setBig_unit_name(String big_unit_name) {
                this.big_unit_name = big_unit_name;
            }

            public String getBig_unit_name() {
                return big_unit_name;
            }

            public void setSmall_unit_name(String small_unit_name) {
                this.small_unit_name = small_unit_name;
            }

            public String getSmall_unit_name() {
                return small_unit_name;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getFlag() {
                return flag;
            }

            public void setShow_big_price(String show_big_price) {
                this.show_big_price = show_big_price;
            }

            public String getShow_big_price() {
                return show_big_price;
            }

            public void setShow_small_price(String show_small_price) {
                this.show_small_price = show_small_price;
            }

            public String getShow_small_price() {
                return show_small_price;
            }

            public void setGoods_heat(String goods_heat) {
                this.goods_heat = goods_heat;
            }

            public String getGoods_heat() {
                return goods_heat;
            }

            public void setAsk_flag(String ask_flag) {
                this.ask_flag = ask_flag;
            }

            public String getAsk_flag() {
                return ask_flag;
            }

            public void setDefault_unit(String default_unit) {
                this.default_unit = default_unit;
            }

            public String getDefault_unit() {
                return default_unit;
            }

            /**
             * The buy count is kept as a String, so callers parse it before any arithmetic and
             * have to handle null when it was never set.
             */
            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setStan_sprice(String stan_sprice) {
                this.stan_sprice = stan_sprice;
            }

            public String getStan_sprice() {
                return stan_sprice;
            }

            public void setStan_bprice(String stan_bprice) {
                this.stan_bprice = stan_bprice;
            }

            public String getStan_bprice() {
                return stan_bprice;
            }

            /**
             * Returns 0 when the flag was never set.
             */
            public int getPrice_on() {
                return price_on;
            }

            public void setPrice_on(int price_on) {
                this.price_on = price_on;
            }

            /**
             * Stores the raw string as given; no code here interprets it.
             */
            public void setPrice_open(String price_open) {
                this.price_open = price_open;
            }

            public String getPrice_open() {
                return price_open;
            }
        }
    }
}
