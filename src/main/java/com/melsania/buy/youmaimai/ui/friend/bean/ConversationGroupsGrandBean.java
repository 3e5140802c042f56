package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;

public class ConversationGroupsGrandBean implements Serializable {
    private ConversationGroupsBean grouplist;

    public ConversationGroupsBean getGrouplist() {
        return grouplist;
    }
}
