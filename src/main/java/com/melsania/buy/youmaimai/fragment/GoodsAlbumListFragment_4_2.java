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
class GoodsAlbumListFragment_4_2 extends ClickableSpan {
    final GoodsAlbumListFragment_4 parent;

    GoodsAlbumListFragment_4_2(GoodsAlbumListFragment_4 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View widget) {
        final HintDialog hintDialog = new HintDialog(this.parent.this$0.mContext, "同步到手册吗", "", "否", "同步");
        hintDialog.show();
        // Only the confirm action is wired, and it runs createImgGoods.
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            this.parent.this$0.createImgGoods();
        });
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(this.parent.this$0.mContext, R.color.blue_348EF2));
        ds.setUnderlineText(false);
    }
}
