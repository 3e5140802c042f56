package com.melsania.buy.youmaimai.model.javabean;

public class MergeMessageBean {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
