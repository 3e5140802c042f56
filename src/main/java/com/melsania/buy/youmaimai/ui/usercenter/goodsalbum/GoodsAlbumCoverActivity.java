/*
 * Lets the user pick a custom cover for a goods album, turn it into an image and register it as
 * the album cover on the server. initListener shows the current goods images and the title and
 * count texts. It then waits for a custom selection from either the photo picker or a
 * SelectImgEvent; both paths fill custom_recycler, hide the placeholder background and set
 * canSubmit to 1. Submitting snapshots custom_recycler to a PNG file and chains three asynchronous
 * steps: fetch upload credentials, upload the file, then post the resulting link, finishing the
 * screen on success. The EventBus registration in initListener is paired with the unregister in
 * onDestroy.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsAlbumSet;
import com.melsania.buy.youmaimai.model.event.SelectImgEvent;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.AlbumImgAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.AlbumImgLocAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumImgBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.AlbumStyleDialog;
import com.melsania.buy.youmaimai.views.myDialog.AlbumTypeDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsAlbumCoverActivity extends BaseActivity {

    @BindView(R.id.normal_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.custom_recycler)
    RecyclerView custom_recycler;
    @BindView(R.id.rl_custom_bg)
    RelativeLayout rl_custom_bg;
    @BindView(R.id.submit_btn)
    TextView submit_btn;

    @BindView(R.id.normal_title_tv)
    TextView normal_title_tv;
    @BindView(R.id.normal_count_tv)
    TextView normal_count_tv;
    @BindView(R.id.custom_title_tv)
    TextView custom_title_tv;
    @BindView(R.id.custom_count_tv)
    TextView custom_count_tv;

    /**
     * Raw JSON array of image URLs passed in by start; parsed once in initListener.
     */
    private String goodsImgsJson;
    /**
     * Goods count exactly as the caller passed it; it is shown verbatim inside both count labels
     * and never parsed as a number.
     */
    private String goodsCount;

    private AlbumImgAdapter albumImgAdapter;
    private AlbumImgLocAdapter albumImgLocAdapter;

    /**
     * Both managers are created once and swapped on custom_recycler depending on whether one image
     * or several were chosen; the grid uses three columns.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Submit gate: 0 until a custom cover has been loaded into custom_recycler, then 1;
     * onViewClick ignores the submit button while it is 0.
     */
    private int canSubmit = 0;

    /**
     * Packs both strings into the intent extras under the keys that initListener reads back, where
     * a missing key becomes an empty string.
     */
    public static void start(Context context, String mGoodsImgsJson,String goodsCount) {
        Intent intent = new Intent(context, GoodsAlbumCoverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsImgsJson", mGoodsImgsJson);
        bundle.putString("goodsCount",goodsCount);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_album_cover;
    }

    @Override
    protected void initData() {
    }

    /**
     * Performs all setup, including the EventBus registration, so onMessageEvent can receive a
     * SelectImgEvent only after this has run.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        goodsImgsJson =  getStringExtras("goodsImgsJson", "");
        goodsCount = getStringExtras("goodsCount", "");
        List<String> imgsList = JsonDataUtil.stringToList(goodsImgsJson, String.class);
        List<AlbumImgBean> albumBeanList = new ArrayList<>();
        // More than one image shows a three-column grid with entries built as (url, 1, 1); zero or
        // one image uses a vertical list with (url, 0, 1), so an empty array simply leaves the
        // adapter empty.
        if (imgsList.size() > 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            for (String url : imgsList) {
                albumBeanList.add(new AlbumImgBean(url, 1, 1));
            }
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            for (String url : imgsList) {
                albumBeanList.add(new AlbumImgBean(url, 0, 1));
            }
        }
        // The adapter starts with an empty list and receives the parsed beans through setNewData
        // right after being attached.
        albumImgAdapter = new AlbumImgAdapter(new ArrayList<AlbumImgBean>(), 156);
        recyclerView.setAdapter(albumImgAdapter);
        albumImgAdapter.setNewData(albumBeanList);

        gridLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // custom_recycler starts in list mode and stays empty until a selection arrives.
        custom_recycler.setLayoutManager(linearLayoutManager);

        albumImgLocAdapter = new AlbumImgLocAdapter(new ArrayList<AlbumImgBean>());
        custom_recycler.setAdapter(albumImgLocAdapter);

        // The placeholder is as wide as the screen width minus dp2px of 156, with height two
        // thirds of that width; for example, if the subtraction leaves 612 px, the height is 612 *
        // 2 / 3 = 408 px.
        int width = MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 156);
        int height = width * 2 / 3;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, height);
        linearParams.topMargin = DisplayUtil.dp2px(mContext, 10);
        rl_custom_bg.setLayoutParams(linearParams);

        // A gray button with canSubmit 0 marks the not-yet-submittable state; the blue color set
        // later goes together with canSubmit 1.
        submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
        canSubmit = 0;

        // Both preview titles and both count labels are filled from the same values, so the normal
        // and custom previews read alike.
        normal_title_tv.setText(SpUtil.getString(mContext, "company_short_name") + "的商品手册");
        custom_title_tv.setText(SpUtil.getString(mContext, "company_short_name") + "的商品手册");
        normal_count_tv.setText("共" + goodsCount + "个商品");
        custom_count_tv.setText("共" + goodsCount + "个商品");
    }

    /**
     * picker_tv opens a two-level dialog flow; submit_btn starts the upload chain only when
     * canSubmit is 1.
     */
    @OnClick({R.id.picker_tv, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.picker_tv:
                //选择模板
                AlbumTypeDialog typeDialog = new AlbumTypeDialog(mContext);
                typeDialog.show();
                typeDialog.setOnDialogClick(new AlbumTypeDialog.OnDialogClick() {
                    @Override
                    public void clickItem(int position) {
                        typeDialog.dismiss();
                        // Position 0 chooses goods, opening SelectAlbumGoodsActivity with 1 or 6
                        // depending on the style picked; position 1 uses the photo picker with the
                        // same 1-or-6 limit.
                        if (position == 0) {
                            //选择商品
                            AlbumStyleDialog styleDialog = new AlbumStyleDialog(mContext);
                            styleDialog.show();
                            styleDialog.setOnDialogClick(new AlbumStyleDialog.OnDialogClick() {
                                @Override
                                public void clickItem(int position) {
                                    styleDialog.dismiss();
                                    if (position == 0) {
                                        SelectAlbumGoodsActivity.start(mContext,1);
                                    } else if (position == 1) {
                                        SelectAlbumGoodsActivity.start(mContext,6);
                                    }
                                }
                            });
                        } else if (position == 1) {
                            //拍照+选择
                            AlbumStyleDialog styleDialog = new AlbumStyleDialog(mContext);
                            styleDialog.show();
                            styleDialog.setOnDialogClick(new AlbumStyleDialog.OnDialogClick() {
                                @Override
                                public void clickItem(int position) {
                                    styleDialog.dismiss();
                                    if (position == 0) {
                                        newPickerPhoto(1);
                                    } else if (position == 1) {
                                        newPickerPhoto(6);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.submit_btn:
                //提交
                if (canSubmit == 1) {
                    // The bitmap is taken from custom_recycler as currently laid out, so the saved
                    // cover matches what the user sees.
                    Bitmap bitmap = BitmapUtils.getBitmapByRecyclerView(custom_recycler);
                    // Without storage permission nothing is saved or uploaded and no progress
                    // dialog appears.
                    if (AppUtils.hasStoragePermissions(GoodsAlbumCoverActivity.this)) {
                        long time = System.currentTimeMillis();
                        // The file name is the current time in milliseconds plus .png, placed in a
                        // Ymm folder on external storage; the returned path is what gets uploaded
                        // and later deleted.
                        String filname = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bitmap);
                        Log.e("filname", filname);
                        getUploadInfo(filname);
                    }
                }
                break;
        }
    }

    /**
     * Opens the picker limited to maxSize images. With maxSize 1 the first picked item becomes a
     * single list entry (path, 0, 0). For any other maxSize the pick is accepted only if exactly
     * maxSize items came back, filling the grid with (path, 1, 0) entries; otherwise a toast asks
     * for 6 images and the previous selection and canSubmit are left unchanged.
     */
    private void newPickerPhoto(int maxSize) {
        PickerPhotoHelper.newPhoto(mContext, maxSize, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> list) {
                List<AlbumImgBean> albumBeanList = new ArrayList<>();
                if (maxSize == 1) {
                    albumBeanList.add(new AlbumImgBean(list.get(0).getPath(), 0, 0));
                    custom_recycler.setLayoutManager(linearLayoutManager);
                    albumImgLocAdapter.setNewData(albumBeanList);
                    custom_recycler.setVisibility(View.VISIBLE);
                    rl_custom_bg.setVisibility(View.GONE);
                    submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                    canSubmit = 1;
                } else {
                    if (maxSize == list.size()) {
                        for (ImageItem item : list) {
                            albumBeanList.add(new AlbumImgBean(item.getPath(), 1, 0));
                        }
                        custom_recycler.setLayoutManager(gridLayoutManager);
                        albumImgLocAdapter.setNewData(albumBeanList);
                        custom_recycler.setVisibility(View.VISIBLE);
                        rl_custom_bg.setVisibility(View.GONE);
                        submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                        canSubmit = 1;
                    } else {
                        toast("请选择6张图片");
                    }

                }
            }
        });
    }

    /**
     * First step of the submit chain: shows the progress dialog and posts an empty parameter map
     * to fetch temporary upload credentials. On success the parsed AliUploadBean goes to
     * uploadImg; on error or failure only the progress dialog is hidden, with no message shown.
     */
    private void getUploadInfo(final String cropUrl) {
        showProgressWithMsg(true, "正在上传...");
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int resultCode, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
            }
        });
    }

    /**
     * Second step: uploads the saved PNG into the album folder using the key id, secret, token,
     * bucket and endpoint from the bean.
     */
    private void uploadImg(final String cropUrl, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), cropUrl,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        // The local snapshot is removed only after a successful upload; on failure
                        // the file stays on disk and only the progress dialog is hidden.
                        File file = new File(cropUrl);
                        if (file.exists()) file.delete();
                        updateCover(url);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                    }
                });
    }

    /**
     * Final step: posts the uploaded link as cover_link with type 1.
     */
    private void updateCover(String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cover_link", url);
        params.put("type", "1");
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/setCoverLink", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String result) {
                showProgress(false);
                // RefreshGoodsAlbumSet(1) is posted before finish so subscribers can reload the
                // album settings; the error paths instead keep this screen open and toast the
                // server or network message.
                EventBus.getDefault().post(new RefreshGoodsAlbumSet(1));
                toast("设置成功");
                finish();
            }

            @Override
            public void onError(int resultCode, String msg) {
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
                toast(errorMsg);
            }
        });
    }

    /**
     * Receives selected image URLs on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectImgEvent event) {
        String imgJsons = event.getImgsJson();
        // An empty JSON string is ignored and leaves the current custom selection and canSubmit
        // unchanged.
        if (!imgJsons.isEmpty()) {
            List<AlbumImgBean> albumBeanList = new ArrayList<>();
            List<String> imgs = JsonDataUtil.stringToList(imgJsons, String.class);
            // Same layout rule as initListener: several URLs go to the three-column grid as (url,
            // 1, 1), a single one to the list as (url, 0, 1); both branches then show
            // custom_recycler, hide the placeholder and enable submit.
            if (imgs.size() > 1) {
                for (String url : imgs) {
                    albumBeanList.add(new AlbumImgBean(url, 1, 1));
                }
                custom_recycler.setLayoutManager(gridLayoutManager);
                albumImgLocAdapter.setNewData(albumBeanList);
                custom_recycler.setVisibility(View.VISIBLE);
                rl_custom_bg.setVisibility(View.GONE);
                submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                canSubmit = 1;
            } else {
                albumBeanList.add(new AlbumImgBean(imgs.get(0), 0, 1));
                custom_recycler.setLayoutManager(linearLayoutManager);
                albumImgLocAdapter.setNewData(albumBeanList);
                custom_recycler.setVisibility(View.VISIBLE);
                rl_custom_bg.setVisibility(View.GONE);
                submit_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                canSubmit = 1;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscriber registered in initListener so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
