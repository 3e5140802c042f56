/*
 * Menu that routes the user's choice of payment method to the matching payment screen. Each of the
 * four rows forwards the needPay amount and closes this menu. Alipay, WeChat and cash open
 * OtherPayActivity with "ali", "wx" or "cash"; bank opens BankPayActivity.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class PickerAccountActivity extends BaseActivity {

    public static final String NEED_PAY = "needPay";
    /**
     * Read from the intent in initListener and passed unchanged to whichever payment screen is
     * chosen.
     */
    private String needPay;

    public static void start(Context context, String needPay) {
        Intent starter = new Intent(context, PickerAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(NEED_PAY, needPay);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_picker_account;
    }

    @Override
    protected void initListener() {
        // The fallback passed here is the field's own initial value, null.
        needPay = getStringExtras(NEED_PAY, needPay);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_alipay, R.id.ll_wechat, R.id.ll_bank, R.id.ll_cash})
    public void onViewClick(View view) {
        // Each case finishes after starting the next screen, so pressing back there skips this
        // menu and returns to the screen that opened it.
        switch (view.getId()) {
            case R.id.ll_alipay: {
                OtherPayActivity.start(mContext, "ali", needPay);
                finish();
            }
            break;

            case R.id.ll_wechat: {
                OtherPayActivity.start(mContext, "wx", needPay);
                finish();
            }
            break;

            case R.id.ll_bank: {
                BankPayActivity.start(mContext, needPay);
                finish();
            }
            break;
            case R.id.ll_cash: {
                OtherPayActivity.start(mContext, "cash", needPay);
                finish();

            }
            break;


        }
    }
}
