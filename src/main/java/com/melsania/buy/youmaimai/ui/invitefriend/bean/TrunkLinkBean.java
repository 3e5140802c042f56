package com.melsania.buy.youmaimai.ui.invitefriend.bean;

import java.io.Serializable;

public class TrunkLinkBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
