package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.NToast;

class SalesOrderPrintCountCallback extends ResponseCallback<ResultData<Response>> {
    final SalesOrderFragment fragment;
    final int position;

    SalesOrderPrintCountCallback(SalesOrderFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Runs after a print is recorded. The print count is written to field 24 of the row through
     * the adapter.
     */
    @Override
    public void ok(ResultData<Response> response) throws Exception {
        if ("200".equals(response.getHead().getCode())) {
            // An empty count becomes "1". Otherwise it is parsed and incremented, e.g. "3" becomes
            // "4". Non-numeric text makes Integer.parseInt throw NumberFormatException out of ok.
            if (TextUtils.isEmpty(fragment.mDatas.get(position).getPrint_num())) {
                if (fragment.isShowQuick) {
                    fragment.salesOrderAdapter_Quick.updateItem(position, 24, "1");
                } else {
                    fragment.salesOrderAdapter.updateItem(position, 24, "1");
                }

            } else {
                if (fragment.isShowQuick) {
                    fragment.salesOrderAdapter_Quick.updateItem(position, 24, String.valueOf(Integer.parseInt(fragment.mDatas.get(position).getPrint_num()) + 1));
                } else {
                    fragment.salesOrderAdapter.updateItem(position, 24, String.valueOf(Integer.parseInt(fragment.mDatas.get(position).getPrint_num()) + 1));
                }
            }
            NToast.shortToast(fragment.getActivity(), response.getHead().getMsg());
        } else {
            NToast.shortToast(fragment.getActivity(), response.getHead().getMsg());
        }
    }
}
