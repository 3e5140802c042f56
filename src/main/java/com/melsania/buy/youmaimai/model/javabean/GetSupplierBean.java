package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetSupplierBean {

    private List<String> body;
    private String error;

    public List<String> getBody() {
        return body;
    }

    public String getError() {
        return error;
    }
}
