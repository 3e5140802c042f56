package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.CreateStationActivity;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Listener for a confirm dialog; both buttons close the dialog first.
 */
class StaffInfoActivity_12
implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ CustomBaseDialog val$dialog;
    final /* synthetic */ StaffInfoActivity this$0;

    StaffInfoActivity_12(StaffInfoActivity staffInfoActivity, CustomBaseDialog customBaseDialog) {
        this.this$0 = staffInfoActivity;
        this.val$dialog = customBaseDialog;
    }

    @Override
    public void cancel() {
        this.val$dialog.dismiss();
    }

    @Override
    public void ok() {
        this.val$dialog.dismiss();
        CreateStationActivity.start(this.this$0.mContext);
    }
}
