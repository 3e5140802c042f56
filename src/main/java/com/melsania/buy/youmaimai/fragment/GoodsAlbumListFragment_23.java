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
 * Reads the goods photo settings and acts on type. 0 shows the share image dialog, 2 sends to
 * friends, 3 opens album settings, 4 rebuilds and uploads the cover, and 6 opens payment or
 * upgrade. Other values do nothing.
 */
class GoodsAlbumListFragment_23 implements ResultCallBack {
    final GoodsAlbumListFragment this$0;
    final int type;

    GoodsAlbumListFragment_23(GoodsAlbumListFragment this$0, int i) {
        this.this$0 = this$0;
        type = i;
    }

    @Override
    public void onSuccess(int type, String realData) {
        GoodsPhotoSettingBean photoSettingBean = JsonDataUtil.stringToObject(realData, GoodsPhotoSettingBean.class);
        String photo_is_pay = photoSettingBean.getPhoto_is_pay();
        photoSettingBean.getServe_phone_num();
        String cover_link = photoSettingBean.getCover_link();
        int i = this.type;
        if (i == 0) {
            // The image list is shared with the fragment, so it is cleared first to keep images
            // from an earlier call from piling up.
            this.this$0.mIMGDatas.clear();
            // A non-empty cover_link is used alone. Otherwise fewer than six goods give only the
            // first image and six or more give the first six. For example, 4 goods give 1 image
            // and 10 goods give 6. An empty or null mDatas leaves the list empty.
            if (cover_link.isEmpty()) {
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
                this.this$0.mIMGDatas.add(cover_link);
            }
            // The dialog receives the images as a JSON array string.
            final ShareImgDialog shareImgDialog = new ShareImgDialog(this.this$0.mContext, new Gson().toJson(this.this$0.mIMGDatas), this.this$0.mNot_shield_num, this.this$0.is_shopping);
            shareImgDialog.show();
            shareImgDialog.setOnDialogClick(bitmap -> {
                shareImgDialog.dismiss();
                this.this$0.shareSPLLInfo(bitmap);
            });
        } else if (i == 2) {
            // Uses the same image selection as type 0.
            this.this$0.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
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
                this.this$0.mIMGDatas.add(cover_link);
            }
            Intent intent = new Intent(this.this$0.getActivity(), SelectSendFriendListActivity.class);

            intent.putExtra("goods_sum", this.this$0.mNot_shield_num);
            // Here the images go as a string list extra rather than as JSON.
            intent.putStringArrayListExtra("goods_imglist", this.this$0.mIMGDatas);
            this.this$0.startActivity(intent);
        } else if (i == 3) {
            // Uses the same image selection as type 0.
            this.this$0.mIMGDatas.clear();
            if (cover_link.isEmpty()) {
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
                this.this$0.mIMGDatas.add(cover_link);
            }
            GoodsAlbumSetActivity.start(this.this$0.mContext, new Gson().toJson(this.this$0.mIMGDatas), this.this$0.mNot_shield_num);
        } else if (i == 4) {
            // Cover type "1" leaves the cover as it is. Any other value rebuilds it from the goods
            // images.
            if (!photoSettingBean.getCover_type().equals("1")) {
                List<AlbumImgBean> list = new ArrayList<>();
                if (this.this$0.mDatas != null && this.this$0.mDatas.size() > 0) {
                    if (this.this$0.mDatas.size() < 6) {
                        // A single image uses the linear layout and six images use the grid. The
                        // layout manager is set before the data so the list lays out with it.
                        list.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img(), 0, 1));

                        this.this$0.coverRecycler.setLayoutManager(this.this$0.linearLayoutManager);
                        this.this$0.converAdapter.setNewData(list);
                    } else {
                        list.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(0)).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(1)).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(2)).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(3)).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(4)).getGoods_img(), 1, 1));
                        list.add(new AlbumImgBean(((GoodsAlbumItemBean) this.this$0.mDatas.get(5)).getGoods_img(), 1, 1));
                        this.this$0.coverRecycler.setLayoutManager(this.this$0.gridLayoutManager);
                        this.this$0.converAdapter.setNewData(list);
                    }
                    (new Handler()).postDelayed(() -> {
                        this.this$0.showProgress(false);
                        int width = this.this$0.coverRecycler.getWidth();
                        int height = this.this$0.coverRecycler.getHeight();
                        if (width > 0 && height > 0) {
                            Bitmap bitmap2 = BitmapUtils.getBitmapByRecyclerView(this.this$0.coverRecycler);
                            // Each capture is named by its millisecond timestamp, so successive
                            // captures get separate files.
                            long time = System.currentTimeMillis();
                            String imgs = FileUtilcll.saveFile(this.this$0.mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap2);
                            this.this$0.getUploadInfo(imgs);
                        }
                    }, 1000L);
                }
            }
        } else if (i == 6) {
            // Pay flag "0" opens a payment screen chosen by merchant kind. Any other value opens
            // the upgrade screen. All of them use request code 1.
            if (photo_is_pay.equals("0")) {
                Intent intent1;
                if (PermissionUtil.isPlatformMerchant()) {
                    intent1 = new Intent(this.this$0.mContext, PlatformPaymentActivity.class);
                    this.this$0.startActivityForResult(intent1, 1);
                } else {
                    intent1 = new Intent(this.this$0.mContext, GnPaymentActivity.class);
                    this.this$0.startActivityForResult(intent1, 1);
                }
            } else {
                Intent intent1 = new Intent(this.this$0.mContext, UpgradePayAlbumActivity.class);
                this.this$0.startActivityForResult(intent1, 1);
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
