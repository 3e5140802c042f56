package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.graphics.Bitmap;

import com.melsania.buy.youmaimai.views.myDialog.ShareImgDialog;

class GoodsAlbumClassActivity_25_1 implements ShareImgDialog.OnDialogClick {
    final GoodsAlbumClassActivity_25 callback;
    final ShareImgDialog shareImgDialog;

    GoodsAlbumClassActivity_25_1(GoodsAlbumClassActivity_25 callback, ShareImgDialog shareImgDialog) {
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
