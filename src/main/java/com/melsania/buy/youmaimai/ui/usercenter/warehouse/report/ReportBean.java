/*
 * Holds one response of report rows as a list of DatasBean entries, each exposed through plain
 * getters and setters. Every value is kept as a String, counts and times included, so callers
 * parse numbers themselves. Nothing is checked or converted here.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report;

import java.util.List;

public class ReportBean {

    /**
     * Stays null until setDatas is called, so callers must null-check before iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One report row with fourteen private String fields that start as null, plus notes. Callers
     * must treat any of the fourteen as possibly missing.
     */
    public static class DatasBean {
        private String print_num;
        private String current_order_times;
        private String related_order_id;
        private String is_dradanex_store;
        private String id;
        private String state;
        private String store_name;
        private String site_name;
        private String order_sn;
        /**
         * Kept as text like the other count fields, so arithmetic needs an explicit parse at the
         * call site.
         */
        private String total_number;
        private String goods_number;
        private String list_time;
        private String js_person;
        private String new_old;
        /**
         * Unlike the other fields, notes starts as an empty string, not null, and has package
         * access instead of private. Reading it without a setter call still gives "" rather than
         * null.
         */
        String notes = "";

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public String getCurrent_order_times() {
            return current_order_times;
        }

        public void setCurrent_order_times(String current_order_times) {
            this.current_order_times = current_order_times;
        }

        public String getRelated_order_id() {
            return related_order_id;
        }

        public void setRelated_order_id(String related_order_id) {
            this.related_order_id = related_order_id;
        }

        public String getIs_dradanex_store() {
            return is_dradanex_store;
        }

        public void setIs_dradanex_store(String is_dradanex_store) {
            this.is_dradanex_store = is_dradanex_store;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getJs_person() {
            return js_person;
        }

        public void setJs_person(String js_person) {
            this.js_person = js_person;
        }

        public String getNew_old() {
            return new_old;
        }

        public void setNew_old(String new_old) {
            this.new_old = new_old;
        }
    }
}
