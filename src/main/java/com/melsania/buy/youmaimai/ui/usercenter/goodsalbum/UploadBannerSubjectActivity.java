/*
 * Lets the user choose one banner image, upload it to Aliyun storage, and return the final path to
 * the rest of the app when the screen closes. initListener registers with EventBus and requests
 * upload credentials into aliUploadBean. initData shows any path passed in the "urlpath" extra.
 * Tapping iv_img opens a dialog offering camera, album or a list screen, and the picked images are
 * uploaded one after another, with the last upload's URL becoming urlpath. A RefreshGoodsBanner
 * event can replace urlpath at any time, and leaving through either back route posts a
 * BannerSubjectData carrying the current urlpath and then finishes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.BannerSubjectData;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsBanner;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传活动主题
 */
public class UploadBannerSubjectActivity extends BaseActivity {
    private static final String TAG = "UploadBannerSubjectActivity";
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Current image location: an http URL after an upload or an event, or whatever the intent
     * supplied. It is posted back unchanged on exit.
     */
    private String urlpath = "";


    /**
     * Upload credentials plus bucket and endpoint, parsed from getUploadInfo's response; null
     * until that request succeeds, and setShowImg refuses to upload while it is null.
     */
    private AliUploadBean aliUploadBean;
    /**
     * Position in the batch being uploaded; reset to 0 for each batch and advanced by each
     * successful upload.
     */
    private int uploadIndex = 0;  //图片的索引

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodssubject_banner;
    }


    @Override
    protected void initListener() {
        //注册EventBus
        EventBus.getDefault().register(this);

        // Requested up front so the credentials are usually ready by the time an image is picked.
        getUploadInfo();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        setTitle("上传轮播图");
        // getStringExtra gives null when the extra is absent; TextUtils.isEmpty below treats null
        // and "" alike.
        urlpath = getIntent().getStringExtra("urlpath");
        tv_describe.setText("上传的活动主题要严格按照：355*130的宽⾼⽐否则上传后图⽚会失真。\n\n" +
                "上传的图标\u2f24\u2f29不能超过1M\n\n" +
                "此处需要专业的美⼯进⾏设置\n\n");

        // With a path present the select placeholder is hidden; with none the placeholder stays
        // until an image is picked.
        if(!TextUtils.isEmpty(urlpath)){
            iv_select.setVisibility(View.GONE);

            // Paths containing "http" load through Glide with full disk caching; anything else is
            // treated as a local file and decoded directly on the main thread.
            if (urlpath.contains("http")) {
                Glide.with(mContext).load(urlpath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                // Returning false keeps Glide's default failure handling;
                                // progressBar is left as it was.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                                // progressBar is hidden only on success; returning false still
                                // lets Glide put the image into iv_img.
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(iv_img);
            } else {
                // decodeFile returns null when the file cannot be decoded, which leaves iv_img
                // empty.
                Bitmap bitmap = BitmapFactory.decodeFile(urlpath);
                iv_img.setImageBitmap(bitmap);
            }



        }


    }

    @OnClick({R.id.iv_img})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_img) {
            setImage(iv_img);
        }
    }

    @Override
    protected void onBackClicked() {
        LogUtils.d(TAG, "------------onBackClicked---: ");
        // The toolbar back and the hardware back key both go through backEvent, so the result is
        // posted either way.
        backEvent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d(TAG, "------------keyCode---: " + keyCode);
        LogUtils.d(TAG, "------------KeyEvent.KEYCODE_BACK---: " + KeyEvent.KEYCODE_BACK);
        // The back key is handled here instead of by the default, so urlpath is posted before the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backEvent() {
        LogUtils.d(TAG, "------------urlpath---: " + urlpath);
        // The result goes out through EventBus, not setResult; subscribers get urlpath, which is
        // empty or null if nothing was chosen.
        BannerSubjectData bannerSubjectData = new BannerSubjectData(urlpath);
        EventBus.getDefault().post(bannerSubjectData);
        this.finish();
    }


    //图片选择
    private void setImage(final View view) {
        // Items come from the camra_array3 resource; items 2 and 4 are tinted red.
        new BottomPopUpDialog.Builder()
                .setDialogData(getResources().getStringArray(R.array.camra_array3))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0).

                setItemOnListener(s -> {
                    // An empty selection does nothing; "相机" opens the camera, "我的相册" opens the
                    // album, and any other non-empty item opens BannerSubjectListActivity with
                    // request code 1111.
                    if (s.length() != 0) {
                        if (s.trim().equals("相机")) {
                            newPickerCamera();
                        } else if (s.trim().equals("我的相册")) {
                            newPickerPhoto();
                        } else {
                            startActivityForResult(new Intent(mContext, BannerSubjectListActivity.class), 1111);
                        }
                    }
                }).show(getSupportFragmentManager(), "tag");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsBanner refreshGoodsBanner) {
        LogUtils.d("----", "---1111111----------getUrl:" + refreshGoodsBanner.getUrl());
        urlpath = refreshGoodsBanner.getUrl();
        if(!TextUtils.isEmpty(urlpath)){
            iv_select.setVisibility(View.GONE);

            if (urlpath.contains("http")) {
                Glide.with(mContext).load(urlpath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(iv_img);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(urlpath);
                iv_img.setImageBitmap(bitmap);
            }



        }



    }

    /**
     * 相机
     */
    private void newPickerCamera() {
        // The captured images go straight into the upload path.
        PickerPhotoHelper.newCamera(this, images -> {
            setShowImg(images);
        });
    }


    /**
     * 相册
     */
    private void newPickerPhoto() {
        // Up to 9 images may be picked; each one is uploaded, but only the last one's URL is kept.
        PickerPhotoHelper.newPhoto(this, 9, images -> {
            setShowImg(images);

        });
    }

    private void setShowImg(List<ImageItem> images) {
        Log.e("sss", new Gson().toJson(images));
        // Without credentials no upload starts; the credential request is repeated and the user
        // has to pick again.
        if (aliUploadBean == null) {
            NToast.shortToast(mContext, "上传信息获取中，请稍后重试");
            getUploadInfo();
            return;
        }
        showProgress(true);
        // Reset so each new batch starts at the first image, even if an earlier batch stopped on
        // failure.
        uploadIndex = 0;
        // Uploads run one at a time: this starts the first, and each success callback starts the
        // next.
        uploadImg(images.get(uploadIndex).getPath(), aliUploadBean, images.size(), images);
    }


    /**
     * 获取阿里云存储所需的信息
     */
    private void getUploadInfo() {
        // The request body is empty; the response carries the credentials as JSON.
        HashMap<String, Object> map = new HashMap<>();
        OkManager manager = OkManager.getInstance();
        manager.doPost(this, "https://api.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                // The error and failure callbacks leave aliUploadBean unchanged, so it can stay
                // null.
                aliUploadBean = JsonDataUtil.stringToObject(content, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String content) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 上传图片
     *
     * @param filePath
     */
    private void uploadImg(String filePath, AliUploadBean info, int size, List<ImageItem> images) {
        //阿里云上传
        AliyunUpload.getInstance().upLoadFile(this, "goods", info.getAccessKeyId(), info.getAccessKeySecret(),
                info.getSecurityToken(), info.getBucket(), info.getEndpoint(), filePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        // Counts finished uploads. With size 3, the first two successes move
                        // uploadIndex to 1 and 2 and start the second and third uploads; the third
                        // success reaches 3 and ends the batch.
                        uploadIndex++;
                        if (uploadIndex == size) {
                            showProgress(false);
                            // Only the last image's URL becomes urlpath; URLs from earlier uploads
                            // in the batch are dropped.
                            urlpath = url;
                            iv_select.setVisibility(View.GONE);
                            // Shown while Glide loads the new URL, and hidden again in
                            // onResourceReady.
                            progressBar.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(urlpath)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String, GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                                            progressBar.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .into(iv_img);
                        } else {
                            // Starting the next upload from this callback keeps uploads strictly
                            // in sequence; info and images pass along unchanged.
                            uploadImg(images.get(uploadIndex).getPath(), info, size, images);
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failure ends the batch: no further uploads start and urlpath keeps its
                        // previous value.
                        showProgress(false);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initListener; without it EventBus would keep this
        // finished activity as a subscriber.
        super.onDestroy();
        //解注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
