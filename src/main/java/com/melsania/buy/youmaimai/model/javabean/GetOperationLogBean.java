/*
 * Models an operation-log response: a head plus two lists, body and items, of the same record
 * type, each record holding six string fields. The classes only store and return values.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class GetOperationLogBean implements Serializable{

    private HeadBean head;
    /**
     * body and items share BodyBean but are separate fields, so either, both or neither may be
     * filled, and readers must null-check each.
     */
    private List<BodyBean> body;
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
     * Static nested and Serializable. Every field is a String with no initializer, so missing keys
     * stay null, and operation_time is kept as raw text with no date parsing.
     */
    public static class BodyBean implements  Serializable{
        private String carrier_name;
        private String customer_name;
        private String operation_name;
        private String operators;
        private String operation_value;
        private String operation_time;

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

        public void setOperation_name(String operation_name) {
            this.operation_name = operation_name;
        }

        public String getOperation_name() {
            return operation_name;
        }

        public void setOperators(String operators) {
            this.operators = operators;
        }

        public String getOperators() {
            return operators;
        }

        public void setOperation_value(String operation_value) {
            this.operation_value = operation_value;
        }

        public String getOperation_value() {
            return operation_value;
        }

        public void setOperation_time(String operation_time) {
            this.operation_time = operation_time;
        }

        public String getOperation_time() {
            return operation_time;
        }
    }
}
