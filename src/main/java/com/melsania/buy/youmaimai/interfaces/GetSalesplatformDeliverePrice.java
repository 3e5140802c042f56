/*
 * Callback that passes a View and four String values: num, price, posintion and deliverDate.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.View;

//获取数量价格的接口
public interface GetSalesplatformDeliverePrice {
    void getData(View view, String num, String price, String posintion,String deliverDate);
}
