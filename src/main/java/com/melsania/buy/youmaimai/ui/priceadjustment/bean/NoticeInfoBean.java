/*
 * Carries one notice record as plain mutable data: five top-level strings plus a list of nested
 * entries, each entry describing one goods line with its units, prices, adjustment details and
 * handler fields. No method computes anything. Every getter returns exactly the value last given
 * to its setter, and every setter stores its argument without checks, so null, empty or malformed
 * text passes straight through. Callers fill an instance through the setters and read it back
 * later, and any parsing of the number-like strings happens in that calling code, not here.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.util.List;

public class NoticeInfoBean {

    /**
     * Every top-level field starts as null and stays null until its setter runs, so readers must
     * not assume any of them is present.
     */
    private String list_type;

    private String list_status;
    private String order_id;
    private String is_delete;
    /**
     * This state is a separate field from the state on each DatasBean entry; setting one never
     * changes the other.
     */
    private String state;
    /**
     * Null on a fresh instance, so iterating getDatas() before setDatas has run fails unless the
     * caller checks for null first.
     */
    private List<DatasBean> datas;

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public String getList_status() {
        return list_status;
    }

    public void setList_status(String list_status) {
        this.list_status = list_status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * entries, and later edits by whoever supplied the list show up here too.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference rather than a copy; passing null puts the entries back
     * into the unset state.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * As a static nested class, an entry holds no link to an enclosing NoticeInfoBean and can be
     * created and filled on its own. SaleGoodsBean.DatasBean has the same string fields plus
     * owner_id, person_id and is_revoke, but lacks priceType, unitType and priceNum. The two share
     * no supertype, so one cannot stand in for the other, and a field added to one is absent on
     * the other.
     */
    public static class DatasBean {

        private String id;
        private String goods_id;
        private String list_id;
        /**
         * goods_num and change_num are plain text; nothing here checks them against goods_unit or
         * converts between big_unit and small_unit.
         */
        private String goods_num;
        private String goods_unit;
        private String goods_unit_name;
        /**
         * last_price, price and adjust_money are kept as text, so comparing or summing them needs
         * parsing first. A failure caused by null or non-numeric text surfaces in that parsing
         * code, not in this class.
         */
        private String last_price;
        private String price;
        private String adjust_money;
        private String purchase_id;
        /**
         * adjust_status is unchecked text, so this class neither defines nor enforces a set of
         * allowed values.
         */
        private String adjust_status;
        private String adjust_remark;
        private String jsr_id;
        private String jsr_name;
        private String jsr_type;
        private String adjust_time;
        /**
         * Independent of NoticeInfoBean's own state; an entry can hold a different value from its
         * parent record.
         */
        private String state;
        private String erp_id;
        private String name;
        private String big_unit;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        private String change_num;
        private String spec;
        private String ifcm;
        /**
         * priceType and unitType are primitive ints, so an entry that was never given them reads 0
         * rather than null, and that cannot be told apart from an explicit 0.
         */
        private int priceType;
        private int unitType;
        /**
         * Unlike the two int fields above it, priceNum is a String and starts as null.
         */
        private String priceNum;

        public String getPriceNum() {
            return priceNum;
        }

        public void setPriceNum(String priceNum) {
            this.priceNum = priceNum;
        }

        public int getPriceType() {
            return priceType;
        }

        /**
         * Accepts any int, negatives included; no range is enforced here.
         */
        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public int getUnitType() {
            return unitType;
        }

        /**
         * Accepts any int without a range check, so an unexpected value is stored as is.
         */
        public void setUnitType(int unitType) {
            this.unitType = unitType;
        }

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
    }
}
