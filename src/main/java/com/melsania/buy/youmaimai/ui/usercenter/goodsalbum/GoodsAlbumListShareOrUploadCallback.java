package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.views.myDialog.HintShareAlbumDialog;

/**
 * Handles the album setting response. type picks the action: 0 shares the album code and 1
 * uploads. Other values do nothing after progress is hidden.
 */
class GoodsAlbumListShareOrUploadCallback extends ResponseCallback<PhotoSettingBean> {
    final GoodsAlbumListActivity activity;
    final int type;

    GoodsAlbumListShareOrUploadCallback(GoodsAlbumListActivity activity, Context context, int type) {
        super(context);
        this.activity = activity;
        this.type = type;
    }

    public void ok(PhotoSettingBean photoSettingBean) throws Exception {
        this.activity.showProgress(false);
        // Without code "200" and a body, nothing happens beyond hiding progress.
        if (photoSettingBean.getHead().getCode().equals("200") && photoSettingBean.getBody() != null) {
            final String photo_is_uploading = photoSettingBean.getBody().getPhoto_is_uploading();
            final String photo_status = photoSettingBean.getBody().getPhoto_status();
            String photo_status_name = photoSettingBean.getBody().getPhoto_status_name();
            if (this.type == 0) {
                // Only the exact string "1" opens the share-code screen. Any other value, null
                // included, shows the hint dialog.
                if ("1".equals(photo_is_uploading)) {
                    Intent intent = new Intent(this.activity.getApplication(), ShareAlbumCodeActivity.class);
                    intent.putExtra("type", "share");
                    this.activity.startActivity(intent);
                    return;
                }
                final HintShareAlbumDialog hintShareAlbumDialog = new HintShareAlbumDialog(this.activity.mContext, "未上传云手册：只有上传云手册，才会\u2f63成手册\u2f29程序码", "", "云手册码的好处", "知道了");
                hintShareAlbumDialog.show();
                // The left button opens the goods screen without dismissing the hint. The right
                // button only dismisses it.
                hintShareAlbumDialog.setDialogLeftClick(() -> {
                    this.activity.startActivity(new Intent(this.activity.mContext, GoodsAlbumGoodActivity.class));
                });
                hintShareAlbumDialog.setOnDialogClick(() -> {
                    hintShareAlbumDialog.dismiss();
                });
            } else if (this.type == 1) {
                // A status of "0" or "3", or the closed status name, requests the setting again
                // with type 6 instead of opening the upload screen.
                if ("0".equals(photo_status) || "3".equals(photo_status) || "已关闭".equals(photo_status_name)) {
                    this.activity.getPhotoSetting(6);
                    return;
                }
                // Request code 1 is what the activity's result handling sees.
                this.activity.startActivityForResult(new Intent(this.activity.mContext, UploadGoodsAlbumActivity.class), 1);
            }
        }
    }
}
