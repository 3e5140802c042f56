/*
 * Screen that only shows the account-information layout; no views are bound and no data is loaded.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;

public class CusttomerAccountInformationActivity extends BaseHistoryActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custtomeraccountinformation);
    }
}
