/*
 * Turns a GET reply with print details into UI. The JSON is parsed; head code "200" with a body
 * opens DayinDetailsDialog titled titleName. Code "200" with no body shows a short toast, and any
 * other code toasts the head message. A network failure shows a fixed toast.
 */
package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;

import java.io.IOException;

class PrintDetailCallBack implements GetCallBack {
    final SalesOrderFragment fragment;
    final String titleName;

    PrintDetailCallBack(SalesOrderFragment fragment, String titleName) {
        this.fragment = fragment;
        this.titleName = titleName;
    }

    @Override
    public void onSuccess(String result) {
        try {
            GetDayinListBean getDayinListBean = JsonUtils.fromJson(result, GetDayinListBean.class);
            // The literal is compared first, so a null code gives false and the head message is
            // toasted.
            if ("200".equals(getDayinListBean.getHead().getCode())) {
                if (getDayinListBean.getBody() != null) {
                    DayinDetailsDialog dayinDetailsDialog = new DayinDetailsDialog(fragment.getActivity(), getDayinListBean.getBody(), titleName);
                    // The listener is set before show(); both of its buttons only dismiss the
                    // dialog.
                    dayinDetailsDialog.setListener(new PrintDetailDialogListener(this, dayinDetailsDialog));
                    dayinDetailsDialog.show();
                } else {
                    NToast.shortToast(fragment.getActivity(), "暂无打印明细");
                }
            } else {
                NToast.shortToast(fragment.getActivity(), getDayinListBean.getHead().getMsg());
            }
        } catch (IOException e) {
            // A parse failure only prints the stack trace and shows the user nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(fragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
    }
}
