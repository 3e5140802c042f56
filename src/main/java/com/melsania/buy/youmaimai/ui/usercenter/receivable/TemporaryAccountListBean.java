/*
 * Models a list response as a shared Head plus a Body. The Body holds a count, a total and a list
 * of Data entries, all stored as strings or lists of strings. TemporaryAccountListAdapter renders
 * Data entries as rows, showing their fields as plain text through the getters. The class does no
 * parsing or checking.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class TemporaryAccountListBean {

    /**
     * Head and Body stay null until set, so callers must check getBody before reading the list.
     */
    private Head head;
    private Body body;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Non-static inner class, so each Body instance belongs to an enclosing bean instance.
     */
    public class Body {

        /**
         * The count and total are text. Nothing here checks them against the size or the sum of
         * the data list.
         */
        private String count_num;
        private String total_price;
        /**
         * Stays null until setData is called. It is the kind of list the adapter takes as its row
         * source.
         */
        private List<Data> data;

        public void setCount_num(String count_num) {
            this.count_num = count_num;
        }

        public String getCount_num() {
            return count_num;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public List<Data> getData() {
            return data;
        }

    }
    /**
     * One row of the list. The adapter shows id as the bill number, and shows price, list_time and
     * jsr_name unchanged.
     */
    public class Data {

        private String id;
        private String receive_name;
        private String the_bank;
        private String type;
        private String account_id;
        private String customer_type_id;
        private String customer_type_name;
        /**
         * The amount is text, so the adapter displays it exactly as received.
         */
        private String price;
        private String list_time;
        private String jsr_name;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setThe_bank(String the_bank) {
            this.the_bank = the_bank;
        }

        public String getThe_bank() {
            return the_bank;
        }

        public void setCustomer_type_id(String customer_type_id) {
            this.customer_type_id = customer_type_id;
        }

        public String getCustomer_type_id() {
            return customer_type_id;
        }

        public void setCustomer_type_name(String customer_type_name) {
            this.customer_type_name = customer_type_name;
        }

        public String getCustomer_type_name() {
            return customer_type_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getJsr_name() {
            return jsr_name;
        }
    }
}
