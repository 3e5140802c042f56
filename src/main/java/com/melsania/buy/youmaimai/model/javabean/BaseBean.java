package com.melsania.buy.youmaimai.model.javabean;

public class BaseBean {

    private BaseBean.BodyBean body;
    private String message;
    private int result;

    public BaseBean.BodyBean getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public static class BodyBean {
    }
}
