/*
 * Shows a screen from layout activity_gnpayment_kefu with a fixed title and registers itself with
 * ActivityStackManager. A tap on bt_call passes a fixed number string to PhoneUtils.callPhone
 * together with the activity context.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;

public class KeFuActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_gnpayment_kefu;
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
        // Needs tvTitle to be bound before initData runs, or this call fails on null.
        tvTitle.setText("咨询电话");

    }

    @OnClick(R.id.bt_call)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_call:
                // mContext is inherited from BaseActivity, and the number is passed to
                // PhoneUtils.callPhone as a fixed string with no check.
                PhoneUtils.callPhone(mContext,"0000-00000000");
                break;
        }
    }
}
