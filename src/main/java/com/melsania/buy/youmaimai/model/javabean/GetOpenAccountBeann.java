package com.melsania.buy.youmaimai.model.javabean;

public class GetOpenAccountBeann {

    private GetOpenAccountBeann.BodyBean body;

    public GetOpenAccountBeann.BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
    }
}
