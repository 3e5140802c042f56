package com.melsania.buy.youmaimai.model.javabean;

public class GetTopGoodsBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
