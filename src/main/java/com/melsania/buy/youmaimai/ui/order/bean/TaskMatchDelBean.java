package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

public class TaskMatchDelBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private BodyBean.DatasBean datas;

        public BodyBean.DatasBean getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            private String current_order;
            private String id;
            private String task_id;
            private String user_name;

            public String getCurrent_order() {
                return current_order;
            }

            public String getId() {
                return id;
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
