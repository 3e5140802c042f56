/*
 * Callback that delivers a start time and an end time, both as Strings.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface RegisterGetTimeCallBack {

    void dateCallBack(String startTime,String endTime);
}
