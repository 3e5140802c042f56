/*
 * Handles the server response to an update for one order row: on code "200" it toasts the message,
 * updates that row in whichever adapter is showing and refreshes the order overview; other codes
 * only toast.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.NToast;

class UpdateItemCallback extends ResponseCallback<ResultData<TaskManageBean>> {
    final SalesOrderFragment fragment;
    final int position;

    @Override
    public void ok(ResultData<TaskManageBean> resultdata) throws Exception {
        if (resultdata.getHead().getCode().equals("200")) {
            NToast.shortToast(fragment.getActivity(), resultdata.getHead().getMsg());
            // isShowQuick picks the quick adapter, so position must index that adapter's list; the
            // arguments 18 and "" are passed as is.
            if (fragment.isShowQuick) {
                fragment.salesOrderAdapter_Quick.updateItem(position, 18, "");
            } else {
                fragment.salesOrderAdapter.updateItem(position, 18, "");
            }
            fragment.orderOverView();
        } else {
            NToast.shortToast(fragment.getActivity(), resultdata.getHead().getMsg());
        }
    }

    UpdateItemCallback(SalesOrderFragment salesorderfragment, Context context, int i) {
        super(context);
        fragment = salesorderfragment;
        position = i;
    }
}
