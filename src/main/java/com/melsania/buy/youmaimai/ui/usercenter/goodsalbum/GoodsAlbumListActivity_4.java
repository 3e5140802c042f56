package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Response for the album class list. val$isSync asks for a cover render with setting type 4 once
 * the data is shown, but only for the user's own album.
 */
class GoodsAlbumListActivity_4 extends ResponseCallback<GoodsAlbumClassBean> {
    final /* synthetic */ GoodsAlbumListActivity this$0;
    final /* synthetic */ boolean val$isSync;

    GoodsAlbumListActivity_4(GoodsAlbumListActivity goodsAlbumListActivity, Context x0, boolean z) {
        super(x0);
        this.this$0 = goodsAlbumListActivity;
        this.val$isSync = z;
    }

    public void ok(GoodsAlbumClassBean o) throws Exception {
        LogUtils.d("GoodsAlbumListActivity", "--- response---:" + o);
        // Success needs code "200" and a body. Here 8 is View.GONE and 0 is View.VISIBLE.
        if (TextUtils.equals("200", o.getHead().getCode()) && o.getBody() != null) {
            this.this$0.rl_empty.setVisibility(8);
            this.this$0.rv_list.setVisibility(0);
            this.this$0.mGoodsAlbumClassBean = o.getBody();
            // A non-empty owner sid means another merchant's album. The collect list is fetched
            // instead of showing this data, and val$isSync is ignored.
            if (!TextUtils.isEmpty(this.this$0.photo_owner_sid)) {
                this.this$0.getCollectList();
            } else {
                this.this$0.setData(this.this$0.mGoodsAlbumClassBean);
                if (this.val$isSync) {
                    this.this$0.getPhotoSetting(4);
                }
            }
        } else {
            this.this$0.showProgress(false);
            this.this$0.rl_empty.setVisibility(0);
            this.this$0.rv_list.setVisibility(8);
            if (!TextUtils.isEmpty(this.this$0.photo_owner_sid)) {
                this.this$0.tv_empty.setText("该商家手册暂无商品");
                // 17 is Gravity.CENTER.
                this.this$0.tv_empty.setGravity(17);
                return;
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("商品手册为空，点击同步“图标”键获取有图商品");
            Drawable drawable = ContextCompat.getDrawable(this.this$0.mContext, R.mipmap.ic_goodalbum_sync_big);
            // An image span draws using the drawable's bounds, so they must be set before the span
            // is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The offsets index into the text above. 12 to 14 are the two characters inside the
            // quotes, replaced by the icon, and 9 to 14 make the text from "同步" through the icon
            // clickable. Change them if the wording changes.
            stringBuilder.setSpan(new CenterAlignImageSpan(drawable), 12, 14, 1);
            // A transparent highlight keeps a tap from flashing a background over the link.
            this.this$0.tv_empty.setHighlightColor(ContextCompat.getColor(this.this$0.mContext, R.color.transparent));
            stringBuilder.setSpan(new ClickableSpan() {
                public void onClick(View widget) {
                    final HintDialog hintDialog = new HintDialog(GoodsAlbumListActivity_4.this.this$0.mContext, "同步到手册吗", "", "否", "同步");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        // Syncing starts only after the user confirms.
                        GoodsAlbumListActivity_4.this.this$0.createImgGoods();
                    });
                }

                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(GoodsAlbumListActivity_4.this.this$0.mContext, R.color.blue_348EF2));
                    ds.setUnderlineText(false);
                }
            }, 9, 14, 0);
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            this.this$0.tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
            this.this$0.tv_empty.setText(stringBuilder);
            this.this$0.tv_empty2.setText("线下是存量，线上是增量\n线下有限，线上\u2f46限，您的星\u2fa0\u2f24海此刻起航\n");
        }
    }
}
