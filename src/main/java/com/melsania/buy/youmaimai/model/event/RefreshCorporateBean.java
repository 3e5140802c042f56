package com.melsania.buy.youmaimai.model.event;

public class RefreshCorporateBean {

    private int type;

    public RefreshCorporateBean(int type) {
        this.type = type;
    }
}
