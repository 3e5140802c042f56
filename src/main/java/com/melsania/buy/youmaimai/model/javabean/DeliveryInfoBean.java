package com.melsania.buy.youmaimai.model.javabean;

public class DeliveryInfoBean {

    private int is_del_by_side;

    public int getIs_del_by_side() {
        return is_del_by_side;
    }
}
