/*
 * Screen that shows a scan-to-pay QR image with the amount to collect, and closes when the image
 * area, back or cancel is tapped. initListener sets the title, reads the image location, display
 * flag, file flag, amount and channel key from the Intent, and picks the background for the
 * channel. It then loads the image with Glide, with the memory and disk caches turned off. It
 * shares its layout with PaymentCodeActivity but uses drawables for two channels and leaves button
 * visibility to the layout.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.os.Bundle;
import android.util.Log;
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

public class ScancodeActivity extends BaseActivity {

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


    /**
     * Always "0" in this class; it is only returned by getManageType.
     */
    private String manageType = "0";

    public String getManageType() {
        return manageType;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_scancode;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        tvTitle.setText("扫码收款");
        mclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Every value is read from the Intent extras; isGuD defaults to -1 when absent, which
        // selects the string branch of the load below.
        String imageUrl=getIntent().getStringExtra("imageUrl");
        String isShow=getIntent().getStringExtra("isShow");
        int isGuD=getIntent().getIntExtra("isGuD",-1);
        String shiShou=getIntent().getStringExtra("shiShou");
        String aliwx=getIntent().getStringExtra("aliwx");
        tvCash.setText("本次收款: "+shiShou);
        Log.e("sssss",imageUrl);
        // The ali and wx keys get drawable backgrounds here, while the other keys use the same
        // colour resources as PaymentCodeActivity; an unknown key keeps the layout's background.
        if (aliwx.equals("ali")){
            mclick.setBackgroundResource(R.drawable.blue_ali_normal_15);
        }
        if (aliwx.equals("wx")) {
            mclick.setBackgroundResource(R.drawable.green_wx_normal_15);
        }
        if (aliwx.equals("gs")) {
            mclick.setBackgroundResource(R.color.red_scancode_bg_gs);
        }
        if (aliwx.equals("ny")) {
            mclick.setBackgroundResource(R.color.green_scancode_bg_ny);
        }
        if (aliwx.equals("js")) {
            mclick.setBackgroundResource(R.color.blue_scancode_bg_js);
        }
        if (aliwx.equals("yz")) {
            mclick.setBackgroundResource(R.color.green_scancode_bg_yz);
        }
        if (aliwx.equals("jt")) {
            mclick.setBackgroundResource(R.color.blue_scancode_bg_jt);
        }
        if (aliwx.equals("zs")) {
            mclick.setBackgroundResource(R.color.red_scancode_bg_zs);
        }
        if (aliwx.equals("qt")) {
            mclick.setBackgroundResource(R.color.blue_scancode_bg_qt);
        }
        // When isGuD is 1, imageUrl is a local file path; otherwise Glide receives the string as
        // is. With no caching, a replaced image at the same location is reloaded rather than
        // served from a cache.
        if(isGuD==1){
            Glide.with(this).load(new File(imageUrl)).skipMemoryCache(true) //不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(mSupimage);
        }else{
            Glide.with(this).load(imageUrl).skipMemoryCache(true) //不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(mSupimage);
        }
        // With isShow "100", this load replaces the one above on the same view, adding fitCenter
        // and a head image on error.
        if ("100".equals(isShow)) {
            //显示初始化的二维码
            Glide.with(this).load(imageUrl).skipMemoryCache(true) //不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().error(R.mipmap.head).into(mSupimage);
        }
    }

    /**
     * Back and cancel are bound here and both close the screen; there is no OK handler in this
     * class.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
