/*
 * Answers the dialog for one order row. Ok shows the introduction while its stored flag for this
 * order_type is false; otherwise it whitelists when the box is ticked and requests the goods with
 * sign 3. Cancel opens the refusal dialog, which a ticked box forbids.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class WhitelistClickListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog;
    final int position;

    @Override
    public void ok() {
        // Key is "orderIntroductionIsShow" plus order_type, e.g. "orderIntroductionIsShow1" for
        // type 1; while it reads false the dialog stays open.
        if (!SpUtil.getBoolean(fragment.getActivity(), (new StringBuilder()).append("orderIntroductionIsShow").append(fragment.order_type).toString(), false)) {
            fragment.showIntroduction();
        } else {
            if (dialog.getRemember())
                fragment.setWhitelistSW(position);
            fragment.getSaleInfoGoods(position, 3);
            dialog.dismiss();
            return;
        }
    }

    @Override
    public void cancel() {
        if (!dialog.getRemember()) {
            fragment.newRefuseMarkDialog(position);
            dialog.dismiss();
        } else {
            // With the box ticked the dialog stays open and only the toast shows.
            NToast.shortToast(fragment.getActivity(), "勾选加入信任\"白名单\"时, 不可以拒单");
        }
    }

    WhitelistClickListener(SalesOrderFragment salesorderfragment, CustomBaseDialog custombasedialog, int i) {
        fragment = salesorderfragment;
        dialog = custombasedialog;
        position = i;
    }
}
