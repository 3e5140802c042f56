package com.melsania.buy.youmaimai.model.javabean;

public class GetMarkInfoBean {

    private GetMarkInfoBean.BodyBean body;
    private HeadBean head;

    public GetMarkInfoBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
