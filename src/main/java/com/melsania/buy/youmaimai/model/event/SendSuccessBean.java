package com.melsania.buy.youmaimai.model.event;

public class SendSuccessBean {

    private String orderId;
    private String groupId;
    private int type;

    public SendSuccessBean(String orderId, String groupId, int type) {
        this.orderId = orderId;
        this.groupId = groupId;
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getType() {
        return type;
    }
}
