/*
 * Screen that shows a payment QR image with the amount to collect and closes on any tap. All setup
 * happens in initListener: it sets the title, shows only the OK button, and reads the image
 * location, display flag, file flag, amount and channel key from the Intent. It then colours the
 * background by channel and loads the image with Glide, with both caches turned off. Tapping the
 * background, back or OK calls finish; initData does nothing.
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

public class PaymentCodeActivity extends BaseActivity {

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
    @BindView(R.id.tv_ok)
    TextView tv_ok;


    /**
     * Always "0" in this class and readable only through getManageType.
     */
    private String manageType = "0";

    public String getManageType() {
        return manageType;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Uses the same layout as ScancodeActivity; that layout holds both tv_cancel and tv_ok.
        return R.layout.activity_scancode;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        tvTitle.setText("扫码收款");
        // Cancel is hidden and OK shown; ScancodeActivity leaves both at the layout's own
        // visibility.
        tv_cancel.setVisibility(View.GONE);
        tv_ok.setVisibility(View.VISIBLE);
        mclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String imageUrl=getIntent().getStringExtra("imageUrl");
        String isShow=getIntent().getStringExtra("isShow");
        // -1 is the default when the extra is absent, which sends the image load down the string
        // branch below.
        int isGuD=getIntent().getIntExtra("isGuD",-1);
        String shiShou=getIntent().getStringExtra("shiShou");
        String aliwx=getIntent().getStringExtra("aliwx");
        tvCash.setText("本次收款: "+shiShou);
        // Each key is tested separately, so at most one matches; a key not in the list keeps the
        // layout's own background.
        if (aliwx.equals("ali")){
            mclick.setBackgroundResource(R.color.blue_scancode_bg_ali);
        }
        if (aliwx.equals("wx")) {
            mclick.setBackgroundResource(R.color.green_scancode_bg_wx);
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
        // When isGuD is 1, imageUrl is treated as a local path and wrapped in a File; otherwise
        // the string goes to Glide unchanged. Skipping the memory and disk caches makes a new code
        // saved under the same path or URL load fresh.
        if(isGuD==1){
            Glide.with(this).load(new File(imageUrl)).skipMemoryCache(true) //不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(mSupimage);
        }else{
            Glide.with(this).load(imageUrl).skipMemoryCache(true) //不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(mSupimage);
        }
        // When isShow is "100", a second load into the same view takes over from the first,
        // because Glide cancels the earlier request on that target. It always loads imageUrl as a
        // string, with fitCenter and a head image shown on error.
        if ("100".equals(isShow)) {
            //显示初始化的二维码
            Glide.with(this).load(imageUrl).skipMemoryCache(true) //不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().error(R.mipmap.head).into(mSupimage);
        }
    }

    /**
     * Only back and OK are bound to this method, and both simply close the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                finish();
                break;
            default:
                break;
        }
    }
}
