package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumSetActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.SelectSendFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumImgBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPhotoSettingBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ShareImgDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Callback for the photo-setting request. type decides what is done with the cover images: 0
 * opens the share dialog, 2 the friend picker, 3 the album settings, and 4 builds a cover image
 * for upload. Any other value returns without action.
 */
class GoodsAlbumClassCoverSettingCallback implements ResultCallBack {

    final GoodsAlbumClassFragment fragment;
    final int type;

    GoodsAlbumClassCoverSettingCallback(GoodsAlbumClassFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    public void onSuccess(int code, String json) {
        GoodsPhotoSettingBean photoSettingBean = JsonDataUtil.stringToObject(json, GoodsPhotoSettingBean.class);
        photoSettingBean.getPhoto_is_pay();
        photoSettingBean.getServe_phone_num();
        String coverLink = photoSettingBean.getCover_link();
        switch (type) {
            default:
                return;

            case 0:
                // Cleared first so images from an earlier request never carry over into this one.
                fragment.mIMGDatas.clear();
                // A non-empty cover link becomes the only image. Otherwise the images are taken
                // from mDatas.
                if (coverLink.isEmpty()) {
                    if (fragment.mDatas != null && fragment.mDatas.size() > 0) {
                        // With fewer than six goods only the first image is used. With 6 or more,
                        // exactly the first six are used, never more. Null or empty mDatas leaves
                        // the list empty.
                        if (fragment.mDatas.size() < 6) {
                            fragment.mIMGDatas.add(fragment.mDatas.get(0).getGoods_img());
                        } else {
                            fragment.mIMGDatas.add(fragment.mDatas.get(0).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(1).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(2).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(3).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(4).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(5).getGoods_img());
                        }
                    }
                } else {
                    fragment.mIMGDatas.add(coverLink);
                }
                // The image list is passed as a JSON array string.
                final ShareImgDialog shareImgDialog = new ShareImgDialog(fragment.mContext, (new Gson()).toJson(fragment.mIMGDatas), fragment.mNot_shield_num, fragment.is_shopping);
                shareImgDialog.show();
                shareImgDialog.setOnDialogClick(new ShareImgDialog.OnDialogClick() {

                    public void clickRight(Bitmap bitmap) {
                        shareImgDialog.dismiss();
                        fragment.shareSPLLInfo(bitmap);
                    }

                });
                return;

            case 2:
                fragment.mIMGDatas.clear();
                // Same selection rule as case 0: the cover link alone, or one image, or the first
                // six.
                if (coverLink.isEmpty()) {
                    if (fragment.mDatas != null && fragment.mDatas.size() > 0) {
                        if (fragment.mDatas.size() < 6) {
                            fragment.mIMGDatas.add(fragment.mDatas.get(0).getGoods_img());
                        } else {
                            fragment.mIMGDatas.add(fragment.mDatas.get(0).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(1).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(2).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(3).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(4).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(5).getGoods_img());
                        }
                    }
                } else {
                    fragment.mIMGDatas.add(coverLink);
                }
                Intent intent = new Intent(fragment.getActivity(), SelectSendFriendListActivity.class);
                intent.putExtra("goods_sum", fragment.mNot_shield_num);
                // Passed as a string-array extra here, while cases 0 and 3 pass JSON.
                intent.putStringArrayListExtra("goods_imglist", fragment.mIMGDatas);
                fragment.startActivity(intent);
                return;

            case 3:
                fragment.mIMGDatas.clear();
                // Same selection rule as case 0.
                if (coverLink.isEmpty()) {
                    if (fragment.mDatas != null && fragment.mDatas.size() > 0) {
                        if (fragment.mDatas.size() < 6) {
                            fragment.mIMGDatas.add(fragment.mDatas.get(0).getGoods_img());
                        } else {
                            fragment.mIMGDatas.add(fragment.mDatas.get(0).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(1).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(2).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(3).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(4).getGoods_img());
                            fragment.mIMGDatas.add(fragment.mDatas.get(5).getGoods_img());
                        }
                    }
                } else {
                    fragment.mIMGDatas.add(coverLink);
                }
                // The same list, serialized as JSON for the settings screen.
                GoodsAlbumSetActivity.start(fragment.mContext, (new Gson()).toJson(fragment.mIMGDatas), fragment.mNot_shield_num);
                return;

            case 4:
                // Cover type "1", or null or empty mDatas, skips cover generation. On those paths
                // this callback never calls showProgress(false).
                if (!photoSettingBean.getCover_type().equals("1")) {
                    ArrayList list = new ArrayList();
                    if (fragment.mDatas != null && fragment.mDatas.size() > 0) {
                        if (fragment.mDatas.size() < 6) {
                            // A single image uses the linear layout manager. The second
                            // constructor argument is 0 here and 1 in the six-image grid.
                            list.add(new AlbumImgBean(fragment.mDatas.get(0).getGoods_img(), 0, 1));
                            fragment.coverRecycler.setLayoutManager(fragment.linearLayoutManager);
                            fragment.converAdapter.setNewData(list);
                        } else {
                            list.add(new AlbumImgBean(fragment.mDatas.get(0).getGoods_img(), 1, 1));
                            list.add(new AlbumImgBean(fragment.mDatas.get(1).getGoods_img(), 1, 1));
                            list.add(new AlbumImgBean(fragment.mDatas.get(2).getGoods_img(), 1, 1));
                            list.add(new AlbumImgBean(fragment.mDatas.get(3).getGoods_img(), 1, 1));
                            list.add(new AlbumImgBean(fragment.mDatas.get(4).getGoods_img(), 1, 1));
                            list.add(new AlbumImgBean(fragment.mDatas.get(5).getGoods_img(), 1, 1));
                            // Six images use the grid layout manager.
                            fragment.coverRecycler.setLayoutManager(fragment.gridLayoutManager);
                            fragment.converAdapter.setNewData(list);
                        }
                        // Wait for the cover list to lay out before capturing it as an image
                        (new Handler()).postDelayed(new Runnable() {

                            public void run() {
                                // Progress stops here whether or not the capture succeeds.
                                fragment.showProgress(false);
                                int width = fragment.coverRecycler.getWidth();
                                int height = fragment.coverRecycler.getHeight();
                                // A zero width or height means the list has not been laid out
                                // within the 1000 ms delay. In that case nothing is saved or
                                // uploaded, and no message is shown.
                                if (width > 0 && height > 0) {
                                    Bitmap recyclerBitmap = BitmapUtils.getBitmapByRecyclerView(fragment.coverRecycler);
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // The file is named after the current milliseconds, as
                                    // <millis>.png under /Ymm/ on external storage. Two captures
                                    // in the same millisecond would get the same name.
                                    String savedPath = FileUtilcll.saveFile(fragment.mContext, (new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/Ymm/").toString(), (new StringBuilder()).append(currentTimeMillis).append(".png").toString(), recyclerBitmap);
                                    // The upload uses the path that saveFile returns.
                                    fragment.getUploadInfo(savedPath);
                                }
                            }

                        }, 1000L);
                        return;
                    }
                }
                break;
        }
    }

    public void onError(int code, String msg) {
    }

    public void onFail(String msg) {
    }
}
