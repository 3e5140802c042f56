/*
 * Carries one parsed response as a head and a body, where the body is a single flat record of text
 * fields plus a list of order entries. Nothing is computed or checked: each setter stores its
 * argument and each getter returns it. Amount fields such as price, receive_pay, act_pay and
 * now_surplus therefore stay strings for callers to parse. Getter and setter pairs do not follow
 * the order of the field list, so look a member up by name.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so the JVM computes the id from the class
 * structure. Any change to the fields breaks reading of copies written before it, and the head and
 * body objects must also be serializable at runtime for writing to succeed.
 */
public class getReceiveInfoBean implements Serializable {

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
     * Unlike the body in getCustomerDimensionTypeBean, fields sit directly here with no datas
     * wrapper. A mapper binding by field name expects these keys at the body level itself.
     */
    public static class BodyBean implements Serializable {

        /**
         * receiveId and id are separate fields with no link in this class. Setting one never fills
         * the other, and either may be null while the other holds a value.
         */
        private String receiveId;
        private String id;
        private String no_id;
        private String sup_id;
        private String companyid;
        private String remarks;
        private String add_time;
        /**
         * price, receive_pay, act_pay, prefer, order_price and now_surplus are all plain text with
         * no arithmetic tying them together. For example, act_pay is not recomputed when price or
         * prefer changes.
         */
        private String price;
        private String person_name;
        private String receive_pay;
        private String account_cerdited;
        private String receive_posting;
        /**
         * Has no default, so it reads null until set. The DatasList record in getSupListBean
         * instead starts this field at "0".
         */
        private String now_surplus;
        private String act_pay;
        private String prefer;
        private String customer_type_id;
        private String list_time;
        private String list_type;
        /**
         * Accepts any string, including null or empty. No set of allowed values is enforced
         * anywhere in this class.
         */
        private String state;
        private String tel;
        private String order_num;
        private String order_price;
        private String customer_name;
        private String sid;
        private String bid;
        /**
         * Stored and returned as the same List reference, so edits through getOrders change this
         * bean. The list's runtime class and its elements must be serializable for the body to be
         * written.
         */
        private List<ReceiptsDetailsOrdersBean> orders;

        public String getNow_surplus() {
            return now_surplus;
        }

        public void setNow_surplus(String now_surplus) {
            this.now_surplus = now_surplus;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setAccount_cerdited(String account_cerdited) {
            this.account_cerdited = account_cerdited;
        }

        public String getAccount_cerdited() {
            return account_cerdited;
        }

        public String getCustomer_type_id() {
            return customer_type_id;
        }

        public void setCustomer_type_id(String customer_type_id) {
            this.customer_type_id = customer_type_id;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public String getList_type() {
            return list_type;
        }

        /**
         * Overwrites the previous state unconditionally. There is no transition check, so any
         * value can follow any other.
         */
        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public void setReceive_posting(String receive_posting) {
            this.receive_posting = receive_posting;
        }

        public String getReceive_posting() {
            return receive_posting;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getCompanyid() {
            return companyid;
        }

        public String getSup_id() {
            return sup_id;
        }

        public void setSup_id(String sup_id) {
            this.sup_id = sup_id;
        }

        public String getNo_id() {
            return no_id;
        }

        public void setNo_id(String no_id) {
            this.no_id = no_id;
        }

        public String getReceiveId() {
            return receiveId;
        }

        public void setReceiveId(String receiveId) {
            this.receiveId = receiveId;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReceive_pay() {
            return receive_pay;
        }

        public void setReceive_pay(String receive_pay) {
            this.receive_pay = receive_pay;
        }

        public String getPrefer() {
            return prefer;
        }

        public void setPrefer(String prefer) {
            this.prefer = prefer;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public List<ReceiptsDetailsOrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<ReceiptsDetailsOrdersBean> orders) {
            this.orders = orders;
        }

    }
}
