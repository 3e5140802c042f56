package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;

import java.util.List;

/**
 * Callback for the friend-group lookup made when sharing val$goodId.
 */
class GoodsAlbumDetailTopicActivity_11 implements ResultCallBack {
    final GoodsAlbumDetailTopicActivity this$0;
    final String val$goodId;

    GoodsAlbumDetailTopicActivity_11(GoodsAlbumDetailTopicActivity this$0, String str) {
        this.this$0 = this$0;
        this.val$goodId = str;
    }

    @Override
    public void onSuccess(int code, String res) {
        // list.size() below is called without a null check on the parsed list.
        List<FriendGroupsBean> list = JsonDataUtil.stringToList(res, FriendGroupsBean.class);
        this.this$0.showProgress(false);
        // One group shares at once. Several show a picker, and the share happens on selection.
        // None opens ShareSupplierActivity with the activity's own goodsId, not val$goodId.
        if (list.size() == 1) {
            this.this$0.shareToGroup(this.val$goodId, (FriendGroupsBean) list.get(0));
        } else if (list.size() > 1) {
            this.this$0.showProgress(false);
            final FriendGroupDialog dialog = new FriendGroupDialog(((GoodsAlbumDetailTopicActivity) this.this$0).mContext, list);
            dialog.show();
            dialog.setDialogClick(bean -> {
                dialog.dismiss();
                this.this$0.shareToGroup(this.val$goodId, bean);
            });
        } else {
            ShareSupplierActivity.start(((GoodsAlbumDetailTopicActivity) this.this$0).mContext, this.this$0.goodsId, this.this$0.goods_img, "", this.this$0.tag_url_two, this.this$0.mBaseGoodsInfoBean, this.this$0.photo_owner_sid, this.this$0.other_owner_id, this.this$0.other_shop_name);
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
