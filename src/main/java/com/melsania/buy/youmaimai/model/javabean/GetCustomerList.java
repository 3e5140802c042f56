package com.melsania.buy.youmaimai.model.javabean;

public class GetCustomerList {

    private GetCustomerList.BodyBean body;
    private HeadBean head;

    public GetCustomerList.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
