package com.melsania.buy.youmaimai.model.javabean;

public class GetBaseBean {

    private String error;

    public String getError() {
        return error;
    }
}
