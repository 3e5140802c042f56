/*
 * Paid-feature screen: it loads the user's plan data from getPaidList, shows the payment status
 * and yearly prices, and lets the user pick the yearly total and pay it through PayActivity,
 * either directly or with points. getData fills mPaidListBean and the price strings. A
 * tv_sum_price click then sets selectPay to 1, which both pay handlers read to pick the amount and
 * type "12". A return from PayActivity under request code 999 or 998 clears the selection and
 * reloads, and onRestart reloads too.
 */
package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.melsania.buy.youmaimai.ui.pay.PayActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.HintPoinsDialog;

import java.util.HashMap;

public class PlatformPaymentActivity extends BaseActivity {
    private static final String TAG = "PlatformPaymentActivity";

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.rl_pfpayment_mypay)
    RelativeLayout rl_pfpayment_mypay;
    @BindView(R.id.tv_pfpayment_mypay)
    TextView tv_pfpayment_mypay;

    @BindView(R.id.rl_pfpayment_yxq)
    RelativeLayout rl_pfpayment_yxq;
    @BindView(R.id.tv_pfpayment_yxq)
    TextView tv_pfpayment_yxq;

    @BindView(R.id.tv_pfpayment_erp_hint)
    TextView tv_pfpayment_erp_hint;
    @BindView(R.id.tv_erpbz_one_year_text)
    TextView tv_erpbz_one_year_text;

    @BindView(R.id.tv_pfpayment_pingtai_hint)
    TextView tv_pfpayment_pingtai_hint;
    @BindView(R.id.tv_pingtai_one_year_text)
    TextView tv_pingtai_one_year_text;

    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;
    @BindView(R.id.tv_sum_price)
    TextView tv_sum_price;
    @BindView(R.id.tv_sum_price_discounts)
    TextView tv_sum_price_discounts;
    @BindView(R.id.rl_sum_go_pay)
    RelativeLayout rl_sum_go_pay;
    @BindView(R.id.tv_sum_go_pay)
    TextView tv_sum_go_pay;

    /**
     * Copies of response fields, overwritten on each successful getData; sum_price is what the
     * direct-pay button sends and stays null until the first successful load.
     */
    private String photo_is_pay, is_assembly, erp_type, is_platform, my_pay;
    private String pay_status, platform_one, erp_standard_one;
    private String sum_price;

    /**
     * Self reference used as the Context for colors, intents and the points dialog, including
     * inside the response callback and the dialog lambda.
     */
    private PlatformPaymentActivity mContext;

    /**
     * Stays null until a response arrives with head code "200" and a non-null body. The
     * tv_sum_price and tv_sum_go_jfpay handlers do nothing while it is still null.
     */
    private PaidListBean.DatasBean mPaidListBean;

    @Override
    protected void initListener() {
        // Header setup lives here: the title reads 功能付费 (paid features) and the text menu is
        // swapped for the ic_payment_kefu icon, which the click handler maps to KeFuActivity.
        ActivityStackManager.addActivity(this);
        mContext = this;
        tv_Title.setText("功能付费");
        iv_menu.setVisibility(View.VISIBLE);
        tv_Menu.setVisibility(View.GONE);
        Drawable kefuDrawable = ContextCompat.getDrawable(PlatformPaymentActivity.this, R.mipmap.ic_payment_kefu);
        iv_menu.setBackground(kefuDrawable);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Posts an empty parameter map to getPaidList and applies the result to the views in the
     * callback. Only a head code of "200" with a non-null body changes anything; any other
     * response reaching ok() leaves mPaidListBean and the labels as they were, so a failed refresh
     * keeps showing the previous figures.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance()
                .doPost(
                        this,
                        "https://api.shop.example/api.php/getPaidList",
                        map,
                        new ResponseCallback<PaidListBean>(this) {
                            @Override
                            public void ok(PaidListBean paidListBean) throws Exception {
                                // The progress indicator is turned off before the checks, so it
                                // also clears when the code is not "200".
                                showProgress(false);
                                LogUtils.d(TAG, "----------------------response----: " + paidListBean);
                                if (paidListBean.getHead().getCode().equals("200")) {
                                    if (paidListBean.getBody() != null) {
                                        // The pay button is hidden on every reload; only the
                                        // tv_sum_price handler shows it again.
                                        rl_sum_go_pay.setVisibility(View.GONE);
                                        mPaidListBean = paidListBean.getBody();

                                        photo_is_pay = mPaidListBean.getPhoto_is_pay();
                                        is_assembly = mPaidListBean.getIs_assembly();
                                        erp_type = mPaidListBean.getErp_type();
                                        is_platform = mPaidListBean.getIs_platform();
                                        my_pay = mPaidListBean.getMy_pay();
                                        String platform_pay_status = mPaidListBean.getPlatform_pay_status();
                                        platform_one = mPaidListBean.getPlatform_one();
                                        erp_standard_one = mPaidListBean.getErp_standard_one();
                                        mPaidListBean.getPlatform_time();

                                        tv_pfpayment_mypay.setText("我的付费" + my_pay);
                                        // Highlight the part after the full-width colon
                                        if (platform_pay_status.contains("：")) {
                                            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(platform_pay_status);
                                            int endIndex_standard = spannableBuilder.toString().indexOf("：");
                                            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                                            // Worked case: for "状态：已付" the colon sits at index 2,
                                            // so the blue span covers indexes 3 up to 5 exclusive,
                                            // colouring only "已付".
                                            spannableBuilder.setSpan(span, endIndex_standard + 1, spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            tv_pfpayment_yxq.setText(spannableBuilder);
                                        } else {
                                            tv_pfpayment_yxq.setText(platform_pay_status);
                                        }
                                        // The two yearly prices are combined as strings through
                                        // DoubleUtil.add; the result feeds both the 金额 label and
                                        // the direct-pay amount.
                                        sum_price = DoubleUtil.add(erp_standard_one, platform_one);

                                        tv_erpbz_one_year_text.setText("特惠金额：" + erp_standard_one + "/年");
                                        tv_pingtai_one_year_text.setText("特惠金额：" + platform_one + "/年");

                                        tv_sum_price.setText("金额：" + sum_price + "/年");

                                    }
                                }
                            }
                        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back to the foreground, for example after the ERP or
        // platform info screens are closed.
        getData();
    }

    /**
     * These fields are shared with the points-dialog lambda, which reads type, selectPay and
     * points_pay_price when the dialog reports its click, not when it opens. They start empty and
     * keep their last values, because the points handler overwrites them only when selectPay is 1.
     */
    String price = "";
    String type = "";
    String pay_price = "";
    String points_text = "";
    String points_pay_price = "";
    /**
     * 0 means nothing is chosen and 1 means the yearly total is chosen; the same value is sent to
     * PayActivity as the year_num extra.
     */
    int selectPay = 0;

    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.tv_pfpayment_erp_hint, R.id.tv_pfpayment_pingtai_hint, R.id.tv_sum_price_discounts, R.id.tv_sum_price, R.id.tv_sum_go_pay, R.id.tv_sum_go_jfpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                startActivity(new Intent(this, KeFuActivity.class));
                break;
            case R.id.tv_pfpayment_erp_hint:
                startActivity(new Intent(this, PfErpActivity.class));
                break;
            case R.id.tv_pfpayment_pingtai_hint:
                startActivity(new Intent(this, PfPaymentActivity.class));
                break;
            case R.id.tv_sum_price:
                // Selecting the total needs loaded data; this bail-out keeps the renew-text calls
                // below from running on a null bean.
                if (mPaidListBean == null) {
                    break;
                }
                selectPay = 1;
                tv_sum_price.setBackgroundResource(R.drawable.gray_ee_15);
                tv_sum_price_discounts.setVisibility(View.VISIBLE);
                tv_sum_price_discounts.setText(mPaidListBean.getPlat_renew_text());
                // The pay button appears only when the renew text lacks 续费期 (renewal period);
                // otherwise the selection is shown with no way to pay.
                if (!mPaidListBean.getPlat_renew_text().contains("续费期")) {
                    rl_sum_go_pay.setVisibility(View.VISIBLE);
                }

                // Only the exact string 当前为未付款状态 (currently unpaid) yields 支付 (pay); any other
                // photo pay status, null included, yields 续费 (renew).
                if ("当前为未付款状态".equals(mPaidListBean.getPhoto_pay_status())) {
                    tv_sum_go_pay.setText("支付");
                } else {
                    tv_sum_go_pay.setText("续费");
                }
                break;
            case R.id.tv_sum_go_pay: {
                // These locals shadow the fields of the same names, so the direct-pay path never
                // changes what the points path shows. With selectPay 0 both stay empty and are
                // still passed on.
                String pay_price = "";
                String type = "";
                if (selectPay == 1) {
                    pay_price = sum_price;
                    type = "12";
                }
                LogUtils.d(TAG, "------支付金额--------price---------: " + pay_price);
                // The amount is scaled by 100 through DoubleUtil, so a total of 12.5 goes out as
                // 1250 in the money extra.
                String money = DoubleUtil.multiply(pay_price, "100");
                // Request code 999 routes the result to onActivityResult, which resets the
                // selection and reloads.
                startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("type", type).putExtra("year_num", "" + selectPay).putExtra("money", money)
                        , 999);
                break;
            }
            case R.id.tv_sum_go_jfpay: {
                if (mPaidListBean == null) {
                    break;
                }
                // If nothing is selected, the dialog falls back to whatever the fields held from
                // an earlier click, or to empty strings on the first one.
                if (selectPay == 1) {
                    price = sum_price;
                    type = "12";
                    pay_price = mPaidListBean.getPlatform_one_pay_price();
                    points_text = mPaidListBean.getPlatform_one_points_text();
                    points_pay_price = mPaidListBean.getPlatform_one_points_pay_price();
                }

                HintPoinsDialog hintPoinsDialog = new HintPoinsDialog(mContext, "当前积分" + mPaidListBean.getPoints(),
                        "积分优惠支付", "支付金额：" + pay_price, "积分优惠：" + points_text, "实际支付：" + points_pay_price,
                        "取消", "确定");
                hintPoinsDialog.show();
                // Launches PayActivity like the direct path, but with is_points set to "1" and the
                // points price scaled by 100 in place of the total.
                hintPoinsDialog.setOnDialogClick(() -> {
                    hintPoinsDialog.dismiss();
                    LogUtils.d(TAG, "------支付金额--------points_pay_price---------: " + points_pay_price);
                    String money2 = DoubleUtil.multiply(points_pay_price, "100");
                    startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("type", type).putExtra("year_num", "" + selectPay)
                            .putExtra("is_points", "1").putExtra("money", money2), 999);

                });
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------requestCode----: " + requestCode);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------resultCode----: " + resultCode);
        LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------RESULT_OK----: " + RESULT_OK);
        // The result code is not checked, so a cancelled payment resets and reloads just like a
        // completed one; gray_ee_17 undoes the gray_ee_15 highlight set on selection.
        if (requestCode == 999 || requestCode == 998) {
            selectPay = 0;
            tv_sum_price.setBackgroundResource(R.drawable.gray_ee_17);
            getData();
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_gnpayment_platform;
    }

}
