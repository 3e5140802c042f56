package com.melsania.buy.youmaimai.model.event;

public class RefreshFriendsData {

    private String tag;

    public RefreshFriendsData(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
