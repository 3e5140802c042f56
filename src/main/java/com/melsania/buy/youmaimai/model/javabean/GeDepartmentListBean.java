package com.melsania.buy.youmaimai.model.javabean;

public class GeDepartmentListBean {

    private String did;
    private String error;

    public String getDid() {
        return did;
    }

    public String getError() {
        return error;
    }
}
