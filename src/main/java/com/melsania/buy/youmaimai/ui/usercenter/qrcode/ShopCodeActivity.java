/*
 * Shows the shop's QR code image and lets the user share it, save it, open a poster list or read
 * an explanation dialog. initData posts owner_id and sup_id to the createCMD endpoint. On a "200"
 * reply the body is stored in bean and its shop_code path is loaded into iv_code. The share and
 * save buttons read save_red_code from that stored bean, so they do nothing until a request has
 * succeeded.
 */
package com.melsania.buy.youmaimai.ui.usercenter.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PosterListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.createCMDBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ShopCodeActivity extends BaseActivity {
    @BindView(R.id.tv_share_image)
    TextView tv_share_image;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    /**
     * Loading indicator created in getImage and dismissed by either network callback.
     */
    private LoadingDialog mDialog;
    /**
     * Response body from the last successful createCMD call. It is null until then, and the share
     * and save branches check it before use.
     */
    createCMDBean.BodyBean bean;
    /**
     * Latest explanation dialog, kept so that the dialog's own button can dismiss it.
     */
    AlertDialog dialog;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_code;
    }

    @Override
    protected void initListener() {
        setTitle("店铺码");
        setStatusColor(R.color.red);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("分享给客户");
        // Indices 2 to 5 cover the last three of the label's five characters and set them to size
        // 10 in dip units. EXCLUSIVE_INCLUSIVE lets text appended at the end take the same size.
        builder.setSpan(new AbsoluteSizeSpan(10, true), 2, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_share_image.setText(builder);
    }

    @Override
    protected void initData() {
        getImage();
    }

    @OnClick({R.id.tv_share_image, R.id.tv_save_image, R.id.tv_see_poster, R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_share_image:
                // Before the request finishes, or after it failed or returned a non-200 code, bean
                // is null and the tap is ignored.
                if (bean == null) {
                    break;
                }
                // Sharing prefixes the fixed host to the save_red_code path, while the save branch
                // below passes that path as it is.
                ShareUtils.shareImage(this, "https://shop.example/" + bean.getDatas().getSave_red_code());
                break;
            case R.id.tv_save_image:
                if (bean == null) {
                    break;
                }
                LogUtils.d("--", "---店铺码----" + "bean.getDatas().getSave_red_code():" + bean.getDatas().getSave_red_code());
                GlideUtils.saveImage(ShopCodeActivity.this, bean.getDatas().getSave_red_code());
                break;
            case R.id.tv_see_poster:
                startActivity(new Intent(ShopCodeActivity.this, PosterListActivity.class));
                break;
            case R.id.tv_menu:
                // The explanation text comes from IntroductionData and is shown in a dismissible
                // dialog through setHintInformation.
                setHintInformation("店铺码说明", IntroductionData.getInstance().getText(this,1400));
                break;
        }
    }

    /**
     * Both ids are read from SpUtil string preferences, and sid is sent as sup_id. Each callback
     * dismisses the loading dialog, so it closes whether the call succeeds or fails.
     */
    private void getImage() {
        mDialog = new LoadingDialog(this, "资源加载中");
        Map<String, Object> map = new HashMap<>();
        String sid = SpUtil.getString(this, "sid");
        map.put("owner_id", SpUtil.getString(this,"owner_id"));
        map.put("sup_id", sid);
        OkManager.getInstance().doPost("https://shop.example/api.php/createCMD", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                mDialog.dismiss();
                // JsonUtils.fromJson declares IOException. A parse failure is only printed,
                // leaving bean unchanged and showing no message.
                try {
                    createCMDBean mBeen = JsonUtils.fromJson(json, createCMDBean.class);
                    if (mBeen != null) {
                        // Only head code "200" stores the body and loads the image. Any other code
                        // shows the server's message as a toast, and a null parse result does
                        // neither.
                        if (mBeen.getHead().getCode().equals("200")) {
                            bean = mBeen.getBody();

                            String shop_code = bean.getDatas().getShop_code();
                            // The image URL is the fixed host plus shop_code, with ic_load_error
                            // passed as the error image.
                            GlideUtils.loadImageViewError(ShopCodeActivity.this, "https://shop.example/" + shop_code, iv_code, R.drawable.ic_load_error);
                        } else {
                            Toast.makeText(ShopCodeActivity.this, mBeen.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + e);
                // Network failure shows a generic retry toast and leaves bean as it was.
                Toast.makeText(ShopCodeActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds a cancelable dialog from dialog_hintinformation with the given title and content.
     * LinkMovementMethod makes clickable spans in the content respond to taps. The dialog also
     * closes on back or on a touch outside it.
     */
    private void setHintInformation(String titleName, SpannableStringBuilder hintContent) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView title = (TextView) view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView content = (TextView) view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btnknow = (Button) view.findViewById(R.id.btn_know);
        btnknow.setOnClickListener(v -> {
            // The field is read at tap time, when it already holds the dialog created below.
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        });

        title.setText(titleName);
        content.setText(hintContent);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        // Assigned before show so that the button handler above can find it. Each call replaces
        // the reference to any earlier dialog.
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        btnknow.setVisibility(View.VISIBLE);
    }
}
