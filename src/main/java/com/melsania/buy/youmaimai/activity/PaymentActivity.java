/*
 * Shows a full-width payment-method picker and hands the chosen method to CashActivity. Each
 * option starts CashActivity with an integer "type": bank 0, cash 1, Alipay 2, WeChat 3. It copies
 * the totalPrice and shifuPrice string extras it was started with, then closes itself. The Alipay
 * and WeChat options also pass on their QR image extra. Cancel closes the picker without starting
 * anything.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

public class PaymentActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.ll_guazhang)
    LinearLayout llGuazhang;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        // Clearing the decor view's padding and setting the width to MATCH_PARENT stretches the
        // window edge to edge; its height wraps the option rows.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * One handler serves all six views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_cancel, R.id.ll_alipay, R.id.ll_cash, R.id.ll_bank, R.id.ll_guazhang, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_alipay:
                // Alipay is type 2 and is the only option that forwards "alipayImg".
                Intent intent2 = new Intent(this, CashActivity.class);
                intent2.putExtra("type",2);
                intent2.putExtra("alipayImg",getIntent().getStringExtra("alipayImg"));
                intent2.putExtra("totalPrice", getIntent().getStringExtra("totalPrice"));
                intent2.putExtra("shifuPrice", getIntent().getStringExtra("shifuPrice"));
                startActivity(intent2);
                // Finishing after the start keeps the picker off the back stack, so backing out of
                // CashActivity skips it.
                finish();
                break;
            case R.id.ll_cash:
                // Cash is type 1 and carries only the two price extras.
                Intent intent = new Intent(this, CashActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("totalPrice", getIntent().getStringExtra("totalPrice"));
                intent.putExtra("shifuPrice", getIntent().getStringExtra("shifuPrice"));
                startActivity(intent);
                finish();
                break;
            case R.id.ll_bank:
                // Bank is type 0 with the same two price extras as cash.
                Intent intent1 = new Intent(this, CashActivity.class);
                intent1.putExtra("type",0);
                intent1.putExtra("totalPrice", getIntent().getStringExtra("totalPrice"));
                intent1.putExtra("shifuPrice", getIntent().getStringExtra("shifuPrice"));
                startActivity(intent1);
                finish();
                break;
            case R.id.ll_guazhang:
                break;
            case R.id.ll_wechat:
                // WeChat is type 3 and is the only option that forwards "wechatImg".
                Intent intent3 = new Intent(this, CashActivity.class);
                intent3.putExtra("type",3);
                intent3.putExtra("wechatImg",getIntent().getStringExtra("wechatImg"));
                intent3.putExtra("totalPrice", getIntent().getStringExtra("totalPrice"));
                intent3.putExtra("shifuPrice", getIntent().getStringExtra("shifuPrice"));
                startActivity(intent3);
                finish();
                break;
        }
    }
}
