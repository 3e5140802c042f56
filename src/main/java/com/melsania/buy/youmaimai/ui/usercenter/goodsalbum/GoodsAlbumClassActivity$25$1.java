package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.graphics.Bitmap;

import com.melsania.buy.youmaimai.views.myDialog.ShareImgDialog;

class GoodsAlbumClassActivity$25$1 implements ShareImgDialog.OnDialogClick {
    final GoodsAlbumClassActivity$25 callback;
    final ShareImgDialog shareImgDialog;

    GoodsAlbumClassActivity$25$1(GoodsAlbumClassActivity$25 callback, ShareImgDialog shareImgDialog) {
        this.callback = callback;
        this.shareImgDialog = shareImgDialog;
    }

    /**
     * Dismisses the dialog before passing the bitmap it produced to shareSPLLInfo.
     */
    @Override
    public void clickRight(Bitmap bitmap) {
        this.shareImgDialog.dismiss();
        this.callback.activity.shareSPLLInfo(bitmap);
    }
}
