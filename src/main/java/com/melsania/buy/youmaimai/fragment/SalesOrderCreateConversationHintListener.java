package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;

/**
 * Handler for the hint dialog raised from SalesOrderConversationListCallback when no conversation
 * is found. The fields carry that callback's values into the click.
 */
class SalesOrderCreateConversationHintListener implements HintCreateConversationDialog.OnDialogClick {
    final SalesOrderConversationListCallback callback;
    final HintCreateConversationDialog hintConversationDialog;
    final String order_type_id;
    final String user_id;
    final String wl_id;
    final String user_name;
    final String order_type_name;

    SalesOrderCreateConversationHintListener(SalesOrderConversationListCallback callback, HintCreateConversationDialog hintConversationDialog, String order_type_id, String user_id, String wl_id, String user_name, String order_type_name) {
        this.callback = callback;
        this.hintConversationDialog = hintConversationDialog;
        this.order_type_id = order_type_id;
        this.user_id = user_id;
        this.wl_id = wl_id;
        this.user_name = user_name;
        this.order_type_name = order_type_name;
    }

    @Override
    public void clickRight(boolean showNext) {
        hintConversationDialog.dismiss();
        // Stores the inverse of showNext: ticking "don't remind again" stores true, which makes
        // later flows skip this dialog.
        if (showNext) {
            SpUtil.putBoolean(callback.fragment.getActivity(), "remenber_fh", false);
        } else {
            SpUtil.putBoolean(callback.fragment.getActivity(), "remenber_fh", true);
        }
        // checkClass creates a conversation when none exists yet. Otherwise the invite screen
        // opens with "1" for sales orders and "2" otherwise.
        if (order_type_id.equals("0")) {//未创建会话 那么就创建
            callback.fragment.checkClass(user_id, wl_id, user_name);
        } else {
            if (callback.fragment.order_type == 0) {//销售订单
                InviteGroupInfoActivity.start(callback.fragment.getActivity(), wl_id, user_name, order_type_id, order_type_name, "1");
            } else {
                InviteGroupInfoActivity.start(callback.fragment.getActivity(), wl_id, user_name, order_type_id, order_type_name, "2");
            }
        }
    }
}
