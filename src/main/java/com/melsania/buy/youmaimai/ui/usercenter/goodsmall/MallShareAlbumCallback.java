/*
 * Handles the album settings response for the mall's share action. It sends the user either to the
 * share code screen or to a prompt about uploading. The progress indicator is hidden first,
 * whatever the response holds.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumGoodActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareAlbumCodeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.views.myDialog.HintShareAlbumDialog;

class MallShareAlbumCallback extends ResponseCallback<PhotoSettingBean> {
    final MallHomeFragment fragment;

    MallShareAlbumCallback(MallHomeFragment mallHomeFragment, Context context) {
        super(context);
        this.fragment = mallHomeFragment;
    }

    public void ok(PhotoSettingBean response) throws Exception {
        this.fragment.showProgress(false);
        // Any other head code, or a missing body, ends here with nothing shown beyond hiding the
        // progress indicator.
        if (response.getHead().getCode().equals("200") && response.getBody() != null) {
            String photo_is_uploading = response.getBody().getPhoto_is_uploading();
            response.getBody().getPhoto_is_pay();
            // Only the exact string "1" counts as uploaded; null or any other value falls through
            // to the hint dialog.
            if ("1".equals(photo_is_uploading)) {
                Intent intent = new Intent(this.fragment.mContext, ShareAlbumCodeActivity.class);
                intent.putExtra("type", "share");
                this.fragment.startActivity(intent);
                return;
            }
            final HintShareAlbumDialog hintUploadEvidenceDialog = new HintShareAlbumDialog(this.fragment.mContext, "未上传云商城：只有上传云商城，才会⽣成商城⼩程序码", "", "云商城码的好处", "知道了");
            hintUploadEvidenceDialog.show();
            // The left button opens GoodsAlbumGoodActivity without dismissing the dialog; only the
            // right button closes it.
            hintUploadEvidenceDialog.setDialogLeftClick(new HintShareAlbumDialog.OnLeftClick() {
                public void mLeftClick() {
                    MallShareAlbumCallback.this.fragment.startActivity(new Intent(MallShareAlbumCallback.this.fragment.mContext, GoodsAlbumGoodActivity.class));
                }
            });
            hintUploadEvidenceDialog.setOnDialogClick(new HintShareAlbumDialog.OnDialogClick() {
                public void clickRight() {
                    hintUploadEvidenceDialog.dismiss();
                }
            });
        }
    }
}
