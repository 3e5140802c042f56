/*
 * Shows a bank-branded scan-to-pay collection screen: the code image, the amount, and
 * bank-specific header, logos and names chosen by a key passed in the intent. initView supplies
 * the bank layout. initListener reads all intent extras once, writes the amount, applies the
 * branding for the matching bank key, then loads the image. Back, cancel and a tap on the header
 * area all close the screen.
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

public class BankScancodeActivity extends BaseActivity {

    /**
     * Fixed at "0" and never reassigned, so getManageType always returns "0".
     */
    private String manageType = "0";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.iv_bank_sign)
    ImageView iv_bank_sign;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.iv_bank_sign2)
    ImageView iv_bank_sign2;
    @BindView(R.id.tv_bank_name2)
    TextView tv_bank_name2;
    @BindView(R.id.tv_bank_bigname)
    TextView tv_bank_bigname;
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
        // This layout must contain the bank sign, bank name and large-name views bound below, in
        // addition to the plain code views.
        return R.layout.activity_scancode_bank;
    }

    @Override
    protected void initListener() {
        tvTitle.setText("扫码收款");
        // The branded header block also closes the screen when tapped.
        mclick.setOnClickListener(v -> finish());

        String imageUrl = getIntent().getStringExtra("imageUrl");
        String isShow = getIntent().getStringExtra("isShow");
        // Defaults to -1 when missing, so only an explicit 1 takes the File branch.
        int isGuD = getIntent().getIntExtra("isGuD",-1);
        String shiShou = getIntent().getStringExtra("shiShou");
        // Required: equals is called on it directly, so a missing "aliwx" extra throws. Only bank
        // keys are handled here, so "ali" or "wx" leave every branding view at its layout default.
        String aliwx = getIntent().getStringExtra("aliwx");

        // shiShou is concatenated as is, so a missing extra shows the text "null" after the label.
        tvCash.setText("本次收款: "+shiShou);

        // Each bank branch sets the same six things: the header drawable, the first logo and its
        // round white backing, the full bank name, the second logo with a short name, and the
        // large heading. The keys are distinct, so at most one branch applies.
        if(aliwx.equals("gs")){
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_gs);
            iv_bank_sign.setImageResource(R.mipmap.ic_gs_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国工商银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_gs_logo);
            tv_bank_name2.setText("工商银行");
            tv_bank_bigname.setText("工行扫码付");
        }
        if(aliwx.equals("ny")){
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_ny);
            iv_bank_sign.setImageResource(R.mipmap.ic_ny_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国农业银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_ny_logo);
            tv_bank_name2.setText("农业银行");
            tv_bank_bigname.setText("农行扫码付");
        }
        if(aliwx.equals("js")){
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_js);
            iv_bank_sign.setImageResource(R.mipmap.ic_js_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国建设银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_js_logo);
            tv_bank_name2.setText("建设银行");
            tv_bank_bigname.setText("建行扫码付");
        }
        // The logo resource name here does not follow the key, unlike the other banks, so a rename
        // must update it separately.
        if(aliwx.equals("yz")){
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_yz);
            iv_bank_sign.setImageResource(R.mipmap.ic_cx_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("中国邮政储蓄银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_cx_logo);
            tv_bank_name2.setText("邮政储蓄");
            tv_bank_bigname.setText("邮政扫码付");
        }
        // For this bank the full and short names are the same text.
        if(aliwx.equals("jt")){
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_jt);
            iv_bank_sign.setImageResource(R.mipmap.ic_jt_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("交通银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_jt_logo);
            tv_bank_name2.setText("交通银行");
            tv_bank_bigname.setText("交行扫码付");
        }
        if(aliwx.equals("zs")){
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top_zs);
            iv_bank_sign.setImageResource(R.mipmap.ic_zs_logo);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("招商银行");
            iv_bank_sign2.setImageResource(R.mipmap.ic_zs_logo);
            tv_bank_name2.setText("招商银行");
            tv_bank_bigname.setText("招行扫码付");
        }
        // The fallback key sets no logo images, so both sign ImageViews keep whatever the layout
        // provides and tv_bank_name2 keeps its layout text. It uses the generic header drawable.
        if(aliwx.equals("qt")){
            mclick.setBackgroundResource(R.drawable.bg_bankcard_top);
            iv_bank_sign.setBackgroundResource(R.drawable.round_white_bg);
            tv_bank_name.setText("其他银行");
            tv_bank_bigname.setText("银行扫码付");
        }


        // With isGuD 1, imageUrl is read as a local file path. Otherwise the string is handed to
        // Glide unchanged. Both loads skip the memory and disk caches so a replaced image under
        // the same key is fetched fresh.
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

        // isShow "100" issues a second load into the same view, which supersedes the request above
        // and adds fitCenter plus the head image when loading fails. The literal comes first so a
        // null isShow is just false.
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
     * Both ids close the screen. They reach this method through the binding's debounced click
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
