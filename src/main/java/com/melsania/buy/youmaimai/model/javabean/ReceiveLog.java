package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class ReceiveLog {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<LogsBean> logs;

        public List<LogsBean> getLogs() {
            return logs;
        }

        public static class LogsBean {

            private String act_pay;
            private String active_pay;
            private String add_time;
            private String back_pay;
            private int debt_pay;
            private String list_id;
            private String longid;
            private String pay_type;
            private String prefer_pay;
            private String receive_remark;
            private String should_pay;

            public String getAct_pay() {
                return act_pay;
            }

            public String getActive_pay() {
                return active_pay;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getBack_pay() {
                return back_pay;
            }

            public int getDebt_pay() {
                return debt_pay;
            }

            public String getList_id() {
                return list_id;
            }

            public String getLongid() {
                return longid;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getPrefer_pay() {
                return prefer_pay;
            }

            public String getReceive_remark() {
                return receive_remark;
            }

            public String getShould_pay() {
                return should_pay;
            }
        }
    }
}
