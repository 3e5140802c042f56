/*
 * Same shape as CommonCallBack, but one overload takes a buyer goods-list item, and the argument's
 * declared type decides which method runs.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.View;

import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;

public interface CommonCsCallBack {
    void onCommonCallBack(View view, GetBuyerGoodsListBean.BodyBean.DatasBean datasBean);

    void onCommonCallBack(View view, GetGoodsListTooBean.BodyBean.DatasBean datasBean);
}
