/*
 * Receives a list of log rows parsed from JSON, with a head and two lists of the same row type,
 * filled from the "body" and "items" keys. Each row is a set of eleven strings, from order and
 * owner ids to print time and log type. All types here implement Serializable so a parsed response
 * can go through Java serialization.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class GetDayinListBean implements Serializable {

    private HeadBean head;
    /**
     * Filled only if the response uses the "body" key; otherwise null.
     */
    private List<BodyBean> body;

    /**
     * Same element type as body but bound to "items"; a response carrying one key leaves the other
     * list null, so callers must check both.
     */
    private List<BodyBean> items;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public List<BodyBean> getItems() {
        return items;
    }

    public void setItems(List<BodyBean> items) {
        this.items = items;
    }

    /**
     * One row; Gson fills each field from the key of the same name, and missing keys stay null.
     */
    public static class BodyBean implements Serializable {

        private String id;
        private String station_id;
        private String order_id;
        private String order_type;
        private String print_type;
        private String owner_id;
        private String user_id;
        /**
         * Time kept as raw text with no parsing.
         */
        private String print_time;
        private String user_name;
        private String owner_name;
        /**
         * Type code as text; no mapping is applied here.
         */
        private String log_type;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setStation_id(String station_id) {
            this.station_id = station_id;
        }

        public String getStation_id() {
            return station_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setPrint_type(String print_type) {
            this.print_type = print_type;
        }

        public String getPrint_type() {
            return print_type;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setPrint_time(String print_time) {
            this.print_time = print_time;
        }

        public String getPrint_time() {
            return print_time;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }

        public String getLog_type() {
            return log_type;
        }
    }
}
