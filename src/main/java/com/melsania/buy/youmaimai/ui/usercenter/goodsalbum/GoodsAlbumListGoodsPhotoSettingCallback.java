package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumImgBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumItemBean;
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
 * Callback for the goods photo settings. val$type selects the action: 0 shows the share image
 * dialog, 2 sends to friends, 3 opens album settings, 4 renders and uploads a cover, and 6 goes to
 * payment or upgrade. Other values do nothing.
 */
class GoodsAlbumListActivity_24 implements ResultCallBack {
    final /* synthetic */ GoodsAlbumListActivity this$0;
    final /* synthetic */ int val$type;

    GoodsAlbumListActivity_24(GoodsAlbumListActivity goodsAlbumListActivity, int i) {
        this.this$0 = goodsAlbumListActivity;
        this.val$type = i;
    }

    public void onSuccess(int what, String data) {
        Intent intent;
        // The payment flag and cover link are read for every type, but each branch uses only one
        // of them. The service phone number result is discarded.
        GoodsPhotoSettingBean bean = (GoodsPhotoSettingBean) JsonDataUtil.stringToObject(data, GoodsPhotoSettingBean.class);
        String is_pay = bean.getPhoto_is_pay();
        bean.getServe_phone_num();
        String cove_url = bean.getCover_link();
        Intent intent2;
        // Types 0, 2 and 3 build the same list. It holds only the cover link if one is set, else
        // the first goods image when there are under six goods, else the first six images. For
        // example, 4 goods give 1 image, 9 goods give 6, and no goods give an empty list.
        if (this.val$type == 0) {
            // mIMGDatas is a shared field, so it is cleared first to keep images from an earlier
            // call out of the list.
            this.this$0.mIMGDatas.clear();
            // The cover link must be non-null. Only an empty string means there is no cover.
            if (cove_url.isEmpty()) {
                if (this.this$0.mDatas != null && this.this$0.mDatas.size() > 0) {
                    if (this.this$0.mDatas.size() < 6) {
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img());
                    } else {
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(1)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(2)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(3)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(4)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(5)).getGoods_img());
                    }
                }
            } else {
                this.this$0.mIMGDatas.add(cove_url);
            }
            // The dialog receives the image list as a JSON string, not as a list.
            ShareImgDialog dialog = new ShareImgDialog(this.this$0.mContext, new Gson().toJson(this.this$0.mIMGDatas), this.this$0.mNot_shield_num, this.this$0.is_shopping);
            dialog.show();
            final ShareImgDialog shareImgDialog = dialog;
            // The dialog is dismissed before the chosen bitmap is shared.
            dialog.setOnDialogClick(bitmap -> {
                shareImgDialog.dismiss();
                this.this$0.shareSPLLInfo(bitmap);
            });
        } else if (this.val$type == 2) {
            this.this$0.mIMGDatas.clear();
            if (cove_url.isEmpty()) {
                if (this.this$0.mDatas != null && this.this$0.mDatas.size() > 0) {
                    if (this.this$0.mDatas.size() < 6) {
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img());
                    } else {
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(1)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(2)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(3)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(4)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(5)).getGoods_img());
                    }
                }
            } else {
                this.this$0.mIMGDatas.add(cove_url);
            }
            intent2 = new Intent(this.this$0.getApplication(), SelectSendFriendListActivity.class);
            intent2.putExtra("goods_sum", this.this$0.mNot_shield_num);
            intent2.putStringArrayListExtra("goods_imglist", this.this$0.mIMGDatas);
            this.this$0.startActivity(intent2);
        } else if (this.val$type == 3) {
            this.this$0.mIMGDatas.clear();
            if (cove_url.isEmpty()) {
                if (this.this$0.mDatas != null && this.this$0.mDatas.size() > 0) {
                    if (this.this$0.mDatas.size() < 6) {
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img());
                    } else {
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(1)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(2)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(3)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(4)).getGoods_img());
                        this.this$0.mIMGDatas.add(((GoodsAlbumItemBean) this.this$0.mDatas.get(5)).getGoods_img());
                    }
                }
            } else {
                this.this$0.mIMGDatas.add(cove_url);
            }
            GoodsAlbumSetActivity.start(this.this$0.mContext, new Gson().toJson(this.this$0.mIMGDatas), this.this$0.mNot_shield_num);
        } else if (this.val$type == 4) {
            // Type 4 renders only when the cover type is not "1", and that value must be non-null.
            // With no goods, nothing is rendered or captured.
            if (!bean.getCover_type().equals("1")) {
                List<AlbumImgBean> data1 = new ArrayList();
                if (this.this$0.mDatas != null && this.this$0.mDatas.size() > 0) {
                    if (this.this$0.mDatas.size() < 6) {
                        // Under six goods, one image is shown in the linear layout. Six or more
                        // show six images in the grid layout, so the captured cover's shape
                        // depends on the goods count.
                        data1.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img(), 0, 1));
                        this.this$0.coverRecycler.setLayoutManager(this.this$0.linearLayoutManager);
                        this.this$0.converAdapter.setNewData(data1);
                    } else {
                        data1.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img(), 1, 1));
                        data1.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(1)).getGoods_img(), 1, 1));
                        data1.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(2)).getGoods_img(), 1, 1));
                        data1.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(3)).getGoods_img(), 1, 1));
                        data1.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(4)).getGoods_img(), 1, 1));
                        data1.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(5)).getGoods_img(), 1, 1));
                        this.this$0.coverRecycler.setLayoutManager(this.this$0.gridLayoutManager);
                        this.this$0.converAdapter.setNewData(data1);
                    }
                    // Give the cover list time to lay out before capturing it as an image
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            GoodsAlbumListActivity_24.this.this$0.showProgress(false);
                            int width = GoodsAlbumListActivity_24.this.this$0.coverRecycler.getWidth();
                            int height = GoodsAlbumListActivity_24.this.this$0.coverRecycler.getHeight();
                            // If the list still has no size after the delay, nothing is saved or
                            // uploaded.
                            if (width > 0 && height > 0) {
                                // The file is named from the current time in milliseconds plus
                                // ".png" under "/Ymm/" on external storage. The saved path is then
                                // handed to the upload.
                                String imgPath = FileUtilcll.saveFile(GoodsAlbumListActivity_24.this.this$0.mContext, Environment.getExternalStorageDirectory() + "/Ymm/", System.currentTimeMillis() + ".png", BitmapUtils.getBitmapByRecyclerView(GoodsAlbumListActivity_24.this.this$0.coverRecycler));
                                GoodsAlbumListActivity_24.this.this$0.getUploadInfo(imgPath);
                            }
                        }
                    }, 1000);
                }
            }
        } else if (this.val$type == 6) {
            // A payment flag of "0" leads to payment: platform merchants get the platform screen
            // and everyone else the regular one. Any other value opens the upgrade screen. The
            // flag must be non-null, and every screen uses request code 1.
            if (is_pay.equals("0")) {
                if (PermissionUtil.isPlatformMerchant()) {
                    intent2 = new Intent(this.this$0.mContext, PlatformPaymentActivity.class);
                    this.this$0.startActivityForResult(intent2, 1);
                    return;
                }
                intent = new Intent(this.this$0.mContext, GnPaymentActivity.class);
                this.this$0.startActivityForResult(intent, 1);
                return;
            }
            intent = new Intent(this.this$0.mContext, UpgradePayAlbumActivity.class);
            this.this$0.startActivityForResult(intent, 1);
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
