package com.melsania.buy.youmaimai.ui.contacts.bean;

import java.io.Serializable;

public class InviteContactBean implements Serializable {
    private String linkId;

    public String getLinkId() {
        return linkId;
    }
}
