/*
 * Shows a fixed help screen whose title asks what saving temporarily in a shop means, and
 * registers itself with ActivityStackManager during initListener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;

public class ShopSaveHintActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsmall_shopsavehint;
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
        // The title is set in initData, since the view fields are only used there, after
        // initView's layout.
        tvTitle.setText("什么是在店铺中临时保存？");
    }
}
