/*
 * Callback that delivers seven String values at once, from length through vsiualNo, in declared
 * order.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface GoodsInfoVolumeCallBack {
    void getData(String length, String wide, String height, String capacity,String capacityany, String volume,String vsiualNo);

}
