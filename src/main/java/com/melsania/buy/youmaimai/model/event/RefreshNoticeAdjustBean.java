package com.melsania.buy.youmaimai.model.event;

public class RefreshNoticeAdjustBean {

    private int type;

    public RefreshNoticeAdjustBean(int type) {
        this.type = type;
    }
}
