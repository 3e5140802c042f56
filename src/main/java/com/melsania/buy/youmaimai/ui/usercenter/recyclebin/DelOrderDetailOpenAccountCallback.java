package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

/**
 * Handles the server reply to opening an account. On success it shows a hint dialog, and
 * dismissing that dialog opens the payment popup.
 */
class DelOrderDetailOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final DelOrderDetailActivity outerActivity;

    DelOrderDetailOpenAccountCallback(DelOrderDetailActivity activity, Context context) {
        super(context);
        outerActivity = activity;
    }

    @Override
    public void ok(ResultData<SiteListBean> data) throws Exception {
        // The server message is toasted whatever the result code is.
        NToast.shortToast(outerActivity, data.getHead().getMsg());
        if (data.getHead().getCode().equals("200")) {
            // Stays empty for any order_type other than 0 or 1, so the dialog still shows but with
            // no text.
            String content = "";
            if (outerActivity.order_type == 0) {
                content = "应收开账成功："+ "现在可以收款过账了";
            }
            else if (outerActivity.order_type == 1) {
                content = "应付开账成功：" + "现在可以付款过账了" ;
            }
            HintOneDialog dialog = new HintOneDialog(outerActivity.context, content, "", "", "知道了");
            dialog.show();
            dialog.setOnDialogClick(()->{
                dialog.dismiss();
                // The inflated view is only measured. The builder inflates its own copy from the
                // layout id.
                View menuPaymeent = LayoutInflater.from(outerActivity).inflate(R.layout.activity_payment, null);
                CommonPopupWindow.measureWidthAndHeight(menuPaymeent);

                outerActivity.popupWindow = new CommonPopupWindow.Builder(outerActivity)
                        .setView(R.layout.activity_payment)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.5f)
                        .setAnimationStyle(R.style.AnimBottom)
                        .setViewOnclickListener(outerActivity)
                        .create();
                // btnLeft only gives a window token. The popup sits at the bottom of the screen.
                outerActivity.popupWindow.showAtLocation(outerActivity.btnLeft, Gravity.BOTTOM, 0, 0);
            });
        }
    }
}
