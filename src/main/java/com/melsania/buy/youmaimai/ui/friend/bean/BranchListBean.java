package com.melsania.buy.youmaimai.ui.friend.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class BranchListBean implements Serializable {
    private HeadBean head;
    /** The groups with the friend (getGropListByFriend). */
    private List<FriendGroupsBean> body;

    public HeadBean getHead() {
        return head;
    }

    public List<FriendGroupsBean> getBody() {
        return body;
    }
}
