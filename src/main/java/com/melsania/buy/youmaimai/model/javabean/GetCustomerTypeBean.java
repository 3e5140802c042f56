package com.melsania.buy.youmaimai.model.javabean;

public class GetCustomerTypeBean {

    private GetCustomerTypeBean.BodyBean body;

    public GetCustomerTypeBean.BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
    }
}
