package com.melsania.buy.youmaimai.model.javabean;

public class SupGoodsInfoBean {

    private String body;

    public String getBody() {
        return body;
    }
}
