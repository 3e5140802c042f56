/*
 * Shows a menu screen with four entries whose clicks are routed to onViewClick, and each entry
 * only shows the same toast saying the feature is under development. The screen loads no data and
 * sets up no listeners of its own.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class ChainActivity extends BaseActivity {

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_chain;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * These ids must match the ones wired in ChainActivity_ViewBinding; any other id falls through
     * the switch with no effect.
     */
    @OnClick({R.id.ll_store, R.id.ll_distribution, R.id.ll_process, R.id.ll_doc})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_store:
                toast("功能正在开发中，请耐心等待");
                break;
            case R.id.ll_distribution:
                toast("功能正在开发中，请耐心等待");
                break;
            case R.id.ll_process:
                toast("功能正在开发中，请耐心等待");
                break;
            case R.id.ll_doc:
                toast("功能正在开发中，请耐心等待");
                break;
        }
    }
}
