package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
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

/**
 * Handles the album class list response. isSync asks for the cover image to be regenerated
 * once the list is shown.
 */
class GoodsAlbumClassListCallback extends ResponseCallback<GoodsAlbumClassBean> {

    final GoodsAlbumClassFragment outer;
    final boolean isSync;   //是否是将图片同步

    GoodsAlbumClassListCallback(GoodsAlbumClassFragment outside, Context context, boolean isSync) {
        super(context);
        outer = outside;
        this.isSync = isSync;
    }

    public void ok(GoodsAlbumClassBean response) throws Exception {
        LogUtils.d("GoodsAlbumClassFragment", (new StringBuilder()).append("--- response---:").append(response).toString());
        // Success needs code "200" and a non-null body. A 200 response with an empty list hides
        // the empty view but sets no data.
        if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
            outer.rl_empty.setVisibility(View.GONE);
            outer.ll_refresh.setVisibility(View.VISIBLE);
            outer.mGoodsAlbumClassBean = response.getBody();
            if (outer.mGoodsAlbumClassBean.size() > 0) {
                // When photo_owner_sid is set, the collect list is fetched instead, and isSync
                // is ignored.
                if (!TextUtils.isEmpty(outer.photo_owner_sid)) {
                    outer.getCollectList();
                } else {
                    //将获取到的图片进行显示
                    outer.setData(outer.mGoodsAlbumClassBean);
                    if (isSync) {
                        //是否是同步到图库的请求
                        outer.getPhotoSetting(4);
                    }
                }
            }
        } else {
            outer.showProgress(false);
            outer.rl_empty.setVisibility(View.VISIBLE);
            outer.ll_refresh.setVisibility(View.GONE);
            if (outer.is_shopping.equals("1")) {
                outer.tv_title2.setText("商城管理");
            } else {
                outer.tv_title2.setText("商品手册");
            }
            // With photo_owner_sid set, the empty view shows plain centered text without links.
            if (!TextUtils.isEmpty(outer.photo_owner_sid)) {
                outer.tv_empty.setText("该商家手册暂无商品");
                outer.tv_empty.setGravity(Gravity.CENTER);
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder();

                ssb.append("有图商品为空，去商品管理给商品补充图\u2F5A\n然后点击刷新展示商品\n");
                // A transparent highlight keeps a tapped span from showing a tinted background.
                outer.tv_empty.setHighlightColor(ContextCompat.
                        getColor(outer.mContext, R.color.transparent));

                // Span offsets are char indices into ssb: 8..12 covers 商品管理 and 24..26 covers 刷新.
                // Editing the text before them shifts them.
                //去商品管理
                ssb.setSpan(new GoodsAlbumClassGoodsManageSpan(this), 8, 12, 0);
                //点击刷新
                ssb.setSpan(new GoodsAlbumClassSyncSpan(this), 24, 26, 0);
                // Without LinkMovementMethod the spans would not receive clicks.
                outer.tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                outer.tv_empty.setText(ssb);
                outer.tv_empty2.setText("线下是存量，线上是增量\n线下有限，线上\u2F46限，您的星\u2FA0\u2F24海此刻起航\n");
            }
        }
    }
}
