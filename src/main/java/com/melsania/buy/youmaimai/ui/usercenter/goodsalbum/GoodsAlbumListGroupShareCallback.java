package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

import java.util.List;

/**
 * Callback that looks up the groups for sharing one good. It holds the activity and the good id
 * captured when the lookup was made.
 */
class GoodsAlbumListGroupShareCallback implements ResultCallBack {
    final GoodsAlbumListActivity activity;
    final String goodId;

    GoodsAlbumListGroupShareCallback(GoodsAlbumListActivity activity, String goodId) {
        this.activity = activity;
        this.goodId = goodId;
    }

    public void onSuccess(int what, String data) {
        List<FriendGroupsBean> groups = (List) JsonDataUtil.stringToList(data, FriendGroupsBean.class);
        this.activity.showProgress(false);
        // One group shares at once with no picker, several open a picker, and an empty list falls
        // through to the notice dialog.
        if (groups.size() == 1) {
            this.activity.shareToGroup(this.goodId, groups.get(0));
        } else if (groups.size() > 1) {
            this.activity.showProgress(false);
            final FriendGroupDialog groupDialog = new FriendGroupDialog(this.activity.mContext, groups);
            groupDialog.show();
            // The picker is dismissed before sharing to the group the user tapped.
            groupDialog.setDialogClick(mBean -> {
                groupDialog.dismiss();
                GoodsAlbumListGroupShareCallback.this.activity.shareToGroup(GoodsAlbumListGroupShareCallback.this.goodId, mBean);
            });
        } else {
            final HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, "未发现可\u2f64的企业会话或您不是会话成员", "", "", "知道了");
            hintOneDialog.show();
            hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
        }
    }

    /**
     * Errors and failures are ignored here.
     */
    public void onError(int what, String error) {
    }

    public void onFail(String fail) {
    }
}
