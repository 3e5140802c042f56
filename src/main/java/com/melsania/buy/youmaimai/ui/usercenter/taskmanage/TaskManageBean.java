package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import java.io.Serializable;
import java.util.List;

public class TaskManageBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String orderid;
        private String remarks;
        private String sharing_money;
        private int status;
        private String task_money;
        private String task_weight;
        private String users;

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSharing_money() {
            return sharing_money;
        }

        public int getStatus() {
            return status;
        }

        public String getTask_money() {
            return task_money;
        }

        public String getTask_weight() {
            return task_weight;
        }

        public String getUsers() {
            return users;
        }
    }
}
