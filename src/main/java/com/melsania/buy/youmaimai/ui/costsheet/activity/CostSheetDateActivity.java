/*
 * Shows the activity_cost_sheet_date layout and nothing more. initData and initListener are empty,
 * so the screen loads no data and wires no listeners, and start launches it with an empty extras
 * bundle.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class CostSheetDateActivity extends BaseActivity {

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_sheet_date;

    }

    @Override
    protected void initData() {

    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CostSheetDateActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }
}
