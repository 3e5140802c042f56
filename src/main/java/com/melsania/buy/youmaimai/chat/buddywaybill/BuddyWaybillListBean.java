/*
 * Holds one list response as a Head plus a list of Body records, where each record is a flat set
 * of String fields and one int flag, reached only through paired getters and setters. No method
 * parses, checks or converts anything: prices, counts, times, ids and status codes all stay as raw
 * strings, so any arithmetic or comparison falls to the caller. The outer class keeps the list it
 * is given as the same reference, so edits made through getBody change the bean's own data.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

/**
 * @Description:    伙伴详情中的物流单列表
 * @Packaage:com.melsania.buy.youmaimai.chat.buddywaybill.BuddyWaybillListBean
 */
public class BuddyWaybillListBean {

    private Head head;
    /**
     * Null until setBody is called, and nothing here guards against a null or empty list, so
     * callers must check before iterating.
     */
    private List<Body> body;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getBody.
     */
    public void setBody(List<Body> body) {
        this.body = body;
    }

    public List<Body> getBody() {
        return body;
    }

    /**
     * Static, so records can be built without an enclosing BuddyWaybillListBean. Every String
     * field except print_num starts as null, and the setters accept null or any text without
     * checks.
     */
    public static class Body {

        private String id;
        private String im_id;
        private String group_id;
        private String order_id;
        private String list_time;
        /**
         * Money amounts such as price and act_pay are held as text; a caller doing sums must parse
         * them and handle null or non-numeric values itself.
         */
        private String price;
        private String pay_side;
        private String act_pay;
        private String voucher;
        private String pay_side_name;
        private String customer_id;
        private String carrier_name;
        private String customer_name;
        private String status;
        private String status_name;
        /**
         * Counts are strings too, so they compare by text and not by size unless parsed first:
         * "9".compareTo("10") is positive, so "9" sorts after "10".
         */
        private String goods_total_num;
        private String share_num;
        /**
         * Package-private rather than private, so other classes in this package may read or write
         * it directly and bypass the setter. It starts as "0" instead of null, so getPrint_num
         * returns "0" for a record whose print count was never set.
         */
        String print_num = "0";
        /**
         * The only non-String field; as an int it reads as 0 when never set and can never be null.
         */
        private int is_printLog;
        private String pay_state;
        private String jsr_side;

        /**
         * Customer type id and name are two independent fields; setting one never updates the
         * other.
         */
        private String customer_type_id;
        private String customer_type_name;
        private String carrier_id;

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getCustomer_type_id() {
            return customer_type_id;
        }

        public void setCustomer_type_id(String customer_type_id) {
            this.customer_type_id = customer_type_id;
        }

        public String getCustomer_type_name() {
            return customer_type_name;
        }

        public void setCustomer_type_name(String customer_type_name) {
            this.customer_type_name = customer_type_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setGoods_total_num(String goods_total_num) {
            this.goods_total_num = goods_total_num;
        }

        public String getGoods_total_num() {
            return goods_total_num;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setPay_side(String pay_side) {
            this.pay_side = pay_side;
        }

        public String getPay_side() {
            return pay_side;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setPay_side_name(String pay_side_name) {
            this.pay_side_name = pay_side_name;
        }

        public String getPay_side_name() {
            return pay_side_name;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public int getIs_printLog() {
            return is_printLog;
        }

        public void setIs_printLog(int is_printLog) {
            this.is_printLog = is_printLog;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        /**
         * Returns "0" until setPrint_num is called; passing null to the setter replaces that
         * default with null.
         */
        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public String getJsr_side() {
            return jsr_side;
        }

        public void setJsr_side(String jsr_side) {
            this.jsr_side = jsr_side;
        }

        public String getPay_state() {
            return pay_state;
        }

        public void setPay_state(String pay_state) {
            this.pay_state = pay_state;
        }
    }
}
