package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * 关联单据
 */
class SalesOrderPairListListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment salesOrderFragment;
    final CustomBaseDialog dialog;

    final int position;

        SalesOrderPairListListener(SalesOrderFragment salesOrderFragment, CustomBaseDialog customBaseDialog, int position) {
            this.salesOrderFragment = salesOrderFragment;
            this.dialog = customBaseDialog;
            this.position = position;
        }

        @Override
        public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // The remember flag is stored only when ticked; an unticked dialog leaves any earlier
        // stored value unchanged.
        if (dialog.getRemember()) {
            SpUtil.putBoolean(salesOrderFragment.getActivity(), "remenber_wpd", dialog.getRemember());
        }
        Intent intent = new Intent(salesOrderFragment.getActivity(), PairListActivity.class);
        // For order_type 0, buyer_id is the row's buyer; for 1 it is the user's own bid from
        // SpUtil. Any other order_type adds neither extra.
        if (salesOrderFragment.order_type == 0) {
            intent.putExtra("buyer_id", salesOrderFragment.mDatas.get(position).getBuyer_id());
            intent.putExtra("company", salesOrderFragment.mDatas.get(position).getName());
        } else if (salesOrderFragment.order_type == 1) {
            intent.putExtra("buyer_id", SpUtil.getString(salesOrderFragment.getActivity(), "bid"));
            intent.putExtra("company", salesOrderFragment.mDatas.get(position).getShortname());
        }
        intent.putExtra("list_id", salesOrderFragment.mDatas.get(position).getId());
        // type is a string, "2" for order_type 0 and "1" for order_type 1. For 1, shop_id and
        // sup_id are both the seller id.
        if (salesOrderFragment.order_type == 0) {
            intent.putExtra("type", "2");
            intent.putExtra("shop_id", salesOrderFragment.mDatas.get(position).getBuyer_id());
            intent.putExtra("sup_id", SpUtil.getString(salesOrderFragment.getActivity(), "bid"));
        } else if (salesOrderFragment.order_type == 1) {
            intent.putExtra("type", "1");
            intent.putExtra("shop_id", salesOrderFragment.mDatas.get(position).getSeller_id());
            intent.putExtra("sup_id", salesOrderFragment.mDatas.get(position).getSeller_id());
        }
        // The result comes back under request code 139, and the dialog closes only after the
        // activity starts.
        salesOrderFragment.startActivityForResult(intent, 139);
        dialog.dismiss();
    }
}
