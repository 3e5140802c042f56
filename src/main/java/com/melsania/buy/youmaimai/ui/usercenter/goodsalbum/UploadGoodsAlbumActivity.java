/*
 * Shows the user's cloud product album: its upload status, a QR code image and a switch that
 * controls sharing of that code. On start, on every restart and after each successful server
 * action, getData posts to the getPhotoSetting endpoint, saves a few values through SpUtil, sets
 * which rows are visible and loads the code image with Glide. The upload button runs a chain: a
 * local status check, then getUserAllSetting, then a confirm dialog, then uploadCloudPhoto, then
 * getData again. Toggling the switch posts setShareImgPhoto and then refreshes. The photo_status
 * field written by getData is what the click handler reads.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传云商品手册
 */
public class UploadGoodsAlbumActivity extends BaseActivity {

    private static final String TAG = "UploadGoodsAlbumActivity";


    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;

    @BindView(R.id.rl_is_uploading)
    RelativeLayout rl_is_uploading;
    @BindView(R.id.tv_is_uploading)
    TextView tv_is_uploading;
    @BindView(R.id.rl_my_photo_code)
    RelativeLayout rl_my_photo_code;
    @BindView(R.id.iv_my_photo_code)
    ImageView iv_my_photo_code;
    @BindView(R.id.tv_upload_photo)
    TextView tv_upload_photo;
    @BindView(R.id.tv_upload_photo_hint)
    TextView tv_upload_photo_hint;
    @BindView(R.id.rl_show_photo_code)
    RelativeLayout rl_show_photo_code;
    @BindView(R.id.sw_show_photo_code)
    Switch sw_show_photo_code;
    private String key;
    /**
     * Status code from the last getData response. It stays null until a response arrives, and
     * !"0".equals(null) is true, so a tap on the upload button before then still starts the upload
     * flow.
     */
    private String photo_status;
    private String photo_status_name;


    /**
     * Same object as this. It is kept so the anonymous callbacks below can pass the activity,
     * because inside them this refers to the callback.
     */
    private UploadGoodsAlbumActivity mContext;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsalbum_upload;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        mContext = this;
        tv_Title.setText("上传云商品手册");
        tv_Menu.setVisibility(View.GONE);

        sw_show_photo_code.setOnCheckedChangeListener((v, isChecked) -> {
            // Only a touch by the user passes this check. getData calls setChecked itself, which
            // also fires the listener; without the check every refresh would post
            // setShareImgPhoto, and that calls getData again in a loop.
            if (v.isPressed()) {
                setShareImgPhoto(isChecked);
            }

        });

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Fetches the album setting with an empty body and redraws the screen from it. The UI changes
     * only when the head code is "200" and the body is non-null; any other reply leaves the screen
     * as it was.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getPhotoSetting", map, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean response) throws Exception {
                showProgress(false);
                LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {

                        // share_type "1" checks the switch and any other value unchecks it. The
                        // same flag is stored under show_goodsalbum_photocode.
                        if (response.getBody().getShare_type().equals("1")) {
                            SpUtil.putBoolean(mContext, "show_goodsalbum_photocode", true);
                            sw_show_photo_code.setChecked(true);
                        } else {

                            SpUtil.putBoolean(mContext, "show_goodsalbum_photocode", false);
                            sw_show_photo_code.setChecked(false);
                        }
                        response.getBody().getPhoto_is_pay();//是否购买云商品服务
                        photo_status = response.getBody().getPhoto_status();   //上传状态
                        photo_status_name = response.getBody().getPhoto_status_name();   //上传状态名称
                        SpUtil.putString(mContext, "upload_cloud_photo_status", photo_status_name);
                        String photo_img_url = response.getBody().getPhoto_img_url();    //手册图片地址
                        String photo_code_status = response.getBody().getPhoto_code_status();  //是否显示二维码 1:显示 0:不显示

                        // Picks which rows show from the status code. "0" shows a grey upload
                        // button and hides the hint. "1" and "2" share the same logic, switching
                        // on the status name. "3" shows the code rows and hides the button. Any
                        // other value leaves visibility as the previous refresh set it.
                        if ("0".equals(photo_status)) {

                            rl_is_uploading.setVisibility(View.VISIBLE);
                            rl_my_photo_code.setVisibility(View.GONE);
                            rl_show_photo_code.setVisibility(View.GONE);
                            tv_upload_photo_hint.setVisibility(View.GONE);
                            tv_upload_photo.setVisibility(View.VISIBLE);
                            tv_upload_photo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_text6));
                        } else if ("1".equals(photo_status)) {


                            // When the name matches this literal, the blue upload button and the
                            // hint show and the code rows hide. Any other name shows the code rows
                            // and hides the button.
                            if ("未上传".equals(photo_status_name)) {
                                rl_is_uploading.setVisibility(View.VISIBLE);
                                rl_my_photo_code.setVisibility(View.GONE);
                                rl_show_photo_code.setVisibility(View.GONE);
                                tv_upload_photo_hint.setVisibility(View.VISIBLE);
                                tv_upload_photo.setVisibility(View.VISIBLE);
                                tv_upload_photo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));

                            } else {

                                rl_is_uploading.setVisibility(View.VISIBLE);
                                rl_my_photo_code.setVisibility(View.VISIBLE);
                                rl_show_photo_code.setVisibility(View.VISIBLE);
                                tv_upload_photo_hint.setVisibility(View.VISIBLE);
                                tv_upload_photo.setVisibility(View.GONE);
                            }


                        } else if ("2".equals(photo_status)) {

                            if ("未上传".equals(photo_status_name)) {

                                rl_is_uploading.setVisibility(View.VISIBLE);
                                rl_my_photo_code.setVisibility(View.GONE);
                                rl_show_photo_code.setVisibility(View.GONE);
                                tv_upload_photo_hint.setVisibility(View.VISIBLE);
                                tv_upload_photo.setVisibility(View.VISIBLE);
                                tv_upload_photo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));

                            } else {

                                rl_is_uploading.setVisibility(View.VISIBLE);
                                rl_my_photo_code.setVisibility(View.VISIBLE);
                                rl_show_photo_code.setVisibility(View.VISIBLE);
                                tv_upload_photo_hint.setVisibility(View.VISIBLE);
                                tv_upload_photo.setVisibility(View.GONE);
                            }
                        } else if ("3".equals(photo_status)) {

                            rl_is_uploading.setVisibility(View.VISIBLE);
                            rl_my_photo_code.setVisibility(View.VISIBLE);
                            rl_show_photo_code.setVisibility(View.VISIBLE);
                            tv_upload_photo_hint.setVisibility(View.VISIBLE);
                            tv_upload_photo.setVisibility(View.GONE);
                        }

                        // Runs after the status chain and overrides two of its rows. For example,
                        // with status "3" and photo_code_status "0", both code rows end up hidden.
                        if ("1".equals(photo_code_status)) {

                            rl_my_photo_code.setVisibility(View.VISIBLE);
                            rl_show_photo_code.setVisibility(View.VISIBLE);

                        } else {
                            rl_my_photo_code.setVisibility(View.GONE);
                            rl_show_photo_code.setVisibility(View.GONE);
                        }
                        tv_is_uploading.setText(photo_status_name);

                        LogUtils.d("2222", "--------photo_img_url-11---: " + photo_img_url);
                        if (photo_img_url.startsWith("http")) {

                            Glide.with(mContext)
                                    .load(photo_img_url)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .crossFade()
                                    .into(iv_my_photo_code);
                        } else {
                            LogUtils.d("2222", "--------photo_img_url----: http://" + photo_img_url);
                            Glide.with(mContext)
                                    .load("http://" + photo_img_url)
                                    .centerCrop()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .crossFade()
                                    .into(iv_my_photo_code);
                        }

                    }
                }
            }
        });
    }

    /**
     * Refreshes when the user comes back from another screen, such as the album goods list opened
     * from the hint.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }


    /**
     * tv_menu is bound here but hidden in initListener and has no case below, so taps on it do
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_upload_photo, R.id.tv_upload_photo_hint, R.id.iv_my_photo_code})
    public void onViewClicked(View view) {
        Intent myintent;
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            // Opens the code screen with type "show".
            case R.id.iv_my_photo_code:
                //点击二维码查看大图
                myintent = new Intent(getApplication(), ShareAlbumCodeActivity.class);
                myintent.putExtra("type", "show");
                startActivity(myintent);
                break;
            case R.id.tv_upload_photo:
                // Reads the cached status from the last getData. Status "0" only shows a toast,
                // and no request is sent.
                if (!"0".equals(photo_status)) {
                    getUserAllSetting();
                } else {
                    NToast.showToast(mContext, "云商品手册未开启", Toast.LENGTH_SHORT);
                }

                break;
            case R.id.tv_upload_photo_hint:
                startActivity(new Intent(mContext, GoodsAlbumGoodActivity.class));
                break;


        }
    }


    /*------------------------------------------ 上传云手册 -----------------------------------------------------------*/

    private void getUserAllSetting() {
        // Sends the stored owner_id, saves photo_is_uploading from the reply, then asks for
        // confirmation before the upload.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getUserAllSetting", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean response) throws Exception {

                if (response.getHead().getCode().equals("200")) {
                    // This local shadows the field. The dialog checks the status returned by this
                    // request, not the one cached by getData.
                    String photo_status = response.getBody().getPhoto_status();
                    SpUtil.putString(mContext, "photo_is_uploading", response.getBody().getPhoto_is_uploading());

                    // Shown on any "200" reply. Only the right-hand button is handled here.
                    HintDialog hintDialog = new HintDialog(mContext, "上传云手册", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();

                            if (!"0".equals(photo_status)) {

                                uploadCloudPhoto();
                            } else {
                                NToast.showToast(mContext, "云商品手册未开启", Toast.LENGTH_SHORT);
                            }

                        }
                    });


                }
            }
        });
    }


    /**
     * Starts the cloud album upload with an empty body.
     */
    private void uploadCloudPhoto() {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/uploadCloudPhoto", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData bean) throws Exception {

                // The server message is shown whether or not the call succeeded.
                NToast.shortToast(mContext, bean.getHead().getMsg());
                if (bean.getHead().getCode().equals("200")) {


                    // The status name stored here is replaced by the server's own name when
                    // getData stores upload_cloud_photo_status again.
                    SpUtil.putString(mContext, "upload_cloud_photo_status", "已上传");
                    getData();

                }
            }
        });
    }


    /**
     * Sends type 1 when the switch is on and 0 when it is off.
     */
    private void setShareImgPhoto(boolean checked) {

        Map<String, Object> map = new HashMap<>();

        if (checked) {
            map.put("type", 1);
        } else {
            map.put("type", 0);
        }

        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/setShareImgPhoto", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData bean) throws Exception {

                NToast.shortToast(mContext, bean.getHead().getMsg());
                if (bean.getHead().getCode().equals("200")) {

                    // The refresh sets the switch back from the server's share_type, so the switch
                    // ends up matching what the server saved.
                    getData();

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only for request codes 999 or 998 that come back with RESULT_OK.
        if ((requestCode == 999 || requestCode == 998) && (resultCode == RESULT_OK)) {
            getData();
        }
    }
}
