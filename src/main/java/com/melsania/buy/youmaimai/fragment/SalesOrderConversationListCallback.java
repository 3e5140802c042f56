package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

/**
 * Handles the conversation directory lookup for a customer. Nothing happens unless the head code
 * is "200" and the body is non-null.
 */
class SalesOrderConversationListCallback extends ResponseCallback<FriendsDirectoryBean> {
    final SalesOrderFragment fragment;
    final String order_type_id;
    final String user_id;
    final String wl_id;
    final String user_name;
    final String order_type_name;

    SalesOrderConversationListCallback(SalesOrderFragment fragment, Context context, String order_type_id, String user_id, String wl_id, String user_name, String order_type_name) {
        super(context);
        this.fragment = fragment;
        this.order_type_id = order_type_id;
        this.user_id = user_id;
        this.wl_id = wl_id;
        this.user_name = user_name;
        this.order_type_name = order_type_name;
    }

    @Override
    public void ok(FriendsDirectoryBean friendsDirectoryBean) throws Exception {
        if (friendsDirectoryBean.getHead().getCode().equals("200") && friendsDirectoryBean.getBody() != null) {
            // A non-empty list means conversations exist, so the user chooses invite or bind. An
            // empty list first explains that the customer is not yet an enterprise friend.
            if (friendsDirectoryBean.getBody().size() > 0) {
                InviteGroupBottomDialog inviteGroupBottomDialog = new InviteGroupBottomDialog(fragment.getActivity());
                inviteGroupBottomDialog.show();
                inviteGroupBottomDialog.setOnDialogClick(new SalesOrderInviteOrBindListener(this, inviteGroupBottomDialog));
            } else {
                KnowHintDialog knowHintDialog = new KnowHintDialog(fragment.getActivity(), "未发现可用会话，您与客户还不是企业好友,现在立即去邀请");
                knowHintDialog.show();
                knowHintDialog.setDialogListener(() -> {
                    knowHintDialog.dismiss();
                    // The hint dialog appears only while "remenber_fh" is false, which is the
                    // default. After the user opts out, the branch below runs at once with the
                    // same steps as SalesOrderCreateConversationHintListener.
                    if (!SpUtil.getBoolean(fragment.getActivity(), "remenber_fh", false)) {
                        HintCreateConversationDialog hintDialog = new HintCreateConversationDialog(fragment.getActivity());
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new SalesOrderCreateConversationHintListener(SalesOrderConversationListCallback.this, hintDialog, order_type_id, user_id, wl_id, user_name, order_type_name));

                    } else {
                        if (order_type_id.equals("0")) {//未创建会话 那么就创建
                            SalesOrderConversationListCallback.this.fragment.checkClass(user_id, wl_id, user_name);
                        } else {
                            // "1" is passed for sales orders (order_type 0) and "2" for the other
                            // order type.
                            if (SalesOrderConversationListCallback.this.fragment.order_type == 0) {//销售订单
                                InviteGroupInfoActivity.start(SalesOrderConversationListCallback.this.fragment.getActivity(), wl_id, user_name, order_type_id, order_type_name, "1");
                            } else {

                                InviteGroupInfoActivity.start(SalesOrderConversationListCallback.this.fragment.getActivity(), wl_id, user_name, order_type_id, order_type_name, "2");
                            }
                        }
                    }

                });
            }
        }
    }
}
