/*
 * Models a goods-list response as plain mutable beans. The outer object holds a head with a status
 * code, a message and a time, and a body with a count, a tel value and a list of item records.
 * Each class only stores and returns values through getters and setters, with no checks,
 * conversions or cross-field logic, so fields can be filled and read in any order. Nearly all
 * values, numbers included, are kept as strings, so callers must parse them. Each nested class is
 * static and implements Serializable, so the whole tree, list elements included, can be written
 * with Java serialization as long as the list implementation is serializable too.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the response. Both parts start null and stay null until a setter or a mapper fills them,
 * so readers must null-check head and body before going deeper.
 */
public class GetGoodsListTooBean implements Serializable {

    /**
     * body : {"datas":[{"activity_big_price":"0","activity_buy_gift":"0","activity_buy_gift_2":"0","activity_buy_gift_3":"0","activity_buy_sum":"0","activity_buy_sum_2":"0","activity_buy_sum_3":"0","activity_end_time":"0","activity_small_price":"0","activity_start_time":"0","add_time":"0","ask_flag":"0","big_price":"1","big_unit":"g","big_unit_name":"斤","brand":"光明","buy_activity_end_time":"0","buy_activity_start_time":"0","buy_goods_id":"111","change_num":"0","complete_code":"6974003480029","erp_id":"0","food_type":"3","goods_img":"","goods_number":"3","goods_type":"0","id":"2162","mx_id":"5","name":"光明月亮米","on_sale":"1","simple_code":"999","small_price":"2","small_unit":"g ","small_unit_name":"斤","stan":"0","stan_bprice":"0","stan_sprice":"0","temperature":"0","update_time":"0"}]}
     * head : {"code":"0","msg":"获取成功","time":"213324"}
     */

    private BodyBean body;
    /**
     * The field names repeat the JSON keys in the Javadoc above exactly. Any mapper that binds by
     * field name relies on these spellings, and renaming a field would leave it unfilled.
     */
    private HeadBean head;

    /**
     * Returns the stored reference itself, not a copy, so edits made through the returned BodyBean
     * change this response.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Accepts null and replaces any earlier body without merging.
     */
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
     * Static nested class, so it carries no hidden reference to an outer response and can be
     * created or serialized on its own.
     */
    public static class HeadBean implements Serializable {
        /**
         * code : 0
         * msg : 获取成功
         * time : 213324
         */

        private String code;
        /**
         * msg is not checked against code anywhere here, so the two can disagree.
         */
        private String msg;
        private String time;

        /**
         * The code is a String, so comparing it to the sample's "0" needs equals rather than ==. A
         * null code must be handled before calling equals on it.
         */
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

        /**
         * time is also a String, so no date or number format is enforced here; the sample shows a
         * plain digit string.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Static nested holder of the list part. count, tel and datas are independent fields, so
     * nothing keeps count equal to the size of datas.
     */
    public static class BodyBean implements Serializable {
        /**
         * datas : [{"activity_big_price":"0","activity_buy_gift":"0","activity_buy_gift_2":"0","activity_buy_gift_3":"0","activity_buy_sum":"0","activity_buy_sum_2":"0","activity_buy_sum_3":"0","activity_end_time":"0","activity_small_price":"0","activity_start_time":"0","add_time":"0","ask_flag":"0","big_price":"1","big_unit":"g","big_unit_name":"斤","brand":"光明","buy_activity_end_time":"0","buy_activity_start_time":"0","buy_goods_id":"111","change_num":"0","complete_code":"6974003480029","erp_id":"0","food_type":"3","goods_img":"","goods_number":"3","goods_type":"0","id":"2162","mx_id":"5","name":"光明月亮米","on_sale":"1","simple_code":"999","small_price":"2","small_unit":"g ","small_unit_name":"斤","stan":"0","stan_bprice":"0","stan_sprice":"0","temperature":"0","update_time":"0"}]
         */

        private String count;
        /**
         * tel and count are absent from the sample in the Javadoc, so a payload without them
         * leaves both null.
         */
        private String tel;
        /**
         * The list starts null rather than empty, so for callers an empty list and a missing list
         * are different states.
         */
        private List<DatasBean> datas;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * count comes back as the raw String. Integer.parseInt throws NumberFormatException on
         * null, on "" and on non-digit text, so parsing it needs a guard.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns the live list or null. Callers must check for null before iterating, and changes
         * made to the returned list change this body.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Stores the caller's list itself without copying, so later additions or removals by the
         * caller show through getDatas.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One item record. Besides the keys listed in the Javadoc, it carries many fields with no
         * key in the sample, such as checked, unitState, commodityNum and addDataTime. These keep
         * their initial values until something sets them.
         */
        public static class DatasBean implements Serializable {
            /**
             * activity_big_price : 0
             * activity_buy_gift : 0
             * activity_buy_gift_2 : 0
             * activity_buy_gift_3 : 0
             * activity_buy_sum : 0
             * activity_buy_sum_2 : 0
             * activity_buy_sum_3 : 0
             * activity_end_time : 0
             * activity_small_price : 0
             * activity_start_time : 0
             * add_time : 0
             * ask_flag : 0
             * big_price : 1
             * big_unit : g
             * big_unit_name : 斤
             * brand : 光明
             * buy_activity_end_time : 0
             * buy_activity_start_time : 0
             * buy_goods_id : 111
             * change_num : 0
             * complete_code : 6974003480029
             * erp_id : 0
             * food_type : 3
             * goods_img :
             * goods_number : 3
             * goods_type : 0
             * id : 2162
             * mx_id : 5
             * name : 光明月亮米
             * on_sale : 1
             * simple_code : 999
             * small_price : 2
             * small_unit : g
             * small_unit_name : 斤
             * stan : 0
             * stan_bprice : 0
             * stan_sprice : 0
             * temperature : 0
             * update_time : 0
             */

            private String activity_big_price;
            /**
             * The activity_buy_gift and activity_buy_sum fields each come in three numbered slots
             * (no suffix, _2, _3) with separate accessors. Nothing ties a sum to its gift, so a
             * caller pairing them must read matching slots.
             */
            private String activity_buy_gift;
            private String activity_buy_gift_2;
            private String activity_buy_gift_3;
            private String activity_buy_sum;
            private String activity_buy_sum_2;
            private String activity_buy_sum_3;
            /**
             * Time-like fields such as this one and activity_start_time are Strings holding "0" in
             * the sample. Any range check on them has to parse first, and parsing "" or null
             * fails.
             */
            private String activity_end_time;
            private String activity_small_price;
            private String activity_start_time;
            private String add_time;
            private String ask_flag;
            /**
             * big_price and small_price are Strings ("1" and "2" in the sample). Converting with
             * new BigDecimal keeps the decimal text exact, while Double.parseDouble can introduce
             * binary rounding.
             */
            private String big_price;
            private String big_unit;
            private String big_unit_name;
            private String brand;
            private String buy_activity_end_time;
            private String buy_activity_start_time;
            private String buy_goods_id;
            private String change_num;
            /**
             * Kept as text because the sample's 13-digit value is larger than Integer.MAX_VALUE
             * (2147483647), so Integer.parseInt would throw on it. A numeric type would also drop
             * any leading zeros.
             */
            private String complete_code;
            private String erp_id;
            private String food_type;
            /**
             * The sample sends an empty string here, so a null check alone does not catch a
             * missing value.
             */
            private String goods_img;
            private String goods_number;
            private String goods_type;
            private String id;
            private String mx_id;
            private String name;
            private String on_sale;
            private String simple_code;
            /**
             * weight and bweight are not among the sample keys, so they stay null when a payload
             * omits them.
             */
            private String weight;
            private String bweight;
            private String small_price;
            /**
             * The sample value has a trailing space ("g "), so small_unit.equals("g") is false for
             * it unless the value is trimmed first. big_unit in the same sample has no space.
             */
            private String small_unit;
            private String small_unit_name;
            private String stan;
            private String stan_bprice;
            private String stan_sprice;
            private String temperature;
            private String sup_id;
            private String update_time;
            private String fresh;
            /**
             * top is an int, so a missing key leaves it 0, and a caller cannot tell a sent 0 from
             * an absent key.
             */
            private int top;
            private String img_big;
            private String from_id;
            private String img_else;
            private String chang;
            private String kuan;
            private String gao;
            private String size;
            private String loading;
            private String img_explain;
            private String else_explain;
            /**
             * buyNum is a String while commodityNum below is a double. They are separate fields,
             * and nothing here keeps them in step.
             */
            private String buyNum;
            private String ifcooked;
            /**
             * ifcm starts as "" rather than null, so getIfcm returns an empty string on a fresh
             * object. A null passed later to setIfcm still replaces it.
             */
            private String ifcm = "";
            private String is_retail;
            private String measure_unit;
            /**
             * spec, bunit_name and sunit_name likewise start as "". Reading them right after
             * construction gives "" and never null, until a null is set explicitly.
             */
            private String spec = "";
            private String bunit_name = "";
            private String sunit_name = "";
            private String img_else5_text;
            private String img_else1_text;
            private String img_else2_text;
            private String img_else3_text;
            private String img_else4_text;
            private String goods_heat;
            private String default_unit;
            private String buy_gift_unit;
            /**
             * realPrice also begins as "", so an emptiness check, not just a null check, is needed
             * to see that no value has been stored.
             */
            private String realPrice = "";
            /**
             * checked, unitState and commodityNum start at false, 0 and 0.0. None of them appears
             * among the sample keys, so they only change when set.
             */
            private boolean checked = false;
            private int unitState = 0;
            /**
             * As a double it can hold fractional amounts, but repeated additions carry binary
             * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double commodityNum;
            private String flag;
            private String unit_change_num;
            private String max_protection_price;
            private String is_minimum_price;
            /**
             * Unlike checked, this defaults to true, so isInPromotion returns true on a fresh
             * object until setInPromotion(false) is called.
             */
            private boolean inPromotion = true;
            private String store_lib_status;
            private String siteId;
            private String siteName;
            private String wareHouseId;
            private String wareHouseName;
            /**
             * out_stock has no private modifier, so classes in this package can read or write it
             * directly as well as through getOut_stock and setOut_stock.
             */
            String out_stock;
            private String pack_goods_num;
            private String pack_goods_unit;
            private String pack_change_num;
            private String pack_small_unit;
            private String pack_big_unit;
            private String pack_goods_store_small;
            private String pack_goods_store_big;
            private String pack_small_unit_name;
            private String pack_big_unit_name;
            private String protection_price;
            private String show_small_price;
            /**
             * gift_mode is also package-private. Being an int that starts at 0, it can never be
             * null.
             */
            int gift_mode = 0;
            private String gift_number;
            private String gift_mark;
            private String show_big_price;
            private String last_pack_unit;

            /**
             * This getter and setter sit above the field they use; Java allows that because
             * methods may refer to fields declared later in the class.
             */
            public int getAddDataTime() {
                return addDataTime;
            }

            public void setAddDataTime(int addDataTime) {
                this.addDataTime = addDataTime;
            }

            /**
             * Starts at Integer.MAX_VALUE (2147483647), so an unset item compares greater than or
             * equal to any set value. Adding to it overflows; for example, Integer.MAX_VALUE + 1
             * wraps to -2147483648.
             */
            private int addDataTime = Integer.MAX_VALUE;
            /**
             * price_on is an int while most flags here are Strings, so a missing key leaves it 0.
             */
            private int price_on;
            private String if_goods_mate;
            /**
             * least_sales is a String; Integer.parseInt throws on null or non-digit text, so
             * parsing it needs a guard.
             */
            private String least_sales;

            /**
             * Like every accessor in this class, these store and return the field with no
             * validation or trimming, so whatever was set, including null, comes back unchanged.
             */
            public String getLast_pack_unit() {
                return last_pack_unit;
            }

            public void setLast_pack_unit(String last_pack_unit) {
                this.last_pack_unit = last_pack_unit;
            }

            public String getShow_big_price() {
                return show_big_price;
            }

            public void setShow_big_price(String show_big_price) {
                this.show_big_price = show_big_price;
            }

            public String getShow_small_price() {
                return show_small_price;
            }

            public void setShow_small_price(String show_small_price) {
                this.show_small_price = show_small_price;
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
             * pack_goods_store_small and pack_goods_store_big are separate Strings. Nothing here
             * keeps them consistent with each other or with pack_change_num.
             */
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
             * pack_change_num, like change_num and unit_change_num, is a String. No conversion
             * between pack units and the other units happens here, so any such arithmetic is done
             * by callers.
             */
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

            /**
             * Returns the int directly; 0 is both the initial value and what a caller gets when
             * nothing has set it.
             */
            public int getGift_mode() {
                return gift_mode;
            }

            public void setGift_mode(int gift_mode) {
                this.gift_mode = gift_mode;
            }

            /**
             * Reads the field declared without private, so direct writes from elsewhere in the
             * package bypass setOut_stock.
             */
            public String getOut_stock() {
                return out_stock;
            }

            public void setOut_stock(String out_stock) {
                this.out_stock = out_stock;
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

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getStore_lib_status() {
                return store_lib_status;
            }

            public void setStore_lib_status(String store_lib_status) {
                this.store_lib_status = store_lib_status;
            }

            public String getBunit_name() {
                return bunit_name;
            }

            public void setBunit_name(String bunit_name) {
                this.bunit_name = bunit_name;
            }

            public String getSunit_name() {
                return sunit_name;
            }

            public void setSunit_name(String sunit_name) {
                this.sunit_name = sunit_name;
            }

            /**
             * The five img_elseN_text fields are separate accessors rather than a list, so code
             * that walks them must call each getter by name.
             */
            public String getImg_else5_text() {
                return img_else5_text;
            }

            public void setImg_else5_text(String img_else5_text) {
                this.img_else5_text = img_else5_text;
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

            public String getBuy_gift_unit() {
                return buy_gift_unit;
            }

            public void setBuy_gift_unit(String buy_gift_unit) {
                this.buy_gift_unit = buy_gift_unit;
            }

            /**
             * Returns "" until set, and never null on a fresh object.
             */
            public String getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(String realPrice) {
                this.realPrice = realPrice;
            }

            public String getMax_protection_price() {
                return max_protection_price;
            }

            public void setMax_protection_price(String max_protection_price) {
                this.max_protection_price = max_protection_price;
            }

            public String getIs_minimum_price() {
                return is_minimum_price;
            }

            public void setIs_minimum_price(String is_minimum_price) {
                this.is_minimum_price = is_minimum_price;
            }

            public String getUnit_change_num() {
                return unit_change_num;
            }

            public void setUnit_change_num(String unit_change_num) {
                this.unit_change_num = unit_change_num;
            }

            /**
             * Boolean getters here use the is prefix (isInPromotion, isChecked), which tools that
             * discover properties by the JavaBeans naming pattern depend on.
             */
            public boolean isInPromotion() {
                return inPromotion;
            }

            public void setInPromotion(boolean inPromotion) {
                this.inPromotion = inPromotion;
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

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Any int is accepted and stored; no allowed range for unitState is enforced here.
             */
            public int getUnitState() {
                return unitState;
            }

            public void setUnitState(int unitState) {
                this.unitState = unitState;
            }

            /**
             * Returns 0.0 on a fresh object. Comparing doubles for exact equality after arithmetic
             * can fail because of rounding.
             */
            public double getCommodityNum() {
                return commodityNum;
            }

            public void setCommodityNum(double commodityNum) {
                this.commodityNum = commodityNum;
            }

            /**
             * id is a String, so ids must be compared with equals, and "2162" and "02162" count as
             * different values.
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

            /**
             * food_type is stored as text, so switching on it must use String cases such as the
             * sample's "3", not int constants.
             */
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

            /**
             * Returns the code exactly as stored, so leading zeros survive.
             */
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

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getWeight() {
                return weight;
            }

            public void setBweight(String bweight) {
                this.bweight = bweight;
            }

            public String getBweight() {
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
             * The setter takes an int, so a String value from elsewhere must be parsed before this
             * call.
             */
            public void setTop(int top) {
                this.top = top;
            }

            public int getTop() {
                return top;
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

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getFlag() {
                return flag;
            }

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
             * Like top and gift_mode, price_on is a primitive, so setting it can never store null.
             */
            public void setPrice_on(int price_on) {
                this.price_on = price_on;
            }

            public int getPrice_on() {
                return price_on;
            }

            public void setIf_goods_mate(String if_goods_mate) {
                this.if_goods_mate = if_goods_mate;
            }

            public String getIf_goods_mate() {
                return if_goods_mate;
            }

            /**
             * buy_goods_id is separate from id ("111" versus "2162" in the sample); neither is
             * derived from the other.
             */
            public void setBuy_goods_id(String buy_goods_id) {
                this.buy_goods_id = buy_goods_id;
            }

            public String getBuy_goods_id() {
                return buy_goods_id;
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

            /**
             * activity_big_price and activity_small_price are Strings separate from big_price and
             * small_price. No method here chooses between an activity price and a regular one, so
             * callers make that choice.
             */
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
             * buy_activity_start_time and buy_activity_end_time are separate from
             * activity_start_time and activity_end_time. Nothing here checks that a start comes
             * before its end.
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
             * Returns null when nothing has set least_sales, since the field has no initializer.
             */
            public String getLeast_sales() {
                return least_sales;
            }

            public void setLeast_sales(String least_sales) {
                this.least_sales = least_sales;
            }

            /**
             * protection_price and max_protection_price are separate Strings, and nothing here
             * enforces any order between them.
             */
            public String getProtection_price() {
                return protection_price;
            }

            public void setProtection_price(String protection_price) {
                this.protection_price = protection_price;
            }
        }
    }
}
