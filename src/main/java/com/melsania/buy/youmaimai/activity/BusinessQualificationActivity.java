/*
 * Shows a customer's qualification photos: a licence image, a permit image and up to three
 * storefront images, for the customer id passed in the intent extra "id". onCreate binds the
 * views, shows a loading dialog and posts the id to the aptitude endpoint. On head code "200" the
 * callback hands the parsed data to setView, which loads the images with Glide; any other code
 * toasts the server message. The image paths stay in fields so a tap on an image can open it full
 * size through BigImgsActiivty.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerAptitudeBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BusinessQualificationActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_businesslicense_businessqualification)
    ImageView iv_Businesslicense;
    @BindView(R.id.iv_eligibilityphoto_businessqualification)
    ImageView iv_Eligibilityphoto;
    @BindView(R.id.iv_storefrontone_businessqualification)
    ImageView iv_Storefrontone;
    @BindView(R.id.iv_storefronttwo_businessqualification)
    ImageView iv_Storefronttwo;
    @BindView(R.id.iv_storefrontthree_businessqualification)
    ImageView iv_Storefrontthree;
    /**
     * Shown in onCreate before the request is sent and cancelled in the success, parse-error and
     * failure branches of the callback.
     */
    private LoadingDialog loadingDialog;
    /**
     * Reused for every enlargement: it is cleared and refilled with one URL before each launch.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();
    /**
     * Comma-separated relative storefront paths from the server; split into shopImage for loading
     * and again on each tap.
     */
    private String shop_img;
    private String[] shopImage;
    private BusinessQualificationActivity mContext;
    /**
     * Read from the intent extra "id"; getStringExtra gives null if the extra is absent, and that
     * null is then sent as customer_id.
     */
    private String coutomerId;
    private String licence_img;
    private String permit_img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businessqualification);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        coutomerId = getIntent().getStringExtra("id");
        loadingDialog = new LoadingDialog(this);
        // The dialog is shown before getSubownerInfo so it covers the whole request.
        loadingDialog.show();
        loadingDialog.setVisibility();
        setLayout();
        getSubownerInfo();
    }

    private void setLayout() {
        tvTitle.setText("商家资质");
    }

    private void getSubownerInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_id", coutomerId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getCustomerAptitude", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                loadingDialog.cancel();
                try {
                    GetCustomerAptitudeBean getCustomerAptitudeBean = JsonUtils.fromJson(response, GetCustomerAptitudeBean.class);
                    if (getCustomerAptitudeBean != null) {
                        // Only the string code "200" counts as success; for any other code the
                        // view images are left unloaded and the head message is toasted.
                        if (getCustomerAptitudeBean.getHead().getCode().equals("200")) {
                            GetCustomerAptitudeBean.BodyBean.DatasBean datas = getCustomerAptitudeBean.getBody().getDatas();
                            setView(datas);
                        } else {
                            NToast.shortToast(mContext, getCustomerAptitudeBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only logged, so no image is loaded.
                    loadingDialog.cancel();
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                LogUtils.d("ymm", msg);
            }
        });
    }

    /**
     * Each stored path is relative and gets the server base prefixed before loading.
     * skipMemoryCache(true) with DiskCacheStrategy.NONE makes Glide fetch every image from the
     * network rather than reuse a cached copy.
     */
    private void setView(GetCustomerAptitudeBean.BodyBean.DatasBean datas) {
        licence_img = datas.getLicence_img();
        permit_img = datas.getPermit_img();
        shop_img = datas.getShop_img();
        // Only the licence and permit views get the add-photo mipmap as an error image; the
        // storefront views keep whatever they showed if a load fails.
        Glide.with(getApplicationContext()).load("https://buy.shop.example/" + licence_img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.h_add_photo).into(iv_Businesslicense);
        Glide.with(getApplicationContext()).load("https://buy.shop.example/" + permit_img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.h_add_photo).into(iv_Eligibilityphoto);
        if (!TextUtils.isEmpty(shop_img)) {
            // String.split drops trailing empty strings, so "a.jpg," gives length 1 and only the
            // first storefront loads. "a.jpg,,c.jpg" gives length 3 with an empty middle entry,
            // which the isEmpty check skips, leaving the second view untouched.
            shopImage = shop_img.split(",");
            if (shopImage.length >= 1) {
                if (!TextUtils.isEmpty(shopImage[0])) {
                    Glide.with(getApplicationContext()).load("https://buy.shop.example/" + shopImage[0]).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_Storefrontone);
                }
            }
            if (shopImage.length >= 2) {
                if (!TextUtils.isEmpty(shopImage[1])) {
                    Glide.with(getApplicationContext()).load("https://buy.shop.example/" + shopImage[1]).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_Storefronttwo);
                }
            }
            if (shopImage.length == 3) {
                if (!TextUtils.isEmpty(shopImage[2])) {
                    Glide.with(getApplicationContext()).load("https://buy.shop.example/" + shopImage[2]).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_Storefrontthree);
                }
            }
        }
    }

    /**
     * Taps that arrive before the response leave the path fields null; TextUtils.isEmpty treats
     * null as empty, so those taps open nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_businesslicense_businessqualification, R.id.iv_eligibilityphoto_businessqualification, R.id.iv_storefrontone_businessqualification, R.id.iv_storefrontthree_businessqualification, R.id.iv_storefronttwo_businessqualification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_businesslicense_businessqualification:
                if (!TextUtils.isEmpty(shop_img)) {
                    shopImage = shop_img.split(",");
                }
                if (!TextUtils.isEmpty(licence_img)) {
                    setEnlargeImage("https://buy.shop.example/" + licence_img);
                }
                break;
            case R.id.iv_eligibilityphoto_businessqualification:
                if (!TextUtils.isEmpty(shop_img)) {
                    shopImage = shop_img.split(",");
                }
                if (!TextUtils.isEmpty(permit_img)) {
                    setEnlargeImage("https://buy.shop.example/" + permit_img);
                }
                break;
            // Storefront views map to split indexes 0, 1 and 2. Each case checks the array length
            // first, so a tap on a view with no matching entry opens nothing.
            case R.id.iv_storefronttwo_businessqualification:
                if (!TextUtils.isEmpty(shop_img)) {
                    shopImage = shop_img.split(",");
                    if (shopImage.length >= 2) {
                        setEnlargeImage("https://buy.shop.example/" + shopImage[1]);
                    }
                }
                break;
            case R.id.iv_storefrontthree_businessqualification:
                if (!TextUtils.isEmpty(shop_img)) {
                    shopImage = shop_img.split(",");
                    if (shopImage.length >= 3) {
                        setEnlargeImage("https://buy.shop.example/" + shopImage[2]);
                    }
                }
                break;
            case R.id.iv_storefrontone_businessqualification:
                if (!TextUtils.isEmpty(shop_img)) {
                    shopImage = shop_img.split(",");
                    if (shopImage.length >= 1) {
                        setEnlargeImage("https://buy.shop.example/" + shopImage[0]);
                    }
                }
                break;
        }
    }

    /**
     * Serialises the one-element list with Gson into a JSON array holding a single URL string and
     * passes that text to BigImgsActiivty.start.
     */
    private void setEnlargeImage(String url) {
        mThumbViewInfoList.clear();
        mThumbViewInfoList.add(url);
        BigImgsActiivty.start(mContext, new Gson().toJson(mThumbViewInfoList));
    }
}
