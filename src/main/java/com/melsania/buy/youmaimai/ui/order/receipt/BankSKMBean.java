/*
 * Holds a response made of a Head and a body that carries a list of account records, all as plain
 * strings. It is a getter/setter data holder with no logic, parsing or validation. Values are
 * stored exactly as set, and fields never set stay null.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.io.Serializable;
import java.util.List;

/**
 * The outer wrapper is not Serializable, unlike its nested classes, so only BodyBean or DatasBean
 * can be passed as a Serializable extra.
 */
public class BankSKMBean {

    /**
     * Null until setHead is called. Nothing here fills it in.
     */
    private Head head;
    private BodyBean body;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public BodyBean getBody() {
        return body;
    }

    /**
     * Static nested, so it can be built without an outer instance. Serializable lets it travel
     * through Intent or Bundle extras.
     */
    public static class BodyBean implements Serializable {
        /**
         * The setter stores the caller's list reference as is, so later changes to that list show
         * through getDatas. It stays null if never set, and callers must check before iterating.
         * For serialization to succeed, the list implementation itself must be serializable, as
         * ArrayList is.
         */
        private List<DatasBean> datas;

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Returns the stored reference directly, not a copy.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * One record per list entry. Every field is a String, including ids, the default flag and
         * the time, so comparisons must be string comparisons, for example
         * "1".equals(getIs_default()), not numeric ones.
         */
        public static class DatasBean implements Serializable {

            /**
             * Every identifier field is kept as text. No conversion is done when setting or
             * reading it.
             */
            private String id;
            private String owner_id;
            private String sid;
            private String bid;
            /**
             * Stored verbatim. This class does not map it to any enum or constant.
             */
            private String type;
            private String the_bank;
            private String account_name;
            private String account_num;
            private String account_bank;
            /**
             * Kept as a string exactly as received. Loading or showing it is left to the caller.
             */
            private String account_img;
            private String account_code;
            /**
             * A string flag. An absent value stays null rather than defaulting to false.
             */
            private String is_default;
            /**
             * Kept as raw text with no date parsing or format check.
             */
            private String add_time;

            /**
             * Each setter overwrites the field unconditionally, null included.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getSid() {
                return sid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getBid() {
                return bid;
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

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_num(String account_num) {
                this.account_num = account_num;
            }

            public String getAccount_num() {
                return account_num;
            }

            public void setAccount_bank(String account_bank) {
                this.account_bank = account_bank;
            }

            public String getAccount_bank() {
                return account_bank;
            }

            public void setAccount_img(String account_img) {
                this.account_img = account_img;
            }

            public String getAccount_img() {
                return account_img;
            }

            public void setAccount_code(String account_code) {
                this.account_code = account_code;
            }

            public String getAccount_code() {
                return account_code;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
