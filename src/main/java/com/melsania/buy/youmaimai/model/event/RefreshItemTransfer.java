package com.melsania.buy.youmaimai.model.event;

public class RefreshItemTransfer {

    private String state;
    private String total_num;

    public RefreshItemTransfer(String state, String total_num) {
        this.state = state;
        this.total_num = total_num;
    }

    public String getState() {
        return state;
    }

    public String getTotal_num() {
        return total_num;
    }
}
