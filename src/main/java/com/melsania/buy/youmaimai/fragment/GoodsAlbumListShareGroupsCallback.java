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
class GoodsAlbumListShareGroupsCallback implements ResultCallBack {
    final GoodsAlbumListFragment fragment;
    final String good_id;

    GoodsAlbumListShareGroupsCallback(GoodsAlbumListFragment fragment, String good_id) {
        this.fragment = fragment;
        this.good_id = good_id;
    }

    @Override
    public void onSuccess(int code, String realData) {
        List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(realData, FriendGroupsBean.class);
        this.fragment.showProgress(false);
        // One group shares at once, several open a picker, and none shows a notice without sharing
        // anything.
        if (friendGroupsBeans.size() == 1) {
            this.fragment.shareToGroup(good_id, friendGroupsBeans.get(0));
        } else if (friendGroupsBeans.size() > 1) {
            this.fragment.showProgress(false);
            FriendGroupDialog friendGroupDialog = new FriendGroupDialog(this.fragment.mContext, friendGroupsBeans);
            friendGroupDialog.show();
            friendGroupDialog.setDialogClick(bean -> {
                friendGroupDialog.dismiss();
                this.fragment.shareToGroup(good_id, bean);
            });
        } else {
            // With an empty list, only a one-button notice appears, and that button just closes
            // it.
            final HintOneDialog hintDialog = new HintOneDialog(this.fragment.mContext, "未发现可\u2f64的企业会话或您不是会话成员", "", "", "知道了");
            hintDialog.show();
            hintDialog.setOnDialogClick(() -> hintDialog.dismiss());
        }

    }

    @Override
    public void onError(int responseCode, String realData) {
        this.fragment.showProgress(false);
        Toast.makeText(this.fragment.mContext, realData, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String msg) {
        this.fragment.showProgress(false);
        Toast.makeText(this.fragment.mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
