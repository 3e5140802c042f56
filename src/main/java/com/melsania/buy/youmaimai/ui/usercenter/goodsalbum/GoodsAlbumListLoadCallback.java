package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Response for the album class list. isSync asks for a cover render with setting type 4 once
 * the data is shown, but only for the user's own album.
 */
class GoodsAlbumListLoadCallback extends ResponseCallback<GoodsAlbumClassBean> {
    final GoodsAlbumListActivity activity;
    final boolean isSync;

    GoodsAlbumListLoadCallback(GoodsAlbumListActivity activity, Context context, boolean isSync) {
        super(context);
        this.activity = activity;
        this.isSync = isSync;
    }

    public void ok(GoodsAlbumClassBean o) throws Exception {
        LogUtils.d("GoodsAlbumListActivity", "--- response---:" + o);
        // Success needs code "200" and a body.
        if (TextUtils.equals("200", o.getHead().getCode()) && o.getBody() != null) {
            this.activity.rl_empty.setVisibility(View.GONE);
            this.activity.rv_list.setVisibility(View.VISIBLE);
            this.activity.mGoodsAlbumClassBean = o.getBody();
            // A non-empty owner sid means another merchant's album. The collect list is fetched
            // instead of showing this data, and isSync is ignored.
            if (!TextUtils.isEmpty(this.activity.photo_owner_sid)) {
                this.activity.getCollectList();
            } else {
                this.activity.setData(this.activity.mGoodsAlbumClassBean);
                if (this.isSync) {
                    this.activity.getPhotoSetting(4);
                }
            }
        } else {
            this.activity.showProgress(false);
            this.activity.rl_empty.setVisibility(View.VISIBLE);
            this.activity.rv_list.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.activity.photo_owner_sid)) {
                this.activity.tv_empty.setText("该商家手册暂无商品");
                this.activity.tv_empty.setGravity(Gravity.CENTER);
                return;
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("商品手册为空，点击同步“图标”键获取有图商品");
            Drawable drawable = ContextCompat.getDrawable(this.activity.mContext, R.mipmap.ic_goodalbum_sync_big);
            // An image span draws using the drawable's bounds, so they must be set before the span
            // is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The offsets index into the text above. 12 to 14 are the two characters inside the
            // quotes, replaced by the icon, and 9 to 14 make the text from "同步" through the icon
            // clickable. Change them if the wording changes.
            stringBuilder.setSpan(new CenterAlignImageSpan(drawable), 12, 14, 1);
            // A transparent highlight keeps a tap from flashing a background over the link.
            this.activity.tv_empty.setHighlightColor(ContextCompat.getColor(this.activity.mContext, R.color.transparent));
            stringBuilder.setSpan(new ClickableSpan() {
                public void onClick(View widget) {
                    final HintDialog hintDialog = new HintDialog(GoodsAlbumListLoadCallback.this.activity.mContext, "同步到手册吗", "", "否", "同步");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        // Syncing starts only after the user confirms.
                        GoodsAlbumListLoadCallback.this.activity.createImgGoods();
                    });
                }

                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(GoodsAlbumListLoadCallback.this.activity.mContext, R.color.blue_348EF2));
                    ds.setUnderlineText(false);
                }
            }, 9, 14, 0);
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            this.activity.tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
            this.activity.tv_empty.setText(stringBuilder);
            this.activity.tv_empty2.setText("线下是存量，线上是增量\n线下有限，线上\u2f46限，您的星\u2fa0\u2f24海此刻起航\n");
        }
    }
}
