package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Clickable part of the empty-album prompt.
 */
class GoodsAlbumClassSyncLinkSpan extends ClickableSpan {
    final GoodsAlbumClassLoadCallback callback;

    GoodsAlbumClassSyncLinkSpan(GoodsAlbumClassLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Asks for confirmation first. createImgGoods runs only from the dialog's right button.
     */
    @Override
    public void onClick(View widget) {
        HintDialog hintDialog = new HintDialog(this.callback.activity.mContext, "同步到手册吗", "", "否", "同步");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            this.callback.activity.createImgGoods();
        });
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Blue with no underline, so the link shows as plain colored text.
        super.updateDrawState(ds);
        ds.setColor(this.callback.activity.mContext.getResources().getColor(R.color.blue_348EF2));
        ds.setUnderlineText(false);
    }
}
