/*
 * Carries a list of goods entries. Each entry combines owner, person and list identifiers and a
 * revoke flag with the goods, unit, price and adjustment text fields also found on NoticeInfoBean
 * entries. Each DatasBean is a plain holder: setters store values without checks and getters
 * return them unchanged. Several fields are declared below the methods that use them. Java permits
 * this because the position of a field declaration inside a class does not affect the methods that
 * read it.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.util.List;

public class SaleGoodsBean {

    /**
     * Null until setDatas runs; both accessors share the caller's list reference rather than
     * copying it.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A static nested class, so entries can be built without an outer SaleGoodsBean. It lacks the
     * priceType, unitType and priceNum fields that NoticeInfoBean.DatasBean has, so it has no int
     * fields and every field starts as null.
     */
    public static class DatasBean {
        private String owner_id;
        private String person_id;
        private String list_id;
        private String id;
        /**
         * is_revoke is a String rather than a boolean, so its accepted values are not fixed here,
         * and an entry whose flag was never set reads null.
         */
        private String is_revoke;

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

        /**
         * Reads a field declared further down the class; that ordering does not change what this
         * getter returns.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        /**
         * Declared after the accessors above, which is legal; moving this block up or down has no
         * effect on behaviour.
         */
        private String goods_id;
        private String goods_num;
        private String goods_unit;
        private String goods_unit_name;
        /**
         * last_price, price and adjust_money are text, so any arithmetic or comparison needs
         * parsing by the reader, including handling null.
         */
        private String last_price;
        private String price;
        private String adjust_money;
        private String purchase_id;
        /**
         * adjust_status and adjust_remark are unchecked text; this class defines no allowed values
         * for them.
         */
        private String adjust_status;
        private String adjust_remark;
        private String jsr_id;
        private String jsr_name;
        private String jsr_type;
        private String adjust_time;
        /**
         * state is stored independently of is_revoke; setting one does not affect the other.
         */
        private String state;
        private String erp_id;
        private String name;
        private String big_unit;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        /**
         * change_num is text, and nothing here converts between big_unit and small_unit.
         */
        private String change_num;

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

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getLast_price() {
            return last_price;
        }

        public void setLast_price(String last_price) {
            this.last_price = last_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAdjust_money() {
            return adjust_money;
        }

        public void setAdjust_money(String adjust_money) {
            this.adjust_money = adjust_money;
        }

        public String getPurchase_id() {
            return purchase_id;
        }

        public void setPurchase_id(String purchase_id) {
            this.purchase_id = purchase_id;
        }

        public String getAdjust_remark() {
            return adjust_remark;
        }

        public void setAdjust_remark(String adjust_remark) {
            this.adjust_remark = adjust_remark;
        }

        public String getAdjust_status() {
            return adjust_status;
        }

        public void setAdjust_status(String adjust_status) {
            this.adjust_status = adjust_status;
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

        public String getAdjust_time() {
            return adjust_time;
        }

        public void setAdjust_time(String adjust_time) {
            this.adjust_time = adjust_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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

        /**
         * Declared between methods but still an ordinary instance field, null until setIfcm runs.
         */
        private String ifcm;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        /**
         * Declared after its own accessors, which read and write it normally.
         */
        private String spec;

        public String getIs_revoke() {
            return is_revoke;
        }

        /**
         * Accepts any string, null included, and stores it unchanged.
         */
        public void setIs_revoke(String is_revoke) {
            this.is_revoke = is_revoke;
        }
    }
}
