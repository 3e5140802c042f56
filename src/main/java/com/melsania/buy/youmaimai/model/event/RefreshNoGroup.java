package com.melsania.buy.youmaimai.model.event;

public class RefreshNoGroup {

    private String tag;

    public RefreshNoGroup(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
