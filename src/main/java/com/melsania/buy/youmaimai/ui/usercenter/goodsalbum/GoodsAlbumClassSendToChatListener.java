package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class GoodsAlbumClassSendToChatListener implements HintDialog.OnDialogClick {
    final GoodsAlbumClassActivity activity;
    final HintDialog hintDialog;
    final int position;

    GoodsAlbumClassSendToChatListener(GoodsAlbumClassActivity activity, HintDialog hintDialog, int position) {
        this.activity = activity;
        this.hintDialog = hintDialog;
        this.position = position;
    }

    /**
     * position was fixed when the dialog was built, but it indexes mDatas at click time. The list
     * must not change order while the dialog is open.
     */
    @Override
    public void clickRight() {
        this.hintDialog.dismiss();
        this.activity.checkFriends(this.activity.mDatas.get(this.position).getId(), this.position);
    }
}
