package com.melsania.buy.youmaimai.model.javabean;

public class getEditCustomerMarkBean {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
