/*
 * Builds the goods image list for the mall's share actions from a photo settings response, then
 * carries out the action chosen by the type given at construction. Types 0, 2 and 3 fill the
 * fragment's shared mIMGDatas list. They then show a share image dialog, open the friend picker or
 * open the album settings screen. Type 4 renders goods images into the fragment's album layout and
 * uploads a snapshot of it, and any other type does nothing. All state read and written lives on
 * MallHomeFragment, so mDatas must hold the current goods when the response arrives.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumSetActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.SelectSendFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPhotoSettingBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ShareImgDialog;
import com.google.gson.Gson;

class MallShareImgCallback implements ResultCallBack {
    final MallHomeFragment fragment;
    /**
     * Selects the action in onSuccess: 0, 2, 3 or 4; other values are ignored.
     */
    final int type;

    MallShareImgCallback(MallHomeFragment mallHomeFragment, int i) {
        this.fragment = mallHomeFragment;
        this.type = i;
    }

    public void onSuccess(int responseCode, String response) {
        // The response is parsed whole; cover_link decides whether a single cover image replaces
        // the goods images.
        GoodsPhotoSettingBean goodsPhotoSettingBean = JsonDataUtil.stringToObject(response, GoodsPhotoSettingBean.class);
        goodsPhotoSettingBean.getPhoto_is_pay();
        goodsPhotoSettingBean.getServe_phone_num();
        String cover_link = goodsPhotoSettingBean.getCover_link();
        int i = this.type;
        if (i == 0) {
            // mIMGDatas is cleared first, so each share starts from an empty list. With a
            // non-empty cover_link it holds just that link. Otherwise it takes the first goods
            // image when mDatas has one to five entries, and the first six images when it has six
            // or more. With 8 goods, indices 0 to 5 are added and 6 and 7 are left out. A null or
            // empty mDatas leaves the list empty.
            this.fragment.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
                if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() >= 6)) {
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                }
                if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() < 6)) {
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(1).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(2).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(3).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(4).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(5).getGoods_img());
                }
            } else {
                this.fragment.mIMGDatas.add(cover_link);
            }
            // The image list reaches the dialog as a JSON string, together with mNot_shield_num
            // and a fixed "1".
            final ShareImgDialog shareImgDialog = new ShareImgDialog(this.fragment.mContext, new Gson().toJson(this.fragment.mIMGDatas), this.fragment.mNot_shield_num, "1");
            shareImgDialog.show();
            shareImgDialog.setOnDialogClick(new ShareImgDialog.OnDialogClick() {
                // The bitmap supplied by the dialog is handed to shareSPLLInfo after the dialog is
                // dismissed.
                public void clickRight(Bitmap bitmap) {
                    shareImgDialog.dismiss();
                    MallShareImgCallback.this.fragment.shareSPLLInfo(bitmap);
                }
            });
        } else if (i == 2) {
            // Builds the image list by the same rule as type 0.
            this.fragment.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
                if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() >= 6)) {
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                }
                if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() < 6)) {
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(1).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(2).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(3).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(4).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(5).getGoods_img());
                }
            } else {
                this.fragment.mIMGDatas.add(cover_link);
            }
            Intent intent = new Intent(this.fragment.getActivity(), SelectSendFriendListActivity.class);
            intent.putExtra("goods_sum", this.fragment.mNot_shield_num);
            intent.putExtra("fromSign", "Mall");
            // Unlike types 0 and 3, the list is passed as a string array extra rather than as
            // JSON.
            intent.putStringArrayListExtra("goods_imglist", this.fragment.mIMGDatas);
            this.fragment.startActivity(intent);
        } else if (i == 3) {
            // Builds the image list by the same rule as type 0; the result goes to
            // GoodsAlbumSetActivity as JSON.
            this.fragment.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
                if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() >= 6)) {
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                }
                if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() < 6)) {
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(1).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(2).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(3).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(4).getGoods_img());
                    this.fragment.mIMGDatas.add(this.fragment.mDatas.get(5).getGoods_img());
                }
            } else {
                this.fragment.mIMGDatas.add(cover_link);
            }
            GoodsAlbumSetActivity.start(this.fragment.mContext, new Gson().toJson(this.fragment.mIMGDatas), this.fragment.mNot_shield_num);
        } else if (i == 4 && !goodsPhotoSettingBean.getCover_type().equals("1")) {
            if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() >= 6)) {
                // Under six goods, one large image is shown. With six or more, the two grouped
                // layouts holding six image views are shown instead.
                this.fragment.goodsalbumImg.setVisibility(View.VISIBLE);
                this.fragment.llgoodsalbumImg1.setVisibility(View.GONE);
                this.fragment.llgoodsalbumImg2.setVisibility(View.GONE);
                GlideUtils.loadChatGoosImg(this.fragment.mContext, this.fragment.mDatas.get(0).getGoods_img(), this.fragment.goodsalbumImg);
            }
            // With six or more goods, each of the first six goods images gets its own view: index
            // 0 goes into goodsalbumImg1 and so on through index 5 into goodsalbumImg6.
            if (!(this.fragment.mDatas == null || this.fragment.mDatas.size() <= 0 || this.fragment.mDatas.size() < 6)) {
                this.fragment.goodsalbumImg.setVisibility(View.GONE);
                this.fragment.llgoodsalbumImg1.setVisibility(View.VISIBLE);
                this.fragment.llgoodsalbumImg2.setVisibility(View.VISIBLE);
                GlideUtils.loadChatGoosImg(this.fragment.mContext, this.fragment.mDatas.get(0).getGoods_img(), this.fragment.goodsalbumImg1);
                GlideUtils.loadChatGoosImg(this.fragment.mContext, this.fragment.mDatas.get(1).getGoods_img(), this.fragment.goodsalbumImg2);
                GlideUtils.loadChatGoosImg(this.fragment.mContext, this.fragment.mDatas.get(2).getGoods_img(), this.fragment.goodsalbumImg3);
                GlideUtils.loadChatGoosImg(this.fragment.mContext, this.fragment.mDatas.get(3).getGoods_img(), this.fragment.goodsalbumImg4);
                GlideUtils.loadChatGoosImg(this.fragment.mContext, this.fragment.mDatas.get(4).getGoods_img(), this.fragment.goodsalbumImg5);
                GlideUtils.loadChatGoosImg(this.fragment.mContext, this.fragment.mDatas.get(5).getGoods_img(), this.fragment.goodsalbumImg6);
            }
            // After a delay, capture the album layout as an image, save it and upload it
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The capture runs one second after the image loads start, so only images
                    // loaded by then appear in the bitmap taken from ll_content. For this type the
                    // progress indicator is hidden only here.
                    MallShareImgCallback.this.fragment.showProgress(false);
                    Bitmap viewBitmap = BitmapUtils.getBitmapByLinearLayout(MallShareImgCallback.this.fragment.ll_content);
                    // The current time in milliseconds names the PNG saved under the Ymm folder of
                    // external storage. Whatever saveFile returns is passed to getUploadInfo.
                    long time = System.currentTimeMillis();
                    MallShareImgCallback.this.fragment.getUploadInfo(FileUtilcll.saveFile(MallShareImgCallback.this.fragment.mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", viewBitmap));
                }
            }, 1000);
        }
    }

    /**
     * Errors and failures are ignored: no image list is built and nothing is shown.
     */
    public void onError(int responseCode, String erroMessage) {
    }

    public void onFail(String erroMessage) {
    }
}
