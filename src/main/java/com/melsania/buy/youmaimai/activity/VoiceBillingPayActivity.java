/*
 * Runs a purchase screen for voice billing. It fetches the current status and both prices from the
 * getVoicePrice endpoint, switches the layout between buy, active and renew states, and lets the
 * user pick a one-year or two-year option. It then starts PayActivity with the chosen price
 * multiplied by 100. The fields one_year_price, two_year_price and selectPay are shared between
 * the network callback and the click handler. Data is fetched again in onRestart and after a
 * successful pay result, so the expiry dates and status stay current.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.VoiceBillingPayBean;
import com.melsania.buy.youmaimai.ui.pay.PayActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

public class VoiceBillingPayActivity extends BaseActivity {
    private static final String TAG = "VoiceBillingPayActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.tv_one_year_text)
    TextView tv_one_year_text;
    @BindView(R.id.tv_one_year_discounts)
    TextView tv_one_year_discounts;
    @BindView(R.id.tv_two_year_text)
    TextView tv_two_year_text;
    @BindView(R.id.tv_two_year_discounts)
    TextView tv_two_year_discounts;
    @BindView(R.id.rl_service_life)
    RelativeLayout rl_service_life;
    @BindView(R.id.tv_service_life)
    TextView tv_service_life;
    @BindView(R.id.ll_year_text)
    LinearLayout ll_year_text;
    @BindView(R.id.ll_try_text)
    LinearLayout ll_try_text;
    @BindView(R.id.tv_go_pay)
    TextView tv_go_pay;
    /**
     * Holds the activity itself so the anonymous callback can pass a Context to ContextCompat and
     * NToast.
     */
    private VoiceBillingPayActivity mContext;
    /**
     * Both prices are kept as the server's strings; they are used for display text and for the
     * money extra, and stay null until the first successful response.
     */
    private String one_year_price;
    private String two_year_price;
    /**
     * 0 means nothing chosen, 1 the one-year option and 2 the two-year option. The value is sent
     * to PayActivity as "year_num".
     */
    int selectPay = 0;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice_billing_pay;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        mContext = this;
        tv_Title.setText("语音开单");
        tv_Menu.setVisibility(View.GONE);
        // The trial row is hidden on every visit; nothing here shows it again.
        ll_try_text.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // The request carries no parameters.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getVoicePrice", params, new ResponseCallback<VoiceBillingPayBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(final VoiceBillingPayBean response) throws Exception {
                showProgress(false);
                LogUtils.d(TAG, "----------------------response----: " + response);
                // Views change only for code "200" with a non-null body; other responses leave
                // whatever the previous load displayed.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        String voice_status = response.getBody().getVoice_status();
                        String voice_time = response.getBody().getVoice_time();
                        String voice_is_try = response.getBody().getVoice_is_try();
                        String voice_one_time = response.getBody().getVoice_one_time();
                        String voice_two_time = response.getBody().getVoice_two_time();
                        one_year_price = response.getBody().getVoice_price_one();
                        two_year_price = response.getBody().getVoice_price_two();
                        tv_service_life.setText(voice_time);
                        tv_one_year_discounts.setText("续费后：有效期至" + voice_one_time);
                        tv_two_year_discounts.setText("续费后：有效期至" + voice_two_time);
                        // Status "0" hides the service-life row and shows the year options with
                        // the pay button. "2" shows the service life and hides both. "1" shows the
                        // service life plus a blue pay button relabelled 续费. Any other value
                        // leaves visibility as it was.
                        if ("0".equals(voice_status)) {
                            rl_service_life.setVisibility(View.GONE);
                            ll_year_text.setVisibility(View.VISIBLE);
                            tv_go_pay.setVisibility(View.VISIBLE);
                        } else if ("2".equals(voice_status)) {
                            rl_service_life.setVisibility(View.VISIBLE);
                            ll_year_text.setVisibility(View.GONE);
                            tv_go_pay.setVisibility(View.GONE);
                        } else if ("1".equals(voice_status)) {
                            rl_service_life.setVisibility(View.VISIBLE);
                            ll_year_text.setVisibility(View.GONE);
                            tv_go_pay.setVisibility(View.VISIBLE);
                            tv_go_pay.setBackgroundResource(R.drawable.bg_blue_round_6dp);
                            tv_go_pay.setText("续费");
                        }
                        // The span covers indexes 0 to 3, which is exactly the three-character
                        // prefix 金额：. For example, in "金额：98元/年" only that prefix turns black and
                        // the price keeps the TextView's own color.
                        ForegroundColorSpan spanCold = new ForegroundColorSpan(
                                ContextCompat.getColor(mContext,R.color.black));
                        SpannableStringBuilder builder = new SpannableStringBuilder("金额：" + one_year_price + "元/年");
                        builder.setSpan(spanCold, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one_year_text.setText(builder);

                        // Builds the two-year label the same way, using its own span instance.
                        SpannableStringBuilder builder1 = new SpannableStringBuilder("金额：" + two_year_price + "元/2年");
                        builder1.setSpan(new ForegroundColorSpan(
                                ContextCompat.getColor(mContext,R.color.black)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_two_year_text.setText(builder1);
                    }
                }
            }
        });
    }

    /**
     * Refetching here picks up status changes made while another activity was in front.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * Choosing an option gives the chosen view the gray_ee_15 background and the other gray_ee_17,
     * and resets the pay button label to 去支付.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_go_pay, R.id.tv_one_year_text, R.id.tv_two_year_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one_year_text:
                selectPay = 1;
                tv_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                tv_go_pay.setText("去支付");
                break;
            case R.id.tv_two_year_text:
                selectPay = 2;
                tv_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                tv_two_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_go_pay.setText("去支付");
                break;
            case R.id.tv_go_pay:
                // In the renew state the first tap only reveals the year options. Because
                // selectPay is still 0 and the label is 续费, the break below skips both the toast
                // and payment. After an option is picked, the label changes and the next tap pays.
                if("续费".contentEquals(tv_go_pay.getText())){
                    ll_year_text.setVisibility(View.VISIBLE);
                }
                String money = "";
                if (selectPay == 0) {
                    if(!"续费".contentEquals(tv_go_pay.getText())){
                        NToast.showToast(mContext, "未选中付费选项", Toast.LENGTH_SHORT);
                    }
                    break;
                } else if (selectPay == 1) {
                    // The money extra is the selected price string multiplied by "100" through
                    // DoubleUtil, kept as a string.
                    money = DoubleUtil.multiply(one_year_price, "100");
                } else if (selectPay == 2) {
                    money = DoubleUtil.multiply(two_year_price, "100");
                }
                // Request code 999 ties the result back to onActivityResult; type "7" and year_num
                // "1" or "2" travel with the amount.
                startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("type", "7").putExtra("year_num",""+selectPay).putExtra("money", money), 999);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 999 or 998 triggers a reload; cancelled payments
        // leave the screen untouched.
        if ((requestCode == 999||requestCode == 998) && resultCode == RESULT_OK) {
            getData();
        }
    }
}
