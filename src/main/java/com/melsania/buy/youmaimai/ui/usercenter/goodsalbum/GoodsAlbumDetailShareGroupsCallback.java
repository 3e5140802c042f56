package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;

import java.util.List;

/**
 * Callback for the friend-group lookup made when sharing goodId.
 */
class GoodsAlbumDetailShareGroupsCallback implements ResultCallBack {
    final GoodsAlbumDetailTopicActivity activity;
    final String goodId;

    GoodsAlbumDetailShareGroupsCallback(GoodsAlbumDetailTopicActivity activity, String goodId) {
        this.activity = activity;
        this.goodId = goodId;
    }

    @Override
    public void onSuccess(int code, String res) {
        // list.size() below is called without a null check on the parsed list.
        List<FriendGroupsBean> list = JsonDataUtil.stringToList(res, FriendGroupsBean.class);
        this.activity.showProgress(false);
        // One group shares at once. Several show a picker, and the share happens on selection.
        // None opens ShareSupplierActivity with the activity's own goodsId, not goodId.
        if (list.size() == 1) {
            this.activity.shareToGroup(this.goodId, list.get(0));
        } else if (list.size() > 1) {
            this.activity.showProgress(false);
            final FriendGroupDialog dialog = new FriendGroupDialog(this.activity.mContext, list);
            dialog.show();
            dialog.setDialogClick(bean -> {
                dialog.dismiss();
                this.activity.shareToGroup(this.goodId, bean);
            });
        } else {
            ShareSupplierActivity.start(this.activity.mContext, this.activity.goodsId, this.activity.goods_img, "", this.activity.tag_url_two, this.activity.mBaseGoodsInfoBean, this.activity.photo_owner_sid, this.activity.other_owner_id, this.activity.other_shop_name);
        }
    }

    /**
     * Failures and errors do nothing here, and showProgress(false) runs only on success.
     */
    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
