package com.melsania.buy.youmaimai.model.javabean;

public class BossHeaderEditBean {

    private BossHeaderEditBean.BodyBean body;
    private HeadBean head;

    public BossHeaderEditBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
