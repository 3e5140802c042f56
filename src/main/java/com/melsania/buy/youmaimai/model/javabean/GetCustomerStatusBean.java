package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetCustomerStatusBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {

            private String customer_status;
            private String id;

            public String getCustomer_status() {
                return customer_status;
            }

            public String getId() {
                return id;
            }
        }
    }
}
