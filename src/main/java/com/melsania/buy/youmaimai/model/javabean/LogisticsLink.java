package com.melsania.buy.youmaimai.model.javabean;

public class LogisticsLink {

    private String id;

    public String getId() {
        return id;
    }
}
