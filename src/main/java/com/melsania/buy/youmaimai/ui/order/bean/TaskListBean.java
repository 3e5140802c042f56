package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class TaskListBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.DatasBean> datas;

        public List<BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String order_id;
            private String order_money;
            private String order_weight;
            private String task_id;
            private String user_name;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_money() {
                return order_money;
            }

            public String getOrder_weight() {
                return order_weight;
            }

            public String getTask_id() {
                return task_id;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
