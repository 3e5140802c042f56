package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Reads the open-account status, then asks whether to go on to receivable setup (userType 1) or
 * payable setup.
 */
class OrderDetailAccountStatusCallback implements ResultCallBack {
    final OrderDetailActivity activity;
    final int userType;

    OrderDetailAccountStatusCallback(OrderDetailActivity activity, int userType) {
        this.activity = activity;
        this.userType = userType;
    }

    @Override
    public void onSuccess(int code, String info) {
        // The flag is parsed before the dialog appears, so it is already fixed when the user
        // confirms.
        int open_account_flag = JsonDataUtil.stringToObject(info, AccountStatusBean.class).getOpen_account_flag();
        if (this.userType == 1) {
            HintDialog dialog = new HintDialog(this.activity, this.activity.getString(R.string.shoukuan_title), "", "取消", "确定");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                // Flag 1 opens the open-account settings. Any other value opens
                // CustomerReceivableActivity with 0.
                if (open_account_flag == 1) {
                    OpenAccountSettingActivity.start(this.activity);
                } else {
                    CustomerReceivableActivity.start(this.activity, 0);
                }
            });
            return;
        }
        // Any userType other than 1 takes the payable path.
        HintDialog dialog = new HintDialog(this.activity, this.activity.getString(R.string.fukuan_title), "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            if (open_account_flag == 1) {
                OpenAccountSettingActivity.start(this.activity);
            } else {
                SupplierPayableActivity.start(this.activity, 0);
            }
        });
    }

    /**
     * Failures and errors are ignored, and no dialog appears.
     */
    @Override
    public void onFail(String info) {
    }

    @Override
    public void onError(int code, String info) {
    }
}
