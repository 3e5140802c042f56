package com.melsania.buy.youmaimai.model.javabean;

public class HeadBean implements java.io.Serializable {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
