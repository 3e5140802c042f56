package com.melsania.buy.youmaimai.model.javabean;

public class SendMsmBean {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
