package com.melsania.buy.youmaimai.model.javabean;

public class BaseBean<T> {

    private T body;
    private String message;
    private int result;

    public T getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
