package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class TaskMatchDelNullBean implements Serializable {
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
