/*
 * Static information screen titled 了解加盟型平台 (learn about the franchise-type platform), opened from
 * the platform hint on the platform payment screen: it registers with ActivityStackManager, sets
 * its header text and supplies activity_gnpayment_pfpayment as its layout, with no network calls
 * or click handlers.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;

public class PfPaymentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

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
        tvTitle.setText("了解加盟型平台");
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_gnpayment_pfpayment;
    }

}
