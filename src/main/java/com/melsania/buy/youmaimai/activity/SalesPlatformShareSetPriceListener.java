package com.melsania.buy.youmaimai.activity;

import android.view.View;

import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.List;

/**
 * Two-button choice for the goods row at position. Both buttons close the dialog first, then act
 * on the same row.
 */
class SalesPlatformShareSetPriceListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesPlatformActivity activity;
    final CustomBaseDialog dialog;
    final List list;
    final int position;
    final View view;

    SalesPlatformShareSetPriceListener(SalesPlatformActivity activity, CustomBaseDialog dialog, int position, List list, View view) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.list = list;
        this.view = view;
    }

    @Override
    public void cancel() {
        this.dialog.dismiss();
        // Cancel looks up the friend by the row's record, using mode 1.
        this.activity.getFriendByWl(this.position, (GetGoodsListBean.BodyBean.DatasBean)this.list.get(this.position), 1);
    }

    @Override
    public void ok() {
        this.dialog.dismiss();
        // OK opens the price window anchored to the captured view, passing true.
        this.activity.salesPlatformPriceWindow(this.view, this.activity, (GetGoodsListBean.BodyBean.DatasBean)this.list.get(this.position), true, this.position);
    }
}
