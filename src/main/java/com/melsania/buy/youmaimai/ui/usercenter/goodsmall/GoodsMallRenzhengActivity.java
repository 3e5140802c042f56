/*
 * Shows a static information page: initView supplies the layout id to BaseActivity, initListener
 * registers the activity with ActivityStackManager, and initData sets the title, which needs
 * tvTitle to be bound from that layout.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;

/**
 * 备货商城-认证客户界面
 */
public class GoodsMallRenzhengActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsmall_renzhenghint;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        tvTitle.setText("成为认证客户的好处");
    }
}
