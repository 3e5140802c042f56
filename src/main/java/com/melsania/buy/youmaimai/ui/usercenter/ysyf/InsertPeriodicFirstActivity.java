package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;

/**
 * Opening-balance state of receivables (type 1) or payables (type 2) as the server reported it:
 * the handling people and a rejection reason, with the way into the opening-balance entry.
 */
public class InsertPeriodicFirstActivity extends BaseActivity {

    TextView tv_state;
    TextView tv_reason;
    TextView tv_person;

    private int type;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_insert_periodic_first;
    }

    @Override
    protected void initListener() {
        tv_state = findViewById(R.id.tv_state);
        tv_reason = findViewById(R.id.tv_reason);
        tv_person = findViewById(R.id.tv_person);
        findViewById(R.id.tv_open).setOnClickListener(this::onViewClick);
        type = getIntExtras("type", 1);
        setTitle(type == 2 ? "应付期初" : "应收期初");
    }

    @Override
    protected void initData() {
        tv_state.setText(getIntExtras("status", 0) == 0 ? "未开账" : "开账处理中");
        String reason = getStringExtras("reason", "");
        tv_reason.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
        tv_reason.setText(reason);
        tv_person.setText(getStringExtras("dname", "") + " " + getStringExtras("cname", ""));
    }

    public void onViewClick(View view) {
        if (type == 2) {
            SupplierPayableActivity.start(mContext, 0);
        } else {
            CustomerReceivableActivity.start(mContext, 0);
        }
        finish();
    }
}
