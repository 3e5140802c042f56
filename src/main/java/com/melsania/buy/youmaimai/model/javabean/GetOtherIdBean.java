package com.melsania.buy.youmaimai.model.javabean;

public class GetOtherIdBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String bid;
        private String sid;
        private String telphone;
        private String user_name;

        public String getBid() {
            return bid;
        }

        public String getSid() {
            return sid;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
