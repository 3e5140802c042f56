package com.melsania.buy.youmaimai.model.javabean;

public class PrintBody {

    private String type;

    public String getType() {
        return type;
    }
}
