package com.melsania.buy.youmaimai.model.javabean;

public class OrderOverView {

    private OrderOverView.BodyBean body;

    public OrderOverView.BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
    }
}
