/*
 * Callback that delivers two Strings, tpye and text, in that order.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface GetStringTwoCallBack {
    void getData(String tpye,String text);

}
