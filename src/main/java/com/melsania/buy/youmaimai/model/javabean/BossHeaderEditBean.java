package com.melsania.buy.youmaimai.model.javabean;

public class BossHeaderEditBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String head_url;
        private String name;

        public String getHead_url() {
            return head_url;
        }

        public String getName() {
            return name;
        }
    }
}
