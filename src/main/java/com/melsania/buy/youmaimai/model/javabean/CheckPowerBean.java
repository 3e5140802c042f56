package com.melsania.buy.youmaimai.model.javabean;

public class CheckPowerBean {

    private String power;

    public String getPower() {
        return power;
    }
}
