package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumImgBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPhotoSettingBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ShareImgDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Builds the album preview images from the photo settings and routes them by type: 0 opens the
 * share image dialog, 2 the friend picker, 3 GoodsAlbumSetActivity, and 4 captures and uploads the
 * cover.
 */
class GoodsAlbumClassGoodsPhotoSettingCallback implements ResultCallBack {
    final GoodsAlbumClassActivity activity;
    final int type;

    GoodsAlbumClassGoodsPhotoSettingCallback(GoodsAlbumClassActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(int its, String json) {
        GoodsPhotoSettingBean bean = JsonDataUtil.stringToObject(json, GoodsPhotoSettingBean.class);
        bean.getPhoto_is_pay();
        bean.getServe_phone_num();
        String cover_link = bean.getCover_link();
        // Types 0, 2 and 3 fill mIMGDatas by the same rule. Any other type, or type 4 with cover
        // type "1", does nothing.
        if (this.type == 0) {
            // Cleared first so a repeated call replaces the previous image list instead of
            // appending to it.
            this.activity.mIMGDatas.clear();
            // A non-empty cover_link is the only image. Otherwise goods images are used: 1 to 5
            // goods give only the first image, and 6 or more give the first six. For example, 4
            // goods give 1 image and 9 goods give 6. No goods leave the list empty.
            if (cover_link.isEmpty()) {
                if (this.activity.mDatas != null && this.activity.mDatas.size() > 0) {
                    if (this.activity.mDatas.size() < 6) {
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(0).getGoods_img());
                    } else {
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(0).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(1).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(2).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(3).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(4).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(5).getGoods_img());
                    }
                }
            } else {
                this.activity.mIMGDatas.add(cover_link);
            }

            // The dialog receives the image list as a JSON string, not the list itself.
            ShareImgDialog shareImgDialog = new ShareImgDialog(this.activity.mContext, (new Gson()).toJson(this.activity.mIMGDatas), this.activity.mNot_shield_num, this.activity.is_shopping);
            shareImgDialog.show();
            shareImgDialog.setOnDialogClick(new GoodsAlbumClassShareImgListener(this, shareImgDialog));
        } else if (this.type == 2) {
            this.activity.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
                if (this.activity.mDatas != null && this.activity.mDatas.size() > 0) {
                    if (this.activity.mDatas.size() < 6) {
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(0).getGoods_img());
                    } else {
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(0).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(1).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(2).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(3).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(4).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(5).getGoods_img());
                    }
                }
            } else {
                this.activity.mIMGDatas.add(cover_link);
            }

            Intent intent = new Intent(this.activity.getApplication(), SelectSendFriendListActivity.class);
            intent.putExtra("goods_sum", this.activity.mNot_shield_num);
            // putStringArrayListExtra needs an ArrayList, so mIMGDatas must stay one.
            intent.putStringArrayListExtra("goods_imglist", this.activity.mIMGDatas);
            this.activity.startActivity(intent);
        } else if (this.type == 3) {
            this.activity.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
                if (this.activity.mDatas != null && this.activity.mDatas.size() > 0) {
                    if (this.activity.mDatas.size() < 6) {
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(0).getGoods_img());
                    } else {
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(0).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(1).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(2).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(3).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(4).getGoods_img());
                        this.activity.mIMGDatas.add(this.activity.mDatas.get(5).getGoods_img());
                    }
                }
            } else {
                this.activity.mIMGDatas.add(cover_link);
            }
            GoodsAlbumSetActivity.start(this.activity.mContext, (new Gson()).toJson(this.activity.mIMGDatas), this.activity.mNot_shield_num);
        } else if (this.type == 4 && !bean.getCover_type().equals("1")) {
            ArrayList<AlbumImgBean> albumImgBeans = new ArrayList<>();
            // With no goods there is nothing to capture, so type 4 stops here.
            if (this.activity.mDatas == null || this.activity.mDatas.size() <= 0) {
                return;
            }

            // Same 1-versus-6 rule as above, but the cover layout also switches: linear for the
            // single image, grid for six.
            if (this.activity.mDatas.size() < 6) {
                albumImgBeans.add(new AlbumImgBean(this.activity.mDatas.get(0).getGoods_img(), 0, 1));
                this.activity.coverRecycler.setLayoutManager(this.activity.linearLayoutManager);
                this.activity.converAdapter.setNewData(albumImgBeans);
            } else {
                albumImgBeans.add(new AlbumImgBean(this.activity.mDatas.get(0).getGoods_img(), 1, 1));
                albumImgBeans.add(new AlbumImgBean(this.activity.mDatas.get(1).getGoods_img(), 1, 1));
                albumImgBeans.add(new AlbumImgBean(this.activity.mDatas.get(2).getGoods_img(), 1, 1));
                albumImgBeans.add(new AlbumImgBean(this.activity.mDatas.get(3).getGoods_img(), 1, 1));
                albumImgBeans.add(new AlbumImgBean(this.activity.mDatas.get(4).getGoods_img(), 1, 1));
                albumImgBeans.add(new AlbumImgBean(this.activity.mDatas.get(5).getGoods_img(), 1, 1));
                this.activity.coverRecycler.setLayoutManager(this.activity.gridLayoutManager);
                this.activity.converAdapter.setNewData(albumImgBeans);
            }

            // Wait for the cover list to be laid out before capturing it as an image
            Handler handler = new Handler();
            // new Handler() binds to the calling thread's Looper, so this callback must arrive on
            // a thread that has one. The capture runs one second later on that thread.
            handler.postDelayed(() -> {
                this.activity.showProgress(false);
                int width = this.activity.coverRecycler.getWidth();
                int height = this.activity.coverRecycler.getHeight();
                Log.e("999", width + "==============" + height);
                // A cover list that is not yet measured reports zero width or height. In that case
                // nothing is saved or uploaded.
                if (width > 0 && height > 0) {
                    Bitmap bitmap = BitmapUtils.getBitmapByRecyclerView(this.activity.coverRecycler);
                    // Current milliseconds name the file, so each capture writes a new PNG under
                    // the Ymm folder of external storage.
                    String time = String.valueOf(System.currentTimeMillis());
                    String filePath = FileUtilcll.saveFile(this.activity.mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
                    // The saved file path, not the bitmap, is what gets uploaded.
                    this.activity.getUploadInfo(filePath);
                }

            }, 1000L);
        }

    }

    @Override
    public void onFail(String error) {
    }

    @Override
    public void onError(int its, String error) {
    }
}
