/*
 * Screen where a store owner picks one of two paid display tiers for the shop's product count,
 * then either renews, upgrades or pays. getData posts to a price-setting endpoint, caches the
 * returned prices, expiry dates and current tier in fields, and redraws both tier cards, the
 * service-life row and the pay button from them. Click handlers read the shared state in
 * selectPay, btnIsShowPay, present_fast_type and isWillExpire to change the hints or to launch
 * PayActivity with the computed amount. The page reloads on restart, after a successful pay
 * result, and on a RefreshPage event with page type 99.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.pay.PayActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.StoreExpansionBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺商品扩容
 */

public class StoreExpansionActivity extends BaseActivity {
    private static final String TAG = "IMStoreExpansionActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;

    @BindView(R.id.rl_one_year_text)
    RelativeLayout rl_one_year_text;
    @BindView(R.id.tv_one_year_text)
    TextView tv_one_year_text;
    @BindView(R.id.tv_one_year_time)
    TextView tv_one_year_time;
    @BindView(R.id.iv_one_year_text)
    ImageView iv_one_year_text;
    @BindView(R.id.tv_one_year_discounts)
    TextView tv_one_year_discounts;
    @BindView(R.id.rl_two_year_text)
    RelativeLayout rl_two_year_text;
    @BindView(R.id.tv_two_year_text)
    TextView tv_two_year_text;
    @BindView(R.id.tv_two_year_time)
    TextView tv_two_year_time;
    @BindView(R.id.iv_two_year_text)
    ImageView iv_two_year_text;
    @BindView(R.id.tv_two_year_discounts)
    TextView tv_two_year_discounts;
    @BindView(R.id.ll_try_text)
    LinearLayout ll_try_text;

    @BindView(R.id.rl_service_life)
    RelativeLayout rl_service_life;
    @BindView(R.id.tv_service_life)
    TextView tv_service_life;
    @BindView(R.id.rl_is_uploading)
    RelativeLayout rl_is_uploading;
    @BindView(R.id.tv_is_uploading)
    TextView tv_is_uploading;
    @BindView(R.id.tv_go_pay_hint)
    TextView tv_go_pay_hint;
    @BindView(R.id.tv_go_pay)
    TextView tv_go_pay;

    @BindView(R.id.tv_prepayment_hint)
    TextView tv_prepayment_hint;

    private List<DaoGroupPersonInfo> mDatas;

    private StoreExpansionActivity mContext;
    /**
     * Currently chosen tier: 0 means none, 1 the first card, 2 the second card. It is set by
     * getData from present_fast_type and by card clicks, and the pay handler refuses to continue
     * while it is 0.
     */
    int selectPay = 0;//0：未选中；1：第一档；2：第二档
    /**
     * Expiry dates, tier codes and prices below are cached from the last successful getData
     * response so that the click handlers can build hints and amounts without another request.
     */
    private String first_fast_time;
    private String second_fast_time;
    private String present_fast_type;
    /**
     * Only the value "1" turns on the prepayment hint; any other value, including null, hides it.
     */
    private String prepayment_status;
    private String prepayment_time;
    private String prepayment_type;
    private String price_spread;
    private String one_year_price;
    private String two_year_price;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_quickbuy_store_expansion;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        mContext = this;
        tv_Title.setText("店铺商品扩容");
        tv_Menu.setVisibility(View.GONE);

        // Registered here and unregistered in onDestroy; without the matching unregister the bus
        // would keep a reference to a finished activity.
        EventBus.getDefault().register(this);

        LogUtils.d(TAG, "--------------------------"+getIntent().getStringExtra("fromSign"));
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 配置商品单价数据
     */
    private void getData() {
        // The request sends no parameters, so the response depends only on the session the
        // OkManager call carries.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getAccreditPriceSetting", params, new ResponseCallback<StoreExpansionBean>(this) {
            @Override
            public void ok(StoreExpansionBean response) throws Exception {
                // The progress indicator is cleared before any check, so it also goes away when
                // the code is not "200" or the body is null; in those cases every view and field
                // keeps its previous state.
                showProgress(false);
                LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {

                        present_fast_type = response.getBody().getPresent_fast_type();
                        prepayment_status = response.getBody().getPrepayment_status();
                        prepayment_time = response.getBody().getPrepayment_time();
                        prepayment_type = response.getBody().getPrepayment_type();
                        price_spread = response.getBody().getPrice_spread();
                        one_year_price = response.getBody().getFirst_fast_price();
                        first_fast_time = response.getBody().getFirst_fast_time();
                        two_year_price = response.getBody().getSecond_fast_price();
                        second_fast_time = response.getBody().getSecond_fast_time();

                        String photo_time = response.getBody().getPresent_fast_time();
                        // Reference time for the expiry check: the service is flagged as soon to
                        // expire when its end time, parsed by DateUtils, is earlier than this
                        // value parsed by BasisTimesUtils.
                        String agingTime = BasisTimesUtils.getBeforeDate(-30);

                        LogUtils.d(TAG, "---------------photo_time-----------" + photo_time);
                        LogUtils.d(TAG, "---------------agingTime-----------" + agingTime);

                        // With no service-end time the row is hidden and isWillExpire is left
                        // untouched, so it keeps whatever an earlier load set (false on the first
                        // load).
                        if (TextUtils.isEmpty(photo_time)) {
                            rl_service_life.setVisibility(View.GONE);
                        } else {
                            rl_service_life.setVisibility(View.VISIBLE);
                            tv_service_life.setText(photo_time);

                            // The emptiness check on photo_time repeats the outer one; the
                            // comparison only needs agingTime to be non-empty as well.
                            if (!TextUtils.isEmpty(photo_time) && !TextUtils.isEmpty(agingTime)) {
                                long photoTime = DateUtils.getStringToDate(photo_time);
                                long aTime = BasisTimesUtils.getStringToDate(agingTime);
                                if (photoTime < aTime) {
                                    isWillExpire = true;
                                } else {
                                    isWillExpire = false;
                                }
                            }
                        }
                        LogUtils.d(TAG, "---------------isWillExpire-----------" + isWillExpire);

                        // Current capacity text: "30" gives the default-30 label, "100" gives a
                        // 100-item label, and any other value, null included, falls through to the
                        // unlimited label.
                        if ("30".equals(response.getBody().getPresent_fast_num())) {
                            tv_is_uploading.setText("（默认）最多30个商品");
                        } else if ("100".equals(response.getBody().getPresent_fast_num())) {
                            tv_is_uploading.setText("最多" + response.getBody().getPresent_fast_num() + "个商品");

                        } else {
                            tv_is_uploading.setText("不限制展示数量");

                        }

                        // When prepayment is on, the wording follows the current tier; with a tier
                        // code other than "1" or "2" the hint becomes visible but keeps its
                        // previous or layout text.
                        if (TextUtils.equals("1", prepayment_status)) {//1:开启
                            tv_prepayment_hint.setVisibility(View.VISIBLE);
                            if (TextUtils.equals("1", present_fast_type)) {
                                tv_prepayment_hint.setText("新续费“不限制展示数量”预计"+prepayment_time+"生效，有效期："+"1年");

                            } else if (TextUtils.equals("2", present_fast_type)) {
                                tv_prepayment_hint.setText("新续费“可展示"+ response.getBody().getPresent_fast_num() +"个商品”预计"+prepayment_time+"生效，有效期："+"1年");
                            }


                        } else {
                            tv_prepayment_hint.setVisibility(View.GONE);
                        }

                        // Tier 1 is active: its card is highlighted and btnIsShowPay is 0, so the
                        // first tap on the pay button only reveals the extra section instead of
                        // paying.
                        if (TextUtils.equals("1", present_fast_type)) {
                            selectPay = 1;
                            btnIsShowPay = 0;
                            rl_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                            rl_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                            iv_one_year_text.setVisibility(View.VISIBLE);
                            iv_two_year_text.setVisibility(View.INVISIBLE);
                            tv_one_year_time.setVisibility(View.VISIBLE);
                            tv_two_year_time.setVisibility(View.INVISIBLE);
                            tv_one_year_time.setText("续费后：有效期⾄" + first_fast_time);

                            ll_try_text.setVisibility(View.GONE);
                            tv_go_pay.setVisibility(View.VISIBLE);
                            tv_go_pay.setBackgroundResource(R.drawable.bg_cancel_2dp);//背景
                            tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));//字体颜色
                            // When expiring, the button offers renewal and the service-life date
                            // turns red; otherwise it offers an upgrade and the hint is hidden but
                            // keeps its space.
                            if (isWillExpire) {
                                tv_go_pay.setText("续费");
                                tv_service_life.setTextColor(ContextCompat.getColor(mContext, R.color.red_d0021b));//字体颜色
                                tv_go_pay_hint.setVisibility(View.VISIBLE);
                                tv_go_pay_hint.setText("提示：如客户在店铺下单时，均不会超过100个常购商品，可选此项，不会影响客户下单体验。");
                            } else {
                                tv_go_pay.setText("升级");
                                tv_service_life.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));//字体颜色
                                tv_go_pay_hint.setVisibility(View.INVISIBLE);
                            }

                        } else if (TextUtils.equals("2", present_fast_type)) {
                            selectPay = 2;
                            btnIsShowPay = 0;
                            rl_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                            rl_two_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                            iv_one_year_text.setVisibility(View.VISIBLE);
                            iv_two_year_text.setVisibility(View.INVISIBLE);
                            tv_one_year_time.setVisibility(View.INVISIBLE);
                            tv_two_year_time.setVisibility(View.VISIBLE);
                            tv_two_year_time.setText("续费后：有效期⾄" + second_fast_time);
                            tv_go_pay_hint.setText("提示：如有客户在店铺下单时，会有超过100个常购商品时可选此项，不会影响客户下单体验。");
                            ll_try_text.setVisibility(View.GONE);
                            tv_go_pay.setBackgroundResource(R.drawable.bg_cancel_2dp);//背景
                            tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));//字体颜色

                            // Without an upcoming expiry, the pay button and hint are removed from
                            // layout, since there is no higher tier to move to; they reappear when
                            // a card is tapped.
                            if (isWillExpire) {
                                tv_go_pay.setVisibility(View.VISIBLE);
                                tv_go_pay_hint.setVisibility(View.VISIBLE);
                                tv_go_pay.setText("续费");
                                tv_service_life.setTextColor(ContextCompat.getColor(mContext, R.color.red_d0021b));//字体颜色
                            } else {
                                tv_go_pay.setVisibility(View.GONE);
                                tv_go_pay_hint.setVisibility(View.GONE);
                                tv_service_life.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));//字体颜色

                            }

                        } else {//免费使用状态
                            selectPay = 0;
                            btnIsShowPay = 1;
                            ll_try_text.setVisibility(View.VISIBLE);
                            iv_one_year_text.setVisibility(View.INVISIBLE);
                            iv_two_year_text.setVisibility(View.INVISIBLE);
                            rl_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                            rl_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                            tv_one_year_time.setVisibility(View.INVISIBLE);
                            tv_two_year_time.setVisibility(View.INVISIBLE);
                            tv_go_pay.setText("支付");
                            tv_service_life.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));//字体颜色

                        }

                        // The span over characters 0 to 3 covers only the three-character label
                        // prefix, so the label is black while the price that follows keeps the
                        // view's own color.
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        String one_year_text = "金额：" + one_year_price;
                        style.append(one_year_text);
                        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_one_year_text.setText(style);
                        tv_one_year_discounts.setText("最多提示：" + response.getBody().getFirst_fast_num() + "个商品");

                        SpannableStringBuilder style1 = new SpannableStringBuilder();
                        String first3Year = "金额：" + two_year_price;
                        style1.append(first3Year);
                        style1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_two_year_text.setText(style1);
                        tv_two_year_discounts.setText("不限制展示数量");
                    }
                }

            }
        });
    }

    /**
     * Reloads whenever the activity comes back to the foreground, so changes made on other screens
     * show up here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * Declared below its first use; getData sets it from the date comparison and the click
     * handlers read it to choose the renew wording.
     */
    private boolean isWillExpire = false;//是否即将过期
    /**
     * Two-step pay button: 0 makes the next tap only reveal the extra section and switch to 1; 1
     * lets the tap continue to the payment checks.
     */
    private int btnIsShowPay =0;//0:升级；1：支付

    @OnClick({R.id.iv_back, R.id.rl_one_year_text, R.id.tv_go_pay, R.id.rl_two_year_text, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Selecting the first card always shows the pay button in its filled style, whatever
            // the current tier.
            case R.id.rl_one_year_text:
                selectPay = 1;
                rl_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                rl_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                tv_one_year_time.setVisibility(View.VISIBLE);
                tv_two_year_time.setVisibility(View.INVISIBLE);
                tv_one_year_time.setText("续费后：有效期⾄" + first_fast_time);

                tv_go_pay.setVisibility(View.VISIBLE);
                tv_go_pay_hint.setVisibility(View.VISIBLE);
                tv_go_pay.setBackgroundResource(R.drawable.bg_blue_round_6dp);//背景
                tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.white));//字体颜色

                // Hint priority: a current tier of "2" always gets the downgrade warning even when
                // expiring; otherwise an expiring tier gets the renew warning; a current tier of
                // "1" hides the hint; a free user gets the 100-item hint. For example, tier "1"
                // and expiring picks the second branch.
                if (TextUtils.equals("2", present_fast_type)) {
                    tv_go_pay_hint.setText("提示：降低店铺展示数量，会导致超过此商品数量的客户专属店铺，下单时展示不全。\n\n请注意及时关注各客户专属店铺商品情况");
                } else if (isWillExpire) {
                    tv_go_pay_hint.setText("提示：请及时续费，否则系统将恢复默认30个商品展示。\n\n届时超过此商品数量的客户专属店铺，客户在下单时展示不全。");
                } else if (TextUtils.equals("1", present_fast_type)) {
                    tv_go_pay_hint.setVisibility(View.INVISIBLE);
                } else {
                    tv_go_pay_hint.setVisibility(View.VISIBLE);
                    tv_go_pay_hint.setText("提示：如客户在店铺下单时，均不会超过100个常购商品，可选此项，不会影响客户下单体验。");
                }
                break;
            case R.id.rl_two_year_text:
                selectPay = 2;
                rl_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
                rl_two_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_one_year_time.setVisibility(View.INVISIBLE);
                tv_two_year_time.setVisibility(View.VISIBLE);
                tv_two_year_time.setText("续费后：有效期⾄" + second_fast_time);

                tv_go_pay.setVisibility(View.VISIBLE);
                tv_go_pay_hint.setVisibility(View.VISIBLE);
                tv_go_pay.setBackgroundResource(R.drawable.bg_blue_round_6dp);//背景
                tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.white));//字体颜色

                // Moving from tier 1 to tier 2 shows the price difference, e.g. price_spread "50"
                // gives a hint ending in "50元". The early return skips the expiry wording below
                // and leaves the switch.
                if (TextUtils.equals("1", present_fast_type)) {
                    tv_go_pay_hint.setText("提示：需补差价" + price_spread + "元");
                    return;
                }
                if (isWillExpire) {
                    tv_go_pay_hint.setText("提示：请及时续费，否则系统将恢复默认30个商品展示。\n\n届时超过此商品数量的客户专属店铺，客户在下单时展示不全。");
                } else {
                    tv_go_pay_hint.setText("提示：如有客户在店铺下单时，会有超过100个常购商品时可选此项，不会影响客户下单体验。");
                }
                break;
            // First tap with btnIsShowPay 0 only reveals ll_try_text, restyles the button and arms
            // it; nothing is paid until the next tap.
            case R.id.tv_go_pay:
                if (btnIsShowPay == 0) {//升级
                    ll_try_text.setVisibility(View.VISIBLE);
                    tv_go_pay.setVisibility(View.VISIBLE);
                    tv_go_pay_hint.setVisibility(View.VISIBLE);
                    tv_go_pay.setBackgroundResource(R.drawable.bg_blue_round_6dp);//背景
                    tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.white));//字体颜色
                    btnIsShowPay = 1;
                    return;
                }

                // Renewing tier 1 while it is still active and not close to expiry is refused with
                // a toast, since the chosen tier equals the current one.
                if (!isWillExpire && selectPay == 1 && TextUtils.equals("1", present_fast_type)) {
                    toast("当前选择项⽆需升级");
                    return;
                }


                // Amount sent to PayActivity: for the first card the first price, for the second
                // card either the price difference when the current tier is "1" or the full second
                // price, each passed through DoubleUtil.multiply with "100".
                String money = "";
                String content = "";
                if (selectPay == 1 || selectPay == 2) {
                    if (selectPay == 1) {

                        money = DoubleUtil.multiply(one_year_price, "100");

                        content = "注意：客户当前专属店铺展示不变，但最多展示数量已变更为100个商品";
                    } else if (selectPay == 2) {
                        if (TextUtils.equals("1", present_fast_type)) {
                            money = DoubleUtil.multiply(price_spread, "100");
                        } else {
                            money = DoubleUtil.multiply(two_year_price, "100");
                        }

                        content = "注意：不限制数量≠默认全部展示。客户当前专属店铺不变，但已不再限制展示数量";
                    }
                } else {
                    toast("当前未选中付费项");
                    return;
                }
                // The reminder dialog appears while the stored flag is true, with true as the
                // default; the checkbox value from the dialog is stored as the new flag before
                // PayActivity starts.
                if(SpUtil.getBoolean(mContext,"show_store_expansion_hint",true)){
                    HintNoShowDialog dialog = new HintNoShowDialog(mContext, content, "", "以后不再显示", "知道了");
                    dialog.show();

                    // The lambda needs an effectively final copy, because money is reassigned
                    // above.
                    String finalMoney = money;
                    dialog.setOnDialogClick((cbIsCheck) -> {
                        dialog.dismiss();
                        SpUtil.putBoolean(mContext,"show_store_expansion_hint",cbIsCheck);
                        // Request code 999 is what onActivityResult checks before reloading;
                        // year_num carries selectPay as the string "1" or "2".
                        startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("type", "6").putExtra("year_num", "" + selectPay).putExtra("money", finalMoney), 999);
                    });
                }else {
                    startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("type", "6").putExtra("year_num", "" + selectPay).putExtra("money", money), 999);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 999 or 998 reloads the page; a cancelled payment leaves
        // the current selection on screen.
        if ((requestCode == 999 || requestCode == 998) && resultCode == RESULT_OK) getData();
    }

    /**
     * 操作后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage event) {
        // Only page type 99 is handled; the selection is reset to none before getData sets it
        // again from the server's current tier.
        if (event.getPageType() == 99) {
            selectPay = 0;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener so the bus stops delivering RefreshPage events
        // to this destroyed screen.
        EventBus.getDefault().unregister(this);
    }


}
