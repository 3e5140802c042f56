package com.melsania.buy.youmaimai.model.event;

public class ConnectStateChangeEvent {

    public int states;

    public ConnectStateChangeEvent(int states) {
        this.states = states;
    }
}
