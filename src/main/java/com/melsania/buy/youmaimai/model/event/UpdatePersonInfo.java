package com.melsania.buy.youmaimai.model.event;

public class UpdatePersonInfo {

    private int type;

    public UpdatePersonInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
