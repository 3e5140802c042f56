package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.activity.WlBindFriendActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;

/**
 * Button handler for the invite/bind sheet that is shown when conversations already exist.
 */
class SalesOrderInviteOrBindListener implements InviteGroupBottomDialog.OnDialogClick {
    final SalesOrderConversationListCallback callback;
    final InviteGroupBottomDialog inviteGroupBottomDialog;

    SalesOrderInviteOrBindListener(SalesOrderConversationListCallback callback, InviteGroupBottomDialog inviteGroupBottomDialog) {
        this.callback = callback;
        this.inviteGroupBottomDialog = inviteGroupBottomDialog;
    }

    @Override
    public void clickInvite() {
        inviteGroupBottomDialog.dismiss();
        // "remenber_fh" defaults to false, so the hint dialog appears until the user opts out.
        // Once the flag is true, the invite step runs directly.
        if (!SpUtil.getBoolean(callback.fragment.getActivity(), "remenber_fh", false)) {
            HintCreateConversationDialog hintDialog = new HintCreateConversationDialog(callback.fragment.getActivity());
            hintDialog.show();
            String order_type_id = callback.order_type_id;
            String user_id = callback.user_id;
            String wl_id = callback.wl_id;
            String user_name = callback.user_name;
            String order_type_name = callback.order_type_name;
            // Same handling as SalesOrderCreateConversationHintListener.clickRight: store the
            // opt-out, then either create a conversation or open the invite screen.
            hintDialog.setOnDialogClick(showNext -> {
                hintDialog.dismiss();
                if (showNext) {
                    // showNext is true while "don't remind again" is unticked, and false is stored
                    // so the hint stays. Ticking it stores true, so later invites skip the dialog.
                    SpUtil.putBoolean(callback.fragment.getActivity(), "remenber_fh", false);
                } else {
                    SpUtil.putBoolean(callback.fragment.getActivity(), "remenber_fh", true);
                }
                if (order_type_id.equals("0")) {//未创建会话 那么就创建
                    callback.fragment.checkClass(user_id, wl_id, user_name);
                } else {
                    // The last argument is "1" for sales orders (order_type 0) and "2" otherwise.
                    if (callback.fragment.order_type == 0) {//销售订单
                        InviteGroupInfoActivity.start(callback.fragment.getActivity(), wl_id, user_name, order_type_id, order_type_name, "1");
                    } else {

                        InviteGroupInfoActivity.start(callback.fragment.getActivity(), wl_id, user_name, order_type_id, order_type_name, "2");
                    }
                }
            });

        } else {
            if (callback.order_type_id.equals("0")) {//未创建会话 那么就创建
                callback.fragment.checkClass(callback.user_id, callback.wl_id, callback.user_name);
            } else {
                if (callback.fragment.order_type == 0) {//销售订单
                    InviteGroupInfoActivity.start(callback.fragment.getActivity(), callback.wl_id, callback.user_name, callback.order_type_id, callback.order_type_name, "1");
                } else {

                    InviteGroupInfoActivity.start(callback.fragment.getActivity(), callback.wl_id, callback.user_name, callback.order_type_id, callback.order_type_name, "2");
                }
            }
        }
    }

    @Override
    public void clickBind() {
        inviteGroupBottomDialog.dismiss();
        // These codes run the other way from the invite screen: 2 for sales orders and 1
        // otherwise.
        if (callback.fragment.order_type == 0) {//销售订单
            WlBindFriendActivity.start(callback.fragment.getActivity(), 2, callback.wl_id);
        } else {
            WlBindFriendActivity.start(callback.fragment.getActivity(), 1, callback.wl_id);
        }
    }
}
