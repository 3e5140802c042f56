/*
 * Screen that inflates activity_my_site through BaseActivity and does nothing else, since its
 * listener and data hooks are empty.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.selectsite;

import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class MySiteActivity extends BaseActivity {

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_site;
    }


    @Override
    protected void initListener() {


    }



    @Override
    protected void initData() {

    }
}
