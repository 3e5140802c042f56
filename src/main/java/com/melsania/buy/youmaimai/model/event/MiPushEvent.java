package com.melsania.buy.youmaimai.model.event;

public class MiPushEvent {

    private String content;

    public MiPushEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
