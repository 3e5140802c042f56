/*
 * Handles a two-button dialog about a sales order's supplier phone: ok only closes it, while
 * cancel hands the supplier number to the fragment and asks it for permission.
 */
package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class CallPhoneClickListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final GetSaleListBean.BodyBean bodyBean;
    final CustomBaseDialog dialog;

    @Override
    public void ok() {
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        // A null or empty number skips the request; callPhone is set first so the fragment holds
        // the number when requestPermission runs.
        if (!TextUtils.isEmpty(bodyBean.getSup_tel())) {
            fragment.callPhone = bodyBean.getSup_tel();
            fragment.requestPermission();
        }
        dialog.dismiss();
    }

    CallPhoneClickListener(SalesOrderFragment salesorderfragment, GetSaleListBean.BodyBean bodybean, CustomBaseDialog custombasedialog) {
        fragment = salesorderfragment;
        bodyBean = bodybean;
        dialog = custombasedialog;
    }
}
