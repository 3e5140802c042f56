/*
 * Opens the receipts screen for one order row: ok builds a single ReceiptsDetailsOrdersBean from
 * the row's amounts, turns the list into JSON with Gson and starts ReceiptsDetailsActivity, then
 * closes the dialog; cancel only closes it. order_type chooses the id field and the posting state
 * sent along.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.util.PlayerUtils;

class ReceiptsDetailsClickListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog;
    final int position;

    @Override
    public void ok() {
        List list = new ArrayList();
        String orderMoney;
        // Empty or null amounts default to "0" so the comparison below can parse them; a
        // non-numeric value still makes parseDouble throw.
        if (!TextUtils.isEmpty(fragment.mDatas.get(position).getOrderMoney()))
            orderMoney = fragment.mDatas.get(position).getOrderMoney();
        else
            orderMoney = "0";
        String actPay;
        if (!TextUtils.isEmpty(fragment.mDatas.get(position).getAct_pay()))
            actPay = fragment.mDatas.get(position).getAct_pay();
        else
            actPay = "0";
        // Outstanding amount, only when the order is not fully paid
        String unpaid;
        // E.g. order money "100" and paid "30" give the difference from DoubleUtil.subtract, while
        // "100" and "100", or an overpayment, give "".
        if (Double.parseDouble(orderMoney) > Double.parseDouble(actPay))
            unpaid = DoubleUtil.subtract("" + orderMoney, "" + actPay);
        else
            unpaid = "";
        // Stays "" when order_type is neither 0 nor 1.
        String orderId = "";
        if (fragment.order_type == 0) {
            orderId = fragment.mDatas.get(position).getShortid();
        } else {
            if (fragment.order_type == 1)
                orderId = fragment.mDatas.get(position).getId();
        }
        list.add(new ReceiptsDetailsOrdersBean(orderId, fragment.mDatas.get(position).getSingle(), "", orderMoney, actPay, unpaid, fragment.mDatas.get(position).getList_time(), "0"));
        // Only a checked box is written, so an earlier stored true is never cleared here.
        if (dialog.getRemember())
            SpUtil.putBoolean(fragment.getActivity(), "remenber_yskjs", dialog.getRemember());
        // The intent is built with the application context from PlayerUtils, but the fragment
        // still starts it.
        Intent intent = new Intent(PlayerUtils.getApplication(), ReceiptsDetailsActivity.class);
        intent.putExtra("order_type", fragment.order_type);
        intent.putExtra("order_data", (new Gson()).toJson(list));
        intent.putExtra("from", "salesorder");
        intent.putExtra("receive_id", "" + fragment.mDatas.get(position).getAdvance_receipt_id());
        // Any order_type other than 0 sends p_is_posting.
        if (fragment.order_type == 0)
            intent.putExtra("state", fragment.mDatas.get(position).getIs_posting());
        else
            intent.putExtra("state", fragment.mDatas.get(position).getP_is_posting());
        fragment.startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    ReceiptsDetailsClickListener(SalesOrderFragment salesorderfragment, CustomBaseDialog custombasedialog, int i) {
        fragment = salesorderfragment;
        dialog = custombasedialog;
        position = i;
    }
}
