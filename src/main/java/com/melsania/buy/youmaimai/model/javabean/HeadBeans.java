package com.melsania.buy.youmaimai.model.javabean;

public class HeadBeans {

    private HeadBeans.BodyBean body;
    private HeadBeans.HeadBean head;

    public HeadBeans.BodyBean getBody() {
        return body;
    }

    public HeadBeans.HeadBean getHead() {
        return head;
    }

    public static class HeadBean {

        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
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
