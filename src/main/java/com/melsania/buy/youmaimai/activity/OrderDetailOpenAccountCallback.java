package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

/**
 * Handles the result of opening the receivable or payable account. On success it explains the
 * result, then offers the payment sheet.
 */
class OrderDetailOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final OrderDetailActivity activity;

    OrderDetailOpenAccountCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void ok(ResultData<SiteListBean> siteListBeanResultData) throws Exception {
        // The server message is toasted whatever the code, so failures are reported here too.
        NToast.shortToast(this.activity, siteListBeanResultData.getHead().getMsg());
        if (siteListBeanResultData.getHead().getCode().equals("200")) {
            String text = "";
            // order_type 0 is receivable and 1 is payable. Any other value leaves the dialog text
            // empty.
            if (this.activity.order_type == 0) {
                text = "应收开账成功：现在可以收款过账了";
            } else if (this.activity.order_type == 1) {
                text = "应付开账成功：现在可以付款过账了";
            }
            HintOneDialog hint_dialog = new HintOneDialog(this.activity.context, text, "", "", "知道了");
            hint_dialog.show();
            hint_dialog.setOnDialogClick(() -> {
                hint_dialog.dismiss();
                CommonPopupWindow.measureWidthAndHeight(LayoutInflater.from(this.activity).inflate(R.layout.activity_payment, null));
                // A full-width, wrap-content sheet over a half-dimmed background. The activity
                // handles clicks on the sheet's views.
                this.activity.popupWindow = new CommonPopupWindow.Builder(this.activity).setView(R.layout.activity_payment).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setBackGroundLevel(0.5f).setAnimationStyle(R.style.AnimBottom).setViewOnclickListener(this.activity).create();
                // The sheet opens at the bottom of btnLeft's window.
                this.activity.popupWindow.showAtLocation(this.activity.btnLeft, Gravity.BOTTOM, 0, 0);
            });
        }
    }
}
