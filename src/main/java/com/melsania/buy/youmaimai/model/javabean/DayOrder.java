package com.melsania.buy.youmaimai.model.javabean;

public class DayOrder {

    private String date;

    public String getDate() {
        return date;
    }
}
