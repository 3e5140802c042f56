/*
 * Holds one response of the sales-order list request: a HeadBean whose code the activity checks,
 * and a list of Body rows that become the adapter's items. Body carries one order's id, seller and
 * buyer ids, list time, customer name, unit text, unit name and an int act_num, each with a plain
 * getter and setter.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class SalesOrderDetailsListBean {

    private HeadBean head;
    /**
     * May be null, and the activity checks for that before using it.
     */
    private List<Body> body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }



    public void setBody(List<Body> body) {
        this.body = body;
    }

    public List<Body> getBody() {
        return body;
    }

    /**
     * Because this is an inner class rather than a static nested one, creating a Body with new
     * needs an enclosing SalesOrderDetailsListBean instance.
     */
    public class Body {

        private String id;
        private String seller_id;
        private String buyer_id;
        /**
         * Shown after the date label in each row.
         */
        private String list_time;
        private String customer_name;
        /**
         * The adapter shows this directly before goods_unit_name, with nothing between them.
         */
        private String goods_unit;
        private String goods_unit_name;
        private int act_num;


        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setAct_num(int act_num) {
            this.act_num = act_num;
        }

        public int getAct_num() {
            return act_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }
    }
}
