package com.melsania.buy.youmaimai.model.javabean;

public class OrderAgingBean {

    private String code;
    private String msg;
    private String status;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
