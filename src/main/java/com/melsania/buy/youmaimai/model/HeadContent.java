package com.melsania.buy.youmaimai.model;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class HeadContent {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
