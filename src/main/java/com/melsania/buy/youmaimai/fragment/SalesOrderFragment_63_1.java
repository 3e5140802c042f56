package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Right-button handler of the receipt dialog. It dismisses first. Flag 1 opens account settings;
 * any other flag opens the customer receivable screen with 0.
 */
class SalesOrderFragment_63_1 implements HintDialog.OnDialogClick {
    final /* synthetic */ int val$open_account_flag;
    final /* synthetic */ SalesOrderFragment_63 outer;
    final /* synthetic */ HintDialog val$shoukuanDialog;

    SalesOrderFragment_63_1(SalesOrderFragment_63 parent, HintDialog hintDialog, int i) {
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
