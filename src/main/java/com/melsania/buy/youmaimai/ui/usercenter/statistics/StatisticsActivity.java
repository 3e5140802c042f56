package com.melsania.buy.youmaimai.ui.usercenter.statistics;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;

/** Receivables and payables ("应收应付") entry of the bill centre: the YsYfListActivity screen. */
public class StatisticsActivity extends YsYfListActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StatisticsActivity.class));
    }
}
