/*
 * Shows a screen built from layout activity_gnpayment_erp_bm, registers itself with
 * ActivityStackManager and puts a fixed title into tvTitle; it keeps no other state and takes no
 * input.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;

public class GnErpBMActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_gnpayment_erp_bm;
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
        // tvTitle comes from @BindView, so the binding must have filled it before initData runs,
        // or this line fails on null.
        tvTitle.setText("了解部门版ERP");
    }
}
