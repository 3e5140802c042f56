package com.melsania.buy.youmaimai.model.javabean;

public class Response {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
