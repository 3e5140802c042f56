package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * 确认入库结果回调
 */
class SalesOrderConfirmReceiptCallback implements GetCallBack {
    final SalesOrderFragment salesOrderFragment;

    final int position;

        SalesOrderConfirmReceiptCallback(SalesOrderFragment salesOrderFragment, int position) {
            this.salesOrderFragment = salesOrderFragment;
            this.position = position;
        }

        @Override
        public void onSuccess(String result) {
        try {
            Response response = JsonUtils.fromJson(result, Response.class);
            // The server message is toasted on both outcomes. On 200 the row is updated with code
            // 19 in the adapter isShowQuick selects.
            if ("200".equals(response.getHead().getCode())) {
                NToast.shortToast(salesOrderFragment.getActivity(), response.getHead().getMsg());
                if(salesOrderFragment.isShowQuick){
                    salesOrderFragment.salesOrderAdapter_Quick.updateItem(position, 19, "");
                }else {
                    salesOrderFragment.salesOrderAdapter.updateItem(position, 19, "");
                }

            } else {
                NToast.shortToast(salesOrderFragment.getActivity(), response.getHead().getMsg());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String result) {
        Toast.makeText(salesOrderFragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
    }
}
