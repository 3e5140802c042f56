/*
 * Event payload holding one int mode, which the constructor stores without checking it.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 刷新送货员列表
 */

public class RefreshReceivePerson {

    private int type;//0自动选中 1刷新

    public RefreshReceivePerson(int type) {
        this.type = type;
    }
}
