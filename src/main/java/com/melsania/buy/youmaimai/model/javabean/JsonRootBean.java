package com.melsania.buy.youmaimai.model.javabean;

public class JsonRootBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private int flag;

        public int getFlag() {
            return flag;
        }
    }
}
