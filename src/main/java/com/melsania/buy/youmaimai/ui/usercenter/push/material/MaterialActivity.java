/*
 * Screen that uses the activity_marketing_push layout, sets its title while listeners are
 * initialized, and sends taps on tv_menu to click, which MaterialActivity_ViewBinding connects to
 * the view.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push.material;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class MaterialActivity extends BaseActivity {
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_marketing_push;
    }

    @Override
    protected void initListener() {
        setTitle("素材库");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_menu})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_menu:
                break;
        }
    }
}
