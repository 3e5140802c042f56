package com.melsania.buy.youmaimai.model.javabean;

public class OrderInvalidBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String list_id_str;

        public String getList_id_str() {
            return list_id_str;
        }
    }
}
