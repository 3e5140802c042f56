package com.melsania.buy.youmaimai.model.javabean;

public class RegionBean {

    private RegionBean.BodyBean body;
    private HeadBean head;

    public RegionBean.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {
    }
}
