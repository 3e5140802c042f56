/*
 * Runs the fragment's agreeWarehouse for one order row when the dialog's ok button is pressed,
 * then closes the dialog; cancel only closes it.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class AgreeWarehouseClickListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog;

    /**
     * Row index captured at construction; nothing here rechecks it against the fragment's list.
     */
    final int position;

    @Override
    public void ok() {
        fragment.agreeWarehouse(position);
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    AgreeWarehouseClickListener(SalesOrderFragment salesorderfragment, CustomBaseDialog custombasedialog, int i) {
        fragment = salesorderfragment;
        dialog = custombasedialog;
        position = i;
    }
}
