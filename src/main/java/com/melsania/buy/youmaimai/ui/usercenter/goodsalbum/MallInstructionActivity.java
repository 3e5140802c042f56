/*
 * Shows the mall instruction layout without registering listeners or loading data, and start opens
 * it with an empty extras bundle.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class MallInstructionActivity extends BaseActivity {

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_instruction;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MallInstructionActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
