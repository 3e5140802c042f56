package com.melsania.buy.youmaimai.model.javabean;

public class NewGetOrderListNumBean {

    private int code;
    private String status;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
