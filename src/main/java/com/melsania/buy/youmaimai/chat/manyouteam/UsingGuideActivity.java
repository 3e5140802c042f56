/*
 * Builds a step-by-step usage guide screen whose rows contain tappable phrases that jump into
 * MainActivity, with the visible steps and wording chosen by the business type kept in SpUtil.
 * initData sends three POST requests, reads business_type and calls type1 once with empty counts.
 * When the guide-count request succeeds, its callback stores the server counts in the string
 * fields, hides the progress bars and calls type1 again, so the row texts are rebuilt with real
 * numbers. The three setString helpers turn a plain string into a span-styled text. Tapping a span
 * stores a guide key in SpUtil under explanatory_text_guide and then starts MainActivity.
 */
package com.melsania.buy.youmaimai.chat.manyouteam;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.HashMap;

/**
 * Screen class. Every TextView, ProgressBar and LinearLayout field below is filled by ButterKnife
 * from its layout id. These fields must be bound before initData touches them, because type1 and
 * the network callbacks dereference them without null checks.
 */
public class UsingGuideActivity extends BaseActivity {
    /**
     * Header title view. initData sets its text once, and neither type1 nor type11 changes it
     * afterwards.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Section text views. type1 changes only tv_text3's text and hides tv_text5 and tv_text6 in
     * three business types. type11 sets tv_text1, tv_text2, tv_text4 and tv_text5 from manyouteam
     * string resources and puts clickable text into tv_text3 and tv_text6.
     */
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text2_1)
    TextView tv_text2_1;
    @BindView(R.id.tv_text2_2)
    TextView tv_text2_2;
    @BindView(R.id.tv_text2_3)
    TextView tv_text2_3;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text3_0)
    TextView tv_text3_0;
    @BindView(R.id.tv_text3_1)
    TextView tv_text3_1;
    @BindView(R.id.tv_text3_2)
    TextView tv_text3_2;
    @BindView(R.id.tv_text3_3)
    TextView tv_text3_3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    @BindView(R.id.tv_text5)
    TextView tv_text5;
    @BindView(R.id.tv_text6)
    TextView tv_text6;

    /**
     * Step-one rows. type1 rebuilds tv_text1_1 to tv_text1_4 at its end for every business type
     * with fixed strings, and only tv_text1_3's visibility depends on the branch.
     */
    @BindView(R.id.tv_text1_1)
    TextView tv_text1_1;
    @BindView(R.id.tv_text1_2)
    TextView tv_text1_2;
    @BindView(R.id.tv_text1_3)
    TextView tv_text1_3;
    @BindView(R.id.tv_text1_4)
    TextView tv_text1_4;
    /**
     * Rows grouped under ll_text3_lss. The 零售商 branch fills tv_text3_4 to tv_text3_7 with count
     * texts and gives tv_text3_9 and tv_text3_10 clickable phrases. It only sets plain text on
     * tv_text3_8 and tv_text3_11.
     */
    @BindView(R.id.tv_text3_4)
    TextView tv_text3_4;
    @BindView(R.id.tv_text3_5)
    TextView tv_text3_5;
    @BindView(R.id.tv_text3_6)
    TextView tv_text3_6;
    @BindView(R.id.tv_text3_7)
    TextView tv_text3_7;
    @BindView(R.id.tv_text3_8)
    TextView tv_text3_8;
    @BindView(R.id.tv_text3_9)
    TextView tv_text3_9;
    @BindView(R.id.tv_text3_10)
    TextView tv_text3_10;
    /**
     * Loading indicators beside the step-three count rows. Only the success path of
     * getUseGuideCount hides them, so they stay visible if that request does not return code 200
     * with a body.
     */
    @BindView(R.id.pb_text3_4)
    ProgressBar pb_text3_4;
    @BindView(R.id.pb_text3_5)
    ProgressBar pb_text3_5;
    @BindView(R.id.pb_text3_6)
    ProgressBar pb_text3_6;
    @BindView(R.id.pb_text3_7)
    ProgressBar pb_text3_7;
    /**
     * Container for the step-three count rows. The 零售商 branch shows it, and the other three named
     * branches hide it.
     */
    @BindView(R.id.ll_text3_lss)
    LinearLayout ll_text3_lss;

    /**
     * Step-three opening-balance rows. Only the 零售商 branch gives tv_text3_12 to tv_text3_14
     * clickable text.
     */
    @BindView(R.id.tv_text3_11)
    TextView tv_text3_11;
    @BindView(R.id.tv_text3_12)
    TextView tv_text3_12;
    @BindView(R.id.tv_text3_13)
    TextView tv_text3_13;
    @BindView(R.id.tv_text3_14)
    TextView tv_text3_14;
    /**
     * Step-four rows. Each business-type branch in type1 decides which of these are visible and
     * which get count texts or fixed link texts, so the same view can carry a different numbered
     * label per type.
     */
    @BindView(R.id.tv_text4_1)
    TextView tv_text4_1;
    @BindView(R.id.tv_text4_2)
    TextView tv_text4_2;
    @BindView(R.id.tv_text4_3)
    TextView tv_text4_3;
    @BindView(R.id.tv_text4_4)
    TextView tv_text4_4;
    @BindView(R.id.tv_text4_5)
    TextView tv_text4_5;
    @BindView(R.id.tv_text4_6)
    TextView tv_text4_6;
    @BindView(R.id.tv_text4_7)
    TextView tv_text4_7;
    @BindView(R.id.tv_text4_8)
    TextView tv_text4_8;
    @BindView(R.id.tv_text4_9)
    TextView tv_text4_9;
    @BindView(R.id.tv_text4_10)
    TextView tv_text4_10;
    @BindView(R.id.tv_text4_11)
    TextView tv_text4_11;
    @BindView(R.id.tv_text4_12)
    TextView tv_text4_12;
    @BindView(R.id.tv_text4_13)
    TextView tv_text4_13;
    @BindView(R.id.tv_text4_14)
    TextView tv_text4_14;
    @BindView(R.id.tv_text4_15)
    TextView tv_text4_15;
    @BindView(R.id.tv_text4_16)
    TextView tv_text4_16;
    @BindView(R.id.tv_text4_17)
    TextView tv_text4_17;
    @BindView(R.id.tv_text4_18)
    TextView tv_text4_18;
    @BindView(R.id.tv_text4_19)
    TextView tv_text4_19;
    @BindView(R.id.tv_text4_20)
    TextView tv_text4_20;
    /**
     * Hint line under the goods row. Only the 餐厅 branch makes it visible and fills it.
     */
    @BindView(R.id.tv_text4_2_hint)
    TextView tv_text4_2_hint;
    /**
     * Step-five and step-six rows. The 批发商, 零售商 and 餐厅 branches hide them. tv_text5_6, tv_text6_1
     * and tv_text6_2 still get their span text in the common tail of type1.
     */
    @BindView(R.id.tv_text5_1)
    TextView tv_text5_1;
    @BindView(R.id.tv_text5_2)
    TextView tv_text5_2;
    @BindView(R.id.tv_text5_3)
    TextView tv_text5_3;
    @BindView(R.id.tv_text5_4)
    TextView tv_text5_4;
    @BindView(R.id.tv_text5_5)
    TextView tv_text5_5;
    @BindView(R.id.tv_text5_6)
    TextView tv_text5_6;
    @BindView(R.id.tv_text6_1)
    TextView tv_text6_1;
    @BindView(R.id.tv_text6_2)
    TextView tv_text6_2;
    /**
     * Loading indicators for the step-four and step-two count rows. They are hidden together with
     * the step-three bars in the guide-count success callback.
     */
    @BindView(R.id.pb_text4_1)
    ProgressBar pb_text4_1;

    @BindView(R.id.pb_text4_2)
    ProgressBar pb_text4_2;
    @BindView(R.id.pb_text4_3)
    ProgressBar pb_text4_3;
    @BindView(R.id.pb_text4_4)
    ProgressBar pb_text4_4;
    @BindView(R.id.pb_text4_5)
    ProgressBar pb_text4_5;
    @BindView(R.id.pb_text4_6)
    ProgressBar pb_text4_6;

    @BindView(R.id.pb_text2_1)
    ProgressBar pb_text2_1;
    @BindView(R.id.pb_text2_2)
    ProgressBar pb_text2_2;
    @BindView(R.id.pb_text2_3)
    ProgressBar pb_text2_3;
    /**
     * Business type string read from SpUtil in initData. type1 compares it with four literal
     * values by exact equality, and any other value, including the initial empty string, matches
     * no branch.
     */
    private String business_type = "";
    /**
     * Counts as strings, copied from the guide-count response. They start empty, so the first
     * type1 pass renders rows such as "(当前职员:个)" until the callback fills them.
     */
    String person_count = "";
    String customer_friend_count = "";
    String supplier_friend_count = "";
    String goods_count = "";
    String account_count = "";
    String store_count = "";
    /**
     * Filled only by the getCustomerWlCount and getSupplierWlCount success callbacks, each from
     * its own response body.
     */
    String customer_wl_count = "";
    String supplier_wl_count = "";

    /**
     * Supplies the layout resource for this screen. Nothing else is set up here.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_using_guide;
    }

    /**
     * Order matters here. The requests go out first, and business_type is read before the first
     * type1 call because type1 branches on it. Every later type1 call from the guide-count
     * callback reuses the value read here.
     */
    @Override
    protected void initData() {
        // All three requests send an empty parameter map. Only getUseGuideCount triggers a
        // re-render; the other two only update fields.
        getUseGuideCount();
        getCustomerWlCount();
        getSupplierWlCount();
        business_type = SpUtil.getString(mContext, "business_type");
        tvTitle.setText("使用向导");
        // First render with empty counts. This gives the screen its branch-specific visibility and
        // clickable links before any response arrives.
        type1();
    }

    /**
     * Requests the counts shown in the guide rows. On a "200" head code with a non-null body, it
     * copies six counts into the fields, hides all thirteen progress bars and re-renders.
     */
    private void getUseGuideCount() {
        // No request parameters are added, so the endpoint receives an empty form.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.vendor.example/api.php/getUseGuideCount", map,
                new ResponseCallback<GetCustomerWlCountBean>(mContext) {
                    @Override
                    public void ok(GetCustomerWlCountBean bean) throws Exception {
                        // Both the head code and a body are required. Any other code, or a missing
                        // body, leaves the counts empty and the progress bars spinning.
                        if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                            person_count = bean.getBody().getPerson_count();
                            customer_friend_count = bean.getBody().getCustomer_friend_count();
                            supplier_friend_count = bean.getBody().getSupplier_friend_count();
                            goods_count = bean.getBody().getGoods_count();
                            account_count = bean.getBody().getAccount_count();
                            store_count = bean.getBody().getStore_count();
                            // Each progress bar is hidden individually. A bar added to the layout
                            // needs its own line here or it keeps spinning after the counts load.
                            pb_text4_1.setVisibility(View.GONE);
                            pb_text4_2.setVisibility(View.GONE);
                            pb_text4_3.setVisibility(View.GONE);
                            pb_text4_4.setVisibility(View.GONE);
                            pb_text4_5.setVisibility(View.GONE);
                            pb_text4_6.setVisibility(View.GONE);
                            pb_text2_1.setVisibility(View.GONE);
                            pb_text2_2.setVisibility(View.GONE);
                            pb_text2_3.setVisibility(View.GONE);
                            pb_text3_4.setVisibility(View.GONE);
                            pb_text3_5.setVisibility(View.GONE);
                            pb_text3_6.setVisibility(View.GONE);
                            pb_text3_7.setVisibility(View.GONE);
                            // Re-runs the whole layout pass so each count string is spliced into
                            // the row texts. type1 builds new SpannableStringBuilders and calls
                            // setText each time, so earlier spans are replaced rather than
                            // stacked.
                            type1();
                        }
                    }
                });
    }

    /**
     * Fetches customer_wl_count using the same bean type as the guide-count call. The value is
     * stored only when the head code is "200" and the body is present.
     */
    private void getCustomerWlCount() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.vendor.example/api.php/getCustomerWlCount", map,
                new ResponseCallback<GetCustomerWlCountBean>(mContext) {
                    @Override
                    public void ok(GetCustomerWlCountBean bean) throws Exception {
                        if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                            customer_wl_count = bean.getBody().getCustomer_wl_count();
                        }
                    }
                });
    }

    /**
     * Mirrors getCustomerWlCount for supplier_wl_count, with the same success check and bean type.
     */
    private void getSupplierWlCount() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.vendor.example/api.php/getSupplierWlCount", map,
                new ResponseCallback<GetCustomerWlCountBean>(mContext) {
                    @Override
                    public void ok(GetCustomerWlCountBean bean) throws Exception {
                        if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                            supplier_wl_count = bean.getBody().getSupplier_wl_count();
                        }
                    }
                });
    }

    /**
     * Left empty because every tappable element on this screen is a ClickableSpan built by the
     * setString helpers, not a view listener.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Only delegates to the superclass. No requests are cancelled here, so any callback that
     * arrives later still writes into the bound views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes the characters in [start, end) of allText a blue, non-underlined link on textView,
     * leaving the rest in the view's own color. start and end are char indices. Example: "1）如何销售开单
     * 去销售开单" with 9, 14 links exactly "去销售开单". The sign chosen at build time decides what a tap
     * does.
     */
    protected void setStringColorClick(String allText, int start, int end, TextView textView, final String sign) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(allText);
        // The anonymous span captures sign (hence final) and uses the activity's mContext and
        // startActivity when tapped.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                // Most cases store the sign itself under explanatory_text_guide and then start
                // MainActivity with FLAG_ACTIVITY_NEW_TASK and main_action "com.ymm.select". A
                // sign with no case, and the "hint" and "6_2" cases, only produce the log line.
                switch (sign) {
                    case "hint":
                        break;
                    case "1_1":
                        // The guide key is written before startActivity, so it is already stored
                        // when MainActivity is launched.
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent1 = new Intent(mContext, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("main_action", "com.ymm.select");
                        startActivity(intent1);
                        break;
                    case "1_2":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent2 = new Intent(mContext, MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("main_action", "com.ymm.select");
                        startActivity(intent2);
                        break;
                    // Stores "1_3" first, then overwrites it with "1_3_ns" when nogoodsps is "1".
                    // Both branches start MainActivity with the same intent, so only the stored
                    // key differs.
                    case "1_3":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent3;
                        // nogoodsps is compared with "1" using "1".equals(...), so a missing or
                        // null value falls into the else branch.
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            SpUtil.putString(mContext, "explanatory_text_guide", "1_3_ns");
                            intent3 = new Intent(mContext, MainActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("main_action", "com.ymm.select");
                            startActivity(intent3);
                        } else {
                            intent3 = new Intent(mContext, MainActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("main_action", "com.ymm.select");
                            startActivity(intent3);
                        }

                        break;
                    case "1_4":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent4 = new Intent(mContext, MainActivity.class);
                        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent4.putExtra("main_action", "com.ymm.select");
                        startActivity(intent4);
                        break;
                    case "2_1":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent5 = new Intent(mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "com.ymm.select");
                        startActivity(intent5);
                        break;
                    case "2_2":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent6 = new Intent(mContext, MainActivity.class);
                        intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent6.putExtra("main_action", "com.ymm.select");
                        startActivity(intent6);
                        break;
                    case "2_3":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent7 = new Intent(mContext, MainActivity.class);
                        intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent7.putExtra("main_action", "com.ymm.select");
                        startActivity(intent7);
                        break;
                    case "3_1":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent8 = new Intent(mContext, MainActivity.class);
                        intent8.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent8.putExtra("main_action", "com.ymm.select");
                        startActivity(intent8);
                        break;
                    case "3_2":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent9 = new Intent(mContext, MainActivity.class);
                        intent9.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent9.putExtra("main_action", "com.ymm.select");
                        startActivity(intent9);
                        break;
                    case "3_3":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent10 = new Intent(mContext, MainActivity.class);
                        intent10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent10.putExtra("main_action", "com.ymm.select");
                        startActivity(intent10);
                        break;
                    case "4_1":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent11 = new Intent(mContext, MainActivity.class);
                        intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent11.putExtra("main_action", "com.ymm.select");
                        startActivity(intent11);
                        break;
                    case "4_2":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent12 = new Intent(mContext, MainActivity.class);
                        intent12.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent12.putExtra("main_action", "com.ymm.select");
                        startActivity(intent12);
                        break;
                    case "4_3":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent13 = new Intent(mContext, MainActivity.class);
                        intent13.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent13.putExtra("main_action", "com.ymm.select");
                        startActivity(intent13);
                        break;
                    case "4_4":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent14 = new Intent(mContext, MainActivity.class);
                        intent14.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent14.putExtra("main_action", "com.ymm.select");
                        startActivity(intent14);
                        break;
                    case "4_5":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent15 = new Intent(mContext, MainActivity.class);
                        intent15.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent15.putExtra("main_action", "com.ymm.select");
                        startActivity(intent15);
                        break;
                    case "4_6":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent16 = new Intent(mContext, MainActivity.class);
                        intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent16.putExtra("main_action", "com.ymm.select");
                        startActivity(intent16);
                        break;
                    case "4_7":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent17 = new Intent(mContext, MainActivity.class);
                        intent17.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent17.putExtra("main_action", "com.ymm.select");
                        startActivity(intent17);
                        break;
                    case "3_7":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent18 = new Intent(mContext, MainActivity.class);
                        intent18.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent18.putExtra("main_action", "com.ymm.select");
                        startActivity(intent18);
                        break;
                    case "3_0":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent19 = new Intent(mContext, MainActivity.class);
                        intent19.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent19.putExtra("main_action", "com.ymm.select");
                        startActivity(intent19);
                        break;
                    case "3_4":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent20 = new Intent(mContext, MainActivity.class);
                        intent20.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent20.putExtra("main_action", "com.ymm.select");
                        startActivity(intent20);
                        break;
                    case "3_5":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent21 = new Intent(mContext, MainActivity.class);
                        intent21.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent21.putExtra("main_action", "com.ymm.select");
                        startActivity(intent21);
                        break;
                    case "3_6":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent22 = new Intent(mContext, MainActivity.class);
                        intent22.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent22.putExtra("main_action", "com.ymm.select");
                        startActivity(intent22);
                        break;
                    // These keys carry a "text" prefix and are distinct from "3_7", "3_8" and
                    // "3_9". type1 passes "text3_9" for tv_text3_9, so that row stores "text3_9"
                    // rather than "3_9".
                    case "text3_7":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent23 = new Intent(mContext, MainActivity.class);
                        intent23.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent23.putExtra("main_action", "com.ymm.select");
                        startActivity(intent23);
                        break;
                    case "text3_8":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent24 = new Intent(mContext, MainActivity.class);
                        intent24.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent24.putExtra("main_action", "com.ymm.select");
                        startActivity(intent24);
                        break;
                    case "text3_9":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent25 = new Intent(mContext, MainActivity.class);
                        intent25.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent25.putExtra("main_action", "com.ymm.select");
                        startActivity(intent25);
                        break;
                    case "3_10":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent252 = new Intent(mContext, MainActivity.class);
                        intent252.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent252.putExtra("main_action", "com.ymm.select");
                        startActivity(intent252);
                        break;
                    // These cases reuse the intent3 variable declared in case "1_3". Switch cases
                    // share one scope, and intent3 is assigned before each use. Whichever value
                    // nogoodsps holds, the stored key is the sign and the same MainActivity intent
                    // is started.
                    case "3_12":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            intent3 = new Intent(mContext, MainActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("main_action", "com.ymm.select");
                            startActivity(intent3);
                        } else {
                            intent3 = new Intent(mContext, MainActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("main_action", "com.ymm.select");
                            startActivity(intent3);
                        }
                        break;
                    // "3_13" and "3_14" share one body by fall-through, so each stores its own
                    // sign value.
                    case "3_13":
                    case "3_14":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            intent3 = new Intent(mContext, MainActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("main_action", "com.ymm.select");
                            startActivity(intent3);
                        } else {
                            intent3 = new Intent(mContext, MainActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("main_action", "com.ymm.select");
                            startActivity(intent3);
                        }
                        break;
                    case "3_15":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_8":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_9":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_10":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_11":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_12":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_14":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_15":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_16":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    // Three signs share this body. Since sign is stored unchanged, "4_18" tapped
                    // through this helper stores "4_18", unlike the two-color helpers, which remap
                    // it.
                    case "4_17":
                    case "4_18":
                    case "5_6":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "6_1":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    // Tapping a "6_2" span does nothing beyond the log line.
                    case "6_2":
                        break;
                }
            }

            // Runs after the superclass applies the default link color and underline, then
            // overrides them with the blue resource color and no underline. Every clickable span
            // in this class uses the same styling.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        }, start, end, 0);
        // Without LinkMovementMethod, taps on the TextView are not routed to its ClickableSpans,
        // and onClick would never run.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // setText replaces any earlier spanned text, which lets type1 rebuild the same row safely
        // on every call.
        textView.setText(builder);
    }

    /**
     * Three-tone row: the whole text is gray, [0, colorEnd) is black, and [start, end) is a blue
     * link. Example: with person_count "3", "1）新建职员 (当前职员:3个) 去新建" has length 20. colorEnd 7
     * blacks "1）新建职员 " and start 17 = 20 − 3 links "去新建". The count stays gray whatever its
     * length.
     */
    protected void setStringTwoColorClick(String allText, int start, int end, int colorEnd, TextView textView, final String sign) {
        // The gray base color is set on the view, not as a span, so it covers any characters that
        // no span touches.
        textView.setTextColor(mContext.getResources().getColor(R.color.gray_9B9B9B));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(allText);
        // The black span always starts at index 0. A colorEnd larger than allText's length would
        // make setSpan throw, so callers size it to the fixed prefix that comes before the count.
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, colorEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                // This helper handles a separate set of signs from setStringColorClick. A sign not
                // listed here, such as "4_1" from the 生产商 branch, only logs when tapped.
                switch (sign) {
                    case "2_1":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent2 = new Intent(mContext, MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("main_action", "com.ymm.select");
                        startActivity(intent2);
                        break;
                    case "2_2":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent6 = new Intent(mContext, MainActivity.class);
                        intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent6.putExtra("main_action", "com.ymm.select");
                        startActivity(intent6);
                        break;
                    case "2_3":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent11 = new Intent(mContext, MainActivity.class);
                        intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent11.putExtra("main_action", "com.ymm.select");
                        startActivity(intent11);
                        break;
                    case "3_6":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent13 = new Intent(mContext, MainActivity.class);
                        intent13.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent13.putExtra("main_action", "com.ymm.select");
                        startActivity(intent13);
                        break;
                    case "3_7":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent15 = new Intent(mContext, MainActivity.class);
                        intent15.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent15.putExtra("main_action", "com.ymm.select");
                        startActivity(intent15);
                        break;
                    case "3_8":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent16 = new Intent(mContext, MainActivity.class);
                        intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent16.putExtra("main_action", "com.ymm.select");
                        startActivity(intent16);
                        break;
                    case "3_9":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent17 = new Intent(mContext, MainActivity.class);
                        intent17.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent17.putExtra("main_action", "com.ymm.select");
                        startActivity(intent17);
                        break;
                    case "3_10":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent18 = new Intent(mContext, MainActivity.class);
                        intent18.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent18.putExtra("main_action", "com.ymm.select");
                        startActivity(intent18);
                        break;
                    case "4_2":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent3 = new Intent(mContext, MainActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("main_action", "com.ymm.select");
                        startActivity(intent3);
                        break;
                    case "4_3":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent5 = new Intent(mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "com.ymm.select");
                        startActivity(intent5);
                        break;
                    case "4_4":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent7 = new Intent(mContext, MainActivity.class);
                        intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent7.putExtra("main_action", "com.ymm.select");
                        startActivity(intent7);
                        break;
                    case "4_5":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent9 = new Intent(mContext, MainActivity.class);
                        intent9.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent9.putExtra("main_action", "com.ymm.select");
                        startActivity(intent9);
                        break;
                    case "4_6":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent10 = new Intent(mContext, MainActivity.class);
                        intent10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent10.putExtra("main_action", "com.ymm.select");
                        startActivity(intent10);
                        break;
                    case "4_7":
                        SpUtil.putString(mContext, "explanatory_text_guide", sign);
                        Intent intent4 = new Intent(mContext, MainActivity.class);
                        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent4.putExtra("main_action", "com.ymm.select");
                        startActivity(intent4);
                        break;
                    // Here "4_18" is remapped instead of stored as-is. With nogoodsps "1" the key
                    // becomes "5_4", otherwise "3_4", and then the usual MainActivity intent
                    // starts.
                    case "4_18":
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            SpUtil.putString(mContext, "explanatory_text_guide", "5_4");
                        } else {
                            SpUtil.putString(mContext, "explanatory_text_guide", "3_4");
                        }
                        Intent intent12 = new Intent(mContext, MainActivity.class);
                        intent12.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent12.putExtra("main_action", "com.ymm.select");
                        startActivity(intent12);
                        break;
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        }, start, end, 0);
        // Same routing requirement as in setStringColorClick; the movement method must be set for
        // the link to respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    /**
     * Puts two blue links, [start, end) and [start2, end2), into one text, and both react to the
     * same sign. Unlike setStringTwoColorClick, it sets no gray or black color, so the unlinked
     * text keeps the view's own color.
     */
    protected void setStringTwoColorTwoClick(String allText, int start, int end, int start2, int end2, TextView textView, final String sign) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(allText);
        // First link span. Its onClick handles only "4_18" and "4_20", and any other sign only
        // logs.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                switch (sign) {
                    // The braces give each case its own scope, which lets both cases declare a
                    // local named intent16.
                    case "4_18": {
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            SpUtil.putString(mContext, "explanatory_text_guide", "5_4");
                        } else {
                            SpUtil.putString(mContext, "explanatory_text_guide", "3_4");
                        }
                        Intent intent16 = new Intent(mContext, MainActivity.class);
                        intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent16.putExtra("main_action", "com.ymm.select");
                        startActivity(intent16);
                        break;
                    }
                    // "4_20" maps to "5_6" when nogoodsps is "1" and to "3_6" otherwise, following
                    // the same pattern as "4_18".
                    case "4_20": {
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            SpUtil.putString(mContext, "explanatory_text_guide", "5_6");
                        } else {
                            SpUtil.putString(mContext, "explanatory_text_guide", "3_6");
                        }
                        Intent intent16 = new Intent(mContext, MainActivity.class);
                        intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent16.putExtra("main_action", "com.ymm.select");
                        startActivity(intent16);
                        break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        }, start, end, 0);

        // Second link span with a copy of the same switch. Because sign is shared, tapping either
        // phrase stores the same key. For "5）如何退货 去销售退货 或 去采购退货", both "去采购退货" (15–20) and "去销售退货"
        // (7–12) store "3_4" or "5_4".
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                switch (sign) {
                    case "4_18": {
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            SpUtil.putString(mContext, "explanatory_text_guide", "5_4");
                        } else {
                            SpUtil.putString(mContext, "explanatory_text_guide", "3_4");
                        }
                        Intent intent16 = new Intent(mContext, MainActivity.class);
                        intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent16.putExtra("main_action", "com.ymm.select");
                        startActivity(intent16);
                        break;
                    }
                    case "4_20": {
                        if ("1".equals(SpUtil.getString(mContext, "nogoodsps"))) {
                            SpUtil.putString(mContext, "explanatory_text_guide", "5_6");
                        } else {
                            SpUtil.putString(mContext, "explanatory_text_guide", "3_6");
                        }
                        Intent intent16 = new Intent(mContext, MainActivity.class);
                        intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent16.putExtra("main_action", "com.ymm.select");
                        startActivity(intent16);
                        break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        }, start2, end2, 0);
        // Both spans live in one builder, so one setText installs both links on the view.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    /**
     * Lays out the guide for the current business_type. Each of the four named branches sets its
     * own visibilities, then builds count rows and link rows with indices matched to its literal
     * strings. The code after the if-chain runs for every type and rebuilds steps one to three
     * plus a few shared rows. Calling it again is harmless because each call overwrites texts and
     * visibilities.
     */
    protected void type1() {
        // 生产商 branch: shows the staff row tv_text4_1 and the processing row tv_text4_12, and hides
        // the return, transfer and loss rows tv_text4_18 to tv_text4_20.
        if (TextUtils.equals("生产商", business_type)) {
            tv_text1_3.setVisibility(View.VISIBLE);
            tv_text2_3.setVisibility(View.GONE);
            tv_text3.setText(getString(R.string.usingguide_4));
            tv_text3_0.setVisibility(View.GONE);
            tv_text3_1.setVisibility(View.VISIBLE);
            tv_text3_2.setVisibility(View.GONE);
            tv_text3_3.setVisibility(View.GONE);
            ll_text3_lss.setVisibility(View.GONE);
            tv_text4_1.setVisibility(View.VISIBLE);
            tv_text4_18.setVisibility(View.GONE);
            tv_text4_19.setVisibility(View.GONE);
            tv_text4_20.setVisibility(View.GONE);

            // The link range depends on the text ending with the three-character "去新建", so end =
            // length and start = length − 3 track the count's width. An empty count gives
            // "(当前职员:个)" and still links the right three characters.
            String strText4_1 = "1）新建职员 (当前职员:" + person_count + "个) 去新建";
            setStringTwoColorClick(strText4_1, strText4_1.length() - 3, strText4_1.length(), 7, tv_text4_1, "4_1");

            String strText4_2 = "2）新建商品 (当前商品:" + goods_count + "个) 去新建";
            setStringTwoColorClick(strText4_2, strText4_2.length() - 3, strText4_2.length(), 7, tv_text4_2, "4_2");

            // colorEnd 8 blacks "3）完善财务信息", the eight characters before the space. Each colorEnd
            // value is tied to its own literal prefix and must change with it.
            String strText4_3 = "3）完善财务信息 (当前账户:" + account_count + "个) 去新建";
            setStringTwoColorClick(strText4_3, strText4_3.length() - 3, strText4_3.length(), 8, tv_text4_3, "4_3");

            String strText4_4 = "4）新建站点及仓库 (当前仓库:" + store_count + "个) 去新建";
            setStringTwoColorClick(strText4_4, strText4_4.length() - 3, strText4_4.length(), 10, tv_text4_4, "4_4");


            String strText4_5 = "5）新建客户往来账户 (当前账户数:" + customer_friend_count + "个) 去新建";
            setStringTwoColorClick(strText4_5, strText4_5.length() - 3, strText4_5.length(), 11, tv_text4_5, "4_5");

            String strText4_6 = "6）新建供应商往来账户 (当前账户数:" + supplier_friend_count + "个) 去新建";
            setStringTwoColorClick(strText4_6, strText4_6.length() - 3, strText4_6.length(), 12, tv_text4_6, "4_6");


            // Fixed-text links use hard-coded indices. Here 9 and 14 select "去销售开单" after the
            // 8-character label and a space, so editing the label means recounting both numbers.
            setStringColorClick("1）如何销售开单 去销售开单", 9, 14, tv_text4_8, "4_8");
            setStringColorClick("2）如何收款 去收款", 7, 10, tv_text4_9, "4_9");
            setStringColorClick("3）如何采购下单 去采购下单", 9, 14, tv_text4_10, "4_10");
            setStringColorClick("4）如何付款 去付款", 7, 10, tv_text4_11, "4_11");
            setStringColorClick("5）如何将原料转为成品 去⽣产加⼯", 12, 17, tv_text4_12, "4_12");

            // The 生产商 branch builds tv_text4_15 with the "1）" numbering, and the common tail does
            // not touch tv_text4_15.
            setStringColorClick("1）输⼊供应商应付期初 去录⼊", 12, 15, tv_text4_15, "4_15");

        } else if (TextUtils.equals("批发商", business_type)) {

            // 批发商 branch: hides the staff and processing rows and all of steps five and six. It
            // shows the return, transfer and loss rows, and its numbering starts at "1）新建商品"
            // because the staff row is gone.
            tv_text1_3.setVisibility(View.VISIBLE);
            tv_text2_3.setVisibility(View.GONE);
            tv_text3.setText(getString(R.string.usingguide_4));
            tv_text3_0.setVisibility(View.GONE);
            tv_text3_1.setVisibility(View.GONE);
            tv_text3_2.setVisibility(View.VISIBLE);
            tv_text3_3.setVisibility(View.VISIBLE);
            ll_text3_lss.setVisibility(View.GONE);
            tv_text4_1.setVisibility(View.GONE);
            tv_text4_12.setVisibility(View.GONE);
            tv_text4_18.setVisibility(View.VISIBLE);
            tv_text4_19.setVisibility(View.VISIBLE);
            tv_text4_20.setVisibility(View.VISIBLE);

            //第5步以后
            tv_text5.setVisibility(View.GONE);
            // The same set of step-five and step-six views is hidden in the 零售商 and 餐厅 branches. A
            // view added to those steps needs to be hidden in all three places.
            tv_text5_1.setVisibility(View.GONE);
            tv_text5_2.setVisibility(View.GONE);
            tv_text5_3.setVisibility(View.GONE);
            tv_text5_4.setVisibility(View.GONE);
            tv_text5_5.setVisibility(View.GONE);
            tv_text5_6.setVisibility(View.GONE);
            tv_text6.setVisibility(View.GONE);
            tv_text6_1.setVisibility(View.GONE);
            tv_text6_2.setVisibility(View.GONE);

            String strText4_2 = "1）新建商品 (当前商品:" + goods_count + "个) 去新建";
            setStringTwoColorClick(strText4_2, strText4_2.length() - 3, strText4_2.length(), 7, tv_text4_2, "4_2");

            String strText4_3 = "2）完善财务信息 (当前账户:" + account_count + "个) 去新建";
            setStringTwoColorClick(strText4_3, strText4_3.length() - 3, strText4_3.length(), 8, tv_text4_3, "4_3");

            String strText4_4 = "3）新建站点及仓库 (当前仓库:" + store_count + "个) 去新建";
            setStringTwoColorClick(strText4_4, strText4_4.length() - 3, strText4_4.length(), 10, tv_text4_4, "4_4");


            String strText4_5 = "4）新建客户往来账户 (当前账户数:" + customer_friend_count + "个) 去新建";
            setStringTwoColorClick(strText4_5, strText4_5.length() - 3, strText4_5.length(), 11, tv_text4_5, "4_5");

            String strText4_6 = "5）新建供应商往来账户 (当前账户数:" + supplier_friend_count + "个) 去新建";
            setStringTwoColorClick(strText4_6, strText4_6.length() - 3, strText4_6.length(), 12, tv_text4_6, "4_6");

            setStringColorClick("1）如何销售开单 去销售开单", 9, 14, tv_text4_8, "4_8");
            setStringColorClick("2）如何收款 去收款", 7, 10, tv_text4_9, "4_9");
            setStringColorClick("3）如何采购下单 去采购下单", 9, 14, tv_text4_10, "4_10");
            setStringColorClick("4）如何付款 去付款", 7, 10, tv_text4_11, "4_11");

            // Length 20, so length − 5 = 15 links "去采购退货". The fixed pair 7, 12 links "去销售退货".
            // Both spans carry sign "4_18".
            String strText5_4 = "5）如何退货 去销售退货 或 去采购退货";
            setStringTwoColorTwoClick(strText5_4, strText5_4.length() - 5, strText5_4.length(), 7, 12, tv_text4_18, "4_18");

            String strText5_5 = "6）如何调拨 去调拨";
            // Links "去调拨" through the single-span helper with sign "4_19". That helper has no
            // "4_19" case, so a tap only logs.
            setStringColorClick(strText5_5, strText5_5.length() - 3, strText5_5.length(), tv_text4_19, "4_19");

            // Length 27 (the text has two spaces before "去报损"), so length − 3 = 24 links "去报溢" and
            // 18–21 links "去报损". Both store "3_6" or "5_6" through the "4_20" case.
            String strText5_7 = "7）如何报损报溢(需要库存开账)  去报损 或 去报溢";
            setStringTwoColorTwoClick(strText5_7, strText5_7.length() - 3, strText5_7.length(), 18, 21, tv_text4_20, "4_20");

            setStringColorClick("1）输⼊供应商应付期初 去录⼊", 12, 15, tv_text4_15, "4_15");

        } else if (TextUtils.equals("零售商", business_type)) {


            // 零售商 branch: hides the goods step in step one, shows the supplier-friend row in step
            // two and uses the ll_text3_lss layout for step three. It also hides steps five and
            // six, like the 批发商 branch.
            tv_text1_3.setVisibility(View.GONE);
            tv_text2_3.setVisibility(View.VISIBLE);
            // The title is a literal rather than the usingguide_4 resource the other branches use.
            // The escape is a single character that ends the text.
            tv_text3.setText("3、使⽤⽆品采销管理账\u2f6c");
            tv_text3_0.setVisibility(View.VISIBLE);
            tv_text3_1.setVisibility(View.GONE);
            tv_text3_2.setVisibility(View.GONE);
            tv_text3_3.setVisibility(View.GONE);
            ll_text3_lss.setVisibility(View.VISIBLE);
            tv_text3_8.setText("如何无品开单？");
            tv_text3_11.setText("如何正式管理账目(需开账，收费项目)？");

            tv_text4_1.setVisibility(View.GONE);
            tv_text4_12.setVisibility(View.GONE);
            tv_text4_18.setVisibility(View.VISIBLE);
            tv_text4_19.setVisibility(View.VISIBLE);
            tv_text4_20.setVisibility(View.VISIBLE);

            //第5步以后
            tv_text5.setVisibility(View.GONE);
            tv_text5_1.setVisibility(View.GONE);
            tv_text5_2.setVisibility(View.GONE);
            tv_text5_3.setVisibility(View.GONE);
            tv_text5_4.setVisibility(View.GONE);
            tv_text5_5.setVisibility(View.GONE);
            tv_text5_6.setVisibility(View.GONE);
            tv_text6.setVisibility(View.GONE);
            tv_text6_1.setVisibility(View.GONE);
            tv_text6_2.setVisibility(View.GONE);

            // Indices 0 to 7 cover the whole seven-character string, so the entire row is one
            // link.
            setStringColorClick("去了解无品采销", 0, 7, tv_text3_0, "3_0");

            // Counts feed the step-three rows here. colorEnd 8 blacks "1）完善财务信息", and the link
            // stays on the trailing "去新建".
            String strText3_4 = "1）完善财务信息 (当前账户:" + account_count + "个) 去新建";
            setStringTwoColorClick(strText3_4, strText3_4.length() - 3, strText3_4.length(), 8, tv_text3_4, "3_4");

            String strText3_5 = "2）新建站点及仓库 (当前仓库:" + store_count + "个) 去新建";
            setStringTwoColorClick(strText3_5, strText3_5.length() - 3, strText3_5.length(), 9, tv_text3_5, "3_5");


            String strText3_6 = "3）新建客户往来账户 (当前账户数:" + customer_friend_count + "个) 去新建";
            setStringTwoColorClick(strText3_6, strText3_6.length() - 3, strText3_6.length(), 10, tv_text3_6, "3_6");

            String strText3_7 = "4）新建供应商往来账户 (当前账户数:" + supplier_friend_count + "个) 去新建";
            setStringTwoColorClick(strText3_7, strText3_7.length() - 3, strText3_7.length(), 11, tv_text3_7, "3_7");

            // This row passes "text3_9", while the next row passes "3_10". Each lands on a
            // different case of setStringColorClick, and the key stored is the sign itself.
            setStringColorClick("1）如何快售开单 去快售开单", 9, 14, tv_text3_9, "text3_9");
            setStringColorClick("2）如何快采开单 去快采开单", 9, 14, tv_text3_10, "3_10");


            // Indices 11 to 14 link "去录⼊" after a 10-character label and a space. The ⼊ in these
            // literals is one char, which keeps the counts as written.
            setStringColorClick("1）输⼊客户应收期初 去录⼊", 11, 14, tv_text3_12, "3_12");
            setStringColorClick("2）输⼊供应商应付期初 去录⼊", 12, 15, tv_text3_13, "3_13");
            setStringColorClick("以上录⼊完成，去统⼀开账", 7, 12, tv_text3_14, "3_14");


            // These three rows are built again by the common tail with identical arguments, so the
            // final text is the same either way.
            setStringColorClick("1）输⼊客户应收期初 去录⼊", 11, 14, tv_text4_14, "4_14");
            setStringColorClick("3）输⼊库存期初 去录⼊", 9, 12, tv_text4_16, "4_16");
            setStringColorClick("以上录⼊完成，去统⼀开账", 7, 12, tv_text4_17, "4_17");


            // colorEnd 6 blacks exactly "1）新建商品". The 生产商 and 批发商 branches pass 7 for the same
            // prefix, which also covers the following space and has no visible effect.
            String strText4_2 = "1）新建商品 (当前商品:" + goods_count + "个) 去新建";
            setStringTwoColorClick(strText4_2, strText4_2.length() - 3, strText4_2.length(), 6, tv_text4_2, "4_2");

            String strText4_3 = "2）完善财务信息 (当前账户:" + account_count + "个) 去新建";
            setStringTwoColorClick(strText4_3, strText4_3.length() - 3, strText4_3.length(), 8, tv_text4_3, "4_3");

            String strText4_4 = "3）新建站点及仓库 (当前仓库:" + store_count + "个) 去新建";
            setStringTwoColorClick(strText4_4, strText4_4.length() - 3, strText4_4.length(), 9, tv_text4_4, "4_4");


            String strText4_5 = "4）新建客户往来账户 (当前账户数:" + customer_friend_count + "个) 去新建";
            setStringTwoColorClick(strText4_5, strText4_5.length() - 3, strText4_5.length(), 10, tv_text4_5, "4_5");

            String strText4_6 = "5）新建供应商往来账户 (当前账户数:" + supplier_friend_count + "个) 去新建";
            setStringTwoColorClick(strText4_6, strText4_6.length() - 3, strText4_6.length(), 11, tv_text4_6, "4_6");

            setStringColorClick("1）如何销售开单 去销售开单", 9, 14, tv_text4_8, "4_8");
            setStringColorClick("2）如何收款 去收款", 7, 10, tv_text4_9, "4_9");
            setStringColorClick("3）如何采购下单 去采购下单", 9, 14, tv_text4_10, "4_10");
            setStringColorClick("4）如何付款 去付款", 7, 10, tv_text4_11, "4_11");

            String strText5_4 = "5）如何退货 去销售退货 或 去采购退货";
            setStringTwoColorTwoClick(strText5_4, strText5_4.length() - 5, strText5_4.length(), 7, 12, tv_text4_18, "4_18");

            setStringColorClick("6）如何调拨 去调拨", 7, 10, tv_text4_19, "4_19");

            String strText5_7 = "7）如何报损报溢(需要库存开账)  去报损 或 去报溢";
            setStringTwoColorTwoClick(strText5_7, strText5_7.length() - 3, strText5_7.length(), 18, 21, tv_text4_20, "4_20");
            setStringColorClick("1）输⼊供应商应付期初 去录⼊", 12, 15, tv_text4_15, "4_15");
        } else if (TextUtils.equals("餐厅", business_type)) {

            // 餐厅 branch: shows only the goods, finance and supplier-account count rows, plus the
            // purchase, payment and return flows. It makes the goods hint visible, hides the
            // customer-friend row in step two and hides steps five and six.
            tv_text1_3.setVisibility(View.VISIBLE);
            tv_text2_2.setVisibility(View.GONE);
            tv_text3.setText(getString(R.string.usingguide_4));
            tv_text3_0.setVisibility(View.GONE);
            tv_text3_1.setVisibility(View.GONE);
            tv_text3_2.setVisibility(View.VISIBLE);
            tv_text3_3.setVisibility(View.VISIBLE);
            ll_text3_lss.setVisibility(View.GONE);
            tv_text4_1.setVisibility(View.GONE);
            tv_text4_2.setVisibility(View.VISIBLE);
            tv_text4_2_hint.setVisibility(View.VISIBLE);
            tv_text4_3.setVisibility(View.VISIBLE);
            tv_text4_4.setVisibility(View.GONE);
            tv_text4_5.setVisibility(View.GONE);
            tv_text4_6.setVisibility(View.VISIBLE);
            tv_text4_8.setVisibility(View.GONE);
            tv_text4_9.setVisibility(View.GONE);
            tv_text4_12.setVisibility(View.GONE);
            tv_text4_18.setVisibility(View.VISIBLE);
            tv_text4_19.setVisibility(View.GONE);
            tv_text4_20.setVisibility(View.GONE);
            tv_text4_14.setVisibility(View.GONE);
            tv_text4_15.setVisibility(View.VISIBLE);
            tv_text4_16.setVisibility(View.GONE);
            tv_text4_17.setVisibility(View.VISIBLE);


            //第5步以后
            tv_text5.setVisibility(View.GONE);
            tv_text5_1.setVisibility(View.GONE);
            tv_text5_2.setVisibility(View.GONE);
            tv_text5_3.setVisibility(View.GONE);
            tv_text5_4.setVisibility(View.GONE);
            tv_text5_5.setVisibility(View.GONE);
            tv_text5_6.setVisibility(View.GONE);
            tv_text6.setVisibility(View.GONE);
            tv_text6_1.setVisibility(View.GONE);
            tv_text6_2.setVisibility(View.GONE);

            // Links "去了解无品采购" (22–29). The sign "4_2_hint" matches no case in setStringColorClick,
            // so a tap only logs.
            setStringColorClick("注：系统当前默认\"无品采购\"，可不创建商品 去了解无品采购", 22, 29, tv_text4_2_hint, "4_2_hint");


            String strText4_2 = "1）新建商品 (当前商品:" + goods_count + "个) 去新建";
            setStringTwoColorClick(strText4_2, strText4_2.length() - 3, strText4_2.length(), 6, tv_text4_2, "4_2");

            String strText4_3 = "2）完善财务信息 (当前账户:" + account_count + "个) 去新建";
            setStringTwoColorClick(strText4_3, strText4_3.length() - 3, strText4_3.length(), 8, tv_text4_3, "4_3");

            String strText4_6 = "3）新建供应商往来账户 (当前账户数:" + supplier_friend_count + "个) 去新建";
            setStringTwoColorClick(strText4_6, strText4_6.length() - 3, strText4_6.length(), 11, tv_text4_6, "4_6");


            setStringColorClick("1）如何采购下单 去采购下单", 9, 14, tv_text4_10, "4_10");
            setStringColorClick("2）如何付款 去付款", 7, 10, tv_text4_11, "4_11");
            // This branch uses the single-span helper for the return row, so tapping stores "4_18"
            // itself. The other branches go through setStringTwoColorTwoClick, which stores "3_4"
            // or "5_4".
            setStringColorClick("3）如何退货 去采购退货", 7, 12, tv_text4_18, "4_18");


            setStringColorClick("1）输⼊供应商应付期初 去录⼊", 12, 15, tv_text4_15, "4_15");
        }

        // The common tail runs for every business type, including one that matches no branch.
        // Indices 11 and 16 link "现在去完善" after the 10-character label and the full-width stop.
        setStringColorClick("1）完善您的经营信息。现在去完善", 11, 16, tv_text1_1, "1_1");
        setStringColorClick("2）创建您的职员信息。现在去创建", 11, 16, tv_text1_2, "1_2");
        setStringColorClick("3）创建您的商品信息。现在去创建", 11, 16, tv_text1_3, "1_3");
        setStringColorClick("4）完善您的名⽚信息。现在去完善", 11, 16, tv_text1_4, "1_4");


        // colorEnd 12 blacks "1）让企业内职员畅快沟通" and leaves the space and the count gray. The link is
        // the trailing "去添加".
        String strText2_1 = "1）让企业内职员畅快沟通 (当前职员:" + person_count + "个) 去添加";
        setStringTwoColorClick(strText2_1, strText2_1.length() - 3, strText2_1.length(), 12, tv_text2_1, "2_1");

        // Unlike the person row, these friend rows print the count with no "个". The link is still
        // the last three characters, "去邀请".
        String strText2_2 = "2）邀请客户成为企业好友 (当前好友:" + customer_friend_count + ") 去邀请";
        setStringTwoColorClick(strText2_2, strText2_2.length() - 3, strText2_2.length(), 12, tv_text2_2, "2_2");

        String strText2_3 = "3）邀请供应商成为企业好友 (当前好友:" + supplier_friend_count + ") 去邀请";
        setStringTwoColorClick(strText2_3, strText2_3.length() - 3, strText2_3.length(), 13, tv_text2_3, "2_3");


        // Links "去了解详情" at 10–15. These rows are rebuilt on every type1 call even where a branch
        // has hidden the view.
        setStringColorClick("让客户在线下单给您 去了解详情", 10, 15, tv_text3_1, "3_1");
        setStringColorClick("1）快速向供应商订货 去了解详情", 11, 16, tv_text3_2, "3_2");
        setStringColorClick("2）让客户在线下单给您 去了解详情", 12, 17, tv_text3_3, "3_3");

        setStringColorClick("1）输⼊客户应收期初 去录⼊", 11, 14, tv_text4_14, "4_14");
        setStringColorClick("3）输⼊库存期初 去录⼊", 9, 12, tv_text4_16, "4_16");
        setStringColorClick("以上录⼊完成，去统⼀开账", 7, 12, tv_text4_17, "4_17");

        // Only the last five characters of the resource string become the link. A translation or
        // edit that changes that tail must keep a five-character link phrase at the end.
        String strText5_6 = getString(R.string.usingguide_8);
        setStringColorClick(strText5_6, strText5_6.length() - 5, strText5_6.length(), tv_text5_6, "5_6");

        // The "6_1" row stores its key and opens MainActivity. The "6_2" row below is styled the
        // same but does nothing on tap.
        setStringColorClick("1）构建极简订单流 去了解", 10, 13, tv_text6_1, "6_1");
        setStringColorClick("2）透视商品渠道流向 去了解", 11, 14, tv_text6_2, "6_2");
    }

    /**
     * Alternative layout pass driven by the manyouteam string resources. It gives tv_text3 and
     * tv_text6 their own spans directly instead of using the setString helpers, and the
     * destinations and extras differ from type1.
     */
    protected void type11() {
        tv_text1.setText(getString(R.string.manyouteam_1));
        tv_text2.setText(getString(R.string.manyouteam_2));
        tv_text4.setText(getString(R.string.manyouteam_3));
        tv_text5.setText(getString(R.string.manyouteam_4));

        // "现在去：添加职员" links index 4 to 8, "添加职员", after the four-character prefix that ends in a
        // full-width colon.
        SpannableStringBuilder builder12 = new SpannableStringBuilder();
        builder12.append("现在去：添加职员");
        builder12.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                // This click opens StaffManagementActivity directly, with two string extras and
                // without FLAG_ACTIVITY_NEW_TASK. It does not write explanatory_text_guide.
                Intent intent = new Intent(mContext, StaffManagementActivity.class);
                intent.putExtra("explanatory_text_show", "1");
                intent.putExtra("args", "2");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        }, 4, 8, 0);
        // Same routing requirement as in the helpers; tv_text3 needs LinkMovementMethod for the
        // span to be clickable.
        tv_text3.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text3.setText(builder12);

        // "现在去查看组织架构" links index 5 to 9, "组织架构", the last four characters.
        SpannableStringBuilder builder13 = new SpannableStringBuilder();
        builder13.append("现在去查看组织架构");
        builder13.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                // Stores "1_1" like the first step-one link, but starts MainActivity with
                // main_action "selectConversation" instead of "com.ymm.select".
                SpUtil.putString(mContext, "explanatory_text_guide", "1_1");
                Intent intent4 = new Intent(mContext, MainActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.putExtra("main_action", "selectConversation");
                startActivity(intent4);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                ds.setUnderlineText(false);
            }
        }, 5, 9, 0);
        // Installs the second link on tv_text6. It replaces whatever text type1 left there,
        // because type1 never sets tv_text6's text.
        tv_text6.setMovementMethod(LinkMovementMethod.getInstance());
        tv_text6.setText(builder13);
    }
}
