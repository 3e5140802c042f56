package com.melsania.buy.youmaimai.model.javabean;

public class NewGetOrderListNumBean {

    private String code;
    private String status;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
