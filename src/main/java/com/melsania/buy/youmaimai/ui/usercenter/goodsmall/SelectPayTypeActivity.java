package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

/**
 * Checkout step of a mall order: the seller, goods count, total and the seller's payment terms
 * (czup_pay_type), then on to MallConfirmOrderActivity with the cart JSON (mCartStr).
 */
public class SelectPayTypeActivity extends BaseActivity {

    TextView tv_shop_name;
    TextView tv_goods_count;
    TextView tv_total_price;
    TextView tv_pay_type;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_pay_type;
    }

    @Override
    protected void initListener() {
        tv_shop_name = findViewById(R.id.tv_shop_name);
        tv_goods_count = findViewById(R.id.tv_goods_count);
        tv_total_price = findViewById(R.id.tv_total_price);
        tv_pay_type = findViewById(R.id.tv_pay_type);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onViewClick);
        setTitle("选择支付方式");
    }

    @Override
    protected void initData() {
        tv_shop_name.setText(getStringExtras("other_shop_name", ""));
        tv_goods_count.setText(getStringExtras("goodsCount", ""));
        tv_total_price.setText(getStringExtras("totalPrice", ""));
        String payType = getStringExtras("czup_pay_type", "");
        tv_pay_type.setText(TextUtils.isEmpty(payType) ? "线下结算" : payType);
    }

    public void onViewClick(View view) {
        MallConfirmOrderActivity.start(mContext, getStringExtras("mCartStr", ""), getStringExtras("other_owner_id", ""),
                getStringExtras("photo_owner_sid", ""), getStringExtras("other_shop_name", ""), "", "",
                getStringExtras("goodsCount", ""), getStringExtras("totalPrice", "").replace("¥", ""));
        finish();
    }
}
