/*
 * Handles the dialog's ok button for one order row: it saves a checked remember box, then sends
 * the row either to the fragment's select_site or to setListener15 with "jiedan". Cancel only
 * closes the dialog.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SelectSiteClickListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog;
    final int position;

    @Override
    public void ok() {
        LogUtils.d(SalesOrderFragment.TAG, (new StringBuilder()).append("--Remember:").append(dialog.getRemember()).toString());
        if (dialog.getRemember())
            SpUtil.putBoolean(fragment.getActivity(), "remenber_wqr", dialog.getRemember());
        // select_site runs when customer_type_id is not "0" and customer_type_name is not empty; a
        // null id or name also passes these checks, so such rows go to select_site too.
        if (!"0".equals(fragment.mDatas.get(position).getCustomer_type_id()) && !"".equals(fragment.mDatas.get(position).getCustomer_type_name()))
            fragment.select_site(position);
        else
            fragment.setListener15(position, "jiedan");
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    SelectSiteClickListener(SalesOrderFragment salesorderfragment, CustomBaseDialog custombasedialog, int i) {
        fragment = salesorderfragment;
        dialog = custombasedialog;
        position = i;
    }
}
