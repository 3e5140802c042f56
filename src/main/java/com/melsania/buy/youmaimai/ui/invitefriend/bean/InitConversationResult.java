package com.melsania.buy.youmaimai.ui.invitefriend.bean;

import java.io.Serializable;

public class InitConversationResult implements Serializable {
    private String linkId;
    private String userName;

    public String getLinkId() {
        return linkId;
    }

    public String getUserName() {
        return userName;
    }
}
