/*
 * Shows an image with a short text description and returns both to the calling screen as the
 * "desc" and "url" extras on confirm. A camera or album image is cropped, then sent to Baidu's
 * image-censor service using the token that loadBdToken stores in baiduToken. Only a passing
 * verdict leads to fetching STS credentials and uploading through AliyunUpload, whose result URL
 * replaces urlpath. Images chosen from PhotoLibraryActivity skip the check and the upload and are
 * addressed by a fixed server prefix plus the returned name. urlpath is the one piece of state all
 * these paths write, and it is what confirm returns.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PhotoLibraryActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.javabean.BaiDuCheckResult;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsImageInfoActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rl_confirm)
    RelativeLayout rl_confirm;
    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_select)
    TextView tv_select;
    /**
     * Image address returned on confirm. It stays empty until initData receives a url extra, a
     * library pick succeeds or an upload succeeds. It may hold a local file path or an http URL.
     */
    private String urlpath = "";
    private String imageType = "goods";
    /**
     * Access token for the censor request, filled asynchronously by loadBdToken; it stays empty
     * until that request succeeds.
     */
    private String baiduToken = "";

    /**
     * Confirm returns the current description and urlpath with RESULT_OK even when no image was
     * chosen, in which case url is empty. Cancel finishes without calling setResult, so the caller
     * receives RESULT_CANCELED.
     */
    @OnClick({R.id.iv_img, R.id.rl_confirm, R.id.rl_cancel})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.iv_img:
                setImage(iv_img);
                break;
            case R.id.rl_confirm:
                Intent intent = new Intent();
                intent.putExtra("desc", StringUtils.getText(et_desc));
                intent.putExtra("url", urlpath);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_cancel:
                finish();
                break;
        }
    }



    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_info_image;
    }

    @Override
    protected void initListener() {
        // The token is requested here, before any pick can happen, because checkImgData reads
        // baiduToken at call time and never fetches it itself.
        loadBdToken();
        et_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 50; for example, 12 characters
                // display as "12/50字".
                int inputCount = s.length();
                tv_num.setText(inputCount + "/50字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        setTitle("图片文字介绍");
        // Prefills from the caller's extras so an existing entry can be edited. A non-empty url
        // also hides the select hint.
        String url = mIntent.getStringExtra("url");
        String desc = mIntent.getStringExtra("desc");
        if (!TextUtils.isEmpty(url)) {
            urlpath = url;
            tv_select.setVisibility(View.GONE);
            // A url containing "http" is treated as remote and loaded through Glide with an error
            // placeholder. Any other url is treated as a local file path and decoded directly into
            // a bitmap.
            if (url.contains("http")) {
                GlideUtils.loadImageViewError(GoodsImageInfoActivity.this, url, iv_img, R.drawable.ic_load_error);
            } else {
                Bitmap bm = BitmapFactory.decodeFile(urlpath);
                iv_img.setImageBitmap(bm);
            }

        }
        et_desc.setText(desc);
    }


    /**
     * Opens a bottom menu built from the camra_array resource, with items 2 and 4 tinted red. Only
     * the camera and album choices go through crop, censor and upload. Any other non-blank item
     * opens PhotoLibraryActivity with request code 1111, which onActivityResult handles.
     */
    private void setImage(View view) {
        new BottomPopUpDialog.Builder()
                .setDialogData(getResources().getStringArray(R.array.camra_array))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(s -> {
                    if (s.length() != 0) {
                        if (s.toString().trim().equals("相机")) {
                            newPickerCamera();
                        } else if (s.toString().trim().equals("我的相册")) {
                            newPickerPhoto();
                        } else {
                            startActivityForResult(new Intent(mContext, PhotoLibraryActivity.class), 1111);
                        }
                    }
                }).show(this.getSupportFragmentManager(), "tag");
    }

    /**
     * Reacts only to the library pick (request 1111 with RESULT_OK). The returned imageUrl is
     * appended to a fixed server prefix to form urlpath, and no censor check or upload runs on
     * this path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1111 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String imageUrl = bundle.getString("imageUrl");
            urlpath =  "https://mall.example/" + imageUrl;
            GlideUtils.loadImageView(mContext, urlpath, iv_img);
            tv_select.setVisibility(View.GONE);
        }
    }

    /**
     * Both pickers take the first returned item and pass its crop path, not the original, to
     * checkImgData with whatever token is held at that moment.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                ImageItem pathItem = imageItems.get(0);
                checkImgData(baiduToken,pathItem.getCropUrl());
            }
        });
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                ImageItem pathItem = imageItems.get(0);
                checkImgData(baiduToken,pathItem.getCropUrl());
            }
        });
    }

    /**
     * Second step after a passing censor check: posts an empty parameter map to obtain temporary
     * STS credentials, then hands them to uploadImg together with the local path. Both failure
     * callbacks close the progress dialog opened in checkImgData and show the upload-failed toast.
     */
    private void getUploadInfo(String url) {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSTS", params, new ResultCallBack() {

            @Override
            public void onSuccess(int action, String content) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(content, AliUploadBean.class);
                uploadImg(url, aliUploadBean);
            }

            @Override
            public void onError(int action, String content) {
                showProgress(false);
                toast("上传失败");
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast("上传失败");
            }
        });
    }

    /**
     * Uploads under imageType "goods". On success the remote URL replaces urlpath, so confirm
     * returns the uploaded address rather than the local crop. A failure closes the progress
     * dialog and says so; urlpath stays as it was.
     */
    private void uploadImg(String filePath, AliUploadBean aliUploadBean) {

        AliyunUpload.getInstance().upLoadFile(mContext, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), filePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        showProgress(false);
                        urlpath = url;
                        GlideUtils.loadImageView(MyApplication.getInstance(), url, iv_img);
                        tv_select.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                        toast("上传失败");
                    }
                });
    }
    /**
     * Fetches the censor access token from the app server. A failure leaves baiduToken unchanged;
     * the onError path also hides any progress dialog.
     */
    private void loadBdToken() {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://mall.example/api.php/getBaiduChecktoken", params, new ResultCallBack() {

            @Override
            public void onSuccess(int action, String content) {
                BDKey bdKey = JsonDataUtil.stringToObject(content, BDKey.class);
                baiduToken = bdKey.getAccess_token();

            }

            @Override
            public void onError(int action, String content) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    /**
     * Sends the local file as a Base64 "image" form field to Baidu's user-defined image censor,
     * with the token in the query string. conclusionType 1 starts the upload chain. Any other
     * value shows one toast per entry in the result's data list, and the image is neither uploaded
     * nor displayed, so urlpath keeps its previous value.
     */
    private void checkImgData(String token, String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", Base64Util.encodeBase64File(url));
        OkManager.getInstance().doFormPost(this, "https://aip.baidubce.com/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + token, params, new ResultCallBack() {


            @Override
            public void onSuccess(final int action, String content) {
                BaiDuCheckResult baiDuCheckResult = JsonDataUtil.stringToObject(content, BaiDuCheckResult.class);
                int type = baiDuCheckResult.getConclusionType();
                if (type == 1) {
                    // The progress dialog appears only once the check passes. uploadImg's success
                    // and failure handlers hide it again.
                    showProgressWithMsg(true, "正在上传...");
                    getUploadInfo(url);
                } else {
                    List<BaiDuCheckResult.DataBean> data = baiDuCheckResult.getData();
                    if (data != null) {
                        for (BaiDuCheckResult.DataBean bean : data) {
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onError(int action, String content) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }
}
