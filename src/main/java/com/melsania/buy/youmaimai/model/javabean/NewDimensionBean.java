package com.melsania.buy.youmaimai.model.javabean;

public class NewDimensionBean {

    private NewDimensionBean.BodyBean body;
    private HeadBean head;

    public NewDimensionBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
