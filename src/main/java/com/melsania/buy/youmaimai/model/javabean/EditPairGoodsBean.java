package com.melsania.buy.youmaimai.model.javabean;

public class EditPairGoodsBean {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
