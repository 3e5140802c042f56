/*
 * Holds one page of goods data: a count string, a phone string and a list of nested goods entries.
 * Each entry is a plain container of fields with matching getters and setters. No method here
 * computes, checks or converts anything: every getter returns the stored field and every setter
 * overwrites it, so callers must parse any prices, quantities or times. Both classes implement
 * Serializable, so an instance can be written whole through standard Java serialization.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.addreport;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the datas list and every DatasBean inside it. The nested
 * class must therefore stay Serializable, and the list's runtime class must be serializable too,
 * or writing fails with NotSerializableException.
 */
public class ReportsGoodsListBean implements Serializable {

    /**
     * The count is kept as text rather than a number. Code that compares or adds it must parse it
     * first and must handle null, since the field has no initializer.
     */
    private String count;
    /**
     * The list reference is null until setDatas runs. Code that iterates getDatas() has to guard
     * against null as well as against an empty list.
     */
    private List<DatasBean> datas;
    /**
     * 客服电话
     */
    private String tel;

    /**
     * Returns the phone string exactly as stored, or null if setTel was never called, since the
     * field has no initializer.
     */
    public String getTel() {
        return tel;
    }

    /**
     * Overwrites the stored phone string with no format check, so whatever string is passed,
     * including null or "", is what getTel later returns.
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCount() {
        return count;
    }

    /**
     * Stores the text as given; nothing checks that it matches the size of the datas list, so the
     * two can disagree.
     */
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the very list object held in this bean. Changes made through it, such as calling
     * setChecked on an entry, are seen by every other holder of this bean.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later adds, removes or edits on
     * that list show up through getDatas, and the reverse.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One goods entry. Apart from the ints top, price_on, unitState and commodityNum and the
     * booleans checked and inPromotion, every field is a String. Numeric-looking values such as
     * prices, weights and times therefore arrive and leave as text and need parsing by whoever
     * uses them.
     */
    public static class DatasBean implements Serializable {

        /**
         * id, mx_id, erp_id, sup_id, buy_goods_id and from_id are six independent strings. Setting
         * one never changes another, so code that needs them to match must set each itself.
         */
        private String id;
        private String mx_id;
        private String erp_id;
        private String name;
        private String big_unit;
        private String small_unit;
        private String change_num;
        /**
         * Both prices are plain strings with no numeric check. "abc" is stored as readily as
         * "12.50", so parsing code must expect failure.
         */
        private String big_price;
        private String small_price;
        private String spec;
        private String sup_id;
        private String on_sale;
        private String goods_img;
        private String img_big;
        private String img_else;
        /**
         * size, chang, kuan and gao are kept separately, and none is derived from the others.
         * Changing one leaves the rest as they were.
         */
        private String size;
        private String unit_change_num;
        private String brand;
        private String goods_number;
        private String complete_code;
        private String simple_code;
        private String temperature;
        private String ifcooked;
        private String ifcm;
        private String is_retail;
        private String weight;
        private String bweight;
        private String add_time;
        private String update_time;
        /**
         * top is an int, so an entry that never had it set reads as 0, not null. A caller cannot
         * tell an explicit 0 from an unset value.
         */
        private int top;
        private String fresh;
        private String goods_type;
        private String loading;
        private String big_unit_name;
        private String small_unit_name;
        private String goods_heat;
        private String ask_flag;
        private String default_unit;
        private String flag;
        private String stan_sprice;
        private String stan_bprice;
        /**
         * Like top, price_on reads 0 when unset, because int fields default to zero.
         */
        private int price_on;
        private String if_goods_mate;
        private String buy_goods_id;
        /**
         * The activity start and end times are stored as plain text. Nothing compares them with
         * the current time or with each other; any such check is done by whoever reads them.
         */
        private String activity_start_time;
        private String activity_end_time;
        private String activity_big_price;
        private String activity_small_price;
        private String buy_activity_start_time;
        private String buy_activity_end_time;
        private String activity_buy_sum;
        private String activity_buy_gift;
        private String food_type;
        private String stan;
        private String img_explain;
        private String else_explain;
        private String from_id;
        private String chang;
        private String kuan;
        private String gao;
        private String least_sales;
        private String siteId;//站点ID
        private String siteName;//站点名称
        private String wareHouseId;//仓库ID
        private String wareHouseName;//仓库名称

        /**
         * Returns "" rather than null for an entry whose attr was never set, because the field is
         * initialized to the empty string further down. It returns null only after an explicit
         * setAttr(null).
         */
        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        /**
         * store_lib_status has no initializer and reads null until set.
         */
        private String store_lib_status;

        /**
         * attr, bunit_name, sunit_name and realPrice are the only String fields given "" at
         * declaration. An emptiness test on these four needs isEmpty, while every other String
         * field needs a null check first.
         */
        private String attr = "";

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

        /**
         * bunit_name is a field separate from big_unit and big_unit_name. The three are set on
         * their own, and nothing here keeps them in step.
         */
        public String getBunit_name() {
            return bunit_name;
        }

        public void setBunit_name(String bunit_name) {
            this.bunit_name = bunit_name;
        }

        /**
         * sunit_name is likewise independent of small_unit and small_unit_name. Updating one
         * leaves the other two unchanged.
         */
        public String getSunit_name() {
            return sunit_name;
        }

        public void setSunit_name(String sunit_name) {
            this.sunit_name = sunit_name;
        }

        /**
         * Both names start as "", so their getters return "" rather than null until a setter runs.
         */
        private String bunit_name = "";
        private String sunit_name = "";

        /**
         * The five img_elseN_text fields each have their own accessors and no indexed form. Code
         * that picks the Nth text must branch on N itself.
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

        private String img_else1_text;
        private String img_else2_text;
        private String img_else3_text;
        private String img_else4_text;
        private String img_else5_text;

        /**
         * buy_gift_unit has no initializer and reads null until set. It is not tied to
         * activity_buy_gift or to either unit field.
         */
        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public void setBuy_gift_unit(String buy_gift_unit) {
            this.buy_gift_unit = buy_gift_unit;
        }

        private String buy_gift_unit;

        /**
         * 实际钱数
         */
        private String realPrice = "";

        /**
         * 保护价
         */
        private String protection_price;
        /**
         * 最高保护价
         */
        private String max_protection_price;
        /**
         * 是否首次最低价
         */
        private String is_minimum_price;

        /**
         * Returns "" until setRealPrice runs, because realPrice is initialized to the empty string
         * rather than left null.
         */
        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        /**
         * protection_price and max_protection_price are stored side by side as text. Nothing here
         * relates the two values, so any ordering between them is left to callers.
         */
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

        /**
         * unit_change_num is a field separate from change_num. Each has its own setter, and
         * neither is copied into the other.
         */
        public String getUnit_change_num() {
            return unit_change_num;
        }

        public void setUnit_change_num(String unit_change_num) {
            this.unit_change_num = unit_change_num;
        }

        /**
         * 活动信息
         */
        private String activity_buy_sum_2;
        /**
         * The second and third sum and gift pairs mirror activity_buy_sum and activity_buy_gift.
         * Each of the six strings is set on its own, so reading pair 2 gives no guarantee that
         * pair 1 is present.
         */
        private String activity_buy_gift_2;
        private String activity_buy_sum_3;
        private String activity_buy_gift_3;
        /**
         * A freshly built entry starts unselected. A deserialized one keeps whatever checked value
         * was written, because the field is not transient.
         */
        private boolean checked = false;

        /**
         * unitState starts at 0. This class gives no meaning to its values, so the valid range is
         * defined by the code that reads and writes it.
         */
        private int unitState = 0;
        /**
         * commodityNum is an int with no initializer, so it reads 0 until set. It is distinct from
         * the String buyNum declared lower down, and nothing copies one into the other.
         */
        private int commodityNum;
        /**
         * inPromotion starts true, so an entry reports being in promotion unless a caller
         * explicitly sets it false.
         */
        private boolean inPromotion = true;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getUnitState() {
            return unitState;
        }

        public void setUnitState(int unitState) {
            this.unitState = unitState;
        }

        public int getCommodityNum() {
            return commodityNum;
        }

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        /**
         * Replaces the id string only; the other identifier fields of the entry keep their values.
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

        /**
         * The measure_unit accessors come before the field itself, which is declared beside buyNum
         * near the end of the class. The field has no initializer and reads null until set.
         */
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

        /**
         * buyNum holds a quantity as text and reads null until setBuyNum runs, unlike the int
         * commodityNum, which reads 0.
         */
        private String buyNum;
        private String measure_unit;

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
         * price_on is an int, so this setter accepts any int value and applies no range check.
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

        public String getLeast_sales() {
            return least_sales;
        }

        public void setLeast_sales(String least_sales) {
            this.least_sales = least_sales;
        }

        public String getProtection_price() {
            return protection_price;
        }

        public void setProtection_price(String protection_price) {
            this.protection_price = protection_price;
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

        public boolean isInPromotion() {
            return inPromotion;
        }

        /**
         * Overwrites only this flag. The activity time and price fields are left as they are, so
         * the flag and those fields can disagree.
         */
        public void setInPromotion(boolean inPromotion) {
            this.inPromotion = inPromotion;
        }
    }
}
