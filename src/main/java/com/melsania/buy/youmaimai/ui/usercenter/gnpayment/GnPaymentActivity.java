/*
 * Shows a paid-feature screen that loads plan prices and the user's payment state from the server,
 * lets the user pick one of nine plans, and starts a money or points payment for it. getData fills
 * the labels and cached fields from the paid list response and publishes mPaidListBean. Each plan
 * click stores a number in selectPay, resets every plan view through selectPay() and highlights
 * the clicked one. A pay click runs goSelectPay to copy that plan's price, type and year count
 * into shared fields, then either opens PayActivity or, when the amount is not above zero, posts
 * ifMinusPay. Restarting, returning from PayActivity, a finished ifMinusPay reply and a successful
 * upload all call getData again so the labels follow the new state.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.ReceiptBean;
import com.melsania.buy.youmaimai.ui.pay.PayActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumVersionRightsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintPoinsDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * description： 功能付费界面
 */
public class GnPaymentActivity extends BaseActivity {

    /**
     * Tag for the LogUtils calls in this class; onActivityResult logs under its own tag instead.
     */
    private static final String TAG = "GnPaymentActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.tv_title)
    TextView tv_Title;

    @BindView(R.id.tv_menu)
    TextView tv_Menu;

    /**
     * Header summary views: getData writes the user's paid label into the first, and the status
     * lines into the erp and shop views.
     */
    @BindView(R.id.tv_gnpayment_mypay)
    TextView tv_gnpayment_mypay;

    @BindView(R.id.tv_gnpayment_erp)
    TextView tv_gnpayment_erp;

    @BindView(R.id.tv_gnpayment_shop)
    TextView tv_gnpayment_shop;

    @BindView(R.id.tv_erpbz_one_year_text)
    TextView tv_erpbz_one_year_text;

    @BindView(R.id.tv_erpbz_one_year_discounts)
    TextView tv_erpbz_one_year_discounts;

    @BindView(R.id.tv_erpbz_two_year_text)
    TextView tv_erpbz_two_year_text;

    @BindView(R.id.tv_erpbz_two_year_discounts)
    TextView tv_erpbz_two_year_discounts;

    @BindView(R.id.tv_erpbm_one_year_text)
    TextView tv_erpbm_one_year_text;

    @BindView(R.id.tv_erpbm_one_year_discounts)
    TextView tv_erpbm_one_year_discounts;

    @BindView(R.id.tv_shop_one_year_text)
    TextView tv_shop_one_year_text;

    @BindView(R.id.tv_shop_one_year_discounts)
    TextView tv_shop_one_year_discounts;

    @BindView(R.id.tv_shop_two_year_text)
    TextView tv_shop_two_year_text;

    @BindView(R.id.tv_shop_two_year_discounts)
    TextView tv_shop_two_year_discounts;

    /**
     * Money pay buttons of the three sections. All three share one click case, which decides what
     * to buy from selectPay, not from which button was tapped.
     */
    @BindView(R.id.tv_erp_go_pay)
    TextView tv_erp_go_pay;

    @BindView(R.id.tv_shop_go_pay)
    TextView tv_shop_go_pay;

    @BindView(R.id.tv_addition_one_year_text)
    TextView tv_addition_one_year_text;

    @BindView(R.id.tv_addition_one_year_text2)
    TextView tv_addition_one_year_text2;

    @BindView(R.id.tv_addition_one_year_discounts)
    TextView tv_addition_one_year_discounts;

    @BindView(R.id.tv_addition_one_year_discounts2)
    TextView tv_addition_one_year_discounts2;

    @BindView(R.id.tv_addition_two_year_text)
    TextView tv_addition_two_year_text;

    @BindView(R.id.tv_addition_two_year_text2)
    TextView tv_addition_two_year_text2;

    @BindView(R.id.tv_addition_two_year_discounts)
    TextView tv_addition_two_year_discounts;

    @BindView(R.id.tv_addition_two_year_discounts2)
    TextView tv_addition_two_year_discounts2;

    @BindView(R.id.tv_addition_go_pay)
    TextView tv_addition_go_pay;

    @BindView(R.id.tv_gnpayment_erp_yxq)
    TextView tv_gnpayment_erp_yxq;

    @BindView(R.id.tv_gnpayment_shop_yxq)
    TextView tv_gnpayment_shop_yxq;

    @BindView(R.id.tv_gnpayment_erp_hint)
    TextView tv_gnpayment_erp_hint;

    @BindView(R.id.tv_gnpayment_erp_hint2)
    TextView tv_gnpayment_erp_hint2;

    @BindView(R.id.tv_gnpayment_shop_hint)
    TextView tv_gnpayment_shop_hint;

    /**
     * Rows holding each section's pay buttons. getData and selectPay() hide all three; only a plan
     * click whose is_pay flag is not "0" shows its own row again.
     */
    @BindView(R.id.rl_erp_go_pay)
    RelativeLayout rl_erp_go_pay;

    @BindView(R.id.rl_shop_go_pay)
    RelativeLayout rl_shop_go_pay;

    @BindView(R.id.rl_addition_go_pay)
    RelativeLayout rl_addition_go_pay;

    @BindView(R.id.rl_gnpayment_erp)
    RelativeLayout rl_gnpayment_erp;

    @BindView(R.id.rl_gnpayment_mypay)
    RelativeLayout rl_gnpayment_mypay;

    @BindView(R.id.rl_gnpayment_shop)
    RelativeLayout rl_gnpayment_shop;


    /**
     * Points pay buttons. A plan click hides its section's button when that plan's points_is_pay
     * is "0" and shows it for any other value, null included.
     */
    @BindView(R.id.tv_erp_go_jfpay)
    TextView tv_erp_go_jfpay;
    @BindView(R.id.tv_shop_go_jfpay)
    TextView tv_shop_go_jfpay;
    @BindView(R.id.tv_addition_go_jfpay)
    TextView tv_addition_go_jfpay;


    /**
     * Set to this activity in initListener and used as the Context for requests, dialogs, intents
     * and color lookups, including inside the network callbacks.
     */
    GnPaymentActivity mContext;

    /**
     * Copies of paid list values made in getData. The price strings feed the amount labels and,
     * for plans 1, 2, 4 and 5, become the price that decides between PayActivity and ifMinusPay.
     * is_assembly, erp_type and my_pay choose the pay button text; pay_status is written only by
     * getPaidStatus.
     */
    private String photo_is_pay, is_assembly, erp_type, is_platform, my_pay, erp_standard_one, erp_standard_two,
            erp_branch_one, photo_one, photo_two, erp_standard_photo_one, erp_standard_photo_two, erp_branch_photo_one, erp_branch_photo_two, pay_status;

    /**
     * This is only set by the list response. Plan clicks and goSelectPay read it directly, so the
     * plan and pay clicks do nothing while it is still null.
     */
    private PaidListBean.DatasBean mPaidListBean;

    /**
     * Chosen plan: 0 means none, 1 to 9 name the plans handled in goSelectPay. Plan clicks set it
     * and onActivityResult resets it to 0; getData leaves it unchanged but hides the pay rows, so
     * another plan click is needed before paying.
     */
    int selectPay = 0;
    /**
     * Filled by goSelectPay for the current plan and read straight after by the pay handlers. With
     * selectPay at 0 no case matches, so they keep the previous plan's values. price and
     * points_pay_price must parse with Double.parseDouble when not empty; type and year_num go to
     * PayActivity or ifMinusPay.
     */
    String price = "";
    String type = "";
    String year_num = "";
    String pay_price = "";
    String points_text = "";
    String points_pay_price = "";
    String points_is_pay = "";


    @Override
    protected int initView(Bundle mSavedInstanceState) {
        return R.layout.activity_gnpayment;
    }

    /**
     * Sets up the header. mContext is assigned here, and the requests and click handlers below use
     * it.
     */
    @Override
    protected void initListener() {

        // Registers this activity with ActivityStackManager.
        ActivityStackManager.addActivity(this);

        mContext = this;
        // The text menu is hidden and the icon menu shown with its own drawable; tapping the icon
        // opens KeFuActivity in onViewClicked.
        tv_Title.setText("功能付费");
        iv_menu.setVisibility(View.VISIBLE); //客服
        tv_Menu.setVisibility(View.GONE);

        iv_menu.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_payment_kefu));
    }

    @Override
    protected void initData() {
        // First load. onRestart, onActivityResult, ifMinusPay and uploadCloudPhoto call getData
        // again, so every refresh runs the same code.
        getData();
    }

    private void getData() {

        // Posts the status request first; the list request below is posted right after and does
        // not use its result.
        getPaidStatus();

        Map<String, Object> params = new HashMap<String, Object>();
        // Posts an empty parameter map. The screen is updated only when the head code is "200" and
        // a body is present; otherwise labels and mPaidListBean keep their previous values, which
        // is null on the first load.
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getPaidList", params, new ResponseCallback<PaidListBean>(this) {
            @Override
            public void ok(PaidListBean response) throws Exception {
                showProgress(false);
                LogUtils.d(TAG, "----------------------response----: " + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {

                        // Hiding every pay row on each refresh means no pay button stays visible
                        // with stale prices; the user must click a plan again to bring one back.
                        rl_erp_go_pay.setVisibility(View.GONE);
                        rl_shop_go_pay.setVisibility(View.GONE);
                        rl_addition_go_pay.setVisibility(View.GONE);
                        // Publishing the body here lifts the null guard in onViewClicked, so plan
                        // and pay clicks start working once the first good reply arrives.
                        mPaidListBean = response.getBody();
                        photo_is_pay = mPaidListBean.getPhoto_is_pay();
                        is_assembly = mPaidListBean.getIs_assembly();
                        erp_type = mPaidListBean.getErp_type();
                        is_platform = mPaidListBean.getIs_platform();
                        my_pay = mPaidListBean.getMy_pay();
                        mPaidListBean.getPlatform_pay_status();
                        mPaidListBean.getPlatform_one();
                        mPaidListBean.getPlatform_time();
                        mPaidListBean.getPlat_renew_text();
                        String assembly_pay_status = mPaidListBean.getAssembly_pay_status();
                        String assembly_pay_time = mPaidListBean.getAssembly_pay_time();
                        mPaidListBean.getAssembly_is_end();
                        String erp_pay_status = mPaidListBean.getErp_pay_status();
                        String photo_pay_status = mPaidListBean.getPhoto_pay_status();
                        erp_standard_one = mPaidListBean.getErp_standard_one();
                        erp_standard_two = mPaidListBean.getErp_standard_two();
                        erp_branch_one = mPaidListBean.getErp_branch_one();
                        photo_one = mPaidListBean.getPhoto_one();
                        photo_two = mPaidListBean.getPhoto_two();
                        mPaidListBean.getOne_year_discounts();
                        mPaidListBean.getTwo_year_discounts();

                        erp_standard_photo_one = mPaidListBean.getErp_standard_photo_one();
                        erp_standard_photo_two = mPaidListBean.getErp_standard_photo_two();
                        erp_branch_photo_one = mPaidListBean.getErp_branch_photo_one();
                        erp_branch_photo_two = mPaidListBean.getErp_branch_photo_two();

                        // my_pay is appended as it is, so a null value shows as the text "null".
                        tv_gnpayment_mypay.setText("我的付费" + my_pay);

                        // is_assembly "1" takes the combined branch with one shared status. Any
                        // other value, null included, takes the separate branch that writes the
                        // erp and photo statuses apart.
                        if ("1".equals(is_assembly)) {

                            //组合模块  共用一个
                            tv_gnpayment_erp.setText(assembly_pay_status);
                            // Only the full-width colon "：" is searched; an ASCII ":" does not
                            // match and the text is shown uncolored. For a status "A：BC", indexOf
                            // returns 1, so the span covers indices 2 to 4, exclusive end, that is
                            // "BC", while "A：" keeps the default color.
                            if (assembly_pay_time.contains("：")) {
                                SpannableStringBuilder builder = new SpannableStringBuilder(assembly_pay_time);
                                String s = builder.toString();
                                int colonIndex = s.indexOf("：");
                                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text
                                // inserted at either edge. If the colon is the last character,
                                // start equals length and the span is empty.
                                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_348EF2)), colonIndex + 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_gnpayment_shop.setText(builder);
                            } else {
                                tv_gnpayment_erp.setText(assembly_pay_time);
                            }
                        } else {
                            //单独模块 要分开
                            LogUtils.d(TAG, "----------------------erp_pay_status----: " + erp_pay_status);
                            // Same coloring as the combined branch, done once for the erp status
                            // and once for the photo status, each into its own header view.
                            if (erp_pay_status.contains("：")) {
                                SpannableStringBuilder builder = new SpannableStringBuilder(erp_pay_status);
                                String s = builder.toString();
                                int colonIndex = s.indexOf("：");
                                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_348EF2)), colonIndex + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_gnpayment_erp.setText(builder);
                            } else {
                                tv_gnpayment_erp.setText(erp_pay_status);
                            }

                            LogUtils.d(TAG, "----------------------photo_pay_status----: " + photo_pay_status);
                            if (photo_pay_status.contains("：")) {
                                SpannableStringBuilder builder = new SpannableStringBuilder(photo_pay_status);
                                String s = builder.toString();
                                int colonIndex = s.indexOf("：");
                                LogUtils.d(TAG, "----------------------colonIndex2----: " + colonIndex);
                                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_348EF2)), colonIndex + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_gnpayment_shop.setText(builder);
                            } else {
                                tv_gnpayment_shop.setText(photo_pay_status);
                            }
                        }

                        // Prices are shown as the server sends them, inside "金额：…/年" or "/2年".
                        // They are not parsed here, so any string appears as it is.
                        tv_erpbz_one_year_text.setText("金额：" + erp_standard_one + "/年");
                        tv_erpbz_two_year_text.setText("金额：" + erp_standard_two + "/2年");
                        tv_erpbm_one_year_text.setText("金额：" + erp_branch_one + "/年");
                        tv_shop_one_year_text.setText("金额：" + photo_one + "/年");
                        tv_shop_two_year_text.setText("金额：" + photo_two + "/2年");

                        // Labels for the combined plans 6 to 9, built from the combined prices
                        // cached above.
                        tv_addition_one_year_text.setText("金额：" + erp_standard_photo_one + "/年");
                        tv_addition_two_year_text.setText("金额：" + erp_standard_photo_two + "/2年");
                        tv_addition_one_year_text2.setText("金额：" + erp_branch_photo_one + "/年");
                        tv_addition_two_year_text2.setText("金额：" + erp_branch_photo_two + "/2年");

                    }
                }
            }
        });
    }


    /**
     * Reloads whenever the activity comes back after being stopped, such as on return from the
     * service or hint screens.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.tv_erpbz_one_year_text, R.id.tv_erpbz_two_year_text,
            R.id.tv_erp_go_pay, R.id.tv_gnpayment_erp_hint, R.id.tv_gnpayment_shop_hint, R.id.tv_gnpayment_erp_hint2,
            R.id.tv_shop_one_year_text, R.id.tv_shop_two_year_text, R.id.tv_shop_go_pay, R.id.tv_erpbm_one_year_text,
            R.id.tv_addition_one_year_text, R.id.tv_addition_two_year_text, R.id.tv_addition_go_pay, R.id.tv_addition_one_year_text2, R.id.tv_addition_two_year_text2,
            R.id.tv_erp_go_jfpay, R.id.tv_shop_go_jfpay, R.id.tv_addition_go_jfpay})
    public void onViewClicked(View view) {
        // The plan and pay buttons read mPaidListBean, so they do nothing until the paid list has
        // arrived. Back, service and the hint links still work.
        if (mPaidListBean == null && view.getId() != R.id.iv_back && view.getId() != R.id.iv_menu
                && view.getId() != R.id.tv_gnpayment_erp_hint && view.getId() != R.id.tv_gnpayment_erp_hint2
                && view.getId() != R.id.tv_gnpayment_shop_hint) {
            return;
        }
        // Plan clicks (selectPay 1 to 9) all follow one pattern: reset every plan, highlight the
        // clicked one and show its discount text, reveal its section's pay row unless its is_pay
        // flag is "0", set the points button from its points_is_pay flag, and choose the pay
        // button text.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                startActivity(new Intent(mContext, KeFuActivity.class));
                break;
            case R.id.tv_erpbz_one_year_text:
                //ERP标准一年
                selectPay = 1;
                // selectPay() has to run before the highlight below, because it resets every
                // plan's background and hides every discount and pay row; in the other order the
                // highlight would be wiped at once.
                selectPay();
                tv_erpbz_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_erpbz_one_year_discounts.setVisibility(View.VISIBLE);
                tv_erpbz_one_year_discounts.setText(mPaidListBean.getErp_standard_one_text());
                // A null flag fails the "0" check, so the pay row is shown for it.
                if (!"0".equals(mPaidListBean.getErp_standard_one_is_pay())) {
                    rl_erp_go_pay.setVisibility(View.VISIBLE);
                }
                // TextUtils.equals treats null as unequal to "0", so a missing flag shows the
                // points button.
                if (TextUtils.equals("0", mPaidListBean.getErp_standard_one_points_is_pay())) {
                    tv_erp_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_erp_go_jfpay.setVisibility(View.VISIBLE);
                }
                // Only an exact match of this status string gives "支付"; any other value, null
                // included, gives "续费".
                if ("当前为未付款状态".equals(mPaidListBean.getErp_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    tv_erp_go_pay.setText("续费");
                }
                break;
            // Two-year erp standard plan; same steps as plan 1, with its own discount text and
            // flags.
            case R.id.tv_erpbz_two_year_text:
                //ERP标准两年

                selectPay = 2;
                selectPay();
                tv_erpbz_two_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_erpbz_two_year_discounts.setVisibility(View.VISIBLE);
                tv_erpbz_two_year_discounts.setText(mPaidListBean.getErp_standard_two_text());
                if (!"0".equals(mPaidListBean.getErp_standard_two_is_pay())) {
                    rl_erp_go_pay.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("0", mPaidListBean.getErp_standard_two_points_is_pay())) {
                    tv_erp_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_erp_go_jfpay.setVisibility(View.VISIBLE);
                }
                if ("当前为未付款状态".equals(mPaidListBean.getErp_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    tv_erp_go_pay.setText("续费");
                }
                break;
            // Plan 3 (erp branch, one year) has no two-year option and adds a third label below.
            case R.id.tv_erpbm_one_year_text:

                selectPay = 3;
                selectPay();
                tv_erpbm_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_erpbm_one_year_discounts.setVisibility(View.VISIBLE);
                tv_erpbm_one_year_discounts.setText(mPaidListBean.getErp_branch_one_text());
                if (!"0".equals(mPaidListBean.getErp_branch_one_is_pay())) {
                    rl_erp_go_pay.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("0", mPaidListBean.getErp_branch_one_points_is_pay())) {
                    tv_erp_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_erp_go_jfpay.setVisibility(View.VISIBLE);
                }
                if ("当前为未付款状态".equals(mPaidListBean.getErp_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    // When the modules are separate (is_assembly "0") and erp_type is "1", an
                    // already paid status shows "升级" instead of "续费".
                    if ("0".equals(is_assembly) && "1".equals(erp_type)) {
                        tv_erp_go_pay.setText("升级");
                    } else {
                        tv_erp_go_pay.setText("续费");
                    }
                }

                break;
            // Plan 4, one-year photo plan; it reveals the shop section's pay row.
            case R.id.tv_shop_one_year_text:
                //商品画廊一年
                selectPay = 4;
                selectPay();
                tv_shop_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_shop_one_year_discounts.setVisibility(View.VISIBLE);
                tv_shop_one_year_discounts.setText(mPaidListBean.getPhoto_one_text());
                // Both photo plans read the single getPhoto_is_pay flag, while each erp and
                // combined plan has its own is_pay flag.
                if (!"0".equals(mPaidListBean.getPhoto_is_pay())) {
                    rl_shop_go_pay.setVisibility(View.VISIBLE);
                }

                if (TextUtils.equals("0", mPaidListBean.getPhoto_one_points_is_pay())) {
                    tv_shop_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_shop_go_jfpay.setVisibility(View.VISIBLE);
                }

                if ("当前为未付款状态".equals(mPaidListBean.getPhoto_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    tv_erp_go_pay.setText("续费");
                }
                break;
            // Plan 5, two-year photo plan; same steps as plan 4 with the two-year text and points
            // flag.
            case R.id.tv_shop_two_year_text:
                //商品画廊两年
                selectPay = 5;
                selectPay();
                tv_shop_two_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_shop_two_year_discounts.setVisibility(View.VISIBLE);
                tv_shop_two_year_discounts.setText(mPaidListBean.getPhoto_two_text());
                if (!"0".equals(mPaidListBean.getPhoto_is_pay())) {
                    rl_shop_go_pay.setVisibility(View.VISIBLE);
                }


                if (TextUtils.equals("0", mPaidListBean.getPhoto_two_points_is_pay())) {
                    tv_shop_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_shop_go_jfpay.setVisibility(View.VISIBLE);
                }

                if ("当前为未付款状态".equals(mPaidListBean.getPhoto_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    tv_erp_go_pay.setText("续费");
                }

                break;
            // Combined plans 6 to 9 reveal the addition section's pay row and take the label from
            // the photo pay status.
            case R.id.tv_addition_one_year_text:
                selectPay = 6;
                selectPay();
                tv_addition_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_addition_one_year_discounts.setVisibility(View.VISIBLE);
                tv_addition_one_year_discounts.setText(mPaidListBean.getErp_standard_photo_one_text());
                if (!"0".equals(mPaidListBean.getErp_standard_photo_one_is_pay())) {
                    rl_addition_go_pay.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("0", mPaidListBean.getErp_standard_photo_one_points_is_pay())) {
                    tv_addition_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_addition_go_jfpay.setVisibility(View.VISIBLE);
                }
                if ("当前为未付款状态".equals(mPaidListBean.getPhoto_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    // Separate modules (is_assembly "0") with my_pay exactly "[单独模块付费]" turn an
                    // already paid status into "变更为组合支付"; any other pair gives "续费".
                    if ("0".equals(is_assembly) && "[单独模块付费]".equals(my_pay)) {
                        tv_erp_go_pay.setText("变更为组合支付");
                    } else {
                        tv_erp_go_pay.setText("续费");
                    }
                }
                break;
            // Plan 7, two-year combined erp standard plan; same steps as plan 6.
            case R.id.tv_addition_two_year_text:
                selectPay = 7;
                selectPay();
                tv_addition_two_year_text.setBackgroundResource(R.drawable.gray_ee_15);
                tv_addition_two_year_discounts.setVisibility(View.VISIBLE);
                tv_addition_two_year_discounts.setText(mPaidListBean.getErp_standard_photo_two_text());
                if (!"0".equals(mPaidListBean.getErp_standard_photo_two_is_pay())) {
                    rl_addition_go_pay.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("0", mPaidListBean.getErp_standard_photo_two_points_is_pay())) {
                    tv_addition_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_addition_go_jfpay.setVisibility(View.VISIBLE);
                }
                if ("当前为未付款状态".equals(mPaidListBean.getPhoto_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    if ("0".equals(is_assembly) && "[单独模块付费]".equals(my_pay)) {
                        tv_erp_go_pay.setText("变更为组合支付");
                    } else {
                        tv_erp_go_pay.setText("续费");
                    }
                }
                break;
            // Plan 8, first of the second combined row, with its own text, is_pay and points
            // flags.
            case R.id.tv_addition_one_year_text2:
                selectPay = 8;
                selectPay();
                tv_addition_one_year_text2.setBackgroundResource(R.drawable.gray_ee_15);
                tv_addition_one_year_discounts2.setVisibility(View.VISIBLE);
                tv_addition_one_year_discounts2.setText(mPaidListBean.getErp_branch_photo_one_text());
                if (!"0".equals(mPaidListBean.getErp_branch_photo_one_is_pay())) {
                    rl_addition_go_pay.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("0", mPaidListBean.getErp_branch_photo_one_points_is_pay())) {
                    tv_addition_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_addition_go_jfpay.setVisibility(View.VISIBLE);
                }
                if ("当前为未付款状态".equals(mPaidListBean.getPhoto_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    if ("0".equals(is_assembly) && "[单独模块付费]".equals(my_pay)) {
                        tv_erp_go_pay.setText("变更为组合支付");
                    } else {
                        tv_erp_go_pay.setText("续费");
                    }
                }
                break;
            // Plan 9, two-year plan of the second combined row; same steps as plan 8.
            case R.id.tv_addition_two_year_text2:
                selectPay = 9;
                selectPay();
                tv_addition_two_year_text2.setBackgroundResource(R.drawable.gray_ee_15);
                tv_addition_two_year_discounts2.setVisibility(View.VISIBLE);
                tv_addition_two_year_discounts2.setText(mPaidListBean.getErp_branch_photo_two_text());
                if (!"0".equals(mPaidListBean.getErp_branch_photo_two_is_pay())) {
                    rl_addition_go_pay.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals("0", mPaidListBean.getErp_branch_photo_two_points_is_pay())) {
                    tv_addition_go_jfpay.setVisibility(View.GONE);
                } else {
                    tv_addition_go_jfpay.setVisibility(View.VISIBLE);
                }
                if ("当前为未付款状态".equals(mPaidListBean.getPhoto_pay_status())) {
                    tv_erp_go_pay.setText("支付");
                } else {
                    if ("0".equals(is_assembly) && "[单独模块付费]".equals(my_pay)) {
                        tv_erp_go_pay.setText("变更为组合支付");
                    } else {
                        tv_erp_go_pay.setText("续费");
                    }
                }
                break;
            // goSelectPay must run first, so price, type and year_num belong to the current plan
            // before they are read below.
            case R.id.tv_addition_go_pay:
            case R.id.tv_erp_go_pay:
            case R.id.tv_shop_go_pay:
                goSelectPay();
                LogUtils.d(TAG, "------支付金额--------price---------: " + price);
                // "" stops at isEmpty before parsing; "0" and "0.00" parse to 0.0, which is not
                // above zero, so ifMinusPay runs; "0.01" opens PayActivity. The negated form also
                // sends NaN to ifMinusPay, and a non-numeric string makes parseDouble throw.
                if (TextUtils.isEmpty(price) || !(Double.parseDouble(price) > 0)) {
                    ifMinusPay(type, year_num);
                } else {
                    // The price is passed with "100" to DoubleUtil.multiply, and the result goes
                    // to PayActivity as money.
                    String money = DoubleUtil.multiply(price, "100");
                    // Request code 999 is one of the codes onActivityResult checks to clear the
                    // selection and reload; is_points "0" marks a plain money payment.
                    startActivityForResult(new Intent(mContext, PayActivity.class)
                            .putExtra("type", type)
                            .putExtra("year_num", year_num)
                            .putExtra("is_points", "0")
                            .putExtra("money", money), 999);
                }
                break;
            // Points flow: when points_is_pay is "0" it ends with a notice dialog and no payment.
            // Any other value, null included, opens a confirmation dialog, and only its confirm
            // callback goes on.
            case R.id.tv_addition_go_jfpay:
            case R.id.tv_erp_go_jfpay:
            case R.id.tv_shop_go_jfpay:
                goSelectPay();
                if (TextUtils.equals("0", points_is_pay)) {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "该支付方式暂不支持积分抵扣优惠", "", "取消", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                } else {
                    // The dialog lists the user's points from mPaidListBean together with the
                    // pay_price, year_num, points_text and points_pay_price copied by goSelectPay.
                    HintPoinsDialog hintDialoginstant = new HintPoinsDialog(mContext,
                            "                " + mPaidListBean.getPoints(), "积分优惠支付",
                            "支付金额：" + pay_price + " (" + year_num + "年)",
                            "积分优惠：" + points_text,
                            "实际支付：" + points_pay_price,
                            "取消", "确定");
                    hintDialoginstant.show();
                    hintDialoginstant.setOnDialogClick(() -> {
                        hintDialoginstant.dismiss();
                        LogUtils.d(TAG, "------支付金额--------points_pay_price---------: " + points_pay_price);
                        // Same decision as the money flow but on points_pay_price and with
                        // is_points "1", so a points discount that brings the amount to zero
                        // settles through ifMinusPay instead of PayActivity.
                        if (TextUtils.isEmpty(points_pay_price) || !(Double.parseDouble(points_pay_price) > 0)) {
                            ifMinusPay(type, year_num);
                        } else {
                            String money = DoubleUtil.multiply(points_pay_price, "100");
                            startActivityForResult(new Intent(mContext, PayActivity.class)
                                    .putExtra("type", type)
                                    .putExtra("year_num", year_num)
                                    .putExtra("is_points", "1")
                                    .putExtra("money", money), 999);
                        }

                    });
                }
                break;
            // Hint links open description screens; the null guard above lets them work before any
            // data has arrived.
            case R.id.tv_gnpayment_erp_hint:
                startActivity(new Intent(mContext, GnErpBZActivity.class));
                break;
            case R.id.tv_gnpayment_erp_hint2:
                startActivity(new Intent(mContext, GnErpBMActivity.class));
                break;
            case R.id.tv_gnpayment_shop_hint:
                startActivity(new Intent(mContext, GoodsAlbumVersionRightsActivity.class));
                break;
        }
    }

    /**
     * Maps selectPay to the order data. Plans 1 and 2 give type "8", 3 gives "9", 4 and 5 give
     * "6", 6 and 7 give "10", 8 and 9 give "11". year_num is "1" for plans 1, 3, 4, 6 and 8 and
     * "2" for plans 2, 5, 7 and 9. Any value outside 1 to 9 changes nothing.
     */
    private void goSelectPay() {
        switch (selectPay) {
            case 1:

                price = erp_standard_one;
                type = "8";
                year_num = "1";
                pay_price = mPaidListBean.getErp_standard_one_pay_price();
                points_text = mPaidListBean.getErp_standard_one_points_text();
                points_pay_price = mPaidListBean.getErp_standard_one_points_pay_price();
                points_is_pay = mPaidListBean.getErp_standard_one_points_is_pay();
                break;
            case 2:
                price = erp_standard_two;
                type = "8";
                year_num = "2";
                pay_price = mPaidListBean.getErp_standard_two_pay_price();
                points_text = mPaidListBean.getErp_standard_two_points_text();
                points_pay_price = mPaidListBean.getErp_standard_two_points_pay_price();
                points_is_pay = mPaidListBean.getErp_standard_two_points_is_pay();
                break;
            case 3:
                // An empty or null price becomes "0", so the pay click parses zero and takes the
                // ifMinusPay path instead of PayActivity.
                if (!TextUtils.isEmpty(mPaidListBean.getErp_branch_one_price())){
                    price = mPaidListBean.getErp_branch_one_price();
                }else {
                    price = "0";
                }
                type = "9";
                year_num = "1";
                pay_price = mPaidListBean.getErp_branch_one_pay_price();
                points_text = mPaidListBean.getErp_branch_one_points_text();
                points_pay_price = mPaidListBean.getErp_branch_one_points_pay_price();
                points_is_pay = mPaidListBean.getErp_branch_one_points_is_pay();
                break;
            case 4:
                price = photo_one;
                type = "6";
                year_num = "1";
                pay_price = mPaidListBean.getPhoto_one_pay_price();
                points_text = mPaidListBean.getPhoto_one_points_text();
                points_pay_price = mPaidListBean.getPhoto_one_points_pay_price();
                points_is_pay = mPaidListBean.getPhoto_one_points_is_pay();
                break;
            case 5:
                price = photo_two;
                type = "6";
                year_num = "2";
                pay_price = mPaidListBean.getPhoto_two_pay_price();
                points_text = mPaidListBean.getPhoto_two_points_text();
                points_pay_price = mPaidListBean.getPhoto_two_points_pay_price();
                points_is_pay = mPaidListBean.getPhoto_two_points_is_pay();
                break;
            // Plans 6 to 9 read the price from a separate *_price getter with the same "0"
            // fallback, not from the values shown in the labels.
            case 6:
                if (!TextUtils.isEmpty(mPaidListBean.getErp_standard_photo_one_price())){
                    price = mPaidListBean.getErp_standard_photo_one_price();
                }else {
                    price = "0";
                }
                type = "10";
                year_num = "1";
                pay_price = mPaidListBean.getErp_standard_photo_one_pay_price();
                points_text = mPaidListBean.getErp_standard_photo_one_points_text();
                points_pay_price = mPaidListBean.getErp_standard_photo_one_points_pay_price();
                points_is_pay = mPaidListBean.getErp_standard_photo_one_points_is_pay();
                break;
            case 7:
                if (!TextUtils.isEmpty(mPaidListBean.getErp_standard_photo_two_price())){
                    price = mPaidListBean.getErp_standard_photo_two_price();
                }else {
                    price = "0";
                }
                type = "10";
                year_num = "2";
                pay_price = mPaidListBean.getErp_standard_photo_two_pay_price();
                points_text = mPaidListBean.getErp_standard_photo_two_points_text();
                points_pay_price = mPaidListBean.getErp_standard_photo_two_points_pay_price();
                points_is_pay = mPaidListBean.getErp_standard_photo_two_points_is_pay();
                break;
            case 8:
                if (!TextUtils.isEmpty(mPaidListBean.getErp_branch_photo_one_price())){
                    price = mPaidListBean.getErp_branch_photo_one_price();
                }else {
                    price = "0";
                }
                type = "11";
                year_num = "1";
                pay_price = mPaidListBean.getErp_branch_photo_one_pay_price();
                points_text = mPaidListBean.getErp_branch_photo_one_points_text();
                points_pay_price = mPaidListBean.getErp_branch_photo_one_points_pay_price();
                points_is_pay = mPaidListBean.getErp_branch_photo_one_points_is_pay();
                break;
            case 9:
                if (!TextUtils.isEmpty(mPaidListBean.getErp_branch_photo_two_price())){
                    price = mPaidListBean.getErp_branch_photo_two_price();
                }else {
                    price = "0";
                }
                type = "11";
                year_num = "2";
                pay_price = mPaidListBean.getErp_branch_photo_two_pay_price();
                points_text = mPaidListBean.getErp_branch_photo_two_points_text();
                points_pay_price = mPaidListBean.getErp_branch_photo_two_points_pay_price();
                points_is_pay = mPaidListBean.getErp_branch_photo_two_points_is_pay();
                break;
        }
    }


    /**
     * Settles a zero-amount order on the server. type "10" sends assembly_type 1, "11" sends 2,
     * and every other type sends 0, always with year_num. Example: plan 7 gives type "10" and
     * year_num "2", so the request carries assembly_type 1 and year_num "2"; plan 3 gives type "9"
     * and so assembly_type 0.
     */
    private void ifMinusPay(String type, String year_num) {
        Map<String, Object> params = new HashMap<String, Object>();
        if ("10".equals(type)) {
            //组合模块
            params.put("assembly_type", 1);
        } else if ("11".equals(type)) {
            //组合模块
            params.put("assembly_type", 2);
        } else {
            //单独模块
            params.put("assembly_type", 0);
        }
        params.put("year_num", year_num);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/ifMinusPay", params, new ResponseCallback<ResultData<ReceiptBean>>(mContext) {
            @Override
            public void ok(ResultData<ReceiptBean> response) throws Exception {
                // The head message is toasted and getData runs without checking the code, so a
                // failed request is reported only through the server's own message.
                NToast.shortToast(mContext, response.getHead().getMsg());
                getData();
            }
        });
    }

    /**
     * Puts every plan back to the unselected look. Plan clicks call it before highlighting their
     * own views, so at most one plan looks selected.
     */
    private void selectPay() {
        tv_erpbz_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
        tv_erpbz_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
        tv_erpbm_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
        tv_shop_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
        tv_shop_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
        tv_addition_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
        tv_addition_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
        tv_addition_one_year_text2.setBackgroundResource(R.drawable.gray_ee_17);
        tv_addition_two_year_text2.setBackgroundResource(R.drawable.gray_ee_17);
        // INVISIBLE, not GONE, keeps each discount label's space, so the layout does not shift
        // when a different plan is picked.
        tv_erpbz_one_year_discounts.setVisibility(View.INVISIBLE);
        tv_erpbz_two_year_discounts.setVisibility(View.INVISIBLE);
        tv_erpbm_one_year_discounts.setVisibility(View.INVISIBLE);
        tv_shop_one_year_discounts.setVisibility(View.INVISIBLE);
        tv_shop_two_year_discounts.setVisibility(View.INVISIBLE);
        tv_addition_one_year_discounts.setVisibility(View.INVISIBLE);
        tv_addition_two_year_discounts.setVisibility(View.INVISIBLE);
        tv_addition_one_year_discounts2.setVisibility(View.INVISIBLE);
        tv_addition_two_year_discounts2.setVisibility(View.INVISIBLE);
        rl_erp_go_pay.setVisibility(View.GONE);
        rl_shop_go_pay.setVisibility(View.GONE);
        rl_addition_go_pay.setVisibility(View.GONE);
    }

    /**
     * Stores the reported status in pay_status when the head code is "200"; any other code leaves
     * the previous value.
     */
    private void getPaidStatus() {
        Map<String, Object> params = new HashMap<String, Object>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPaidStatus", params, new ResponseCallback<ResultData<PaidStatusBean>>(mContext) {
            @Override
            public void ok(ResultData<PaidStatusBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    pay_status = response.getData().getStatus();
                    LogUtils.d(TAG, "------用户付费状态--------pay_status---------: " + pay_status);
                }
            }
        });
    }

    /**
     * Sends the saved owner_id, stores photo_is_uploading through SpUtil, then asks for
     * confirmation before uploading.
     */
    private void getUserAllSetting() {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getUserAllSetting", params, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // Declared final so the dialog callback below can capture it.
                    final String photo_status = response.getBody().getPhoto_status();
                    String photo_is_uploading = response.getBody().getPhoto_is_uploading();
                    SpUtil.putString(mContext, "photo_is_uploading", photo_is_uploading);

                    HintDialog hintDialog = new HintDialog(mContext, "上传云手册", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        // photo_status "0" only shows a toast; any other value, null included,
                        // calls uploadCloudPhoto.
                        if ("0".equals(photo_status)) {
                            NToast.showToast(mContext, "云商品手册未开启", Toast.LENGTH_SHORT);
                        } else {
                            uploadCloudPhoto();
                        }
                    });
                }
            }
        });
    }

    /**
     * 上传云手册
     */
    final void uploadCloudPhoto() {
        // Posts an empty map. The reply message is always toasted; only a "200" code stores "已上传"
        // under upload_cloud_photo_status and reloads the data.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/uploadCloudPhoto", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "upload_cloud_photo_status", "已上传");
                    getData();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------requestCode----: " + requestCode);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------resultCode----: " + resultCode);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------RESULT_OK----: " + RESULT_OK);
        // Codes 999 and 998 are handled alike, and resultCode is never checked, so a cancelled
        // payment also clears the selection and reloads. Resetting selectPay to 0 makes
        // goSelectPay match no plan until the next plan click; getData hides the pay rows.
        if (requestCode == 999 || requestCode == 998) {
            selectPay = 0;
            //ERP标准一年
            tv_erpbz_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
            tv_erpbz_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
            getData();
        }
    }
}
