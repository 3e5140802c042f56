package com.melsania.buy.youmaimai.model.event;

public class RefreshConverOther {

    private int type;
    private Object obj;
    private String msgId;

    public RefreshConverOther(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public String getMsgId() {
        return msgId;
    }

    public Object getObj() {
        return obj;
    }

    public int getType() {
        return type;
    }
}
