package com.melsania.buy.youmaimai.ui.usercenter.lose;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.ui.usercenter.allocation.AllocationIndexActivity;
import com.melsania.buy.youmaimai.ui.usercenter.allocation.AllocationListActivity;

/** Warehouse picker for loss/overflow orders. */
public class LoseIndexActivity extends AllocationIndexActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoseIndexActivity.class));
    }

    @Override
    protected String getOrderTitle() {
        return AllocationListActivity.LOSE;
    }
}
