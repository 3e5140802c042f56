package com.melsania.buy.youmaimai.ui.book.detail;

import android.content.Context;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.NToast;

class NewCustomerDetailMessageInviteCallback implements GetCallBack {
    final NewCustomerDetailFragment fragment;
    final Context context;

    NewCustomerDetailMessageInviteCallback(NewCustomerDetailFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onSuccess(String object) {
        NToast.shortToast(this.context, "发送成功");
    }

    @Override
    public void onFailure(String msg) {
        NToast.shortToast(this.context, msg);
    }
}
