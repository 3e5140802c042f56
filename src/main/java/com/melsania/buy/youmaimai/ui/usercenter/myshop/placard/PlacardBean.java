package com.melsania.buy.youmaimai.ui.usercenter.myshop.placard;

import java.io.Serializable;

public class PlacardBean implements Serializable {
    private String announcement;

    public String getAnnouncement() {
        return announcement;
    }
}
