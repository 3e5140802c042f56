package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumGoodActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareAlbumCodeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.views.myDialog.HintShareAlbumDialog;

/**
 * Checks the album photo settings before the album code can be shared.
 */
class GoodsAlbumClassShareCodeCallback extends ResponseCallback<PhotoSettingBean> {

    final GoodsAlbumClassFragment fragment;

    GoodsAlbumClassShareCodeCallback(GoodsAlbumClassFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public void ok(PhotoSettingBean photosettingbean) throws Exception {
        this.fragment.showProgress(false);
        // Only a "200" head code with a body goes further. Otherwise nothing happens beyond
        // stopping progress.
        if (photosettingbean.getHead().getCode().equals("200") && photosettingbean.getBody() != null) {
            // "1" opens the share-code screen with type "share". Any other value, including null,
            // shows the hint dialog instead.
            if ("1".equals(photosettingbean.getBody().getPhoto_is_uploading())) {
                Intent intent = new Intent(this.fragment.getActivity(), ShareAlbumCodeActivity.class);
                intent.putExtra("type", "share");
                this.fragment.startActivity(intent);
            } else {
                final HintShareAlbumDialog mDia = new HintShareAlbumDialog(this.fragment.mContext, "\u672A\u4E0A\u4F20\u4E91\u624B\u518C\uff1A\u53EA\u6709\u4E0A\u4F20\u4E91\u624B\u518C\uff0C\u624D\u4F1A\u2F63\u6210\u624B\u518C\u2F29\u7A0B\u5E8F\u7801", "", "\u4E91\u624B\u518C\u7801\u7684\u597D\u5904", "\u77E5\u9053\u4E86");
                mDia.show();
                // The left button opens GoodsAlbumGoodActivity without dismissing the dialog. Only
                // the other button dismisses it.
                mDia.setDialogLeftClick(new HintShareAlbumDialog.DialogLeftClick() {

                    public void clickLeft() {
                        Intent intent = new Intent(fragment.mContext, GoodsAlbumGoodActivity.class);
                        fragment.startActivity(intent);
                    }

                });
                mDia.setOnDialogClick(new HintShareAlbumDialog.OnDialogClick() {

                    public void clickRight() {
                        mDia.dismiss();
                    }

                });
            }
        }
    }
}
