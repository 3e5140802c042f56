package com.melsania.buy.youmaimai.model.javabean;

public class PrintBody {

    private int type;

    public int getType() {
        return type;
    }
}
