/*
 * Holds a message made of a HeadBean head and a BodyBean with a sender id, a message type, a
 * Msgcontent of order fields and a list of Group_ids, each of which holds a list of Person_info
 * entries. Values only pass through plain accessors, with no checks or copies, and unset String
 * fields read back as null. BodyBean is the only static nested class; Msgcontent, Person_info and
 * Group_ids are inner classes, so each of their instances has to be created through an enclosing
 * ManualShareSaleOrderBean.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class ManualShareSaleOrderBean {
    public HeadBean getHead() {
        return head;
    }
    public void setHead(HeadBean head) {
        this.head = head;
    }

    private HeadBean head;

    /**
     * Inner, not static: creating one needs an existing outer object, written outer.new
     * Msgcontent(). A BodyBean can hold one, but a BodyBean cannot create it on its own.
     */
    public class Msgcontent {

        private String order_id;

        private String buyer_name;

        private String order_type;

        /**
         * total_num is a String like every other field here, so a caller that needs a number must
         * parse it and handle null or non-numeric text itself.
         */
        private String total_num;

        private String goods_kind;

        private String name;

        private String user_shortname;

        private String user_name;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setGoods_kind(String goods_kind) {
            this.goods_kind = goods_kind;
        }

        public String getGoods_kind() {
            return goods_kind;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
        }

        public String getUser_shortname() {
            return user_shortname;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }


    }

    /**
     * Inner class reached only through Group_ids.getPerson_info(); version and id are Strings, so
     * comparing them compares text, not numbers.
     */
    public class Person_info {
        private String station;
        private String merchant_name;
        private String id;
        private String version;
        private String head_url;

        public void setStation(String station) {
            this.station = station;
        }

        public String getStation() {
            return station;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getMerchant_name() {
            return merchant_name;
        }


        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getHead_url() {
            return head_url;
        }

    }

    /**
     * Pairs an id with a list of Person_info entries; the list is the caller's own reference, not
     * a copy, so edits to it after setPerson_info show through getPerson_info.
     */
    public class Group_ids {
        private String id;

        private List<Person_info> person_info;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPerson_info(List<Person_info> person_info) {
            this.person_info = person_info;
        }

        public List<Person_info> getPerson_info() {
            return person_info;
        }

    }

    /**
     * Static, so it can be created alone and attached with setBody, unlike the inner classes it
     * refers to through group_ids and msgcontent.
     */
    public static class BodyBean {


        private List<Group_ids> group_ids;

        private String msgtype;

        private Msgcontent msgcontent;

        private String senderid;

        public void setGroup_ids(List<Group_ids> group_ids) {
            this.group_ids = group_ids;
        }

        public List<Group_ids> getGroup_ids() {
            return group_ids;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public String getMsgtype() {
            return msgtype;
        }

        public void setMsgcontent(Msgcontent msgcontent) {
            this.msgcontent = msgcontent;
        }

        public Msgcontent getMsgcontent() {
            return msgcontent;
        }

        public void setSenderid(String senderid) {
            this.senderid = senderid;
        }

        public String getSenderid() {
            return senderid;
        }

    }

    private BodyBean body;


    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }
}
