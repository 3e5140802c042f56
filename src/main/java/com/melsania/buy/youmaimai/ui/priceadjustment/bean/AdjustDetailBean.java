/*
 * Holds one result set of price adjustment details: overall and personal counts plus a list of
 * per-goods rows. Each DatasBean row carries ids, four price strings, the initiator, big and small
 * unit ids and names, per-unit rise and fall amounts, and timestamps. Every field except showUnit
 * is a String, so callers parse numbers themselves; nothing here checks or converts a value.
 * showUnit is the only int and the only field with a starting value.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.util.List;

public class AdjustDetailBean {
    /**
     * Kept as text, so a caller wanting a number must parse it and handle null or non-numeric
     * values.
     */
    private String count;
    /**
     * Separate from count and also text, with the same parsing rule.
     */
    private String personal_count;

    /**
     * Null unless set.
     */
    private List<DatasBean> datas;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPersonal_count() {
        return personal_count;
    }

    public void setPersonal_count(String personal_count) {
        this.personal_count = personal_count;
    }

    /**
     * Returns the stored reference itself, not a copy, so edits through the result change this
     * bean.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the given list as is, including null.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One row per goods entry. Every accessor is a plain field read or write with no validation.
     */
    public static class DatasBean {
        /**
         * The id fields below are opaque strings and should be compared with equals, not ==.
         */
        private String id;
        private String owner_id;
        private String person_id;
        private String list_id;
        private String adjust_goods_id;
        private String goods_id;
        private String type_id;
        private String seller_id;
        private String buyer_id;
        /**
         * The four price fields are raw strings, with no rounding, sign handling or unit
         * conversion in this class.
         */
        private String pri_bprice;
        private String pri_sprice;
        private String bprice;
        private String sprice;
        private String jsr_id;//发起人id
        private String jsr_name;//发起人姓名
        private String jsr_type;//调价发起人类型
        private String change_type;// 商品类型
        private String adjust_big_money;//大单位涨跌金额
        private String adjust_small_money;//小单位涨跌金额
        private String adjust_unit;//调价单位
        private String erp_id;
        private String name;
        private String big_unit; // 大单位id
        private String big_unit_name;//大单位名字
        private String small_unit;//小单位id
        private String small_unit_name;//小单位名字
        /**
         * change_num is text like the rest, and this class does not tie it to the big or small
         * unit.
         */
        private String change_num;
        private String spec;//规格
        /**
         * Both times are stored exactly as given, with no format imposed here.
         */
        private String add_time;
        private String update_time;
        private String mark;
        /**
         * Starts at 0 for every new row. setShowUnit accepts any int, so what other values mean
         * rests with the code that sets and reads it.
         */
        private int showUnit = 0; //显示的单位

        /**
         * Returned as a plain int, and this class maps it to neither big_unit nor small_unit.
         */
        public int getShowUnit() {
            return showUnit;
        }

        public void setShowUnit(int showUnit) {
            this.showUnit = showUnit;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public String getAdjust_goods_id() {
            return adjust_goods_id;
        }

        public void setAdjust_goods_id(String adjust_goods_id) {
            this.adjust_goods_id = adjust_goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getPri_bprice() {
            return pri_bprice;
        }

        public void setPri_bprice(String pri_bprice) {
            this.pri_bprice = pri_bprice;
        }

        public String getPri_sprice() {
            return pri_sprice;
        }

        public void setPri_sprice(String pri_sprice) {
            this.pri_sprice = pri_sprice;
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

        public String getJsr_id() {
            return jsr_id;
        }

        public void setJsr_id(String jsr_id) {
            this.jsr_id = jsr_id;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getJsr_type() {
            return jsr_type;
        }

        public void setJsr_type(String jsr_type) {
            this.jsr_type = jsr_type;
        }

        public String getChange_type() {
            return change_type;
        }

        public void setChange_type(String change_type) {
            this.change_type = change_type;
        }

        public String getAdjust_big_money() {
            return adjust_big_money;
        }

        /**
         * Stored as text with any sign kept as given, separately from adjust_small_money.
         */
        public void setAdjust_big_money(String adjust_big_money) {
            this.adjust_big_money = adjust_big_money;
        }

        public String getAdjust_small_money() {
            return adjust_small_money;
        }

        public void setAdjust_small_money(String adjust_small_money) {
            this.adjust_small_money = adjust_small_money;
        }

        public String getAdjust_unit() {
            return adjust_unit;
        }

        public void setAdjust_unit(String adjust_unit) {
            this.adjust_unit = adjust_unit;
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

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
