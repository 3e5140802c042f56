/*
 * Shows the car detail layout and does nothing else: it binds no views and loads no data.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;

public class CarDetlActivity extends BaseHistoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detl);
    }
}
