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
 * Handles the album class list. isSync asks for a cover rebuild (settings type 4) after the data
 * is shown.
 */
class GoodsAlbumListClassesCallback extends ResponseCallback<GoodsAlbumClassBean> {
    final GoodsAlbumListFragment fragment;
    final boolean isSync;

    GoodsAlbumListClassesCallback(GoodsAlbumListFragment fragment, Context context, boolean isSync) {
        super(context);
        this.fragment = fragment;
        this.isSync = isSync;
    }

    @Override
    public void ok(GoodsAlbumClassBean response) throws Exception {
        LogUtils.d("GoodsAlbumListFragment", "--- response---:" + response);
        if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
            this.fragment.rl_empty.setVisibility(View.GONE);
            this.fragment.rv_list.setVisibility(View.VISIBLE);

            this.fragment.mGoodsAlbumClassBean = response.getBody();
            // A non-empty photo_owner_sid means another merchant's album is shown, so the collect
            // list is loaded and no sync runs.
            if (!TextUtils.isEmpty(this.fragment.photo_owner_sid)) {
                this.fragment.getCollectList();
            } else {
                this.fragment.setData(this.fragment.mGoodsAlbumClassBean);
                if (isSync) {
                    this.fragment.getPhotoSetting(4);
                }
            }
        } else {
            // A non-"200" code or a missing body switches to the empty state and hides the
            // progress.
            this.fragment.showProgress(false);
            this.fragment.rl_empty.setVisibility(View.VISIBLE);
            this.fragment.rv_list.setVisibility(View.GONE);
            if (this.fragment.is_shopping.equals("1")) {
                this.fragment.tv_title2.setText("商城管理");
            } else {
                this.fragment.tv_title2.setText("商品手册");
            }
            if (!TextUtils.isEmpty(this.fragment.photo_owner_sid)) {
                this.fragment.tv_empty.setText("该商家手册暂无商品");
                this.fragment.tv_empty.setGravity(Gravity.CENTER);
            } else {
                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append("有图商品为空，去商品管理给商品补充图\u2f5a\n然后点击刷新展示商品\n");
                this.fragment.tv_empty.setHighlightColor(ContextCompat.getColor(this.fragment.mContext, R.color.transparent));
                // The span ranges are character offsets into the text above. 8 to 12 covers the
                // four characters of the goods management link and 24 to 26 the two of the refresh
                // link. Any change to that text must move these offsets.
                style.setSpan(new GoodsAlbumListGoodsManageSpan(this), 8, 12, 0);// 商品管理
                style.setSpan(new GoodsAlbumListSyncSpan(this), 24, 26, 0);// 刷新
                // Without this movement method the spans do not receive clicks.
                this.fragment.tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                this.fragment.tv_empty.setText(style);

                // This second text appears only for your own album, not for another merchant's.
                this.fragment.tv_empty2.setText("线下是存量，线上是增量\n线下有限，线上\u2f46限，您的星\u2fa0\u2f24海此刻起航\n");
            }
        }
    }
}
