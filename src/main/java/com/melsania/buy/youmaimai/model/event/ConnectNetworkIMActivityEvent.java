package com.melsania.buy.youmaimai.model.event;

public class ConnectNetworkIMActivityEvent {

    public int states;

    public ConnectNetworkIMActivityEvent(int states) {
        this.states = states;
    }
}
