package com.melsania.buy.youmaimai.model.javabean;

public class GetOpenAccountFirstBean {

    private GetOpenAccountFirstBean.BodyBean body;

    public GetOpenAccountFirstBean.BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
    }
}
