package com.melsania.buy.youmaimai.fragment;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Span for the refresh text. It asks for confirmation before createImgGoods runs.
 */
class GoodsAlbumClassSyncSpan extends ClickableSpan {

    final GoodsAlbumClassListCallback callback;

    GoodsAlbumClassSyncSpan(GoodsAlbumClassListCallback callback) {
        this.callback = callback;
    }

    public void onClick(View view) {
        final HintDialog mDialog = new HintDialog(callback.outer.mContext, "\u540C\u6B65\u5230\u624B\u518C\u5417", "", "\u5426", "\u540C\u6B65");
        mDialog.show();
        mDialog.setOnDialogClick(new HintDialog.OnDialogClick() {

            // Only the confirm button reaches here. The dialog closes before createImgGoods is
            // called.
            public void clickRight() {
                mDialog.dismiss();
                callback.outer.createImgGoods();
            }
        });
    }

    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(callback.outer.mContext, R.color.blue_348EF2));
        textPaint.setUnderlineText(false);
    }
}
