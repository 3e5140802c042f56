package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumImgBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPhotoSettingBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.ShareImgDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for the goods photo settings. type selects the action: 0 shows the share image
 * dialog, 2 sends to friends, 3 opens album settings, 4 renders and uploads a cover, and 6 goes to
 * payment or upgrade. Other values do nothing.
 */
class GoodsAlbumListGoodsPhotoSettingCallback implements ResultCallBack {
    final GoodsAlbumListActivity activity;
    final int type;

    GoodsAlbumListGoodsPhotoSettingCallback(GoodsAlbumListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void onSuccess(int what, String data) {
        Intent intent;
        // The payment flag and cover link are read for every type, but each branch uses only one
        // of them. The service phone number result is discarded.
        GoodsPhotoSettingBean bean = JsonDataUtil.stringToObject(data, GoodsPhotoSettingBean.class);
        String is_pay = bean.getPhoto_is_pay();
        bean.getServe_phone_num();
        String cove_url = bean.getCover_link();
        Intent intent2;
        // Types 0, 2 and 3 build the same list. It holds only the cover link if one is set, else
        // the first goods image when there are under six goods, else the first six images. For
        // example, 4 goods give 1 image, 9 goods give 6, and no goods give an empty list.
        if (this.type == 0) {
            // mIMGDatas is a shared field, so it is cleared first to keep images from an earlier
            // call out of the list.
            this.activity.mIMGDatas.clear();
            // The cover link must be non-null. Only an empty string means there is no cover.
            if (cove_url.isEmpty()) {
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
                this.activity.mIMGDatas.add(cove_url);
            }
            // The dialog receives the image list as a JSON string, not as a list.
            ShareImgDialog dialog = new ShareImgDialog(this.activity.mContext, new Gson().toJson(this.activity.mIMGDatas), this.activity.mNot_shield_num, this.activity.is_shopping);
            dialog.show();
            // The dialog is dismissed before the chosen bitmap is shared.
            dialog.setOnDialogClick(bitmap -> {
                dialog.dismiss();
                this.activity.shareSPLLInfo(bitmap);
            });
        } else if (this.type == 2) {
            this.activity.mIMGDatas.clear();
            if (cove_url.isEmpty()) {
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
                this.activity.mIMGDatas.add(cove_url);
            }
            intent2 = new Intent(this.activity.getApplication(), SelectSendFriendListActivity.class);
            intent2.putExtra("goods_sum", this.activity.mNot_shield_num);
            intent2.putStringArrayListExtra("goods_imglist", this.activity.mIMGDatas);
            this.activity.startActivity(intent2);
        } else if (this.type == 3) {
            this.activity.mIMGDatas.clear();
            if (cove_url.isEmpty()) {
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
                this.activity.mIMGDatas.add(cove_url);
            }
            GoodsAlbumSetActivity.start(this.activity.mContext, new Gson().toJson(this.activity.mIMGDatas), this.activity.mNot_shield_num);
        } else if (this.type == 4) {
            // Type 4 renders only when the cover type is not "1", and that value must be non-null.
            // With no goods, nothing is rendered or captured.
            if (!bean.getCover_type().equals("1")) {
                List<AlbumImgBean> albumImgBeans = new ArrayList();
                if (this.activity.mDatas != null && this.activity.mDatas.size() > 0) {
                    if (this.activity.mDatas.size() < 6) {
                        // Under six goods, one image is shown in the linear layout. Six or more
                        // show six images in the grid layout, so the captured cover's shape
                        // depends on the goods count.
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
                    // Give the cover list time to lay out before capturing it as an image
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            GoodsAlbumListGoodsPhotoSettingCallback.this.activity.showProgress(false);
                            int width = GoodsAlbumListGoodsPhotoSettingCallback.this.activity.coverRecycler.getWidth();
                            int height = GoodsAlbumListGoodsPhotoSettingCallback.this.activity.coverRecycler.getHeight();
                            // If the list still has no size after the delay, nothing is saved or
                            // uploaded.
                            if (width > 0 && height > 0) {
                                // The file is named from the current time in milliseconds plus
                                // ".png" under "/Ymm/" on external storage. The saved path is then
                                // handed to the upload.
                                String imgPath = FileUtilcll.saveFile(GoodsAlbumListGoodsPhotoSettingCallback.this.activity.mContext, Environment.getExternalStorageDirectory() + "/Ymm/", System.currentTimeMillis() + ".png", BitmapUtils.getBitmapByRecyclerView(GoodsAlbumListGoodsPhotoSettingCallback.this.activity.coverRecycler));
                                GoodsAlbumListGoodsPhotoSettingCallback.this.activity.getUploadInfo(imgPath);
                            }
                        }
                    }, 1000);
                }
            }
        } else if (this.type == 6) {
            // A payment flag of "0" leads to payment: platform merchants get the platform screen
            // and everyone else the regular one. Any other value opens the upgrade screen. The
            // flag must be non-null, and every screen uses request code 1.
            if (is_pay.equals("0")) {
                if (PermissionUtil.isPlatformMerchant()) {
                    intent2 = new Intent(this.activity.mContext, PlatformPaymentActivity.class);
                    this.activity.startActivityForResult(intent2, 1);
                    return;
                }
                intent = new Intent(this.activity.mContext, GnPaymentActivity.class);
                this.activity.startActivityForResult(intent, 1);
                return;
            }
            intent = new Intent(this.activity.mContext, UpgradePayAlbumActivity.class);
            this.activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Errors and failures are ignored here.
     */
    public void onError(int errorCode, String error) {
    }

    public void onFail(String failMessage) {
    }
}
