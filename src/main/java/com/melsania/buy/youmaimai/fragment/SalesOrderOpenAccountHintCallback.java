package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Reads open_account_flag and shows a hint dialog. userType 1 gets the receipt title and the
 * receivable path; any other type gets the payment title and the payable path.
 */
class SalesOrderOpenAccountHintCallback implements ResultCallBack {
    final SalesOrderFragment fragment;
    final int userType;

    SalesOrderOpenAccountHintCallback(SalesOrderFragment fragment, int userType) {
        this.fragment = fragment;
        this.userType = userType;
    }

    public void onSuccess(int result_code, String result_string) {
        AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(result_string, AccountStatusBean.class);
        int open_account_flag = accountStatusBean.getOpen_account_flag();
        if (this.userType == 1) {
            HintDialog shoukuanDialog = new HintDialog(this.fragment.getActivity(), this.fragment.getString(R.string.shoukuan_title), "", "取消", "确定");
            shoukuanDialog.show();
            shoukuanDialog.setOnDialogClick(new SalesOrderOpenAccountReceiptListener(this, shoukuanDialog, open_account_flag));
            // Returning here keeps the payable dialog from also being shown.
            return;
        }
        HintDialog fukuanDialog = new HintDialog(this.fragment.getActivity(), this.fragment.getString(R.string.fukuan_title), "", "取消", "确定");
        fukuanDialog.show();
        fukuanDialog.setOnDialogClick(() -> {
            fukuanDialog.dismiss();
            // Flag 1 sends both variants to account settings. Only the fallback screen differs.
            if (open_account_flag == 1) {
                OpenAccountSettingActivity.start(this.fragment.getActivity());
            } else {
                SupplierPayableActivity.start(this.fragment.getActivity(), 0);
            }

        });
    }

    /**
     * Errors and failures show no dialog.
     */
    public void onError(int result_code, String result_string) {
    }

    public void onFail(String error_msg) {
    }
}
