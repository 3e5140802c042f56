package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

import java.util.List;

/**
 * Handles the group list for sharing goodId. One group shares at once, several open a picker, and
 * none shows a notice.
 */
class GoodsAlbumClassGroupShareCallback implements ResultCallBack {
    final GoodsAlbumClassActivity activity;
    final String goodId;

    GoodsAlbumClassGroupShareCallback(GoodsAlbumClassActivity activity, String goodId) {
        this.activity = activity;
        this.goodId = goodId;
    }

    @Override
    public void onSuccess(int its, String json) {
        List<FriendGroupsBean> groups = JsonDataUtil.stringToList(json, FriendGroupsBean.class);
        this.activity.showProgress(false);
        // Exactly one group skips the picker. The picker's choice goes through the same
        // shareToGroup call.
        if (groups.size() == 1) {
            this.activity.shareToGroup(this.goodId, groups.get(0));
        } else if (groups.size() > 1) {
            this.activity.showProgress(false);
            FriendGroupDialog groupDialog = new FriendGroupDialog(this.activity.mContext, groups);
            groupDialog.show();
            groupDialog.setDialogClick((bean) -> {
                groupDialog.dismiss();
                this.activity.shareToGroup(this.goodId, bean);
            });
        } else {
            // Reached on an empty list. The dialog only dismisses itself.
            HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, "未发现可⽤的企业会话或您不是会话成员", "", "", "知道了");
            hintOneDialog.show();
            hintOneDialog.setOnDialogClick(() -> {
                hintOneDialog.dismiss();
            });
        }

    }

    @Override
    public void onFail(String error) {
        this.activity.showProgress(false);
        HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, error, "", "", "知道了");
        hintOneDialog.show();
        hintOneDialog.setOnDialogClick(() -> {
            hintOneDialog.dismiss();
        });
    }

    @Override
    public void onError(int its, String error) {
        this.activity.showProgress(false);
        HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, error, "", "", "知道了");
        hintOneDialog.show();
        hintOneDialog.setOnDialogClick(() -> {
            hintOneDialog.dismiss();
        });
    }
}
