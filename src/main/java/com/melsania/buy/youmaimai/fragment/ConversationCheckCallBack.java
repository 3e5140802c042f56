/*
 * Parses a reply saying whether a conversation exists and, by its type code, offers a dialog: "1"
 * a temporary session, "2" an invite to a department session. Code "0" and any other code open
 * nothing. The constructor's seven ids and names are kept here because the dialog listeners take
 * this object as parent and read them when the user confirms. Fail and error replies are ignored.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.TypeHasConversation;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

class ConversationCheckCallBack implements ResultCallBack {
    final SalesOrderFragment fragment;
    final String depId;
    final String depName;
    final String sellerId;
    final String buyerId;
    final String wlName;
    final String wlId;

    ConversationCheckCallBack(SalesOrderFragment fragment, String depId, String depName, String sellerId, String buyerId, String wlName, String wlId) {
        this.fragment = fragment;
        this.depId = depId;
        this.depName = depName;
        this.sellerId = sellerId;
        this.buyerId = buyerId;
        this.wlName = wlName;
        this.wlId = wlId;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(int code, String msg) {
        // The whole reply body msg is parsed into TypeHasConversation, and its type string picks
        // the branch below.
        TypeHasConversation typeHasConversation = JsonDataUtil.stringToObject(msg, TypeHasConversation.class);
        // "1": offer a temporary session, "2": offer to invite a department session
        if (typeHasConversation.getType().equals("0")) {

        } else if (typeHasConversation.getType().equals("1")) {
            final BindingComeDialog bindingComeDialog = new BindingComeDialog(fragment.getActivity(), "是否创建临时会话", "您选择的部\u2ed4当前未与好友建\u2f74会话组，是否创建会话以便该部\u2ed4与好友沟通发货事宜。", "否", fragment.getString(R.string.dialog_create), "");
            bindingComeDialog.show();
            // The listener is attached after show(); through this parent it later reads depId,
            // depName, sellerId, buyerId and wlName.
            bindingComeDialog.setDialogClick(new TempSessionDialogListener(this, bindingComeDialog));
        } else if (typeHasConversation.getType().equals("2")) {
            final BindingComeDialog bindingComeDialog = new BindingComeDialog(fragment.getActivity(), "是否邀请创建部门会话", "您选择的部\u2ed4尚未与好友建\u2f74会话组，是否邀请其创建部\u2ed4会话，以处理议价、订货、发货、对账等事宜", "否", "邀请", "");
            bindingComeDialog.show();
            // This listener reads wlId, wlName, depId and depName instead of the seller and buyer
            // ids.
            bindingComeDialog.setDialogClick(new DepartmentSessionDialogListener(this, bindingComeDialog));
        }
    }

    @Override
    public void onError(int code, String msg) {

    }
}
