/*
 * Callback that passes a View, a float amount and an int posintion.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.View;

/**
 *商品管理
 * 商品日常管理
 * 获取增加的数量
 */
public interface GetSalesplatformNum {
    void getData(View view, float enableGoOutAmount, int posintion);
}
