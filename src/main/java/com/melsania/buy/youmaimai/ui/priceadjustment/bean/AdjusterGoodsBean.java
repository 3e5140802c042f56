/*
 * Holds an is_delete flag and a list of goods rows. Each row has ids, name, spec, an adjustment
 * amount, the initiator name and time, a state and a status, the goods unit and big and small unit
 * ids and names, a change count, ifcm and a remark. Every field is a String and every accessor is
 * a plain read or write with no checking, so callers decide how to parse flags, amounts and times.
 * datas is stored and returned by reference.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.util.List;

public class AdjusterGoodsBean {
    /**
     * A text flag with no checking here, so read it with equals.
     */
    private String is_delete;
    /**
     * Null unless set, and the same list object is passed in and out.
     */
    private List<DatasBean> datas;

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One goods row. Nothing here ties goods_unit to big_unit or small_unit, so any mapping
     * between them is up to the caller.
     */
    public static class DatasBean {
        private String id;
        private String goods_id;
        private String list_id;
        private String erp_id;
        private String name;
        private String spec;
        /**
         * A signed amount as text, kept exactly as given, so any leading minus stays in the
         * string.
         */
        private String adjust_money;
        private String purchase_id;
        private String jsr_name;
        /**
         * Time as text; an empty or null value is stored as is.
         */
        private String adjust_time;
        /**
         * state and adjust_status are two separate text fields, and this class keeps them
         * independent.
         */
        private String state;
        /**
         * goods_unit and goods_unit_name are stored apart from the big and small unit pairs below,
         * so their values are not forced to match either pair.
         */
        private String goods_unit;
        private String goods_unit_name;
        private String big_unit;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        private String change_num;
        /**
         * ifcm is a string, so checks should use equals; e.g. "2".equals(getIfcm()) also copes
         * with null.
         */
        private String ifcm;
        private String adjust_remark;
        private String adjust_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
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

        public String getJsr_name() {
            return jsr_name;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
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

        public String getIfcm() {
            return ifcm;
        }

        /**
         * Any string, including null, is accepted.
         */
        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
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
    }
}
