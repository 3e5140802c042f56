package com.melsania.buy.youmaimai.model.javabean;

public class NormalBean {

    private int code;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
