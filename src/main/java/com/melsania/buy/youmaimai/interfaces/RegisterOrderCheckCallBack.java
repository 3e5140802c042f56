/*
 * Same shape as GoodsInternetListCheckCallBack: a boolean notification plus a method with no
 * arguments.
 */
package com.melsania.buy.youmaimai.interfaces;

public interface RegisterOrderCheckCallBack {

    void checkzero(boolean checkzero);

    void setbottomdata();
}
