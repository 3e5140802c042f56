package com.melsania.buy.youmaimai.model.event;

public class ConnectNetworkEvent {

    public int states;

    public ConnectNetworkEvent(int states) {
        this.states = states;
    }
}
