/*
 * Answers the stock-shortfall dialog for one order row: ok goes on to delivery only if no listed
 * goods have a non-positive actual quantity, and cancel opens ReportConfirmActivity with the order
 * and the listed goods. The list's items are cast to SaleInfoGoods one by one, and position
 * indexes the fragment's mDatas.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm.ReportConfirmActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomStoreListDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ConfirmDeliveryStoreListListener implements CustomStoreListDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomStoreListDialog dialog;

    final List list;

    final GetSaleListBean.BodyBean bodyBean;

    final int position;

    @Override
    public void ok() {
        // The dialog closes before the check, so a failed check leaves only the toast.
        dialog.dismiss();
        ArrayList arraylist = new ArrayList();
        arraylist.clear();
        // Collects each non-empty goods_num_act at or below zero; e.g. values "3", "" and "0"
        // yield one entry ("0"), which blocks delivery. A non-numeric value makes parseDouble
        // throw.
        for (int i = 0; i < list.size(); i++)
            if (!TextUtils.isEmpty(((SaleInfoGoods) list.get(i)).getGoods_num_act()) && Double.parseDouble(((SaleInfoGoods) list.get(i)).getGoods_num_act()) <= 0.0D)
                arraylist.add(((SaleInfoGoods) list.get(i)).getGoods_num_act());

        if (arraylist.size() > 0) {
            NToast.longToast(fragment.getActivity(), "过帐失败：有商品库存不足");
            return;
        } else {
            String s = fragment.mDatas.get(position).getShortid();
            fragment.Confirmdelivery(position, s);
            return;
        }
    }

    @Override
    public void cancel() {
        // A second press within the guard window returns early and leaves the dialog open.
        if (NoDoubleClickUtils.isFastClick_OneS())
            return;
        dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), ReportConfirmActivity.class);
        intent.putExtra("bodyBean", bodyBean);
        intent.putExtra("underStockedGoods", (Serializable)list);
        // Started from the fragment with request code 141, so the result is delivered to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, 141);
    }

    ConfirmDeliveryStoreListListener(SalesOrderFragment salesorderfragment, CustomStoreListDialog customstorelistdialog, GetSaleListBean.BodyBean bodybean, List list, int i) {
        fragment = salesorderfragment;
        dialog = customstorelistdialog;
        bodyBean = bodybean;
        this.list = list;
        position = i;
    }
}
