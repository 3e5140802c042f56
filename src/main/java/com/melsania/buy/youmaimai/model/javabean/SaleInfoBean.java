package com.melsania.buy.youmaimai.model.javabean;

public class SaleInfoBean {

    private BodyInfoBean body;
    private int code;
    private String msg;
    private String status;

    public BodyInfoBean getBody() {
        return body;
    }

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
