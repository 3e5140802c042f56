/*
 * Lets the user choose an account kind and hands off to the screen for that kind. Bank goes to
 * SelectBankActivity. Cash, Alipay and WeChat all go to SelectOtherPayActivity with the key
 * "cash", "ali" or "wx". Each choice finishes this chooser after starting the next screen, so
 * going back from there skips it.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class SelectAccountActivity extends BaseActivity {

    /**
     * Starts the chooser with an empty extras bundle, since it needs no input.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SelectAccountActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_account;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ll_bank, R.id.ll_cash, R.id.ll_alipay, R.id.ll_wechat})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bank:

                SelectBankActivity.start(mContext);
                finish();
                break;
            case R.id.ll_cash:

                SelectOtherPayActivity.start(mContext, "cash");
                finish();
                break;
            case R.id.ll_alipay:
                SelectOtherPayActivity.start(mContext, "ali");
                finish();
                break;
            case R.id.ll_wechat:
                SelectOtherPayActivity.start(mContext, "wx");
                finish();
                break;
            default:
        }
    }

}
