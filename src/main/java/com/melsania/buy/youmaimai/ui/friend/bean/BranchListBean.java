package com.melsania.buy.youmaimai.ui.friend.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class BranchListBean implements Serializable {
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
