package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

import android.widget.Toast;

import java.util.List;

/**
 * Receives the enterprise chat groups for one good and chooses how to share it based on how many
 * groups came back.
 */
class GoodsAlbumListFragment_14 implements ResultCallBack {
    final GoodsAlbumListFragment this$0;
    final String good_id;

    GoodsAlbumListFragment_14(GoodsAlbumListFragment this$0, String str) {
        this.this$0 = this$0;
        this.good_id = str;
    }

    @Override
    public void onSuccess(int type, String realData) {
        List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(realData, FriendGroupsBean.class);
        this.this$0.showProgress(false);
        // One group shares at once, several open a picker, and none shows a notice without sharing
        // anything.
        if (friendGroupsBeans.size() == 1) {
            FriendGroupsBean bean = (FriendGroupsBean) friendGroupsBeans.get(0);
            this.this$0.shareToGroup(good_id, bean);
        } else if (friendGroupsBeans.size() > 1) {
            this.this$0.showProgress(false);
            FriendGroupDialog friendGroupDialog = new FriendGroupDialog(this.this$0.mContext, friendGroupsBeans);
            friendGroupDialog.show();
            friendGroupDialog.setDialogClick(bean -> {
                friendGroupDialog.dismiss();
                this.this$0.shareToGroup(good_id, bean);
            });
        } else {
            // With an empty list, only a one-button notice appears, and that button just closes
            // it.
            final HintOneDialog hintDialog = new HintOneDialog(this.this$0.mContext, "未发现可\u2f64的企业会话或您不是会话成员", "", "", "知道了");
            hintDialog.show();
            hintDialog.setOnDialogClick(() -> hintDialog.dismiss());
        }

    }

    @Override
    public void onError(int responseCode, String realData) {
        this.this$0.showProgress(false);
        Toast.makeText(this.this$0.mContext, realData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String msg) {
        this.this$0.showProgress(false);
        Toast.makeText(this.this$0.mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
