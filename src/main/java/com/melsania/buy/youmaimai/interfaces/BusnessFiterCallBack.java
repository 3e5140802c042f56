/*
 * Callback that delivers a single java.util.Date value to the listener.
 */
package com.melsania.buy.youmaimai.interfaces;

import java.util.Date;

public interface BusnessFiterCallBack {

    void onCommonCallBack(Date callBackTime);
}
