package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Right-button handler of the receipt dialog. It dismisses first. Flag 1 opens account settings;
 * any other flag opens the customer receivable screen with 0.
 */
class SalesOrderOpenAccountReceiptListener implements HintDialog.OnDialogClick {
    final /* synthetic */ int val$open_account_flag;
    final /* synthetic */ SalesOrderOpenAccountHintCallback outer;
    final /* synthetic */ HintDialog val$shoukuanDialog;

    SalesOrderOpenAccountReceiptListener(SalesOrderOpenAccountHintCallback parent, HintDialog hintDialog, int i) {
        this.val$shoukuanDialog = hintDialog;
        this.val$open_account_flag = i;
        this.outer = parent;
    }

    public void clickRight() {
        this.val$shoukuanDialog.dismiss();
        if (this.val$open_account_flag == 1) {
            OpenAccountSettingActivity.start(this.outer.this$0.getActivity());
        } else {
            CustomerReceivableActivity.start(this.outer.this$0.getActivity(), 0);
        }
    }
}
