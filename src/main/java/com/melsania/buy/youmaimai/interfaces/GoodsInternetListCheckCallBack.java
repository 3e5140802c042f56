/*
 * Two-method listener: one method receives a boolean and the other takes no arguments.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface GoodsInternetListCheckCallBack {

    void checkzero(boolean checkzero);

    void setbottomdata();
}
