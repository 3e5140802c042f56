/*
 * Holds a list response of adjustment records as plain string properties, with one DatasBean per
 * record. ReceiveAdjustAdapter reads each record's names, price, time, author, remarks, posting
 * flag and print count to fill a row.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

import java.util.List;

public class ReceiveAdjustBean {


    /**
     * Stays null until setDatas is called; the list is stored and returned as given, without a
     * copy.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One adjustment record. Every value is a String, including amounts, counts and flags, so
     * callers compare text such as "0" rather than numbers.
     */
    public static class DatasBean {


        /**
         * Person who added the record, shown in the row's person name field.
         */
        private String add_person_name;
        private String adjustId;
        /**
         * Shown as the row's expense date exactly as stored, with no date parsing.
         */
        private String add_time;
        private String list_time;
        private String remarks;
        /**
         * The adapter compares this to "0" to choose the posting icon; any other text counts as
         * the other state.
         */
        private String is_posting;
        /**
         * A value of "0" hides the row's print badge; any other value is shown as the badge text.
         */
        private String print_num;
        /**
         * The adapter shows this when orderType is 0, and sup_name otherwise, so only one of the
         * two needs to be filled for a given list.
         */
        private String buyer_name;
        /**
         * Displayed as text without formatting, so any currency symbols or decimals must already
         * be part of the string.
         */
        private String price;
        private String id;
        private String direction;
        private String if_pass;
        private String sup_name;

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getIf_pass() {
            return if_pass;
        }

        public void setIf_pass(String if_pass) {
            this.if_pass = if_pass;
        }

        public String getSup_name() {
            return sup_name;
        }

        public void setSup_name(String sup_name) {
            this.sup_name = sup_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdjustId() {
            return adjustId;
        }

        public void setAdjustId(String adjustId) {
            this.adjustId = adjustId;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAdd_person_name() {
            return add_person_name;
        }

        public void setAdd_person_name(String add_person_name) {
            this.add_person_name = add_person_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
        }

        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }
    }
}
