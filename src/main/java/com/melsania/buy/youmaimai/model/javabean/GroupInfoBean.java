package com.melsania.buy.youmaimai.model.javabean;

public class GroupInfoBean {

    private GroupBean body;
    private HeadBean head;

    public GroupBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }
}
