/*
 * Callback that passes a View along with num and price, both as Strings.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.View;

//获取数量价格的接口
public interface GetSalesplatformPrice {
    void getData(View view, String num, String price);
}
