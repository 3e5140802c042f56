package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Result handler for changing an order's if_door value. On success the row at position is patched
 * in place rather than reloading the list.
 */
class SalesOrderDoorDeliveryCallback extends ResponseCallback<ResultData> {

    SalesOrderDoorDeliveryCallback(SalesOrderFragment fragment, Context context, int position, String if_door) {
        super(context);
        this.fragment = fragment;
        this.position = position;
        this.if_door = if_door;
    }

    final SalesOrderFragment fragment;
    final int position;
    final String if_door;


    @Override
    public void ok(ResultData resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            NToast.shortToast(fragment.getActivity(), resultData.getHead().getMsg());
            // isShowQuick picks the adapter currently on screen, and position must index that
            // adapter's list.
            if (fragment.isShowQuick) {
                fragment.salesOrderAdapter_Quick.updateItem(position, 37, if_door);
            } else {
                fragment.salesOrderAdapter.updateItem(position, 37, if_door);
            }
        } else {
            //设置失败,提示联系承运物流
            CustomBaseDialog baseDialog = new CustomBaseDialog(fragment.getActivity(), "当前运单物流已经指派了司机承运,您需要联系承运物流,由其进行变更操作!", "知道了", "致电承运司机", "设置失败!");
            baseDialog.setListener(new SalesOrderDoorDeliveryFailedListener(this, baseDialog));
            baseDialog.show();
        }
    }
}
