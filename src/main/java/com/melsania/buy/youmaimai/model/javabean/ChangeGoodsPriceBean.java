package com.melsania.buy.youmaimai.model.javabean;

public class ChangeGoodsPriceBean {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
