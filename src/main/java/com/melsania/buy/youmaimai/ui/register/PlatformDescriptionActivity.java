/*
 * Static information screen. start() opens it with an empty extras bundle, and the class only
 * supplies the activity_platform_description layout, with no listeners and no data loading.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class PlatformDescriptionActivity extends BaseActivity {

    /**
     * The bundle is empty, so callers pass no values to this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PlatformDescriptionActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_platform_description;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
