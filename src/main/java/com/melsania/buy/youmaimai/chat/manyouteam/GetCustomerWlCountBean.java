/*
 * Holds a response split into a head and a body of eight counts, each kept as a String. Values go
 * in and out only through plain getters and setters, which do no checks or conversion. Any field
 * never set reads as null.
 */
package com.melsania.buy.youmaimai.chat.manyouteam;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class GetCustomerWlCountBean {

    /**
     * Header part of the response; it is null until setHead is called.
     */
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Eight counts stored as Strings. Callers must parse them before doing arithmetic and must
     * handle null for any count never set. No count here is derived from another.
     */
    public static class BodyBean {

        /**
         * Each field has exactly one getter and one setter with the matching name; for example,
         * customer_wl_count pairs with getCustomer_wl_count.
         */
        private String customer_friend_count;
        private String person_count;
        private String supplier_friend_count;
        private String account_count;
        private String store_count;
        private String customer_wl_count;
        private String goods_count;
        private String supplier_wl_count;

        /**
         * Returns the stored reference as is, which may be null or empty.
         */
        public String getPerson_count() {
            return person_count;
        }

        public void setPerson_count(String person_count) {
            this.person_count = person_count;
        }

        public String getCustomer_friend_count() {
            return customer_friend_count;
        }

        public void setCustomer_friend_count(String customer_friend_count) {
            this.customer_friend_count = customer_friend_count;
        }

        public String getSupplier_friend_count() {
            return supplier_friend_count;
        }

        public void setSupplier_friend_count(String supplier_friend_count) {
            this.supplier_friend_count = supplier_friend_count;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getAccount_count() {
            return account_count;
        }

        public void setAccount_count(String account_count) {
            this.account_count = account_count;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

        public String getSupplier_wl_count() {
            return supplier_wl_count;
        }

        public void setSupplier_wl_count(String supplier_wl_count) {
            this.supplier_wl_count = supplier_wl_count;
        }

        public String getCustomer_wl_count() {
            return customer_wl_count;
        }

        public void setCustomer_wl_count(String customer_wl_count) {
            this.customer_wl_count = customer_wl_count;
        }
    }
}
