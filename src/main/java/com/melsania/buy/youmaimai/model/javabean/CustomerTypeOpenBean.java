package com.melsania.buy.youmaimai.model.javabean;

public class CustomerTypeOpenBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String group_id;

        public String getGroup_id() {
            return group_id;
        }
    }
}
