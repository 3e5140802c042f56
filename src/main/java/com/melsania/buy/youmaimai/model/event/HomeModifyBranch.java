package com.melsania.buy.youmaimai.model.event;

public class HomeModifyBranch {

    private int type;

    public HomeModifyBranch(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
