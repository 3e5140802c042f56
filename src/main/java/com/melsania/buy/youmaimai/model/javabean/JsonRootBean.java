package com.melsania.buy.youmaimai.model.javabean;

public class JsonRootBean {

    private String body;
    private HeadBean head;

    public String getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }
}
