/*
 * Minimal callback that delivers a single String to the listener.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface GetStringCallBack {
    void getData(String data);

}
