/*
 * Opens PairListActivity for one order row when the dialog's ok button is pressed, saving the
 * dialog's remember checkbox first; cancel only closes the dialog. Which side fills each extra
 * depends on order_type: for 0 the order's buyer is buyer and shop with the stored "bid" as
 * supplier, and for 1 the stored "bid" is the buyer while the seller fills shop and supplier.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class PairListClickListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog;
    final int position;

    @Override
    public void ok() {
        // The flag is written whether checked or not, so unchecking clears an earlier true.
        SpUtil.putBoolean(fragment.getActivity(), "remenber_wpd", dialog.getRemember());
        Intent intent = new Intent(fragment.getActivity(), PairListActivity.class);
        if (fragment.order_type == 0) {
            intent.putExtra("buyer_id", fragment.mDatas.get(position).getBuyer_id());
            intent.putExtra("list_id", fragment.mDatas.get(position).getShortid());
            intent.putExtra("company", fragment.mDatas.get(position).getName());
            intent.putExtra("type", "2");
            intent.putExtra("shop_id", fragment.mDatas.get(position).getBuyer_id());
            intent.putExtra("sup_id", SpUtil.getString(fragment.getActivity(), "bid"));
        } else
        if (fragment.order_type == 1) {
            intent.putExtra("buyer_id", SpUtil.getString(fragment.getActivity(), "bid"));
            intent.putExtra("list_id", fragment.mDatas.get(position).getId());
            intent.putExtra("company", fragment.mDatas.get(position).getShortname());
            intent.putExtra("type", "1");
            intent.putExtra("shop_id", fragment.mDatas.get(position).getSeller_id());
            intent.putExtra("sup_id", fragment.mDatas.get(position).getSeller_id());
        }
        // Request code 139; for an order_type other than 0 or 1 the activity still starts, with
        // none of these extras.
        fragment.startActivityForResult(intent, 139);
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    PairListClickListener(SalesOrderFragment salesorderfragment, CustomBaseDialog custombasedialog, int i) {
        fragment = salesorderfragment;
        dialog = custombasedialog;
        position = i;
    }
}
