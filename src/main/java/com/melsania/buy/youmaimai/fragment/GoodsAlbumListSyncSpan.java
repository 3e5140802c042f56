package com.melsania.buy.youmaimai.fragment;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Link in the empty-list hint that asks for confirmation before syncing goods into the album.
 */
class GoodsAlbumListSyncSpan extends ClickableSpan {
    final GoodsAlbumListClassesCallback parent;

    GoodsAlbumListSyncSpan(GoodsAlbumListClassesCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View widget) {
        final HintDialog hintDialog = new HintDialog(this.parent.fragment.mContext, "同步到手册吗", "", "否", "同步");
        hintDialog.show();
        // Only the confirm action is wired, and it runs createImgGoods.
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            this.parent.fragment.createImgGoods();
        });
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(this.parent.fragment.mContext, R.color.blue_348EF2));
        ds.setUnderlineText(false);
    }
}
