package com.melsania.buy.youmaimai.model.javabean;

public class GroupList {

    private GroupList.BodyBean body;
    private HeadBean head;

    public GroupList.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
