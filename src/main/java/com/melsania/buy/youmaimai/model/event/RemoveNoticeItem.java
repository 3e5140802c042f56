package com.melsania.buy.youmaimai.model.event;

public class RemoveNoticeItem {

    private int type;

    public RemoveNoticeItem(int type) {
        this.type = type;
    }
}
