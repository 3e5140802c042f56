package com.melsania.buy.youmaimai.model;

public class HeadContent {

    private ResultHeadBean head;

    public ResultHeadBean getHead() {
        return head;
    }
}
