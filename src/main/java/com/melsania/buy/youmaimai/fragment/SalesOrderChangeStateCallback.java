package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 改变订单状态回调
 */
class SalesOrderChangeStateCallback implements GetCallBack {
    final SalesOrderFragment salesOrderFragment;
    final int orderType;

    final int position;

        SalesOrderChangeStateCallback(SalesOrderFragment salesOrderFragment, int orderType, int position) {
            this.salesOrderFragment = salesOrderFragment;
            this.orderType = orderType;
            this.position = position;
        }

        /**
         * orderType was fixed when the request was made, not read from the fragment now.
         */
        @Override
        public void onSuccess(String result) {
        LogUtils.d(SalesOrderFragment.TAG, "---response:" + result);
        try {
            Response response = JsonUtils.fromJson(result, Response.class);
            // A null parse result is ignored with no toast, and an IOException is only printed.
            if (response != null) {
                if ("200".equals(response.getHead().getCode())) {
                    // Type 0 updates the row with code 4 and type 1 with code 9, in whichever
                    // adapter isShowQuick selects. Other types change nothing.
                    if (orderType == 0) {
                        if(salesOrderFragment.isShowQuick){
                            salesOrderFragment.salesOrderAdapter_Quick.updateItem(position, 4, "");
                        }else {
                            salesOrderFragment.salesOrderAdapter.updateItem(position, 4, "");
                        }
                    } else if (orderType == 1) {
                        if(salesOrderFragment.isShowQuick){
                            salesOrderFragment.salesOrderAdapter_Quick.updateItem(position, 9, "");
                        }else {
                            salesOrderFragment.salesOrderAdapter.updateItem(position, 9, "");
                        }
                    }
                } else {
                    NToast.shortToast(salesOrderFragment.getActivity(), "改变订单状态失败");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String result) {
        // Uses the application context, so this toast does not depend on the fragment's activity.
        Toast.makeText(PlayerUtils.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
        LogUtils.d("ymm", "onFailure: " + result);
    }
}
