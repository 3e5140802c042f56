package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumSetActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.SelectSendFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.UpgradePayAlbumActivity;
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
 * Reads the goods photo settings and acts on type. 0 shows the share image dialog, 2 sends to
 * friends, 3 opens album settings, 4 rebuilds and uploads the cover, and 6 opens payment or
 * upgrade. Other values do nothing.
 */
class GoodsAlbumListCoverSettingCallback implements ResultCallBack {
    final GoodsAlbumListFragment fragment;
    final int type;

    GoodsAlbumListCoverSettingCallback(GoodsAlbumListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(int code, String realData) {
        GoodsPhotoSettingBean photoSettingBean = JsonDataUtil.stringToObject(realData, GoodsPhotoSettingBean.class);
        String photo_is_pay = photoSettingBean.getPhoto_is_pay();
        photoSettingBean.getServe_phone_num();
        String cover_link = photoSettingBean.getCover_link();
        int i = this.type;
        if (i == 0) {
            // The image list is shared with the fragment, so it is cleared first to keep images
            // from an earlier call from piling up.
            this.fragment.mIMGDatas.clear();
            // A non-empty cover_link is used alone. Otherwise fewer than six goods give only the
            // first image and six or more give the first six. For example, 4 goods give 1 image
            // and 10 goods give 6. An empty or null mDatas leaves the list empty.
            if (cover_link.isEmpty()) {
                if (this.fragment.mDatas != null && this.fragment.mDatas.size() > 0) {
                    if (this.fragment.mDatas.size() < 6) {
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                    } else {
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(1).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(2).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(3).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(4).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(5).getGoods_img());
                    }
                }
            } else {
                this.fragment.mIMGDatas.add(cover_link);
            }
            // The dialog receives the images as a JSON array string.
            final ShareImgDialog shareImgDialog = new ShareImgDialog(this.fragment.mContext, new Gson().toJson(this.fragment.mIMGDatas), this.fragment.mNot_shield_num, this.fragment.is_shopping);
            shareImgDialog.show();
            shareImgDialog.setOnDialogClick(bitmap -> {
                shareImgDialog.dismiss();
                this.fragment.shareSPLLInfo(bitmap);
            });
        } else if (i == 2) {
            // Uses the same image selection as type 0.
            this.fragment.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
                if (this.fragment.mDatas != null && this.fragment.mDatas.size() > 0) {
                    if (this.fragment.mDatas.size() < 6) {
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                    } else {
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(1).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(2).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(3).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(4).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(5).getGoods_img());
                    }
                }
            } else {
                this.fragment.mIMGDatas.add(cover_link);
            }
            Intent intent = new Intent(this.fragment.getActivity(), SelectSendFriendListActivity.class);

            intent.putExtra("goods_sum", this.fragment.mNot_shield_num);
            // Here the images go as a string list extra rather than as JSON.
            intent.putStringArrayListExtra("goods_imglist", this.fragment.mIMGDatas);
            this.fragment.startActivity(intent);
        } else if (i == 3) {
            // Uses the same image selection as type 0.
            this.fragment.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
                if (this.fragment.mDatas != null && this.fragment.mDatas.size() > 0) {
                    if (this.fragment.mDatas.size() < 6) {
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                    } else {
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(0).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(1).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(2).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(3).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(4).getGoods_img());
                        this.fragment.mIMGDatas.add(this.fragment.mDatas.get(5).getGoods_img());
                    }
                }
            } else {
                this.fragment.mIMGDatas.add(cover_link);
            }
            GoodsAlbumSetActivity.start(this.fragment.mContext, new Gson().toJson(this.fragment.mIMGDatas), this.fragment.mNot_shield_num);
        } else if (i == 4) {
            // Cover type "1" leaves the cover as it is. Any other value rebuilds it from the goods
            // images.
            if (!photoSettingBean.getCover_type().equals("1")) {
                List<AlbumImgBean> list = new ArrayList<>();
                if (this.fragment.mDatas != null && this.fragment.mDatas.size() > 0) {
                    if (this.fragment.mDatas.size() < 6) {
                        // A single image uses the linear layout and six images use the grid. The
                        // layout manager is set before the data so the list lays out with it.
                        list.add(new AlbumImgBean(this.fragment.mDatas.get(0).getGoods_img(), 0, 1));

                        this.fragment.coverRecycler.setLayoutManager(this.fragment.linearLayoutManager);
                        this.fragment.converAdapter.setNewData(list);
                    } else {
                        list.add(new AlbumImgBean(this.fragment.mDatas.get(0).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(this.fragment.mDatas.get(1).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(this.fragment.mDatas.get(2).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(this.fragment.mDatas.get(3).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(this.fragment.mDatas.get(4).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(this.fragment.mDatas.get(5).getGoods_img(), 1, 1));
                        this.fragment.coverRecycler.setLayoutManager(this.fragment.gridLayoutManager);
                        this.fragment.converAdapter.setNewData(list);
                    }
                    (new Handler()).postDelayed(() -> {
                        this.fragment.showProgress(false);
                        int width = this.fragment.coverRecycler.getWidth();
                        int height = this.fragment.coverRecycler.getHeight();
                        if (width > 0 && height > 0) {
                            Bitmap coverBitmap = BitmapUtils.getBitmapByRecyclerView(this.fragment.coverRecycler);
                            // Each capture is named by its millisecond timestamp, so successive
                            // captures get separate files.
                            long time = System.currentTimeMillis();
                            String savedPath = FileUtilcll.saveFile(this.fragment.mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", coverBitmap);
                            this.fragment.getUploadInfo(savedPath);
                        }
                    }, 1000L);
                }
            }
        } else if (i == 6) {
            // Pay flag "0" opens a payment screen chosen by merchant kind. Any other value opens
            // the upgrade screen. All of them use request code 1.
            if (photo_is_pay.equals("0")) {
                Intent intent;
                if (PermissionUtil.isPlatformMerchant()) {
                    intent = new Intent(this.fragment.mContext, PlatformPaymentActivity.class);
                    this.fragment.startActivityForResult(intent, 1);
                } else {
                    intent = new Intent(this.fragment.mContext, GnPaymentActivity.class);
                    this.fragment.startActivityForResult(intent, 1);
                }
            } else {
                Intent intent = new Intent(this.fragment.mContext, UpgradePayAlbumActivity.class);
                this.fragment.startActivityForResult(intent, 1);
            }
        }

    }

    @Override
    public void onError(int responseCode, String realData) {
    }

    @Override
    public void onFail(String msg) {
    }
}
