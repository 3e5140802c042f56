/*
 * Reports the result of a send request as a short toast on the activity's context: a fixed success
 * message, or the error text that onFailure receives.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.NToast;

class SendMessageCallback implements GetCallBack {

    final Book_SalesReturnListActivity activity;

    SendMessageCallback(Book_SalesReturnListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        NToast.shortToast(activity.context, "发送成功");
    }

    @Override
    public void onFailure(String error) {
        NToast.shortToast(activity.context, error);
    }
}
