package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * 确认发货提示
 */
class SalesOrderConfirmDeliveryPromptListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment salesOrderFragment;
    final CustomBaseDialog dialogSetPromptFH;

    final int position;

    final String isok;

        SalesOrderConfirmDeliveryPromptListener(SalesOrderFragment salesOrderFragment, CustomBaseDialog customBaseDialog, int position, String isok) {
            this.salesOrderFragment = salesOrderFragment;
            this.dialogSetPromptFH = customBaseDialog;
            this.position = position;
            this.isok = isok;
        }

        @Override
        public void cancel() {
        dialogSetPromptFH.dismiss();
    }

    @Override
    public void ok() {
        // The dialog is closed before any check, so the toasts below show with it already gone.
        dialogSetPromptFH.dismiss();
        if (dialogSetPromptFH.getRemember()) {
            SpUtil.putBoolean(salesOrderFragment.getActivity(), "remenber_fh", dialogSetPromptFH.getRemember());
        }
        // With the store module on, an order not fully in store goes to ifAllInstore first.
        // Posting is checked only once is_all_instore is 1.
        if (PermissionUtil.isOpenStore()) {
            if (salesOrderFragment.mDatas.get(position).getIs_all_instore() == 1) {
                // is_posting "0" means not yet posted; any other value blocks delivery with a
                // toast.
                if (salesOrderFragment.mDatas.get(position).getIs_posting().equals("0")) {
                    salesOrderFragment.setConfirmFH(position, isok);
                } else {
                    Toast.makeText(salesOrderFragment.getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
                }
            } else {
                salesOrderFragment.ifAllInstore(position);
            }
        } else {
            if (salesOrderFragment.mDatas.get(position).getIs_posting().equals("0")) {
                salesOrderFragment.setConfirmFH(position, isok);
            } else {
                Toast.makeText(salesOrderFragment.getActivity(), "该订单已过账", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
