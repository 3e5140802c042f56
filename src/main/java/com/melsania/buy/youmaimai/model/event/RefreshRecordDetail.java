package com.melsania.buy.youmaimai.model.event;

public class RefreshRecordDetail {

    private int type;

    public RefreshRecordDetail(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
