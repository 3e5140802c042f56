package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

import android.widget.Toast;

import java.util.List;

/**
 * Handles the group list fetched before sharing goodId. One group shares at once, several let the
 * user pick one, and none shows a notice.
 */
class GoodsAlbumClassShareGroupsCallback implements ResultCallBack {
    
    final GoodsAlbumClassFragment fragment;

    final String goodId;
    GoodsAlbumClassShareGroupsCallback(GoodsAlbumClassFragment fragment, String goodId) {
        this.fragment = fragment;
        this.goodId = goodId;
    }

    public void onSuccess(int code, String json) {
        List list = JsonDataUtil.stringToList(json, FriendGroupsBean.class);
        // Runs before any branching, so the progress indicator stops on every success path,
        // including the empty-list one.
        this.fragment.showProgress(false);
        // With exactly one group, no dialog is shown and that entry is shared directly.
        if (list.size() == 1) {
            this.fragment.shareToGroup(goodId, (FriendGroupsBean)list.get(0));
        } else if (list.size() > 1) {
            this.fragment.showProgress(false);
            // Sharing happens only when a group is tapped, and the tap also dismisses the dialog.
            final FriendGroupDialog mFriendDialog = new FriendGroupDialog(this.fragment.mContext, list);
            mFriendDialog.show();
            mFriendDialog.setDialogClick(new FriendGroupDialog.DialogClick() {

                public void dialogClick(FriendGroupsBean group) {
                    mFriendDialog.dismiss();
                    fragment.shareToGroup(goodId, group);
                }

            });
        } else {
            // Reached when the list is empty.
            HintOneDialog hintDialog = new HintOneDialog(this.fragment.mContext, "\u672A\u53D1\u73B0\u53EF\u2F64\u7684\u4F01\u4E1A\u4F1A\u8BDD\u6216\u60A8\u4E0D\u662F\u4F1A\u8BDD\u6210\u5458", "", "", "\u77E5\u9053\u4E86");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {

                public void clickRight() {
                    hintDialog.dismiss();
                }

            });
        }
    }

    public void onError(int code, String msg) {
        this.fragment.showProgress(false);
        Toast.makeText(this.fragment.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void onFail(String msg) {
        this.fragment.showProgress(false);
        Toast.makeText(this.fragment.mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
