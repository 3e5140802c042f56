package com.melsania.buy.youmaimai.ui.talk.promotionmessage.friendslist;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class FriendsSelectBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String datas;

        public String getDatas() {
            return datas;
        }
    }
}
