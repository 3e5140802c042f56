package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumGoodActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareAlbumCodeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.UploadGoodsAlbumActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.views.myDialog.HintShareAlbumDialog;

/**
 * Reads the album upload settings. Type 0 shares the album code and type 1 opens the upload flow.
 */
class GoodsAlbumListPhotoSettingCallback extends ResponseCallback<PhotoSettingBean> {
    final GoodsAlbumListFragment fragment;
    final int type;

    GoodsAlbumListPhotoSettingCallback(GoodsAlbumListFragment fragment, Context context, int type) {
        super(context);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void ok(PhotoSettingBean photoSettingBean) throws Exception {
        Intent intent;
        this.fragment.showProgress(false);
        // Unless the head code is "200" and a body is present, nothing happens beyond hiding the
        // progress.
        if (photoSettingBean.getHead().getCode().equals("200") && photoSettingBean.getBody() != null) {
            String photo_is_uploading = photoSettingBean.getBody().getPhoto_is_uploading();
            String photo_status = photoSettingBean.getBody().getPhoto_status();
            String photo_status_name = photoSettingBean.getBody().getPhoto_status_name();
            int i = type;
            if (i == 0) {
                // Only "1" counts as uploaded. Any other value, null included, shows the hint
                // dialog instead.
                if ("1".equals(photo_is_uploading)) {
                    intent = new Intent(this.fragment.getActivity(), ShareAlbumCodeActivity.class);
                    intent.putExtra("type", "share");
                    this.fragment.startActivity(intent);
                } else {
                    final HintShareAlbumDialog hintShareAlbumDialog = new HintShareAlbumDialog(this.fragment.mContext, "未上传云手册：只有上传云手册，才会\u2f63成手册\u2f29程序码", "", "云手册码的好处", "知道了");
                    hintShareAlbumDialog.show();
                    // The left button opens the goods screen but leaves the dialog open.
                    hintShareAlbumDialog.setDialogLeftClick(() -> {
                        Intent goodsIntent = new Intent(this.fragment.mContext, GoodsAlbumGoodActivity.class);
                        this.fragment.startActivity(goodsIntent);
                    });
                    hintShareAlbumDialog.setOnDialogClick(() -> hintShareAlbumDialog.dismiss());
                }
            } else if (i == 1) {
                // Status "0" or "3", or the closed status name, requests the settings again with
                // type 6 instead of opening the upload screen.
                if ("0".equals(photo_status) || "3".equals(photo_status) || "已关闭".equals(photo_status_name)) {
                    this.fragment.getPhotoSetting(6);
                } else {
                    Intent uploadIntent = new Intent(this.fragment.mContext, UploadGoodsAlbumActivity.class);
                    // Request code 1 is also used by the payment and upgrade screens opened for
                    // type 6.
                    this.fragment.startActivityForResult(uploadIntent, 1);
                }
            }
        }
    }
}
