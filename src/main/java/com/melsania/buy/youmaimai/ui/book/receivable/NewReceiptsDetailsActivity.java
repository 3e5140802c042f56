/*
 * Drafts a new receipt (order_type 0) or payment (order_type 1) voucher for one customer or
 * supplier and submits it to the shop API. setLayout reads the launch extras and fills the form.
 * Two edit dialogs keep the actual amount, the discount and the settlement total sumje in step. In
 * "outstanding" mode both amounts are tied to the linked total hjje. On submit, onViewClicked
 * validates the amounts, then checkClass resolves customer_type_id, possibly through a choice
 * dialog. addExcessConfirm posts the voucher, and reSettlement links it to the chosen order when
 * order_id is set, before the detail screen opens. These steps share mutable string fields rather
 * than parameters, so their call order matters.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AccountReceivableActivity;
import com.melsania.buy.youmaimai.adapter.CheckClassAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckClassBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptsBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the scroll callback of the custom scroll view and CommonPopupWindow.ViewInterface,
 * whose getChildView fills the payment-method popup with this screen's current amounts.
 */
public class NewReceiptsDetailsActivity extends BaseHistoryActivity implements myTopScrollView.OnScrollListener, CommonPopupWindow.ViewInterface {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.djrq)
    TextView djrq;
    @BindView(R.id.skxx)
    TextView skxx;
    @BindView(R.id.skje)
    TextView skje;

    @BindView(R.id.tv_money_time)
    TextView tv_money_time;
    @BindView(R.id.tv_money_info)
    TextView tv_money_info;
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.tv_skxx_title)
    TextView tv_skxx_title;

    @BindView(R.id.tv_money_people)
    TextView tv_money_people;
    @BindView(R.id.skr)
    TextView skr;
    @BindView(R.id.tv_yhje_unit)
    TextView tv_yhje_unit;
    @BindView(R.id.wldw)
    TextView wldw;
    @BindView(R.id.tv_account_title)
    TextView tv_account_title;
    @BindView(R.id.xuanfu)
    LinearLayout title_xian;
    @BindView(R.id.tv_name_title)
    TextView tv_name_title;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.ll_details_new)
    LinearLayout ll_details_new;
    @BindView(R.id.et_ssje)
    TextView ssje;
    @BindView(R.id.tv_ssje_title)
    TextView tv_ssje_title;
    @BindView(R.id.tv_ssje_unit)
    TextView tv_ssje_unit;

    /**
     * Orders parsed from the JSON "data" extra. It stays null when that extra is empty, and each
     * order price is summed into suborderjg.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    /**
     * Created lazily on the first submit and reused on later submits; dismissed in both network
     * callbacks of addExcessConfirm.
     */
    private LoadingDialog mLoadingDialog;

    @BindView(R.id.et_yhje)
    TextView yhje;

    @BindView(R.id.tv_yhje_title)
    TextView tv_yhje_title;

    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @BindView(R.id.rl_skje)
    RelativeLayout rl_skje;

    @BindView(R.id.djbh)
    TextView djbh;

    @BindView(R.id.djbh_layout)
    RelativeLayout djbh_layout;


    /**
     * Only read in getChildView, where every option handler checks it for null before dismissing
     * it.
     */
    private CommonPopupWindow popupWindow;

    /**
     * 0 selects the receipt texts and endpoints, 1 the payment ones; any other value leaves the
     * layout's default labels and an empty URL in checkClass and reSettlement.
     */
    private int order_type;

    /**
     * Working copies of the actual and discount amounts, with a leading "+" cut off. They are sent
     * as act_price and prefer_price, so they must be refreshed whenever the text views change.
     */
    String ssje_ = "0.0";
    String yhje_ = "0.0";

    /**
     * Sum of all order prices in mData, kept as a decimal string for DoubleUtil; it stays "0.0"
     * when no order list was passed.
     */
    String suborderjg = "0.0";

    private String customer_id = "";

    String customerName = "";

    /**
     * "outstanding" means the screen was opened with an order already chosen: the amounts are
     * bound to hjje and the order picker row is ignored.
     */
    private String from = "";
    private String fromSign = "";
    /**
     * Always sent as "1" to the detail screen opened after a successful save.
     */
    private String isNew = "1";

    @BindView(R.id.tv_adjs_title)
    TextView tv_adjs_title;
    @BindView(R.id.tv_adjs_title2)
    TextView tv_adjs_title2;
    @BindView(R.id.et_car_no)
    EditText et_car_no;
    @BindView(R.id.tv_adjs)
    TextView tv_adjs;

    @BindView(R.id.iv_show_share)
    ImageView iv_show_share;


    /**
     * Used as the request code for the order picker, and onActivityResult also expects it as that
     * screen's result code.
     */
    private static final int JUMP_CHOICE_DATE = 1;
    /**
     * Class id sent as customer_type_id. It stays "" when the server returns no class list and no
     * choice is confirmed.
     */
    private String customer_type_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and bound before setLayout, which writes into the bound
        // views.
        setContentView(R.layout.activity_receipts_details_new);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        setLayout();
    }

    /**
     * Order linkage data, filled either from the launch extras in outstanding mode or from the
     * picker result. A non-empty order_id makes a successful save go on to reSettlement.
     */
    String order_id = "";
    String owe_money = "";
    String sale_type = "";
    String hjje = "";
    String this_money = "";
    String order_sum = "";
    String shou_fu = "";

    /**
     * Settlement total, the sum of the actual and discount amounts after the last edit. The submit
     * checks compare against it and it is sent as price.
     */
    private double sumje;

    @SuppressLint("SetTextI18n")
    private void setLayout() {
        // Without the extra, order_type defaults to 0, so the screen behaves as a receipt.
        order_type = getIntent().getIntExtra("order_type", 0);
        customerName = getIntent().getStringExtra("name");
        customer_id = getIntent().getStringExtra("customer_id");

        fromSign = getIntent().getStringExtra("fromSign");
        from = getIntent().getStringExtra("from");

        // In outstanding mode the caller supplies the order fields directly instead of the order
        // picker screen.
        if ("outstanding".equals(from)) {
            order_id = getIntent().getStringExtra("order_id");
            owe_money = getIntent().getStringExtra("owe_money");
            this_money = getIntent().getStringExtra("this_money");
            sale_type = getIntent().getStringExtra("sale_type");
            hjje = getIntent().getStringExtra("hjje");
            order_sum = getIntent().getStringExtra("order_sum");
            //这里要做是否关联计算

            if (order_sum != null) {
                // order_sum, when present, must be a numeric string, or Double.parseDouble throws
                // and the screen fails to open. A positive value shows the linked-order label with
                // the count, anything else the per-order label.
                if (Double.parseDouble(order_sum) > 0) {
                    tv_adjs_title.setText("关联订单");
                    tv_adjs_title2.setText("  【" + order_sum + "】");
                } else {
                    tv_adjs_title.setText("按单结算");
                }
            } else {
                tv_adjs_title.setText("按单结算");
            }

            // hjje pre-fills the actual amount and the discount starts at 0. For example, hjje
            // "150" gives actual 150 and discount 0, and the sum below yields sumje 150.0.
            tv_adjs.setText(hjje + "元");
            ssje.setText(hjje);
            yhje.setText("0");
            skje.setText("￥" + hjje);

        }
        // Swaps every label between receipt and payment wording; the same shou_fu word is reused
        // later in the toasts and in the number placeholder.
        if (order_type == 0) {
            shou_fu = "收款";
            tvTitle.setText("新建收款单");
            tv_money_info.setText("收款信息");
            tv_ssje_title.setText("实收金额");
            tv_money_people.setText("收款人");
            tv_skje_title.setText("收款金额");
            tv_skxx_title.setText("收款信息");
            ssje.setHint("账户实收金额");
            tv_name_title.setText("客户");
            tv_account_title.setText("收款账户");
        } else if (order_type == 1) {
            shou_fu = "付款";
            tvTitle.setText("新建付款单");
            tv_money_info.setText("付款信息");
            tv_ssje_title.setText("实付金额");
            tv_money_people.setText("付款人");
            tv_skje_title.setText("付款金额");
            tv_skxx_title.setText("付款信息");
            ssje.setHint("账户实付金额");
            tv_name_title.setText("供应商");
            tv_account_title.setText("付款账户");
        }

        iv_show_share.setVisibility(View.GONE);
        iv_menu.setVisibility(View.GONE);

        tv_receive.setVisibility(View.VISIBLE);
        ll_details_new.setVisibility(View.VISIBLE);
        ll_details.setVisibility(View.GONE);

        // Puts focus on the scroll view so the remark EditText does not take it when the screen
        // opens.
        myScrollView.setFocusable(true);
        myScrollView.requestFocus();
        myScrollView.requestFocusFromTouch();
        // The current time is formatted for display, and this same text is later passed to
        // TimeUtils.date2Second as the voucher's add_time.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(date);
        djrq.setText(format);

        // A "+" is treated as a leading sign and the first character is dropped, e.g. "+20"
        // becomes "20", before converting. The total shown is then actual plus discount.
        ssje_ = ssje.getText().toString();
        if (ssje_.contains("+")) {
            ssje_ = ssje_.substring(1);
        }
        yhje_ = yhje.getText().toString();
        if (yhje_.contains("+")) {
            yhje_ = yhje_.substring(1);
        }
        Double ssjeValue = DoubleUtil.strToDoubleValue(ssje_);
        Double yhjeValue = DoubleUtil.strToDoubleValue(yhje_);
        sumje = DoubleUtil.sum(ssjeValue, yhjeValue);
        skje.setText("￥" + sumje);

        // Gson needs the TypeToken to keep the generic element type, so the JSON array comes back
        // as ReceiptsDetailsOrdersBean objects rather than maps.
        Intent intent = getIntent();
        String order = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(order)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
            }.getType();
            mData = gson.fromJson(order, type);
        }
        // The voucher number is shown in grey as a placeholder saying it is generated when the
        // receipt or payment completes.
        djbh.setTextColor(Color.parseColor("#c3c3c3"));
        djbh.setText(shou_fu + "完成后自动生成");
        djbh.setTextSize(13);
        wldw.setText(getIntent().getStringExtra("name"));
        skxx.setText("未" + shou_fu);

        if (SpUtil.getString(this, "person_id").equals("-1")) {

            skr.setText(SpUtil.getString(this, "person_name"));
        } else {
            skr.setText(SpUtil.getString(this, "person_name"));
        }
        // Sums the order prices as decimal strings through DoubleUtil.add. For example, prices 30
        // and 20.5 give 50.5, which replaces the "not yet received/paid" text in skxx.
        if (mData != null) {
            suborderjg = "0.0";
            for (ReceiptsDetailsOrdersBean bean : mData) {
                suborderjg = DoubleUtil.add(suborderjg, bean.getOrder_price() + "");
            }
            skxx.setText(suborderjg);
        }
    }

    /**
     * Single click handler for back, submit, the two amount fields, the order picker row and the
     * amount row; rl_skje has no case, so it only reaches the listener line at the end.
     */
    @OnClick({R.id.iv_back, R.id.tv_receive, R.id.et_yhje, R.id.et_ssje, R.id.rl_adjs, R.id.rl_skje})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_ssje:
                String title = "";
                if (order_type == 0) {
                    title = "实收金额";
                } else if (order_type == 1) {
                    title = "实付金额";
                }

                // The dialog opens with the current actual amount and a title matching the voucher
                // type; the value is applied only in ok.
                OrderDetailEditDialog dialog = new OrderDetailEditDialog(this, ssje.getText().toString().trim(), "确认", "取消", title, "元");
                dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void ok(String submitStr) {
                        dialog.dismiss();
                        ssje.setText(submitStr);
                        ssje_ = ssje.getText().toString();


                        //点击确定之后，实收金额 加 或减优惠金额就是合计金额
                        if ("outstanding".equals(from)) {
                            if (ssje_.contains("+")) {
                                ssje_ = ssje_.substring(1);
                            }
                            Double ssjeValue = DoubleUtil.strToDoubleValue(ssje_);
                            //  优惠=合计-加减实收
                            yhje_ = DoubleUtil.subtract(hjje + "", ssje_);
                            yhje.setText(yhje_);
                            if (yhje_.contains("+")) {
                                yhje_ = yhje_.substring(1);
                            }
                            Double yhjeValue = DoubleUtil.strToDoubleValue(yhje_);
                            sumje = DoubleUtil.sum(ssjeValue, yhjeValue);
                            skje.setText("￥" + sumje);
                        } else {

                            ssje_ = ssje.getText().toString().trim();
                            yhje_ = yhje.getText().toString().trim();
                            if (ssje_.contains("+")) {
                                ssje_ = ssje_.substring(1);
                            }
                            if (yhje_.contains("+")) {
                                yhje_ = yhje_.substring(1);
                            }
                            sumje = DoubleUtil.sum(DoubleUtil.strToDoubleValue(ssje_), DoubleUtil.strToDoubleValue(yhje_));
                            skje.setText("￥" + sumje);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.et_yhje:
                // Mirrors the actual-amount dialog, but edits the discount.
                OrderDetailEditDialog dialog1 = new OrderDetailEditDialog(this, yhje.getText().toString().trim(), "确认", "取消", "优惠金额", "元");
                dialog1.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog1.dismiss();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void ok(String submitStr) {
                        dialog1.dismiss();
                        yhje.setText(submitStr);
                        //点击确定之后，实收金额 加 或减优惠金额就是合计金额
                        yhje_ = yhje.getText().toString();
                        // In outstanding mode the actual amount becomes hjje minus the discount.
                        // For example, hjje 100 with discount 5 gives actual 95, and sumje is
                        // again 100.
                        if ("outstanding".equals(from)) {
                            if (yhje_.contains("+")) {
                                yhje_ = yhje_.substring(1);
                            }
                            Double yhjeValue = DoubleUtil.strToDoubleValue(yhje_);
                            ssje_ = DoubleUtil.subtract(hjje + "", yhje_);
                            ssje.setText(ssje_);
                            if (ssje_.contains("+")) {
                                ssje_ = ssje_.substring(1);
                            }
                            Double ssjeValue = DoubleUtil.strToDoubleValue(ssje_);
                            sumje = DoubleUtil.sum(ssjeValue, yhjeValue);
                            skje.setText("￥" + sumje);
                        } else {
                            ssje_ = ssje.getText().toString().trim();
                            yhje_ = yhje.getText().toString().trim();
                            sumje = DoubleUtil.sum(DoubleUtil.strToDoubleValue(ssje_), DoubleUtil.strToDoubleValue(yhje_));
                            skje.setText("￥" + sumje);
                        }
                    }
                });
                dialog1.show();
                break;
            case R.id.rl_adjs:
                // The order is fixed in outstanding mode, so the picker is not opened.
                if ("outstanding".equals(from)) {
                    break;
                }
                // Passes the current amounts and customer to the order picker; its answer comes
                // back through onActivityResult under JUMP_CHOICE_DATE.
                Intent intent = new Intent(this, NewSelectBillsListActivity.class);
                intent.putExtra("order_type", order_type);
                intent.putExtra("fromsign", "new");
                intent.putExtra("ssje_", ssje_);
                intent.putExtra("yhje_", yhje_);
                intent.putExtra("sumje_", "" + sumje);
                intent.putExtra("customer_id", customer_id);
                startActivityForResult(intent, JUMP_CHOICE_DATE);
                break;
            case R.id.tv_receive:
                // Ignores taps that come too soon after the previous one, so a double tap cannot
                // start two submissions.
                if (NoDoubleClickUtils.isFastClick()) {
                    break;
                }
                // The checks run in order: empty actual amount, actual format, empty discount,
                // discount format, zero actual, then range against sumje and hjje, then matching
                // signs. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(ssje.getText().toString())) {
                    NToast.shortToast(NewReceiptsDetailsActivity.this, "请输入" + shou_fu + "金额");
                    return;
                }

                if (!StringUtils.validateNumber(ssje_)) {
                    NToast.shortToast(NewReceiptsDetailsActivity.this, "金额格式不正确");
                    return;
                }

                if (TextUtils.isEmpty(yhje.getText().toString())) {
                    NToast.shortToast(NewReceiptsDetailsActivity.this, "请输入优惠金额");
                    return;
                }

                if (!StringUtils.validateNumber(yhje_)) {
                    NToast.shortToast(NewReceiptsDetailsActivity.this, "金额格式不正确");
                    return;
                }
                // A zero actual amount is rejected whatever the discount.
                if (Double.parseDouble(ssje.getText().toString()) == 0) {
                    NToast.shortToast(NewReceiptsDetailsActivity.this, shou_fu + "金额需不等于0");
                    return;
                }
                // For a positive actual amount, actual plus discount must not exceed sumje and
                // must not fall below hjje when an order is linked. For example, with actual 80,
                // discount 10 and hjje 100, the sum 90 is below 100 and is rejected.
                if (Double.parseDouble(ssje.getText().toString()) > 0) {
                    if (Double.parseDouble(DoubleUtil.add(ssje.getText().toString(), yhje.getText().toString())) > sumje) {
                        NToast.shortToast(NewReceiptsDetailsActivity.this, shou_fu + "金额+优惠金额不能大于结算金额");
                        return;
                    }

                    if (!TextUtils.isEmpty(hjje) && !"".equals(hjje)) {
                        if (Double.parseDouble(DoubleUtil.add(ssje.getText().toString(), yhje.getText().toString())) < Double.parseDouble(hjje)) {
                            NToast.shortToast(NewReceiptsDetailsActivity.this, shou_fu + "金额+优惠金额不能小于关联金额");
                            return;
                        }
                    }
                } else if (Double.parseDouble(ssje.getText().toString()) < 0) {
                    if (Double.parseDouble(DoubleUtil.add(ssje.getText().toString(), yhje.getText().toString())) < sumje) {
                        NToast.shortToast(NewReceiptsDetailsActivity.this, shou_fu + "金额+优惠金额不能小于结算金额");
                        return;
                    }
                    if (!TextUtils.isEmpty(hjje) && !"".equals(hjje)) {
                        if (Double.parseDouble(DoubleUtil.add(ssje.getText().toString(), yhje.getText().toString())) > Double.parseDouble(hjje)) {
                            NToast.shortToast(NewReceiptsDetailsActivity.this, shou_fu + "金额+优惠金额不能大于关联金额");
                            return;
                        }
                    }
                }
                // Actual and discount must not have opposite signs. A zero discount passes with
                // either sign, e.g. actual -50 with discount 0.
                if (Double.parseDouble(ssje.getText().toString()) > 0) {
                    if (Double.parseDouble(yhje.getText().toString()) < 0) {
                        NToast.shortToast(NewReceiptsDetailsActivity.this, shou_fu + "金额与优惠金额的正负值不一致");
                        return;
                    }
                } else if (Double.parseDouble(ssje.getText().toString()) < 0) {
                    if (Double.parseDouble(yhje.getText().toString()) > 0) {
                        NToast.shortToast(NewReceiptsDetailsActivity.this, shou_fu + "金额与优惠金额的正负值不一致");
                        return;
                    }
                }
                LogUtils.d("--", "---金额--ssje--2--:" + ssje.getText().toString());
                LogUtils.d("--", "---金额--yhje--2--:" + yhje.getText().toString());
                LogUtils.d("--", "---金额--sumje--2--:" + sumje);
                LogUtils.d("--", "---金额--hjje--2--:" + hjje);
                // Only a form that passed every check reaches the class lookup, which leads on to
                // the save.
                checkClass();
                break;
        }
        // The scroll listener is attached again on every click, including back; onScroll has an
        // empty body.
        myScrollView.setOnScrollListener(this);
    }

    /**
     * Looks up the customer's (or supplier's) classes before saving. With more than one class the
     * user must pick one; otherwise the first class id, if any, is taken and the save starts at
     * once.
     */
    private void checkClass() {


        Map<String, Object> objectMap = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            objectMap.put("restaurantId", customer_id);
            url = "https://shop-api.example/api.php/selectClass";
        } else if (order_type == 1) {
            objectMap.put("restaurantId", customer_id);
            url = "https://shop-api.example/api.php/selectPurchaseClass";
        }

        // The server must answer with code "200" for either path to go on; any other code shows
        // the server message and nothing is saved.
        OkManager.getInstance().doPost(this, url, objectMap, new ResponseCallback<ResultData<CheckClassBean>>(NewReceiptsDetailsActivity.this) {

            @Override
            public void ok(ResultData<CheckClassBean> responseData) throws Exception {
                if (responseData.getHead().getCode().equals("200")) {


                    CheckClassBean body = responseData.getData();
                    if (TextUtils.equals(body.getIsMoreClass(), "1")) {

                        showChangeClass(body);

                    } else {
                        if (body.getClass_list() != null && body.getClass_list().size() > 0) {
                            customer_type_id = body.getClass_list().get(0).getId();
                        }

                        addExcessConfirm();

                    }
                } else {
                    NToast.shortToast(NewReceiptsDetailsActivity.this, responseData.getHead().getMsg());
                }
            }
        });

    }

    /**
     * Shows the server's hint and a single-choice list of classes. Confirming stores the checked
     * class id and starts the save.
     */
    private void showChangeClass(CheckClassBean body) {
        Dialog dialog = new Dialog(NewReceiptsDetailsActivity.this);

        List<CheckClassBean.ClassListBean> class_list = body.getClass_list();
        View view = LayoutInflater.from(NewReceiptsDetailsActivity.this).inflate(R.layout.dialog_check_class, null);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        tv_tips.setText(body.getMsg());

        RecyclerView tv_list = view.findViewById(R.id.tv_list);

        tv_list.setLayoutManager(new LinearLayoutManager(NewReceiptsDetailsActivity.this));
        CheckClassAdapter checkClassAdapter = new CheckClassAdapter(NewReceiptsDetailsActivity.this, class_list, R.layout.item_check_class);
        // Clearing every flag before setting the tapped one keeps at most one class checked after
        // a tap.
        checkClassAdapter.setClickListener(position -> {
            for (CheckClassBean.ClassListBean class_itme : class_list) {
                class_itme.setChecked(false);
            }
            class_list.get(position).setChecked(true);
            checkClassAdapter.setData(class_list);

        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        // Only a checked class closes the dialog and saves; if none is checked, confirm does
        // nothing and the dialog stays open.
        view.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> {
            for (CheckClassBean.ClassListBean class_itme : class_list) {
                if (class_itme.isChecked()) {
                    customer_type_id = class_itme.getId();
                    dialog.dismiss();
                    addExcessConfirm();
                }
            }

        });
        tv_list.setAdapter(checkClassAdapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // The window attributes are changed after show(), stretching the dialog to the full
        // display width and centering it.
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(p);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must finish with result code JUMP_CHOICE_DATE (1), not RESULT_OK. The
        // returned order fields replace the current ones and update the linkage label the same way
        // as in setLayout.
        if (requestCode == JUMP_CHOICE_DATE && resultCode == JUMP_CHOICE_DATE) {
            if (data != null) {
                order_id = data.getStringExtra("order_id");
                owe_money = data.getStringExtra("owe_money");
                this_money = data.getStringExtra("this_money");
                sale_type = data.getStringExtra("sale_type");
                hjje = data.getStringExtra("hjje");
                order_sum = data.getStringExtra("order_sum");
                //这里要做是否关联计算

                if (order_sum != null) {
                    // As in setLayout, a returned order_sum must be numeric, or parsing throws
                    // here.
                    if (Double.parseDouble(order_sum) > 0) {
                        tv_adjs_title.setText("关联订单");
                        tv_adjs_title2.setText("  【" + order_sum + "】");
                    } else {
                        tv_adjs_title.setText("按单结算");
                    }
                } else {
                    tv_adjs_title.setText("按单结算");
                }

                tv_adjs.setText(hjje + "元");
            }
        }

        // RESULT_OK is -1, so this block and the one above never both run for one result. Here a
        // returned list_time and id make this screen report RESULT_OK to its own caller.
        if (resultCode == RESULT_OK && requestCode != 119) {
            switch (requestCode) {
                case JUMP_CHOICE_DATE:
                    if (data != null && data.getStringExtra("list_time") != null) {
                        if (data.getStringExtra("id") != null) {
                            setResult(RESULT_OK);
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Saves the voucher. For a receipt the customer is the buyer and the stored userId the
     * supplier, with type "1"; for a payment the stored bid is the buyer and the customer the
     * supplier, with type "2".
     */
    private void addExcessConfirm() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, "资源加载中...");
        }
        mLoadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // The amounts are sent as held in ssje_, yhje_ and sumje, so the edit dialogs and
        // validation must have refreshed them before this call.
        params.put("prefer_price", yhje_);
        params.put("act_price", ssje_);
        params.put("price", sumje);
        // The displayed voucher time is converted back to seconds here, so djrq must still hold
        // the text written in setLayout.
        params.put("add_time", TimeUtils.date2Second(djrq.getText() + ""));
        params.put("remarks", et_car_no.getText() + "");
        params.put("paystyle", "");
        params.put("account_name", "");
        params.put("account_num", "");
        params.put("account_bank", "");
        params.put("customer_type_id", customer_type_id);
        if (order_type == 0) {
            params.put("buyer_id", customer_id);
            params.put("sup_id", SpUtil.getString(NewReceiptsDetailsActivity.this, "userId"));
            params.put("type", "1");
        } else if (order_type == 1) {
            params.put("buyer_id", SpUtil.getString(NewReceiptsDetailsActivity.this, "bid"));
            params.put("sup_id", customer_id);
            params.put("type", "2");
        }
        LogUtils.d("--", "--=========-hashMap:" + params);
        OkManager.getInstance().doPostForJson("https://shop-api.example/api.php/addExcess ", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    mLoadingDialog.dismiss();
                    NewExcessBean modifyBoolBean = JsonUtils.fromJson(result, NewExcessBean.class);

                    if (modifyBoolBean != null) {
                        // Once the server accepts the voucher, the submit button is disabled so it
                        // cannot be saved twice. Then either the order link follows, or the detail
                        // screen opens with CLEAR_TOP and this screen closes.
                        if ("200".equals(modifyBoolBean.getHead().getCode())) {
                            tv_receive.setClickable(false);
                            if (!TextUtils.isEmpty(order_id)) {
                                // The new voucher's short_id ties it to the linked order in
                                // reSettlement.
                                reSettlement(modifyBoolBean.getBody().getShort_id());
                            } else {
                                NToast.shortToast(NewReceiptsDetailsActivity.this, "新建成功");

                                Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                                intent.putExtra("customer_id", customer_id);
                                intent.putExtra("name", customerName);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("receive_id", modifyBoolBean.getBody().getShort_id());
                                intent.putExtra("isNew", isNew);
                                intent.putExtra("from", from);
                                intent.putExtra("fromSign", fromSign);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }

                        } else {
                            NToast.shortToast(NewReceiptsDetailsActivity.this, "操作失败");
                            return;
                        }
                    } else {
                        NToast.shortToast(NewReceiptsDetailsActivity.this, "操作失败,请稍后");
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On a network failure the loading dialog closes and the button stays clickable,
                // so the user can submit again.
                mLoadingDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + errorMsg);
            }
        });
    }

    /**
     * Links the saved voucher, by its short_id, to the selected order with the owed and paid
     * amounts. On success it opens the detail screen for that voucher; unlike the path in
     * addExcessConfirm, it sets no CLEAR_TOP flag.
     */
    private void reSettlement(String short_id) {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("receive_id", short_id);
        hashMap.put("type", "");
        hashMap.put("order_id", order_id);
        hashMap.put("owe_money", owe_money);
        hashMap.put("this_money", this_money);
        hashMap.put("sale_type", sale_type);
        LogUtils.d("---", new Gson().toJson(hashMap));

        String url = "";
        if (order_type == 0) {
            url = "https://shop-api.example/api.php/joinOrder";
        } else if (order_type == 1) {
            url = "https://shop-api.example/api.php/payJoinOrder";
        }
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<Response>(NewReceiptsDetailsActivity.this) {

            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(NewReceiptsDetailsActivity.this, "新建成功");

                    Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("receive_id", short_id);
                    intent.putExtra("isNew", isNew);
                    intent.putExtra("from", from);
                    intent.putExtra("fromSign", fromSign);
                    startActivity(intent);
                    finish();
                } else {

                    // A non-200 answer shows the server message; the voucher saved earlier is kept
                    // and the screen stays open.
                    NToast.shortToast(NewReceiptsDetailsActivity.this.getApplication(), response.getHead().getMsg());
                }

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Window coordinates are only valid once the view is laid out; gaining window focus is a
        // point where that holds.
        if (hasFocus) {
            int[] location = new int[2];
            //获取在当前窗口内的绝对坐标
            title_xian.getLocationInWindow(location);
        }
    }

    /**
     * Builds a dialog explaining advance receipts or payments, where the amount exceeds the linked
     * order. Confirming saves through addExcessConfirm, and the hint link opens setWhyHavePayment.
     */
    private void setPaymentExplain() {
        String title;
        String explain;
        String subTitle = "";
        if (order_type == 0) {
            title = "预收货款重要说明";
            subTitle = "为什么要核销有预收的收款单?";
            explain = "1.当前收款金额大于关联订单金额，超额部分将形成预收货款。\n\n2.当系统发现预收货款时，会首先提示先核销含有预收货款的收款单！\n ";


        } else if (order_type == 1) {
            title = "预付货款重要说明";
            subTitle = "为什么要核销有预付的付款单?";
            explain = "1.当前付款金额大于关联订单金额，超额部分将形成预付货款。\n\n2.当系统发现预付货款时，会首先提示先核销含有预付货款的付款单！\n ";


        } else {
            explain = "";
            subTitle = "";
            title = "";
        }
        // Passed as the string "1" to ReceiptsBaseDialog, while setWhyHavePayment passes "2".
        int textViewId = 1;
        ReceiptsBaseDialog dialog = new ReceiptsBaseDialog(this, explain, "确定", "取消", title, subTitle, textViewId + "");
        dialog.setListener(new ReceiptsBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void tv_hint() {
                setWhyHavePayment();
            }

            @Override
            public void ok() {
                addExcessConfirm();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Second-level explanation of why vouchers with advance amounts must be settled first. Every
     * button of this dialog just closes it.
     */
    private void setWhyHavePayment() {
        String title;
        String explain;
        if (order_type == 0) {
            title = "为什么要核销有预收的收款单?";
            explain = "1.收款单决定着关联订单的收款状态。\n\n2.预收部分没有对应订单，再新增收款单，很容易导致订单收款状态的混乱。\n ";


        } else if (order_type == 1) {
            title = "为什么要核销有预付的付款单?";
            explain = "1.付款单决定着关联订单的付款状态。\n\n2.预付部分没有对应订单，再新增付款单，很容易导致订单付款状态的混乱。\n ";


        } else {
            explain = "";
            title = "";
        }
        ReceiptsBaseDialog dialog = new ReceiptsBaseDialog(this, explain, "知道了", "取消", title, "2");
        dialog.setListener(new ReceiptsBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void tv_hint() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onScroll(int scrollY) {

    }


    /**
     * Fills the payment-method popup. Each option starts AccountReceivableActivity with type and
     * request code 0 bank, 1 cash, 2 Alipay or 3 WeChat; the on-account row is hidden.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

        if (layoutResId == R.layout.activity_payment) {
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);

            LinearLayout ll_bank = view.findViewById(R.id.ll_bank);
            LinearLayout ll_cash = view.findViewById(R.id.ll_cash);
            LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
            LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
            LinearLayout ll_guazhang = view.findViewById(R.id.ll_guazhang);
            TextView tv_payment_title = view.findViewById(R.id.tv_payment_title);
            if (order_type == 0) {
                tv_payment_title.setText("选择收款方式");
            } else if (order_type == 1) {
                tv_payment_title.setText("选择付款方式");
            }
            ll_guazhang.setVisibility(View.GONE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            // The bank option keeps this screen open, so its result can come back here; the other
            // three options finish right after starting the next screen.
            ll_bank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(NewReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("type", 0);
                        intent.putExtra("youhui", yhje_);
                        intent.putExtra("totalPrice", sumje);
                        intent.putExtra("shishou", ssje_);
                        // An ArrayList extra goes through the Serializable overload, so every bean
                        // in mData has to be serializable for the intent to be delivered.
                        intent.putExtra("orderList", mData);
                        intent.putExtra("buyer_id", customer_id);
                        intent.putExtra("excess", 1);
                        intent.putExtra("djrq", djrq.getText() + "");
                        // debt_pay is what stays unpaid on the orders: suborderjg minus actual
                        // plus discount. For example, orders of 100 with actual 80 and discount 5
                        // leave 15.
                        intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(ssje_, yhje_)));
                        startActivityForResult(intent, 0);
                    }
                }
            });
            ll_cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(NewReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("type", 1);
                        intent.putExtra("youhui", yhje_);
                        intent.putExtra("totalPrice", sumje);
                        intent.putExtra("shishou", ssje_);
                        intent.putExtra("orderList", mData);
                        intent.putExtra("buyer_id", customer_id);
                        intent.putExtra("excess", 1);
                        intent.putExtra("djrq", djrq.getText() + "");
                        intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(ssje_, yhje_)));

                        startActivityForResult(intent, 1);
                        finish();
                    }
                }
            });
            ll_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(NewReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("type", 2);
                        intent.putExtra("youhui", yhje_);
                        intent.putExtra("totalPrice", sumje);
                        intent.putExtra("shishou", ssje_);
                        intent.putExtra("orderList", mData);
                        intent.putExtra("buyer_id", customer_id);
                        intent.putExtra("excess", 1);
                        intent.putExtra("djrq", djrq.getText() + "");
                        intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(ssje_, yhje_)));
                        startActivityForResult(intent, 2);
                        finish();
                    }
                }
            });
            ll_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(NewReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("type", 3);
                        intent.putExtra("youhui", yhje_);
                        intent.putExtra("totalPrice", sumje);
                        intent.putExtra("shishou", ssje_);
                        intent.putExtra("orderList", mData);
                        intent.putExtra("buyer_id", customer_id);
                        intent.putExtra("excess", 1);
                        intent.putExtra("djrq", djrq.getText() + "");
                        intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(ssje_, yhje_)));

                        startActivityForResult(intent, 3);
                        finish();
                    }
                }
            });

        }
    }

}
