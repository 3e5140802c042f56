/*
 * Two onCommonCallBack overloads each pass a View with an item of a different goods-list bean
 * type, and the compiler picks one by the argument's declared type.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.View;

import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;

public interface CommonCallBack {

    void onCommonCallBack(View view, GetGoodsListBean.BodyBean.DatasBean barcodeInfoBean);

    void onCommonCallBack(View view, GetGoodsListTooBean.BodyBean.DatasBean datasBean);
}
