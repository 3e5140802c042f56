/*
 * Shows a scan-to-pay collection screen: a code image, the amount being collected, and a
 * background colour picked from a channel key passed in the intent. initView supplies the layout.
 * The view fields are filled by BankPaymentCodeActivity_ViewBinding. initListener reads every
 * intent extra and fills the views in one pass. Back, cancel and a tap on the coloured area all
 * close the screen.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

import java.io.File;

public class BankPaymentCodeActivity extends BaseActivity {

    /**
     * Fixed at "0" and never reassigned here, so getManageType always returns "0" for this screen.
     */
    private String manageType = "0";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.zoomImage)
    LinearLayout mclick;
    @BindView(R.id.person_image)
    ImageView mSupimage;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    public String getManageType() {
        return manageType;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_scancode;
    }

    @Override
    protected void initListener() {
        tvTitle.setText("扫码收款");
        // The coloured block that frames the code also acts as a close button.
        mclick.setOnClickListener(v -> finish());

        String imageUrl = getIntent().getStringExtra("imageUrl");
        String isShow = getIntent().getStringExtra("isShow");
        // Defaults to -1 when the extra is absent, so only an explicit 1 selects the local-file
        // branch below.
        int isGuD = getIntent().getIntExtra("isGuD",-1);
        String shiShou = getIntent().getStringExtra("shiShou");
        // Must be present: equals is called on it directly, so a missing "aliwx" extra throws
        // NullPointerException.
        String aliwx = getIntent().getStringExtra("aliwx");

        tvCash.setText("本次收款: "+shiShou);
        // The keys are distinct literals, so at most one of these independent checks matches. A
        // key outside the nine, for example "xx", leaves the layout's own background in place.
        if(aliwx.equals("ali")){
            mclick.setBackgroundResource(R.color.blue_scancode_bg_ali);
        }
        if(aliwx.equals("wx")){
            mclick.setBackgroundResource(R.color.green_scancode_bg_wx);
        }
        if(aliwx.equals("gs")){
            mclick.setBackgroundResource(R.color.red_scancode_bg_gs);
        }
        if(aliwx.equals("ny")){
            mclick.setBackgroundResource(R.color.green_scancode_bg_ny);
        }
        if(aliwx.equals("js")){
            mclick.setBackgroundResource(R.color.blue_scancode_bg_js);
        }
        if(aliwx.equals("yz")){
            mclick.setBackgroundResource(R.color.green_scancode_bg_yz);
        }
        if(aliwx.equals("jt")){
            mclick.setBackgroundResource(R.color.blue_scancode_bg_jt);
        }
        if(aliwx.equals("zs")){
            mclick.setBackgroundResource(R.color.red_scancode_bg_zs);
        }
        if(aliwx.equals("qt")){
            mclick.setBackgroundResource(R.color.blue_scancode_bg_qt);
        }


        // With isGuD 1, imageUrl is treated as a file path and wrapped in a File. Otherwise the
        // raw string goes to Glide. Both loads skip the memory and disk caches, so a new image
        // saved under the same path or URL is read again rather than served from cache.
        if(isGuD==1){
            Glide.with(this)
            .load(new File(imageUrl))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(mSupimage);

        }else{
            Glide.with(this)
                    .load(imageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mSupimage);
        }

        // When isShow is "100", a second request targets the same ImageView and replaces the one
        // above, adding fitCenter and the head image on error. Comparing on the literal avoids a
        // null isShow throwing.
        if("100".equals(isShow)){
            Glide.with(this)
                    .load(imageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter()
                    .error(R.mipmap.head)
                    .into(mSupimage);
        }
    }

    @Override
    protected void initData() {


    }

    /**
     * Back and cancel share one action. These ids are routed here by the binding's click
     * listeners.
     */
    @OnClick({R.id.iv_back,R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
