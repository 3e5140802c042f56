package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;

import java.util.List;

class SalesOrderChangeUserTypeCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final String val$customerId;
    final String val$u_id;
    final List val$upd;
    final String val$wl_name;

    /**
     * The constructor takes customerId, upd, u_id, wl_name, which is not the order changeUserType
     * takes them in.
     */
    SalesOrderChangeUserTypeCallback(SalesOrderFragment fragment, String str, List list, String str2, String str3) {
        this.salesOrderFragment = fragment;
        this.val$customerId = str;
        this.val$upd = list;
        this.val$u_id = str2;
        this.val$wl_name = str3;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // The id from the response goes second, between customerId and upd.
        this.salesOrderFragment.changeUserType(this.val$customerId, JsonDataUtil.stringToObject(data, SupTypeBean.class).getDatas().getId(), this.val$upd, this.val$u_id, this.val$wl_name);
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
