package com.melsania.buy.youmaimai.model;

public class ResultHeadBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
