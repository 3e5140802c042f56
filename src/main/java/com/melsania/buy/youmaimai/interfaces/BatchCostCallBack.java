/*
 * Single-method callback that hands the listener a map of String keys to arbitrary objects.
 */
package com.melsania.buy.youmaimai.interfaces;

import java.util.Map;

public interface BatchCostCallBack {

    void setbottomdata(Map<String,Object> stringStringMap);
}
