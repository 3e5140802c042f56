/*
 * Holds one list response of stock transfer orders: the outer object wraps the list, and each
 * DatasBean row is a flat set of String fields with plain getters and setters and no logic.
 * TransferOPAdapter reads a row on each bind, so every status, count and flag arrives as text and
 * is compared as a string, such as state "0", "1" or "2" and the warehouse flags "1". Numbers are
 * never parsed in this class.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import java.util.List;

public class TransferBean {

    /**
     * Null until setDatas is called; the getter hands back the same list reference, not a copy.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One transfer order. Its out_ and in_ fields describe the sending and receiving sides, and
     * the adapter swaps which pair fills which slot of the row depending on its outbound or
     * inbound mode.
     */
    public static class DatasBean {

        private String id;
        private String out_store_name;
        private String in_store_name;
        private String out_site_name;
        private String in_site_name;
        /**
         * Shown by the adapter followed by 件, so "12" becomes "12件".
         */
        private String total_number;
        private String allocation_sn;
        /**
         * Passed to TimeUtils.timeStamp2Date with the pattern yyyy-MM-dd to produce the row's
         * date.
         */
        private String list_time;
        /**
         * Joined with truck_tel and truckNo into one logistics line by the adapter.
         */
        private String logistics_name;
        private String logistics_person;
        private String logistics_telphone;
        private String truck_tel;
        private String more_tel;
        private String more_person;
        /**
         * Shown as-is in the adapter's on-way count view.
         */
        private String is_on_way;
        private String new_old;
        /**
         * The adapter maps "0" to 待出库, "1" to 在途 and "2" to 已入库. In outbound mode only "0" gets
         * the confirm icon; in inbound mode every value except "2" does.
         */
        private String state;
        /**
         * An empty value or "0" hides the printed count and shows the black more icon; any other
         * value is shown and switches that icon to blue.
         */
        private String print_num;
        private String notes;

        /**
         * Starts as an empty string, unlike the other fields, so while unset it adds nothing to
         * the adapter's logistics text: name "A" and truck_tel "T" give "A(T)".
         */
        String truckNo = "";

        public String getTruckNo() {
            return truckNo;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        /**
         * Shown in the row's tv_add_manage_name view.
         */
        private String js_person;

        public String getJs_person() {
            return js_person;
        }

        public void setJs_person(String js_person) {
            this.js_person = js_person;
        }

        /**
         * 调出仓库、目标仓库是否为 dradanex 仓库（"1" 表示是）
         */
        private String is_out_dradanex_store;
        /**
         * Uses the same "1" convention as the outbound flag; if either flag is "1", the adapter
         * shows the light green confirm icon instead of the normal green one.
         */
        private String is_in_dradanex_store;

        public String getIs_out_dradanex_store() {
            return is_out_dradanex_store;
        }

        public void setIs_out_dradanex_store(String is_out_dradanex_store) {
            this.is_out_dradanex_store = is_out_dradanex_store;
        }

        public String getIs_in_dradanex_store() {
            return is_in_dradanex_store;
        }

        public void setIs_in_dradanex_store(String is_in_dradanex_store) {
            this.is_in_dradanex_store = is_in_dradanex_store;
        }

        private String out_store_id;// 出 仓库id
        private String in_store_id;// 入 仓库id

        public String getOut_store_id() {
            return out_store_id;
        }

        public void setOut_store_id(String out_store_id) {
            this.out_store_id = out_store_id;
        }

        public String getIn_store_id() {
            return in_store_id;
        }

        public void setIn_store_id(String in_store_id) {
            this.in_store_id = in_store_id;
        }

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

        public String getLogistics_telphone() {
            return logistics_telphone;
        }

        public void setLogistics_telphone(String logistics_telphone) {
            this.logistics_telphone = logistics_telphone;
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

        public String getOut_store_name() {
            return out_store_name;
        }

        public void setOut_store_name(String out_store_name) {
            this.out_store_name = out_store_name;
        }

        public String getIn_store_name() {
            return in_store_name;
        }

        public void setIn_store_name(String in_store_name) {
            this.in_store_name = in_store_name;
        }

        public String getOut_site_name() {
            return out_site_name;
        }

        public void setOut_site_name(String out_site_name) {
            this.out_site_name = out_site_name;
        }

        public String getIn_site_name() {
            return in_site_name;
        }

        public void setIn_site_name(String in_site_name) {
            this.in_site_name = in_site_name;
        }

        public String getAllocation_sn() {
            return allocation_sn;
        }

        public void setAllocation_sn(String allocation_sn) {
            this.allocation_sn = allocation_sn;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getTruck_tel() {
            return truck_tel;
        }

        public void setTruck_tel(String truck_tel) {
            this.truck_tel = truck_tel;
        }

        public String getMore_tel() {
            return more_tel;
        }

        public void setMore_tel(String more_tel) {
            this.more_tel = more_tel;
        }

        public String getMore_person() {
            return more_person;
        }

        public void setMore_person(String more_person) {
            this.more_person = more_person;
        }

        public String getLogistics_person() {
            return logistics_person;
        }

        public void setLogistics_person(String logistics_person) {
            this.logistics_person = logistics_person;
        }

        public String getIs_on_way() {
            return is_on_way;
        }

        public void setIs_on_way(String is_on_way) {
            this.is_on_way = is_on_way;
        }

        public String getNew_old() {
            return new_old;
        }

        public void setNew_old(String new_old) {
            this.new_old = new_old;
        }
    }
}
