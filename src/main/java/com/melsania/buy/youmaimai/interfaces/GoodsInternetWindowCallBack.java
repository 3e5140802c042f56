/*
 * Callback that passes only an int index, named postion, to the listener.
 */
package com.melsania.buy.youmaimai.interfaces;

/**
 *商品管理
 * 商品日常管理
 * 网格，挂钩，判断数据的接口
 */
public interface GoodsInternetWindowCallBack {
    void GoodsInternetCallBack(int postion);
}
