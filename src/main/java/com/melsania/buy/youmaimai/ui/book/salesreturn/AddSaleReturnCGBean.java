/*
 * Serializable holder for a sales-return response: a head with code, message and time, and a body
 * of order, party, logistics and price fields. Every value is kept as a String, and nothing here
 * checks or parses a value.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import java.io.Serializable;

/**
 * Both parts are null until they are set. Because no serialVersionUID is declared, adding,
 * renaming or retyping a field changes the computed one, and previously serialized instances then
 * fail to deserialize.
 */
public class AddSaleReturnCGBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Static and Serializable so it can be serialized with the outer object; code, msg and time
     * are stored as given, with no format checks.
     */
    public static class HeadBean implements Serializable {

        private String code;
        private String msg;
        private String time;
        public String getCode() {
            return code;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public String getMsg() {
            return msg;
        }
        public void setMsg(String msg) {
            this.msg = msg;
        }
        public String getTime() {
            return time;
        }
        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Static and Serializable for the same reason as HeadBean; its 21 fields are independent
     * Strings, and any of them may be null when absent.
     */
    public static class BodyBean implements Serializable {

        /**
         * Ids such as address_id, seller_id and buyer_id are stored as text, so comparing them as
         * numbers needs parsing first.
         */
        private String address_id;
        private String seller_id;
        private String buyer_id;
        /**
         * add_time and list_time are kept as raw strings with no date parsing, so their format is
         * whatever was assigned.
         */
        private String add_time;
        private String list_time;
        private String create_role;
        private String jsr_id;
        private String jsr_type;
        private String sale_return_sn;
        /**
         * price, act_price and totalPrice_diff are text, so any sum or difference needs parsing
         * first, and a null or blank value has to be handled by the caller.
         */
        private String price;
        private String act_price;
        private String tab_flag;
        private String order_style;
        private String logistics_type;
        private String logistics_id;
        private String truck_id;
        private String logistics_person;
        private String insert_id;
        private String purchase_short_id;
        private String purchase_long_id;
        private String totalPrice_diff;
        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }
        public String getAddress_id() {
            return address_id;
        }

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

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
        public String getAdd_time() {
            return add_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }
        public String getList_time() {
            return list_time;
        }

        public void setCreate_role(String create_role) {
            this.create_role = create_role;
        }
        public String getCreate_role() {
            return create_role;
        }

        public void setJsr_id(String jsr_id) {
            this.jsr_id = jsr_id;
        }
        public String getJsr_id() {
            return jsr_id;
        }

        public void setJsr_type(String jsr_type) {
            this.jsr_type = jsr_type;
        }
        public String getJsr_type() {
            return jsr_type;
        }

        public void setSale_return_sn(String sale_return_sn) {
            this.sale_return_sn = sale_return_sn;
        }
        public String getSale_return_sn() {
            return sale_return_sn;
        }

        public void setPrice(String price) {
            this.price = price;
        }
        public String getPrice() {
            return price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }
        public String getAct_price() {
            return act_price;
        }

        public void setTab_flag(String tab_flag) {
            this.tab_flag = tab_flag;
        }
        public String getTab_flag() {
            return tab_flag;
        }

        public void setOrder_style(String order_style) {
            this.order_style = order_style;
        }
        public String getOrder_style() {
            return order_style;
        }

        public void setLogistics_type(String logistics_type) {
            this.logistics_type = logistics_type;
        }
        public String getLogistics_type() {
            return logistics_type;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }
        public String getLogistics_id() {
            return logistics_id;
        }

        public void setTruck_id(String truck_id) {
            this.truck_id = truck_id;
        }
        public String getTruck_id() {
            return truck_id;
        }

        public void setLogistics_person(String logistics_person) {
            this.logistics_person = logistics_person;
        }
        public String getLogistics_person() {
            return logistics_person;
        }

        public void setInsert_id(String insert_id) {
            this.insert_id = insert_id;
        }
        public String getInsert_id() {
            return insert_id;
        }

        public void setPurchase_short_id(String purchase_short_id) {
            this.purchase_short_id = purchase_short_id;
        }
        public String getPurchase_short_id() {
            return purchase_short_id;
        }

        public void setPurchase_long_id(String purchase_long_id) {
            this.purchase_long_id = purchase_long_id;
        }
        public String getPurchase_long_id() {
            return purchase_long_id;
        }

        public void setTotalPrice_diff(String totalPrice_diff) {
            this.totalPrice_diff = totalPrice_diff;
        }
        public String getTotalPrice_diff() {
            return totalPrice_diff;
        }
    }
}
