package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;

import java.util.List;

class SalesOrderChangeUserTypeCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final String customerId;
    final String u_id;
    final List upd;
    final String wl_name;

    /**
     * The constructor takes customerId, upd, u_id, wl_name in the order changeUserType takes them;
     * that call only adds the id from the response, as its second argument.
     */
    SalesOrderChangeUserTypeCallback(SalesOrderFragment fragment, String customerId, List upd, String u_id, String wl_name) {
        this.salesOrderFragment = fragment;
        this.customerId = customerId;
        this.upd = upd;
        this.u_id = u_id;
        this.wl_name = wl_name;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // The id from the response goes second, between customerId and upd.
        this.salesOrderFragment.changeUserType(this.customerId, JsonDataUtil.stringToObject(data, SupTypeBean.class).getDatas().getId(), this.upd, this.u_id, this.wl_name);
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
