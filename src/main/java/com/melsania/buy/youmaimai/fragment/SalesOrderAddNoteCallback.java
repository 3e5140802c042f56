package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.NToast;

/**
 * 加便签
 */
class SalesOrderAddNoteCallback extends ResponseCallback<ResultData<TaskManageBean>> {
    final SalesOrderFragment salesOrderFragment;
    final String mark;

    final int position;

        /**
         * Holds the note text and the row position captured when the request was made.
         */
        SalesOrderAddNoteCallback(SalesOrderFragment salesOrderFragment, Context context, String mark, int position) {
            super(context);
            this.salesOrderFragment = salesOrderFragment;
            this.mark = mark;
            this.position = position;
        }

        @Override
        public void ok(ResultData<TaskManageBean> resultData) throws Exception {
        // The server message is toasted whether or not the code is 200; only a 200 changes the
        // list row.
        if (resultData.getHead().getCode().equals("200")) {
            NToast.shortToast(salesOrderFragment.getActivity(), resultData.getHead().getMsg());
            // A null or empty mark updates the row with code 14 and an empty string; any other
            // mark is passed on with code 13.
            if (TextUtils.isEmpty(mark)) {
                // position is applied to whichever adapter isShowQuick selects.
                if(salesOrderFragment.isShowQuick){
                    salesOrderFragment.salesOrderAdapter_Quick.updateItem(position, 14, "");
                }else {
                    salesOrderFragment.salesOrderAdapter.updateItem(position, 14, "");
                }
            } else {
                if(salesOrderFragment.isShowQuick){
                    salesOrderFragment.salesOrderAdapter_Quick.updateItem(position, 13, mark);
                }else {
                    salesOrderFragment.salesOrderAdapter.updateItem(position, 13, mark);
                }
            }

        } else {
            NToast.shortToast(salesOrderFragment.getActivity(), resultData.getHead().getMsg());
        }
    }
}
