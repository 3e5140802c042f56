package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.views.myDialog.HintShareAlbumDialog;

/**
 * Result of the album settings request. It decides whether the album share code screen opens.
 */
class GoodsAlbumClassAlbumCodeCallback extends ResponseCallback<PhotoSettingBean> {
    final GoodsAlbumClassActivity activity;

    GoodsAlbumClassAlbumCodeCallback(GoodsAlbumClassActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void ok(PhotoSettingBean response) throws Exception {
        // Hidden first so the progress is off in every outcome of ok, including a non-"200" head
        // code.
        this.activity.showProgress(false);
        if (response.getHead().getCode().equals("200") && response.getBody() != null) {
            response.getBody().getPhoto_is_pay();
            // Only the exact string "1" opens the share screen. A null or any other value falls
            // through to the dialog, because equals is called on the literal.
            if ("1".equals(response.getBody().getPhoto_is_uploading())) {
                Intent intent = new Intent(activity.getApplication(), ShareAlbumCodeActivity.class);
                intent.putExtra("type", "share");
                activity.startActivity(intent);
            } else {
                HintShareAlbumDialog dialog = new HintShareAlbumDialog(activity.mContext, "未上传云手册：只有上传云手册，才会⽣成手册⼩程序码", "", "云手册码的好处", "知道了");
                dialog.show();
                dialog.setDialogLeftClick(() -> {
                    activity.startActivity(new Intent(activity.mContext, GoodsAlbumGoodActivity.class));
                });
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                });
            }

        }
    }
}
