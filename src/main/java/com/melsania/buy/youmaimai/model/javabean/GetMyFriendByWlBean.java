package com.melsania.buy.youmaimai.model.javabean;

public class GetMyFriendByWlBean {

    private BodyBean body;
    private String error;

    public BodyBean getBody() {
        return body;
    }

    public String getError() {
        return error;
    }

    public static class BodyBean {

        private String id;
        private String name;
        private String tel;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
