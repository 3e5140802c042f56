package com.melsania.buy.youmaimai.model.javabean;

public class UpdateUser {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
