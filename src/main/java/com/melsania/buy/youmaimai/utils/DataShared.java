package com.melsania.buy.youmaimai.utils;

import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;

/** The order shown last in the order detail screen, kept for the share screens. */
public class DataShared {
    private static OrderDetailBean.BodyBean orderDetailBean;

    public static void setOrderDetailBean(OrderDetailBean.BodyBean bean) {
        orderDetailBean = bean;
    }

    public static OrderDetailBean.BodyBean getOrderDetailBean() {
        return orderDetailBean;
    }
}
