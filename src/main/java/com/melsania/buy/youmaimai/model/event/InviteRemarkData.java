package com.melsania.buy.youmaimai.model.event;

public class InviteRemarkData {

    private String remark;

    public InviteRemarkData(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
