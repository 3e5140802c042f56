package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderTaskManageBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    /** The head of this answer also carries the server time. */
    public static class HeadBean implements Serializable {
        private String code;
        private String msg;
        private String time;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.Datas> datas;

        public List<BodyBean.Datas> getDatas() {
            return datas;
        }

        public static class Datas implements Serializable {
            private String id;
            private String orderid;
            private String remarks;
            private String status;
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

            public String getStatus() {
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
}
