/*
 * Lets the user upload a business card template image and, optionally, a logo, then submit both to
 * the server as a private card. Tapping a card or logo view records in isCarte which slot is being
 * filled and opens a camera or gallery chooser. The cropped image then goes to getUploadInfo,
 * which fetches temporary storage credentials, and on to uploadImg, which uploads the file and
 * stores the returned path in baseCarte or baseLogo. Confirm posts those paths, and a success
 * result closes the screen with RESULT_OK. When the intent already carries carte_url, the screen
 * only displays that card and ignores taps.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.uploadprivate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melsania.buy.youmaimai.utils.GlideUtils;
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

public class UploadPrivateActivity extends BaseActivity {

    @BindView(R.id.iv_carte)
    ImageView iv_carte;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_carte)
    TextView tv_carte;
    @BindView(R.id.tv_logo1)
    TextView tv_logo1;
    @BindView(R.id.tv_logo2)
    TextView tv_logo2;
    @BindView(R.id.iv_carte_big)
    ImageView iv_carte_big;
    @BindView(R.id.iv_logo_big)
    ImageView iv_logo_big;
    @BindView(R.id.rl_logo)
    RelativeLayout rl_logo;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Which slot the next upload fills; it is set on tap but read only when the upload finishes,
     * so it reflects the most recent tap.
     */
    boolean isCarte = true;
    /**
     * Uploaded storage paths for the card template and the logo; they stay empty until an upload
     * succeeds, and baseCarte must be non-empty before submitting.
     */
    String baseCarte = "";
    String baseLogo = "";
    String id = "";
    /**
     * When empty, initData makes the logo row visible.
     */
    String sign_url = "";
    /**
     * Passed to the storage upload for both the card and the logo.
     */
    private String imageType = "card";
    /**
     * A non-empty value puts the screen in display-only mode.
     */
    String carte_url;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_upload_private;
    }

    @Override
    protected void initListener() {
        setTitle("上传名片信息");
    }

    @OnClick({R.id.tv_confirm, R.id.iv_carte, R.id.iv_logo, R.id.iv_carte_big, R.id.iv_logo_big})
    public void click(View view) {
        // An existing card can't be edited here, so every tap is ignored, including confirm even
        // though it is hidden.
        if (!TextUtils.isEmpty(carte_url)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_carte:
            case R.id.iv_carte_big:
                isCarte = true;
                setImage(iv_carte);
                break;
            case R.id.iv_logo:
            case R.id.iv_logo_big:
                isCarte = false;
                setImage(iv_logo);
                break;
            case R.id.tv_confirm:
                upload();
                break;
        }
    }

    @Override
    protected void initData() {
        id = mIntent.getStringExtra("id");
        sign_url = mIntent.getStringExtra("sign_url");
        // The logo row is made visible only when sign_url is empty; otherwise it keeps its layout
        // visibility.
        if (TextUtils.isEmpty(sign_url)) {
            rl_logo.setVisibility(View.VISIBLE);
        }
        carte_url = mIntent.getStringExtra("carte_url");
        // Display-only mode shows the existing card large and hides every picking and submit
        // control, including the logo row that may have just been made visible.
        if (!TextUtils.isEmpty(carte_url)) {
            GlideUtils.loadImageViewfitCenter(this, "https://shop.example/" + carte_url, iv_carte_big);
            tv_logo1.setVisibility(View.GONE);
            tv_logo2.setVisibility(View.GONE);
            iv_logo.setVisibility(View.GONE);
            tv_carte.setVisibility(View.GONE);
            iv_carte.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
            iv_logo_big.setVisibility(View.GONE);
            rl_logo.setVisibility(View.GONE);
        }
    }

    private void upload() {
        // The card template is required and the logo is not; an empty baseLogo is sent as it is.
        if (TextUtils.isEmpty(baseCarte)) {
            NToast.shortToast(this, "请上传名片模板");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // TextUtils.isEmpty covers null too, so a missing id and an empty id are both sent as an
        // empty string.
        if (TextUtils.isEmpty(id)) {
            param.put("id", "");
        } else {
            param.put("id", id);
        }

        param.put("card_template", baseCarte);
        param.put("logo_img", baseLogo);
        param.put("mode", "2");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/upPrivateCard", param, new ResponseCallback<ResultData<CarteDetailBean>>(this) {
            @Override
            public void ok(ResultData<CarteDetailBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                // Any other code leaves the screen open, with the server message already shown by
                // the toast.
                if (data.getHead().getCode().equals("200")) {
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
            }
        });
    }

    /**
     * The view argument is not read; the slot was already chosen through isCarte before this runs.
     */
    private void setImage(View view) {
        BottomPopUpDialog.Builder builder = new BottomPopUpDialog.Builder();
        builder.setDialogData(getResources().getStringArray(R.array.camra_array1))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String text) {
                        // A choice of exactly 相机 after trimming opens the camera, any other
                        // non-empty choice opens the gallery, and an empty text does nothing.
                        if (text.length() != 0) {
                            if (text.toString().trim().equals("相机")) {
                                newPickerCamera();
                            } else {
                                newPickerPhoto();
                            }

                        }
                    }
                }).show(getSupportFragmentManager(), "tag");
    }

    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> items) {
                // Only the first picked item is used, and its cropped file is the one that gets
                // uploaded.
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
     * Posts an empty body to getSTS, parses the temporary credentials from the response and hands
     * them, with the image path, to uploadImg.
     */
    private void getUploadInfo(String imgPath) {
        HashMap<String, Object> param = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", param, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String data) {
                AliUploadBean bean = JsonDataUtil.stringToObject(data, AliUploadBean.class);
                uploadImg(imgPath, bean);
            }

            @Override
            public void onError(int what, String str) {

            }

            @Override
            public void onFail(String str) {

            }
        });
    }

    /**
     * Uploads with the credentials from getUploadInfo; on success the returned path fills the slot
     * chosen by isCarte, and that slot's small picker views are hidden in favor of the large
     * preview.
     */
    private void uploadImg(String imagePath, AliUploadBean bean) {
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, bean.getAccessKeyId(), bean.getAccessKeySecret(),
                bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), imagePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        if (isCarte) {
                            baseCarte = path;
                            tv_carte.setVisibility(View.GONE);
                            iv_carte.setVisibility(View.GONE);
                            Glide.with(mContext).load(path).into(iv_carte_big);
                        } else {
                            baseLogo = path;
                            tv_logo1.setVisibility(View.GONE);
                            tv_logo2.setVisibility(View.GONE);
                            iv_logo.setVisibility(View.GONE);
                            Glide.with(mContext).load(path).into(iv_logo_big);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });

    }
}
