package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

/**
 * Shows a customer's or supplier's company profile text (extra "abstract").
 */
public class ClientProfileActivity extends BaseActivity {

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_client_profile;
    }

    @Override
    protected void initListener() {
        setTitle("公司简介");
    }

    @Override
    protected void initData() {
        String text = getStringExtras("abstract", "");
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(text) ? "暂无简介" : text);
    }
}
