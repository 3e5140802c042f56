package com.melsania.buy.youmaimai.model.event;

public class MainActionEvent {

    private String action;

    public MainActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
