package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class ImGetReceiveList {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String act_pay;
            private String customer_name;
            private String id;
            private String list_num;
            private String paystyle;
            private int price;
            private String receiveId;
            private String timer;

            public String getAct_pay() {
                return act_pay;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getId() {
                return id;
            }

            public String getList_num() {
                return list_num;
            }

            public String getPaystyle() {
                return paystyle;
            }

            public int getPrice() {
                return price;
            }

            public String getReceiveId() {
                return receiveId;
            }

            public String getTimer() {
                return timer;
            }
        }
    }
}
