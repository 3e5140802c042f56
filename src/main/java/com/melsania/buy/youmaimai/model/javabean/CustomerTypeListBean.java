package com.melsania.buy.youmaimai.model.javabean;

public class CustomerTypeListBean {

    private CustomerTypeListBean.BodyBean body;
    private HeadBean head;

    public CustomerTypeListBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
