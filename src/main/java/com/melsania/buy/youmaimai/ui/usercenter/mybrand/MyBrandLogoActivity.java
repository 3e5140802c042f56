/*
 * Lets the user pick, crop and upload a brand logo, then save it against the brand on the server.
 * The brand id and any existing logo path arrive as intent extras, and an existing logo is shown
 * in the preview image. Tapping the upload image opens a square-crop picker. The cropped file goes
 * to getUploadInfo, which fetches temporary storage credentials, and then to uploadImg, which
 * uploads the file and keeps the returned object key in mSignpath. Tapping the save menu asks for
 * confirmation and posts brand_id and mSignpath through upload_payment_voucher, so a new logo is
 * saved only after an upload has succeeded.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.pickview.WeChatPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyBrandLogoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_my_brand_uploadlogo)
    ImageView iv_my_brand_uploadlogo;
    @BindView(R.id.iv_shipper_bill_show)
    ImageView iv_shipper_bill_show;
    /**
     * Created non-cancelable in initListener so the user cannot dismiss it while the save request
     * is running; it is closed by the request callbacks and again in onDestroy.
     */
    LoadingDialog loadingDialog;

    /**
     * id is sent as brand_id when saving; logo_img is a server-relative path that is appended to
     * the site base address to load the current logo.
     */
    private String id, logo_img;

    private String name;
    /**
     * Passed as the first argument to the upload helper on every upload.
     */
    private String imageType = "logo";
    /**
     * Object key from the most recent successful upload; each later upload overwrites it, so
     * saving always sends the last image shown in the preview.
     */
    private String mSignpath = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_brand_logo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Must run before any bound view field is used, because those fields stay null until
        // binding has happened.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);

        // mIntent comes from BaseActivity and carries the extras set by the screen that opened
        // this one.
        name = mIntent.getStringExtra("name");
        id = mIntent.getStringExtra("id");
        logo_img = mIntent.getStringExtra("logo_img");


        tvTitle.setText("上传LOGO");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("保存");

        // The null and empty checks stop Glide from loading the bare base address when the brand
        // has no logo yet; "".equals(null) is false, so a null value still falls through to the
        // null test.
        if (!"".equals(logo_img) && logo_img != null) {
            Glide.with(this).load("https://shop.example/" + logo_img).into(iv_shipper_bill_show);

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through backEvent, and returning false skips the superclass back
        // handling, so the activity finishes only once through backEvent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onBackClicked() {
        // The title-bar back button takes the same path as the hardware back key, so both return
        // the same result.
        backEvent();
    }

    private void backEvent() {
        // Returns RESULT_OK with the launching intent unchanged, so the caller sees OK whether or
        // not a logo was saved.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity if it finishes while
        // a save is still pending.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.iv_my_brand_uploadlogo, R.id.tv_menu})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_my_brand_uploadlogo:
                newPickerPhoto();
                break;
            case R.id.tv_menu:
                goUnloadVoucher();
                break;
        }
    }

    private void upload_payment_voucher() {
        // The loading dialog is dismissed in ok() and on a network or HTTP error. On a non-200
        // code the server message is toasted and the screen stays open for another try.
        loadingDialog.show();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("brand_id", id);
        paramsMap.put("image", mSignpath);
        String user_contract_url = "https://shop.example/api.php/uploadBrandLogo";
        OkManager.getInstance().doPost(this, user_contract_url, paramsMap, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> okBean) throws Exception {
                loadingDialog.dismiss();
                NToast.shortToast(MyBrandLogoActivity.this, okBean.getHead().getMsg());
                // Only code "200" closes the screen with RESULT_OK; the message is toasted before
                // this check, so the user sees it either way.
                if (okBean.getHead().getCode().equals("200")) {
                    Intent intent = MyBrandLogoActivity.this.getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                super.onError(msg);
            }
        });
    }

    private void goUnloadVoucher() {
        // Confirmation prompt; only the confirm button starts the save post, and the dialog is
        // dismissed after the post is started.
        CustomBaseDialog dialog = new CustomBaseDialog(MyBrandLogoActivity.this, "确认上传LOGO吗? ", "确认", "取消","提示","");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                upload_payment_voucher();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void newPickerPhoto() {
        // Configures a picker that shows images in three columns, excludes GIFs and crops to a 1:1
        // square with a 50-pixel minimum margin and a transparent gap background.
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                .setColumnCount(3)//设置列数
                .filterMimeTypes(MimeType.GIF)//过滤某种文件

                /*****   下面的都是剪切相关   *****/
                .cropSaveInDCIM(false) //裁剪图不保存在DCIM目录
                .setCropRatio(1, 1) // 裁剪比例
               .cropRectMinMargin(50) //裁剪边框间隙
                .cropStyle(CropConfig.STYLE_GAP)
                .cropGapBackgroundColor(Color.TRANSPARENT)
                .crop(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        //取第一张图片的裁剪结果上传
                        ImageItem imageItem = items.get(0);
                        // getCropUrl gives the local path of the cropped file, which becomes the
                        // upload source.
                        getUploadInfo(imageItem.getCropUrl());

                    }
                });
    }


    /**
     * Posts an empty parameter map to the credentials endpoint; on success the response JSON is
     * parsed into AliUploadBean and handed straight to uploadImg together with the crop path.
     */
    private void getUploadInfo(String cropUrl) {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", params, new ResultCallBack() {

            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onFail(String errorMsg) {
            }

            @Override
            public void onSuccess(int totalCount, String response) {
                AliUploadBean aliUapBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadImg(cropUrl, aliUapBean);

            }
        });

    }

    private void uploadImg(String filePath, AliUploadBean aliUapBean) {
        // The access key, secret, security token, bucket and endpoint from the credentials
        // response are passed through unchanged along with the local file path.
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, aliUapBean.getAccessKeyId(),
                aliUapBean.getAccessKeySecret(), aliUapBean.getSecurityToken(),
                aliUapBean.getBucket(), aliUapBean.getEndpoint(), filePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String objectKey) {
                        // Storing the key here is what lets the later save request send the new
                        // logo.
                        mSignpath = objectKey;
                        // Updates the preview to the uploaded image, so the preview shows what a
                        // save would submit.
                        GlideUtils.loadImageView(mContext, objectKey, iv_shipper_bill_show);

                    }

                    @Override
                    public void onFail() {
                        // On failure mSignpath keeps its previous value, so a save then sends the
                        // earlier key or the initial empty string.
                        Log.e("INFO", "FAIL");
                    }
                });
    }

}
