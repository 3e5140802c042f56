package com.melsania.buy.youmaimai.model.javabean;

public class HeadBeans {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class HeadBean extends com.melsania.buy.youmaimai.model.javabean.HeadBean {
    }

    public static class BodyBean {

        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
