package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;
import java.util.List;

public class ConversationGroupsBean implements Serializable {
    private List<FriendGroupsBean> mybizgroup;

    public List<FriendGroupsBean> getMybizgroup() {
        return mybizgroup;
    }
}
