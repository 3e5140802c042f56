/*
 * Holds one page of store goods: a count kept as a String and a list of ListBean rows. Each row
 * carries two parallel unit descriptions, one plain and one pack_-prefixed. Each description has a
 * current amount, a change number, a small goods number, and big and small unit ids and names.
 * Each row also has spec, erp_id and ifcm. Every row value is a String except showUnit, an int
 * that starts at 0. No method converts or validates anything, so parsing amounts and choosing
 * which unit set to show is left to callers.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean;

import java.util.List;

/**
 * 获取仓库商品列表
 */
public class StoreAccountBean {

    /**
     * The total is kept as text apart from list, so it need not match list.size(). Both are null
     * until set.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods row. Its plain and pack_ fields are independent, and setting one side never
     * updates the other.
     */
    public static class ListBean {

        //大小单位选择
        private int showUnit=0;

        /**
         * Identity fields. erp_id is kept separate from id, and neither is checked for uniqueness
         * here.
         */
        private String id;
        private String name;
        private String erp_id;
        /**
         * From here on every field is a String, so a caller doing arithmetic must parse it and
         * handle null or non-numeric text itself.
         */
        private String change_num;
        private String beginning_num;//当前量
        private String big_unit;//大单位ID

        private String small_unit;//小单位ID
        private String spec;
        private String big_unit_name;
        private String small_unit_name;
        /**
         * Declared after the unit names, while its pack_ twin sits with the other pack_ numbers;
         * declaration order has no effect.
         */
        private String small_goods_num;
        ///////////////////////////////包装单位
        private String pack_change_num;
        /**
         * Each pack_ field mirrors the plain field with the same suffix and has its own getter and
         * setter. Code that handles one unit set must use the matching pack_ accessors for the
         * other.
         */
        private String pack_small_goods_num;
        private String pack_beginning_num;//当前量
        private String pack_big_unit;
        private String pack_small_unit;
        private String pack_big_unit_name;
        private String pack_small_unit_name;


        /**
         * Declared once, outside both unit sets, so it belongs to the row as a whole.
         */
        private String ifcm;

        public String getSmall_goods_num() {
            return small_goods_num;
        }

        public void setSmall_goods_num(String small_goods_num) {
            this.small_goods_num = small_goods_num;
        }

        public String getPack_small_goods_num() {
            return pack_small_goods_num;
        }

        public void setPack_small_goods_num(String pack_small_goods_num) {
            this.pack_small_goods_num = pack_small_goods_num;
        }

        /**
         * The only int in the row and the only field with an explicit initial value, so a fresh
         * row reports 0 before any setter runs.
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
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

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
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

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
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

        public String getBeginning_num() {
            return beginning_num;
        }

        public void setBeginning_num(String beginning_num) {
            this.beginning_num = beginning_num;
        }

        public String getPack_beginning_num() {
            return pack_beginning_num;
        }

        public void setPack_beginning_num(String pack_beginning_num) {
            this.pack_beginning_num = pack_beginning_num;
        }
    }
}
