package com.melsania.buy.youmaimai.model.javabean;

public class Head {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
