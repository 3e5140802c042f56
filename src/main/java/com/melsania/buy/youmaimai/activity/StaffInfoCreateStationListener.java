package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.CreateStationActivity;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Listener for a confirm dialog; both buttons close the dialog first.
 */
class StaffInfoCreateStationListener
implements CustomBaseDialog.OnClickButtonListener {
    final CustomBaseDialog dialog;
    final StaffInfoActivity activity;

    StaffInfoCreateStationListener(StaffInfoActivity staffInfoActivity, CustomBaseDialog customBaseDialog) {
        this.activity = staffInfoActivity;
        this.dialog = customBaseDialog;
    }

    @Override
    public void cancel() {
        this.dialog.dismiss();
    }

    @Override
    public void ok() {
        this.dialog.dismiss();
        CreateStationActivity.start(this.activity.mContext);
    }
}
