/*
 * Models the response for one detail record as a shared Head plus a Body of plain string fields.
 * Each field is written and read only through its own setter and getter. The class does no
 * validation, parsing or formatting.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import com.melsania.buy.youmaimai.model.javabean.Head;

/**
 * Both parts stay null until their setters are called, so a reader must check getBody before using
 * its fields.
 */
public class TemporaryAccountDetailsBean {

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
     * Body is a non-static inner class, so each Body instance belongs to an enclosing bean
     * instance.
     */
    public class Body {

        private String id;
        private String the_bank;
        private String account_name;
        /**
         * add_time and list_time are separate strings, and this class enforces no date format on
         * either.
         */
        private String add_time;
        private String jsr_name;
        private String account_code;
        private String account_num;
        private String account_type;
        /**
         * The amount is kept as text, so converting it to a number is up to the caller.
         */
        private String price;
        private String list_time;
        private String remarks;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_code(String account_code) {
            this.account_code = account_code;
        }

        public String getAccount_code() {
            return account_code;
        }

        public void setThe_bank(String the_bank) {
            this.the_bank = the_bank;
        }

        public String getThe_bank() {
            return the_bank;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
        }

        public String getAccount_num() {
            return account_num;
        }
    }
}
