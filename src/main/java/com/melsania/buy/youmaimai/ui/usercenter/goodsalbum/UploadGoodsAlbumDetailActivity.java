/*
 * Loads one group's photo-album upload settings from the server and shows them. The group id comes
 * from the launching intent and is stored in groupShortId by initListener. getData, called from
 * initData, posts that id with fixed flags. On a "200" reply it fills the one-year and two-year
 * amount and discount texts, the trial text and the status name, and loads the code image. getData
 * depends on groupShortId already being read, so initListener must run before initData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;
import java.util.List;

public class UploadGoodsAlbumDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.tv_is_uploading)
    TextView tv_is_uploading;
    @BindView(R.id.tv_one_year_text)
    TextView tv_one_year_text;
    @BindView(R.id.tv_one_year_discounts)
    TextView tv_one_year_discounts;
    @BindView(R.id.tv_two_year_text)
    TextView tv_two_year_text;
    @BindView(R.id.tv_two_year_discounts)
    TextView tv_two_year_discounts;
    @BindView(R.id.is_try_text)
    TextView is_try_text;
    @BindView(R.id.rl_my_photo_code)
    RelativeLayout rl_my_photo_code;
    @BindView(R.id.iv_my_photo_code)
    ImageView iv_my_photo_code;
    @BindView(R.id.tv_service_life)
    TextView tv_service_life;
    /**
     * Holds this activity; set in initListener and later passed to Glide inside the response
     * callback.
     */
    private UploadGoodsAlbumDetailActivity mContext;
    private List<DaoGroupPersonInfo> mDatas;
    private String key;
    private static final String TAG = "UploadGoodsAlbumDetailActivity";
    /**
     * Starts empty but is replaced by the intent extra, which is null when the launcher did not
     * put "groupShortId".
     */
    private String groupShortId = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsalbum_upload;
    }

    @Override
    protected void initListener() {
        // mContext must be set here, before any request is made, because the response callback
        // uses it as the Glide context.
        mContext = this;
        Intent intent = getIntent();
        groupShortId = intent.getStringExtra("groupShortId");
        tv_Title.setText("上传云商品手册");
        // With the menu view GONE it receives no taps, even though a click handler is bound to it.
        tv_Menu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getData();

    }

    private void getData() {
        // Request parameters: the group id plus three flags that are always set to 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupShortId);
        params.put("id_type", 1);
        params.put("type", 1);
        params.put("if_imperson_id", 1);
        // The response is parsed into PhotoSettingBean and handed to ok; the views change only
        // inside that callback.
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getPhotoSetting", params, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean response) throws Exception {
                // Progress is hidden before the result code is checked, so it clears for error
                // replies as well.
                UploadGoodsAlbumDetailActivity.this.showProgress(false);
                LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                // Any other code, or a missing body, leaves every view as it was.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    response.getBody().getPhoto_is_pay();
                    response.getBody().getPhoto_is_uploading();
                    String one_year_discounts = response.getBody().getOne_year_discounts();
                    String two_year_discounts = response.getBody().getTwo_year_discounts();
                    String photo_img_url = response.getBody().getPhoto_img_url();
                    response.getBody().getPhoto_status();
                    response.getBody().getFriend_type();
                    response.getBody().getPhoto_is_discounts();
                    response.getBody().getPhoto_time();
                    response.getBody().getPhoto_code_status();
                    response.getBody().getUse_date();
                    response.getBody().getUse_date_status();
                    String photo_status_name = response.getBody().getPhoto_status_name();
                    response.getBody().getIs_try_status();
                    // A fixed label is put in front of each amount text.
                    tv_one_year_text.setText("金额：" + response.getBody().getOne_year_text());
                    tv_two_year_text.setText("金额：" + response.getBody().getTwo_year_text());
                    tv_one_year_discounts.setText(one_year_discounts);
                    tv_two_year_discounts.setText(two_year_discounts);
                    is_try_text.setText(response.getBody().getIs_try_text());
                    // Relative image paths are resolved against the server root
                    if (photo_img_url.startsWith("http")) {
                        // Loads without the memory cache, and the disk cache stores both the
                        // source and the resized image. A path that starts with "https" also
                        // matches this check.
                        Glide.with(mContext)
                                .load(photo_img_url)
                                .centerCrop()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .crossFade()
                                .into(iv_my_photo_code);
                    } else {
                        // For example, "img/a.png" is loaded from the server root followed by
                        // "img/a.png".
                        Glide.with(mContext)
                                .load("https://shop-api.example/" + photo_img_url)
                                .centerCrop()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .crossFade()
                                .into(iv_my_photo_code);
                    }
                    // The status name is set last, once both prices and the image have been
                    // handled.
                    tv_is_uploading.setText(photo_status_name);
                }
            }
        });


    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        // Only the back id has a case, so a menu click reaching here does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
