package com.melsania.buy.youmaimai.model.javabean;

public class SupplierClassBody {

    private String error;

    public String getError() {
        return error;
    }
}
