/*
 * Holds a head/body pair whose body keeps a single Datas with an order id, a task id and a user
 * name, all as strings. Values pass through unchanged, and any level left unset reads back as
 * null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class OrderTaskSearchBean {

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

    public static class BodyBean {

        /**
         * One object, not a list, so a body carries at most one record.
         */
        private Datas datas;

        public void setDatas(Datas datas) {
            this.datas = datas;
        }

        public Datas getDatas() {
            return datas;
        }

        /**
         * Static nested, so it can be built without any enclosing instance, unlike the inner Datas
         * of OrderSetCostListBean.
         */
        public static class Datas {

            private String order_id;
            private String task_id;
            private String user_name;

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
