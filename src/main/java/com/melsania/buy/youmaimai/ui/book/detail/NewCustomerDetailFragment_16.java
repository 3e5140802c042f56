package com.melsania.buy.youmaimai.ui.book.detail;

import android.content.Context;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.NToast;

class NewCustomerDetailFragment_16 implements GetCallBack {
    final NewCustomerDetailFragment this$0;
    final Context val$context;

    NewCustomerDetailFragment_16(NewCustomerDetailFragment this$0, Context context) {
        this.this$0 = this$0;
        this.val$context = context;
    }

    @Override
    public void onSuccess(String object) {
        NToast.shortToast(this.val$context, "发送成功");
    }

    @Override
    public void onFailure(String msg) {
        NToast.shortToast(this.val$context, msg);
    }
}
