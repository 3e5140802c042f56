package com.melsania.buy.youmaimai.model.javabean;

public class QueryUserListBean {

    private QueryUserListBean.BodyBean body;
    private HeadBean head;

    public QueryUserListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
