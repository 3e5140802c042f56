package com.melsania.buy.youmaimai.model.javabean;

public class LastOrderBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String id;
        private String orderId;
        private String type;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
        }
    }
}
