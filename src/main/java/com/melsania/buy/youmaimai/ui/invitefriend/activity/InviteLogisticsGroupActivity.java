/*
 * A screen that only inflates its invite logistics group layout; its listener and data hooks do
 * nothing.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class InviteLogisticsGroupActivity extends BaseActivity {
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_logistics_group;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
