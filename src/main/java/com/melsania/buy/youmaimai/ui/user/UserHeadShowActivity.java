/*
 * Shows a user's avatar full-screen and lets the user replace it. The image URL arrives as an
 * intent extra and is loaded into a zoomable crop view; a long-press saves it to the gallery.
 * Replacing runs through chained asynchronous callbacks: pick or shoot a cropped photo, send it
 * base64-encoded to the Baidu image-censor endpoint with the token fetched at startup, fetch
 * temporary upload credentials, upload to Aliyun storage, then report the new URL to the app
 * server by a worker or owner route. On success, userHeadUrl, the cached "head_url" preference and
 * the view are updated, and RefreshUserInfo is posted.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.util.VideoDownload;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.event.RefreshUserInfo;
import com.melsania.buy.youmaimai.model.javabean.BaiDuCheckResult;
import com.melsania.buy.youmaimai.model.javabean.BossHeaderEditBean;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.UploadTypeDialog;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserHeadShowActivity extends BaseActivity {
    /**
     * Passed to the upload call along with each file. Nothing in this class changes it.
     */
    private String imageType = "avatar";
    @BindView(R.id.iv_image)
    CropImageView iv_image;

    /**
     * Current avatar URL, shared by the long-press save handler and the server-update callbacks.
     * Those callbacks overwrite it after a successful change.
     */
    String userHeadUrl = "";
    /**
     * Empty until loadBdToken's request succeeds. checkImgData sends whatever value this field
     * holds when a photo is picked.
     */
    private String baiduToken = "";

    /**
     * 调用方式
     *
     * @param mActivity
     */
    public static void start(Context mActivity, String headUrl) {
        Intent intent = new Intent(mActivity, UserHeadShowActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one initListener reads back with getStringExtras.
        bundle.putString("headUrl", headUrl);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @OnClick({R.id.title_left_img, R.id.title_right_img})
    public void click(View view) {
        // The back arrow closes the screen; the right title icon starts the change-avatar flow.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_img:
                setImage();
                break;
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_head_show;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

        userHeadUrl = getStringExtras("headUrl", "");
        if (!userHeadUrl.startsWith("http")) {
            userHeadUrl = "https://app-server.example/" + userHeadUrl;
        }
        // The same placeholder covers both loading and failure, so a bad URL still shows the
        // default head image.
        Glide.with(mContext).load(userHeadUrl).placeholder(R.mipmap.head).error(R.mipmap.head).into(iv_image);
        // The crop view serves as a viewer here: zoom is enabled up to a scale of 3.5, and both
        // guide-line overlays are switched off.
        iv_image.enable();
        iv_image.setMaxScale(3.5f);
        iv_image.setCanShowTouchLine(false);
        iv_image.setShowImageRectLine(false);
        // A long-press asks for confirmation before saving the current URL to the gallery.
        // Returning true consumes the press, so no click follows it.
        iv_image.setOnLongClickListener(v -> {
            if (!userHeadUrl.isEmpty()) {
                HintDialog dialog = new HintDialog(mContext, "是否保存图片", "", "取消", "确认");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        //点击保存
                        if (AppUtils.hasStoragePermissions(mContext)) {
                            VideoDownload.downloadImageToGallery(mContext, userHeadUrl);
                        }
                    }
                });
            }
            return true;
        });
        // The token is requested asynchronously at startup so it is normally available by the time
        // a photo is checked.
        loadBdToken();

    }


    /**
     * 更改头像
     */
    private void setImage() {
        final UploadTypeDialog uploadTypeDialog = new UploadTypeDialog(mContext);
        uploadTypeDialog.show();
        uploadTypeDialog.setOnDialogClick(new UploadTypeDialog.OnDialogClick() {
            @Override
            public void clickItem(int index) {
                uploadTypeDialog.dismiss();
                // Index 0 opens the gallery and 1 the camera. Any other index only closes the
                // dialog.
                switch (index) {
                    case 0:
                        //照片
                        newPickerPhoto();
                        break;
                    case 1:
                        //拍摄
                        newPickerCamera();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /***
     * 调用相机
     */

    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(mContext, new PickerPhotoHelper.PickerCallback() {

            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                // Only the first item is used, and its cropped file, not the original, goes to
                // moderation.
                ImageItem item = imageItems.get(0);

                checkImgData(baiduToken, item.getCropUrl());

            }
        });
    }


    /***
     * 调用相册
     */

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(mContext, new PickerPhotoHelper.PickerCallback() {

            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {

                ImageItem item = imageItems.get(0);

                checkImgData(baiduToken, item.getCropUrl());
            }
        });
    }

    /**
     * 获取阿里云securitytoken等参数
     */
    private void getUploadInfo(String cropUrl) {
        showProgressWithMsg(true, "正在上传...");
        HashMap<String, Object> map = new HashMap<>();
        // An empty body is posted. On success the reply is parsed into AliUploadBean and passed
        // straight to uploadImg; errors and failures only hide the progress dialog.
        OkManager.getInstance().doPost(mContext, "https://app-server.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(msg, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);

            }

            @Override
            public void onFail(String msg) {
                showProgress(false);

            }
        });

    }

    /**
     * 阿里云上传
     *
     * @param imgPath
     * @param bean
     */
    private void uploadImg(String imgPath, AliUploadBean bean) {

        // All five credential values come from the getSTS reply, and imgPath is the local cropped
        // file.
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(),
                bean.getBucket(), bean.getEndpoint(), imgPath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String imgUrl) {
                        // A non-empty "station" preference selects the worker route and anything
                        // else the owner route, e.g. an empty station leads to bossChangeHeader.
                        if (!TextUtils.isEmpty(SpUtil.getString(mContext, "station"))) {
                            wokerChangeHeader(imgUrl);
                        } else {
                            bossChangeHeader(imgUrl);
                        }
                    }

                    @Override
                    public void onFail() {
                        // An upload failure is logged and hides progress without a message to the
                        // user.
                        Log.e("INFO", "FAIL");
                        showProgress(false);

                    }
                });
    }

    /**
     * 职员修改头像
     *
     * @param headUrl
     */
    private void wokerChangeHeader(final String headUrl) {
        HashMap<String, Object> map = new HashMap<>();
        // The worker route identifies the account by the stored owner_id, sent as pid, and by
        // person_id. Both routes send mode "0".
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        map.put("mode", "0");
        map.put("head_url", headUrl);
        OkManager.getInstance().doPost("https://app-server.example/api.php/editSubuserHeadImg", map, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                // This route reads no status from the reply; reaching onSuccess is taken as a
                // completed change.
                showProgress(false);
                toast("头像修改成功");
                // The field, the view and the cached "head_url" preference are updated together so
                // this screen and later reads agree. RefreshUserInfo(1) lets subscribers reload.
                userHeadUrl = headUrl;
                Glide.with(mContext).load(userHeadUrl).into(iv_image);
                SpUtil.putString(mContext, "head_url", userHeadUrl);
                EventBus.getDefault().post(new RefreshUserInfo(1));
            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
                NToast.shortToast(mContext, "头像修改失败");
            }
        });
    }


    /**
     * 老板修改头像
     *
     * @param headUrl
     */
    private void bossChangeHeader(final String headUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mode", "0");
        map.put("head_url", headUrl);
        OkManager.getInstance().doPost("https://app-server.example/api.php/editOwnerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    BossHeaderEditBean bean = JsonUtils.fromJson(msg, BossHeaderEditBean.class);
                    // Only a head code equal to the string "200" counts as success. Any other code
                    // hides progress and shows a failure toast.
                    if (bean.getHead().getCode().equals("200")) {
                        showProgress(false);
                        toast("头像修改成功");
                        userHeadUrl = headUrl;
                        Glide.with(mContext).load(userHeadUrl).into(iv_image);
                        SpUtil.putString(mContext, "head_url", userHeadUrl);
                        EventBus.getDefault().post(new RefreshUserInfo(1));
                    } else {
                        showProgress(false);
                        NToast.shortToast(mContext, "修改失败");
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is only printed as a stack trace.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(mContext, "修改失败");
                showProgress(false);

            }
        });
    }


    /**
     * 加载百度token
     */
    private void loadBdToken() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://app-server.example/api.php/getBaiduChecktoken", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Only the access_token field is kept, and it overwrites baiduToken.
                BDKey key = JsonDataUtil.stringToObject(msg, BDKey.class);
                baiduToken = key.getAccess_token();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 检测图片
     */
    private void checkImgData(String token, String url) {
        HashMap map = new HashMap<>();
        // The picked file is sent base64-encoded in the "image" form field.
        map.put("image", Base64Util.encodeBase64File(url));
        // The token travels in the query string of this form POST.
        OkManager.getInstance().doFormPost(this, "https://aip.baidubce.com/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + token, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                Log.e("baidu_result", new Gson().toJson(msg));
                BaiDuCheckResult bean = JsonDataUtil.stringToObject(msg, BaiDuCheckResult.class);
                // Only conclusionType 1 lets the upload chain start. Any other value shows one
                // toast per returned entry, e.g. two entries give two toasts.
                if (bean.getConclusionType() == 1) {
                    showProgressWithMsg(true, "正在上传...");
                    getUploadInfo(url);
                } else {
                    List<BaiDuCheckResult.DataBean> dataBeans = bean.getData();
                    // A reply without a data list ends the flow with no message.
                    if (dataBeans != null) {
                        for (BaiDuCheckResult.DataBean data : dataBeans) {
                            Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);

            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }


}
