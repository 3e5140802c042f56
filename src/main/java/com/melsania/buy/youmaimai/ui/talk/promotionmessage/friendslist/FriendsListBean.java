package com.melsania.buy.youmaimai.ui.talk.promotionmessage.friendslist;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class FriendsListBean implements Serializable {
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }
}
