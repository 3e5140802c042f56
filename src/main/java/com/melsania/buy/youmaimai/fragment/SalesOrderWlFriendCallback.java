package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;

/**
 * Picks the follow-up step from the logistics friend lookup for wl_id.
 */
class SalesOrderWlFriendCallback implements ResultCallBack {
    final SalesOrderFragment fragment;
    final String wl_id;
    final String use_name;
    final String user_id;
    final String order_type_id;
    final String order_type_name;
    final String order_id;

    SalesOrderWlFriendCallback(SalesOrderFragment fragment, String wl_id, String use_name, String user_id, String order_type_id, String order_type_name, String order_id) {
        this.fragment = fragment;
        this.wl_id = wl_id;
        this.use_name = use_name;
        this.user_id = user_id;
        this.order_type_id = order_type_id;
        this.order_type_name = order_type_name;
        this.order_id = order_id;
    }

    @Override
    public void onError(int tag, String errorMsg) {

    }

    @Override
    public void onSuccess(int tag, String response) {
        WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(response, WlFriendInfo.class);
        // A fid of "0" means there is no friendship. Any other value is the company id and is
        // passed on as such. order_id is used only on the friend branch, and order_type_name only
        // on the other.
        String companyId = wlFriendInfo.getFid();
        if ("0".equals(companyId)) {//无好友关系
            fragment.checkNoWlFriend(wl_id, use_name, user_id, order_type_id, order_type_name);
        } else {//有好友关系
            fragment.checkFriendGroup(order_id, wl_id, use_name, companyId, order_type_id);
        }
    }

    @Override
    public void onFail(String erroInfo) {

    }
}
