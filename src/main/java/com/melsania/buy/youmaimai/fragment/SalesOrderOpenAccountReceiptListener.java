package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Right-button handler of the receipt dialog. It dismisses first. Flag 1 opens account settings;
 * any other flag opens the customer receivable screen with 0.
 */
class SalesOrderOpenAccountReceiptListener implements HintDialog.OnDialogClick {
    final int open_account_flag;
    final SalesOrderOpenAccountHintCallback outer;
    final HintDialog shoukuanDialog;

    SalesOrderOpenAccountReceiptListener(SalesOrderOpenAccountHintCallback parent, HintDialog hintDialog, int open_account_flag) {
        this.shoukuanDialog = hintDialog;
        this.open_account_flag = open_account_flag;
        this.outer = parent;
    }

    public void clickRight() {
        this.shoukuanDialog.dismiss();
        if (this.open_account_flag == 1) {
            OpenAccountSettingActivity.start(this.outer.fragment.getActivity());
        } else {
            CustomerReceivableActivity.start(this.outer.fragment.getActivity(), 0);
        }
    }
}
