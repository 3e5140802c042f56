package com.melsania.buy.youmaimai.model.javabean;

public class GetGoodsInfoBean {

    private BaseGoodsInfoBean body;
    private HeadBean head;

    public BaseGoodsInfoBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }
}
