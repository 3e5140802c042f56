/*
 * Runs the account-information screen: rows that open the bank, cash, Alipay and WeChat account
 * screens, a temporary account screen and the receipt and payment logs, plus today's received and
 * paid totals. initData first shows or hides four hint panels based on an intent extra. It then
 * computes today's local midnight-to-midnight window into the long fields. getData_Receive and
 * getData_Pay post that window in seconds with stored user ids, and each writes its reply's amount
 * into its own TextView. click dispatches every bound view by id.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.collection.TodayMoneyBean;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.ReceivableLogActivity;
import com.melsania.buy.youmaimai.ui.usercenter.receivable.TemporaryAccountActivity;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 账户信息
 */
public class AccountInfoMainActivity extends BaseActivity {

    /**
     * Header menu text; initListener hides it on every start.
     */
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.ll_cash)
    LinearLayout ll_cash;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    /**
     * Block holding today's totals; initListener reveals it only for the manager or main roles.
     */
    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;
    /**
     * Filled by getData_Receive with today's received amount followed by "元".
     */
    @BindView(R.id.tv_jrsk)
    TextView tv_jrsk;
    /**
     * Filled by getData_Pay with today's paid amount followed by "元".
     */
    @BindView(R.id.tv_jrfk)
    TextView tv_jrfk;
    /**
     * First of four hint panels; initData shows or hides all four together, while click hides each
     * one on its own.
     */
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.ll_hint_pop2)
    LinearLayout ll_hint_pop2;
    @BindView(R.id.ll_hint_pop3)
    LinearLayout ll_hint_pop3;
    @BindView(R.id.ll_hint_pop4)
    LinearLayout ll_hint_pop4;
    /**
     * Returns the layout for this screen; every bound field above must exist in it.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_accountinfomain;
    }

    @Override
    protected void initListener() {
        setTitle("账户信息");
        tv_menu.setVisibility(View.GONE);
        // Either role reveals the totals block; for other users it keeps the visibility given in
        // the layout.
        if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
            ll_count_price.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Only the exact string "1" shows the hints; a missing extra gives null, which
        // TextUtils.equals treats as unequal, so the panels are hidden.
        if (TextUtils.equals("1", getIntent().getStringExtra("explanatory_text_show"))) {
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop2.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            ll_hint_pop4.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
            ll_hint_pop4.setVisibility(View.GONE);
        }
        //获取今日时间区间
        Calendar cd = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // Formatting the current time with the date-only pattern and parsing it back drops
            // hours, minutes and seconds, so startDate is today's local midnight; e.g. 15:40 on a
            // day gives 00:00 of that day.
            Date startDate = sdf.parse(sdf.format(cd.getTime()));
            startTime = startDate.getTime();
            startTimePurchase = startDate.getTime();
            // The lenient Calendar accepts HOUR_OF_DAY 24 and rolls it into 00:00 of the next day,
            // so after the same round trip endDate is tomorrow's midnight, a window normally
            // 86,400,000 ms long.
            cd.set(Calendar.HOUR_OF_DAY, 24);
            cd.set(Calendar.SECOND, 0);
            cd.set(Calendar.MINUTE, 0);
            cd.set(Calendar.MILLISECOND, 0);
            Date endDate = sdf.parse(sdf.format(cd.getTime()));
            endTime = endDate.getTime();
            endTimePurchase = endDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both requests read the window just computed; each callback writes only its own TextView,
        // so the order in which replies arrive has no effect.
        getData_Receive();
        getData_Pay();
    }

    /**
     * Millisecond bounds of today's window, written by initData; the request methods divide them
     * by 1000 to send seconds, e.g. 1,700,000,000,000 ms becomes 1,700,000,000.
     */
    private long startTime;
    private long endTime;
    /**
     * Set in initData to the same values as startTime and endTime.
     */
    private long startTimePurchase;
    private long endTimePurchase;

    /**
     * 今日收款金额
     */
    private void getData_Receive() {
        Map<String, Object> map = new HashMap<>();
        // The receipt query is keyed by the stored userId under "sid", while the payment query
        // uses the stored "bid" under "buyer_id".
        map.put("sid", SpUtil.getString(this, "userId"));
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/receiveListBuyerNum", map, new ResponseCallback<TodayMoneyBean>(AccountInfoMainActivity.this) {
            @Override
            public void ok(TodayMoneyBean todayMoneyBean) throws Exception {
                // The amount is shown only when the head code is "200" and a body is present; any
                // other reply leaves the TextView unchanged.
                if (todayMoneyBean.getHead().getCode().equals("200") && todayMoneyBean.getBody() != null) {
                    tv_jrsk.setText(todayMoneyBean.getBody().getDatas().getAct_price() + "元");
                }
            }
        });
    }

    /**
     * 今日付款金额
     */
    private void getData_Pay() {
        Map<String, Object> map = new HashMap<>();
        map.put("buyer_id", SpUtil.getString(this, "bid"));
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/payListBuyerNum", map, new ResponseCallback<TodayMoneyBean>(AccountInfoMainActivity.this) {
            @Override
            public void ok(TodayMoneyBean todayMoneyBean) throws Exception {
                if (todayMoneyBean.getHead().getCode().equals("200") && todayMoneyBean.getBody() != null) {
                    tv_jrfk.setText(todayMoneyBean.getBody().getDatas().getAct_price() + "元");
                }
            }
        });
    }


    /**
     * Every id listed here is routed to click; ids with no case below, such as tv_menu and
     * btn_confirm, reach the switch and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.btn_confirm, R.id.ll_bank, R.id.ll_cash, R.id.ll_alipay, R.id.ll_wechat, R.id.ll_temporary_account, R.id.ll_sk, R.id.ll_fk, R.id.ll_hint_pop, R.id.iv_hint_del, R.id.ll_hint_pop2, R.id.iv_hint_del2, R.id.ll_hint_pop3, R.id.iv_hint_del3, R.id.ll_hint_pop4, R.id.iv_hint_del4})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bank:
                // The bank and cash rows each pass a mode string; the Alipay and WeChat rows share
                // one screen, told apart by the aliwx extra "ali" or "wx".
                Intent intent = new Intent(this, AccountActivity.class);
                intent.putExtra("mode", "bank");
                startActivity(intent);
                break;
            case R.id.ll_cash:
                Intent intent2 = new Intent(this, AccountCashActivity.class);
                intent2.putExtra("mode", "cash");
                startActivity(intent2);
                break;
            case R.id.ll_alipay:
                Intent intentAlipay = new Intent(this, AccountAliWxActivity.class);
                intentAlipay.putExtra("aliwx", "ali");
                startActivity(intentAlipay);
                break;
            case R.id.ll_wechat:
                Intent intentWechat = new Intent(this, AccountAliWxActivity.class);
                intentWechat.putExtra("aliwx", "wx");
                startActivity(intentWechat);
                break;
            // A panel closes when it is tapped or when its delete icon is tapped; the hiding is
            // not saved, so the next start applies the intent extra again.
            case R.id.ll_hint_pop:
            case R.id.iv_hint_del:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.iv_hint_del2:
            case R.id.ll_hint_pop2:
                ll_hint_pop2.setVisibility(View.GONE);
                break;
            case R.id.iv_hint_del3:
            case R.id.ll_hint_pop3:
                ll_hint_pop3.setVisibility(View.GONE);
                break;
            case R.id.iv_hint_del4:
            case R.id.ll_hint_pop4:
                ll_hint_pop4.setVisibility(View.GONE);
                break;
            case R.id.ll_temporary_account:
                startActivity(new Intent(this, TemporaryAccountActivity.class));
                break;
            case R.id.ll_sk:
                // The receipt and payment rows share ReceivableLogActivity and differ only in the
                // int order_type: 0 for ll_sk, 1 for ll_fk.
                Intent intentSk = new Intent(this, ReceivableLogActivity.class);
                intentSk.putExtra("order_type", 0);
                startActivity(intentSk);
                break;
            case R.id.ll_fk:
                Intent intentFk = new Intent(this, ReceivableLogActivity.class);
                intentFk.putExtra("order_type", 1);
                startActivity(intentFk);
                break;
        }
    }
}
