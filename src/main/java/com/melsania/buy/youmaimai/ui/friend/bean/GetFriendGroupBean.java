package com.melsania.buy.youmaimai.ui.friend.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class GetFriendGroupBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<FriendGroupsBean> items;

        public List<FriendGroupsBean> getItems() {
            return items;
        }
    }
}
