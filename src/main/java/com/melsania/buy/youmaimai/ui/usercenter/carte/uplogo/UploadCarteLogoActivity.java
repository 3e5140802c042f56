/*
 * Lets the user pick or shoot a cropped logo image, upload it to object storage, preview it, and
 * then submit its URL as the logo of a private card. Tapping the logo opens a bottom menu that
 * leads to the camera or photo picker. The picked crop goes to getUploadInfo, which fetches
 * temporary storage credentials and passes them to uploadImg. On success, uploadImg stores the
 * returned URL in logoImg and shows it with Glide. The confirm button runs upload(), which needs
 * logoImg to be non-empty, so a logo must be uploaded before the card can be submitted.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.uplogo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UploadCarteLogoActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    /**
     * Empty until an upload succeeds; after that it holds the URL the storage helper returned,
     * which upload() sends as logo_img.
     */
    String logoImg = "";
    /**
     * Passed unchanged as the type argument on every upload.
     */
    private String imageType = "logo";

    @Override
    protected void initListener() {
        setTitle("上传名片信息");
    }

    /**
     * The logo image starts the pick-and-upload flow, and the confirm text submits whatever logo
     * has been uploaded so far.
     */
    @OnClick({R.id.iv_logo,R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                setImage(iv_logo);
                break;
            case R.id.tv_confirm:
                upload();
                break;
        }
    }

    /**
     * Sends the uploaded logo URL with a fixed mode of "2"; without an uploaded logo it only shows
     * a toast and sends nothing.
     */
    private void upload() {
            if (TextUtils.isEmpty(logoImg)){
                NToast.shortToast(this,"请上传logo");
                return;
            }

        Map<String, Object> map = new HashMap<>();
        map.put("logo_img", logoImg);
        map.put("mode", "2");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/upPrivateCard", map, new ResponseCallback<ResultData<CarteDetailBean>>(this) {
            @Override
            public void ok(ResultData<CarteDetailBean> data) throws Exception {
                // The server's message is toasted whatever the result, but the screen only closes
                // when the code is "200".
                NToast.shortToast(mContext,data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")){
                    finish();

                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a bottom menu from the camra_array1 entries and colours items 2 and 4 red; the chosen
     * entry text decides which picker opens.
     */
    private void setImage(View view) {
        BottomPopUpDialog.Builder builder = new BottomPopUpDialog.Builder();

        builder
                .setDialogData(getResources().getStringArray(R.array.camra_array1))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String dialogitem) {
                        // An empty entry opens nothing; any non-empty entry other than the trimmed
                        // "相机" opens the photo picker.
                        if (dialogitem.length() != 0) {
                            if (dialogitem.toString().trim().equals("相机")) {
                                newPickerCamera();
                            } else {
                                newPickerPhoto();
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), "tag");;
    }
    /**
     * Opens the camera with cropping; the crop file path, not the original photo, is what gets
     * uploaded.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> items) {
                // Only the first returned item is used.
                ImageItem imageItem = items.get(0);
                getUploadInfo(imageItem.getCropUrl());
            }
        });
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> items) {
                ImageItem imageItem = items.get(0);
                getUploadInfo(imageItem.getCropUrl());
            }
        });
    }

    /**
     * Posts an empty body to get temporary storage credentials, parses them into AliUploadBean,
     * and starts the upload; on onError or onFail nothing happens, so the logo stays as it was.
     */
    private void getUploadInfo(String url) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(url, uploadBean);
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Uploads the local file at url using the fetched key id, secret, token, bucket and endpoint
     * from uploadBean.
     */
    private void uploadImg(String url, AliUploadBean uploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, uploadBean.getAccessKeyId(), uploadBean.getAccessKeySecret(), uploadBean.getSecurityToken(), uploadBean.getBucket(), uploadBean.getEndpoint(), url, new UploadCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.e("INFO", "SUCCESS" + s);
                // Setting this is what lets upload() go past its empty check.
                logoImg = s;
                Glide.with(mContext).load(s).into(iv_logo);

            }

            @Override
            public void onFail() {
                // On failure only a log line is written, and logoImg keeps any earlier successful
                // URL.
                Log.e("INFO", "FAIL");
            }
        });

    }

    /**
     * Supplies the layout resource this screen inflates.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_carte_logo;
    }
}
