package com.melsania.buy.youmaimai.model.javabean;

public class GetSaleOrderInfoBean {

    private GetSaleOrderInfoBean.DataBean data;

    public GetSaleOrderInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
