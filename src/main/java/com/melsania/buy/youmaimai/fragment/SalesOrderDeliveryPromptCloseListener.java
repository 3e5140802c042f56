package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * 发货提示，记住选择后关闭
 */
class SalesOrderDeliveryPromptCloseListener implements CustomBaseDialog.OnClickButtonListener {
        final CustomBaseDialog dialog;
    final SalesOrderFragment salesOrderFragment;

        SalesOrderDeliveryPromptCloseListener(SalesOrderFragment salesOrderFragment, CustomBaseDialog customBaseDialog) {
            this.salesOrderFragment = salesOrderFragment;
            this.dialog = customBaseDialog;
        }

        @Override
        public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Writes the same remenber_fh key as the delivery confirm dialog. Nothing is written when
        // the box is unticked.
        if (dialog.getRemember()) {
            SpUtil.putBoolean(salesOrderFragment.getActivity(), "remenber_fh", dialog.getRemember());
        }
        dialog.dismiss();
    }

}
