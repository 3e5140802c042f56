package com.melsania.buy.youmaimai.activity;

import android.view.View;

import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.List;

/**
 * Two-button choice for the goods row at position. Both buttons close the dialog first, then act
 * on the same row.
 */
class SalesPlatformActivity_8 implements CustomBaseDialog.OnClickButtonListener {
    final SalesPlatformActivity this$0;
    final CustomBaseDialog val$dialog;
    final List val$list;
    final int val$position;
    final View val$view;

    SalesPlatformActivity_8(SalesPlatformActivity activity, CustomBaseDialog dialog, int position, List list, View view) {
        this.this$0 = activity;
        this.val$dialog = dialog;
        this.val$position = position;
        this.val$list = list;
        this.val$view = view;
    }

    @Override
    public void cancel() {
        this.val$dialog.dismiss();
        // Cancel looks up the friend by the row's record, using mode 1.
        this.this$0.getFriendByWl(this.val$position, (GetGoodsListBean.BodyBean.DatasBean)this.val$list.get(this.val$position), 1);
    }

    @Override
    public void ok() {
        this.val$dialog.dismiss();
        // OK opens the price window anchored to the captured view, passing true.
        this.this$0.salesPlatformPriceWindow(this.val$view, this.this$0, (GetGoodsListBean.BodyBean.DatasBean)this.val$list.get(this.val$position), true, this.val$position);
    }
}
