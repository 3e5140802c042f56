package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;

/**
 * Loads the album classes. When isSync is set, the cover is also rebuilt afterwards.
 */
class GoodsAlbumClassLoadCallback extends ResponseCallback<GoodsAlbumClassBean> {
    final GoodsAlbumClassActivity activity;
    final boolean isSync;

    GoodsAlbumClassLoadCallback(GoodsAlbumClassActivity activity, Context context, boolean isSync) {
        super(context);
        this.activity = activity;
        this.isSync = isSync;
    }

    @Override
    public void ok(GoodsAlbumClassBean response) throws Exception {
        LogUtils.d("GoodsAlbumClassActivity", "--- response---:" + response);
        // Only a "200" head with a body counts as success. Anything else shows the empty state.
        if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
            this.activity.rl_empty.setVisibility(View.GONE);
            this.activity.ll_refresh.setVisibility(View.VISIBLE);
            this.activity.mGoodsAlbumClassBean = response.getBody();
            // An empty body shows the list area but fills nothing. With photo_owner_sid set,
            // getCollectList runs instead of setData, and the isSync cover step is skipped.
            if (this.activity.mGoodsAlbumClassBean.size() > 0) {
                if (!TextUtils.isEmpty(this.activity.photo_owner_sid)) {
                    this.activity.getCollectList();
                } else {
                    this.activity.setData(this.activity.mGoodsAlbumClassBean);
                    if (this.isSync) {
                        this.activity.getPhotoSetting(4);
                    }
                }
            }
        } else {
            this.activity.showProgress(false);
            this.activity.rl_empty.setVisibility(View.VISIBLE);
            this.activity.ll_refresh.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.activity.photo_owner_sid)) {
                this.activity.tv_empty.setText("该商家手册暂无商品");
                this.activity.tv_empty.setGravity(Gravity.CENTER);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("商品手册为空，点击同步“图标”键获取有图商品");
                Drawable drawable = ContextCompat.getDrawable(this.activity.mContext, R.mipmap.ic_goodalbum_sync_big);
                // An image span draws within the drawable's bounds, which start at zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                // Offsets index the text above. 12–14 places the icon and 9–14 is the tap area, so
                // changing the wording means moving both.
                builder.setSpan(imageSpan, 12, 14, 1);
                this.activity.tv_empty.setHighlightColor(this.activity.getResources().getColor(android.R.color.transparent));
                builder.setSpan(new GoodsAlbumClassSyncLinkSpan(this), 9, 14, 0);
                // Without LinkMovementMethod the ClickableSpan gets no taps. The transparent
                // highlight hides the tap flash.
                this.activity.tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                this.activity.tv_empty.setText(builder);
                this.activity.tv_empty2.setText("线下是存量，线上是增量\n线下有限，线上⽆限，您的星\u2fa0\u2f24海此刻起航\n");
            }
        }

    }
}
