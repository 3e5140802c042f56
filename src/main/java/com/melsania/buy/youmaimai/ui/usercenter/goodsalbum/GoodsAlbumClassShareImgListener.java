package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.graphics.Bitmap;

import com.melsania.buy.youmaimai.views.myDialog.ShareImgDialog;

class GoodsAlbumClassShareImgListener implements ShareImgDialog.OnDialogClick {
    final GoodsAlbumClassGoodsPhotoSettingCallback callback;
    final ShareImgDialog shareImgDialog;

    GoodsAlbumClassShareImgListener(GoodsAlbumClassGoodsPhotoSettingCallback callback, ShareImgDialog shareImgDialog) {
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
