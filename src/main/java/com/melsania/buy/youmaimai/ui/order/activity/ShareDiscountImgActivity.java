/*
 * Shows a discount description, built from fixed values, in a single TextView. start launches the
 * screen with no extras. initListener formats the text through StringUtils.getData and sets it,
 * and initData does nothing.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.StringUtils;

public class ShareDiscountImgActivity extends BaseActivity {

    @BindView(R.id.discount_info_tv)
    TextView discount_info_tv;

    public static void start(Context context){
        Intent intent = new Intent(context, ShareDiscountImgActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // All seven arguments are literals, so the displayed text is the same on every launch.
        SpannableStringBuilder spannableStringBuilder = StringUtils.getData("5","1","10","2","30","10","箱");
        discount_info_tv.setText(spannableStringBuilder);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_discount_img;
    }
}
