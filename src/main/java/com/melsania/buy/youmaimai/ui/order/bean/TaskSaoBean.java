/*
 * Models a response made of a head and a body, where the body wraps one DatasBean record of order
 * and task fields. Callers reach the record through getBody().getDatas() and then its getters. No
 * class here parses, checks or fills in anything, so each getter returns exactly the last value
 * set, or null if its setter was never called.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

/**
 * This outer class, BodyBean and DatasBean implement Serializable. Head and body are stored as given
 * with no defaults, so either may be null when the response leaves it out.
 */
public class TaskSaoBean implements Serializable {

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
     * Holds only the datas record, which stays null until setDatas runs, so a caller chaining
     * getBody().getDatas() has to guard both the body and the datas level.
     */
    public static class BodyBean implements Serializable {

        private DatasBean datas;

        public void setDatas(DatasBean datas) {
            this.datas = datas;
        }

        public DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable{

            /**
             * All six fields are Strings, including order_weight and order_money, so any
             * arithmetic or comparison needs the caller to parse them and handle null or
             * non-numeric text. is_task is not interpreted here either.
             */
            private String order_id;
            private String is_task;
            private String task_id;
            private String user_name;
            private String order_weight;
            private String order_money;

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_weight(String order_weight) {
                this.order_weight = order_weight;
            }

            public String getOrder_weight() {
                return order_weight;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }

            public String getOrder_money() {
                return order_money;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setIs_task(String is_task) {
                this.is_task = is_task;
            }

            public String getIs_task() {
                return is_task;
            }


        }
    }

}
