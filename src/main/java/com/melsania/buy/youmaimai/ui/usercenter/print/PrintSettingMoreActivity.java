/*
 * Renders the "more print settings" screen, where each option row pushes a "1"/"0" value to the
 * server and, on success, caches it locally through SpUtil. initData copies the cached values into
 * the switches, and the label showing the spec style. Each switch listener acts only when its
 * switch is pressed, so programmatic setChecked calls from initData or from server replies do not
 * post anything. onResume reloads bill info to refresh the order-phone label and the sales-amount
 * switch. checkDimension decides whether the print-head row is shown and caches the customer and
 * supplier flags.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckDimensionBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.ui.usercenter.print.orderphone.OderPhoneMoreSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.MySwitch;
import com.melsania.buy.youmaimai.views.myDialog.BottomListDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Every setter below follows one shape: build a single-entry params map, post it, and cache the
 * sent value only when the reply reports success.
 */
public class PrintSettingMoreActivity extends BaseActivity {

    @BindView(R.id.spec_type_tv)
    TextView spec_type_tv; // 规格显示样式
    @BindView(R.id.sw_text_size)
    Switch sw_text_size; //字体大小
    @BindView(R.id.sw_code)
    Switch sw_code; //扫码显示
    @BindView(R.id.sw_receiving_code)
    Switch sw_receiving_code; //收款码
    @BindView(R.id.sw_tips)
    Switch sw_tips; //备注
    @BindView(R.id.sw_saler)
    Switch sw_saler; //业务员
    @BindView(R.id.sw_show_count_money)
    Switch sw_show_count_money; //销售金额
    @BindView(R.id.sw_show_warehouse)
    Switch sw_show_warehouse; //仓库名称
    @BindView(R.id.sw_show_pay)
    Switch sw_show_pay; //已付未付
    @BindView(R.id.sw_show_linefeed)
    Switch sw_show_linefeed; //断行打印
    @BindView(R.id.tv_select_code_name)
    TextView tv_select_code_name; //收款码名称
    /**
     * Bill info from the last successful getBillInfo reply; it stays null until that reply arrives
     * and is handed as the "bean" extra to the order-phone settings screen.
     */
    ShowOrderPhoneBean showOrderPhoneBean;
    /**
     * Shows which phone getShowOrderPhone found in the bill info: customer phone, our phone, or
     * none.
     */
    @BindView(R.id.tv_order_phone)
    TextView tv_order_phone;
    @BindView(R.id.sw_print_head)
    Switch sw_print_head; //显示单头设置
    /**
     * Row that holds sw_print_head; checkDimension makes it visible or GONE.
     */
    @BindView(R.id.ll_print_head)
    LinearLayout ll_print_head;
    /**
     * Mirrors the "orderNum" cache string; toggling it calls orderNoSetting.
     */
    @BindView(R.id.sw_order_no)
    Switch sw_order_no;
    /**
     * Unlike the other switches, this one posts only after the user confirms in a dialog, and it
     * is checked only from the cached "saleOrderBuyTel" value or from a successful reply.
     */
    @BindView(R.id.sw_print_phone)
    MySwitch sw_print_phone;

    /**
     * Sets the title, restores the phone switch and the collection-code name from the cache, and
     * wires every switch to its setter.
     */
    @Override
    protected void initListener() {
        setTitle("打印更多设置");
        // Only the exact string "1" turns the switch on; any other cached value leaves it off.
        if (SpUtil.getString(mContext, "saleOrderBuyTel").equals("1")) {
            sw_print_phone.setChecked(true);
        } else {
            sw_print_phone.setChecked(false);
        }
        // Initial text only; after the user picks a code, onActivityResult replaces it with the
        // returned account_name.
        String select_collection_code_name = SpUtil.getString(mContext, "select_collection_code_name");
        tv_select_code_name.setText(select_collection_code_name);

        // The isPressed check separates a user tap from setChecked called in code; without it,
        // restoring a switch in initData or reverting it in setShowCountMoney would post the same
        // value back to the server.
        sw_code.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setShowCode("1");
                    } else {
                        setShowCode("0");
                    }
                }
            }
        });
        sw_receiving_code.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setShowReceivingCode("1");
                    } else {
                        setShowReceivingCode("0");
                    }
                }
            }
        });
        sw_text_size.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setTextSiz("1");
                    } else {
                        setTextSiz("0");
                    }
                }


            }
        });
        sw_tips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setShowTips("1");
                    } else {
                        setShowTips("0");
                    }
                }
            }
        });
        sw_saler.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setShowSaler("1");
                    } else {
                        setShowSaler("0");
                    }
                }
            }
        });
        sw_show_count_money.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setShowCountMoney("1");
                    } else {
                        setShowCountMoney("0");
                    }
                }
            }
        });
        // The lambda listeners check the field instead of buttonView; both refer to the same
        // switch, so the guard works the same way.
        sw_show_warehouse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (sw_show_warehouse.isPressed()) {
                if (isChecked) {
                    showWarehouse("1");
                } else {
                    showWarehouse("0");
                }
            }
        });
        sw_show_pay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (sw_show_pay.isPressed()) {
                if (isChecked) {
                    showPay("1");
                } else {
                    showPay("0");
                }
            }
        });
        sw_show_linefeed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (sw_show_linefeed.isPressed()) {
                if (isChecked) {
                    modelLinefeedSetting("1");
                } else {
                    modelLinefeedSetting("0");
                }
            }
        });
        sw_print_head.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (sw_print_head.isPressed()) {
                if (isChecked) {
                    printHeadSetting("1");
                } else {
                    printHeadSetting("0");
                }
            }
        });
        sw_order_no.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (sw_order_no.isPressed()) {
                if (isChecked) {
                    orderNoSetting("1");
                } else {
                    orderNoSetting("0");
                }
            }
        });

        // Listens for clicks rather than check changes, so the server call waits for the user to
        // confirm in the dialog.
        sw_print_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = sw_print_phone.isChecked();
                String title;
                // The requested state is the opposite of the current one: checked means showing
                // now, so the dialog offers "hide customer phone on sales orders" and sends "0";
                // unchecked offers "show" and sends "1".
                if (checked) {
                    title="销售订单隐藏客户电话";
                } else {
                    title="销售订单显示客户电话";
                }
                String status;
                if (checked) {
                    status="0";
                } else {
                    status="1";
                }
                // Only the right-hand "确定" button has a handler; cancelling leaves the switch and
                // the cache as they were.
                HintDialog hintDialog = new HintDialog(mContext, title, "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // status is captured before the dialog opens, so the value sent matches
                        // the title the user confirmed.
                        printPhoneSetting(status);
                    }
                });
            }
        });
    }

    /**
     * Posts the sales-order customer-phone flag; onSuccess is the only path that writes the cache
     * or moves the switch.
     */
    private void printPhoneSetting(String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("saleOrderBuyTel", status);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/saleOrderBuyTelSetting", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                SpUtil.putString(mContext, "saleOrderBuyTel", status);
                // Checks the switch from the status that was sent, for example "1" gives checked;
                // onError and onFail are empty, so a failed post leaves both the switch and the
                // cache unchanged.
                sw_print_phone.setChecked(status.equals("1"));
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Posts the spec display style: "1" is the standard style, "0" the concise one.
     */
    private void goodsSpecSetting(String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("spec_show", status);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/specSetting", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Label and cache are updated together, so initData reads back the same "specShow"
                // value and shows the same text next time.
                spec_type_tv.setText(status.equals("1") ? "标准样式" : "简洁样式");
                SpUtil.putString(mContext, "specShow", status);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Restores each switch from the cache key its setter writes; string keys compare against "1",
     * boolean keys read with a default.
     */
    @Override
    protected void initData() {
        sw_text_size.setChecked(TextUtils.equals("1", SpUtil.getString(this, "print_text_size")));
        sw_code.setChecked(TextUtils.equals("1", SpUtil.getString(this, "print_show_code")));
        sw_tips.setChecked(TextUtils.equals("1", SpUtil.getString(this, "print_show_tips")));
        // The saler, sales-amount, warehouse, paid and line-break options are cached as booleans,
        // while the other options are cached as "1"/"0" strings; a key must be read with the same
        // type its setter writes.
        sw_saler.setChecked(SpUtil.getBoolean(this, "print_show_saler", false));
        sw_show_count_money.setChecked(SpUtil.getBoolean(mContext, "print_show_count_money", false));
        sw_show_warehouse.setChecked(SpUtil.getBoolean(this, "print_show_warehouse", false));
        sw_show_pay.setChecked(SpUtil.getBoolean(this, "print_show_pay", false));
        // Line-break printing is the only option that defaults to on when nothing has been cached
        // yet.
        sw_show_linefeed.setChecked(SpUtil.getBoolean(this, "print_show_linefeed", true));
        sw_receiving_code.setChecked(TextUtils.equals("1", SpUtil.getString(this, "print_show_receiving_code")));
        sw_print_head.setChecked(TextUtils.equals("1", SpUtil.getString(this, "printDeTop")));
        sw_order_no.setChecked(TextUtils.equals("1", SpUtil.getString(this,  "orderNum")));
        // Any cached value except "1", including an empty one, shows the concise style.
        spec_type_tv.setText(SpUtil.getString(this, "specShow").equals("1") ? "标准样式" : "简洁样式");
        // Started after the switches are restored, since its reply only changes row visibility and
        // cache flags.
        checkDimension();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_print_more;
    }

    /**
     * Runs on first display and again when returning from the order-phone settings screen, so the
     * label reflects any change made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getShowOrderPhone();
    }

    /**
     * One click handler serves three views and dispatches on the view id.
     */
    @OnClick({R.id.rl_select_code, R.id.ll_order_phone, R.id.spec_type_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_code:
                // Request code 1 is the one onActivityResult checks to read the chosen collection
                // code.
                startActivityForResult(new Intent(this, SelectCollectionCodeListActivity.class), 1);
                break;
            case R.id.ll_order_phone:
                // Passes the last bill info, or null if getBillInfo has not yet succeeded.
                startActivity(new Intent(this, OderPhoneMoreSettingActivity.class).putExtra("bean", showOrderPhoneBean));
                break;
            case R.id.spec_type_tv:
                // Item order decides the value sent: position 0 (standard) posts "1", position 1
                // (concise) posts "0".
                new BottomListDialog.Builder<String>(mContext, true)
                        .addItem("标准样式")
                        .addItem("简洁样式")
                        .setOnItemClickListener((dialog, itemView, position) -> {
                            dialog.dismiss();
                            // Any other position falls through both cases and posts nothing.
                            switch (position) {
                                case 0:
                                    goodsSpecSetting("1");
                                    break;
                                case 1:
                                    goodsSpecSetting("0");
                                    break;
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOutSideCancelable(true)
                        .build().show();
                break;
        }
    }

    /**
     * 显示仓库名称
     */
    private void showWarehouse(String data_) {
        // Posts the warehouse-name flag and caches it as a boolean only when the reply code is
        // "200".
        Map<String, Object> map = new HashMap<>();
        final String data1 = data_;
        map.put("stock_show", data1);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/stockSetting", map, new ResponseCallback<ResultData<WareHouseNumberBean>>(this) {
            @Override
            public void ok(ResultData<WareHouseNumberBean> data) throws Exception {
                // data1 repeats the parameter in a final local for the callback; TextUtils.equals
                // maps "1" to true and anything else, including null, to false.
                if (data.getHead().getCode().equals("200")) {
                    if (TextUtils.equals("1", data1)) {
                        SpUtil.putBoolean(mContext, "print_show_warehouse", true);
                    } else {
                        SpUtil.putBoolean(mContext, "print_show_warehouse", false);
                    }
                }
            }
        });
    }

    /**
     * 断行打印
     */
    private void modelLinefeedSetting(String data_) {
        // Same flow as showWarehouse but for line-break printing; the cached boolean is what
        // initData reads, defaulting to true.
        Map<String, Object> map = new HashMap<>();
        final String data1 = data_;
        map.put("model_linefeed", data1);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/modelLinefeedSetting", map, new ResponseCallback<ResultData<WareHouseNumberBean>>(this) {
            @Override
            public void ok(ResultData<WareHouseNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (TextUtils.equals("1", data1)) {
                        SpUtil.putBoolean(mContext, "print_show_linefeed", true);
                    } else {
                        SpUtil.putBoolean(mContext, "print_show_linefeed", false);
                    }
                }
            }
        });
    }

    /**
     * 已付未付
     */
    private void showPay(String data_) {
        // The paid/unpaid option is sent as "is_receivable" and cached under "print_show_pay"; the
        // two names differ, so keep them paired if either one is changed.
        Map<String, Object> map = new HashMap<>();
        final String data1 = data_;
        map.put("is_receivable", data1);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/setIsReceivable", map, new ResponseCallback<ResultData<WareHouseNumberBean>>(this) {
            @Override
            public void ok(ResultData<WareHouseNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (TextUtils.equals("1", data1)) {
                        SpUtil.putBoolean(mContext, "print_show_pay", true);
                    } else {
                        SpUtil.putBoolean(mContext, "print_show_pay", false);
                    }
                }
            }
        });
    }

    //打印备注
    private void setShowTips(String tips) {
        // Sends "language_show" and shows the server message in a toast whatever the code; only a
        // "200" reply stores the "1"/"0" string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("language_show", tips);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/languageSetting ", params, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    SpUtil.putString(mContext, "print_show_tips", tips);
                }
            }
        });
    }

    //业务员
    private void setShowSaler(String isSlaser) {
        // The saler option is sent as "tel_flag" and cached as a boolean, for example "1" gives
        // true and "0" gives false.
        HashMap<String, Object> params = new HashMap<>();
        params.put("tel_flag", isSlaser);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addPrintTelFlag ", params, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    SpUtil.putBoolean(mContext, "print_show_saler", TextUtils.equals("1", isSlaser));
                }
            }
        });
    }

    //显示销售金额
    private void setShowCountMoney(String isShow) {
        // Unlike the other setters, a non-"200" reply sets the switch back to the opposite of the
        // requested value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bill_total_fee", isShow);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/setBillTotalFee", params, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    SpUtil.putBoolean(mContext, "print_show_count_money", TextUtils.equals("1", isShow));
                } else {
                    // Requesting "1" and failing sets the switch to unchecked; because setChecked
                    // from code leaves isPressed false, this does not post again.
                    sw_show_count_money.setChecked(!TextUtils.equals("1", isShow));
                }
            }
        });
    }

    //显示订单手机号
    private void getShowOrderPhone() {
        // Loads bill info with an empty params map; only a "200" reply with non-null data updates
        // the cache and the views.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getBillInfo", params, new ResponseCallback<ResultData<ShowOrderPhoneBean>>(this) {
            @Override
            public void ok(ResultData<ShowOrderPhoneBean> data) throws Exception {
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    // Kept in a field so the order-phone settings screen opened from
                    // ll_order_phone receives it.
                    showOrderPhoneBean = data.getData();
                    if (showOrderPhoneBean != null) {
                        // Expects getDatas() to be non-null whenever getData() is.
                        SpUtil.putString(mContext, "is_bill_phone", showOrderPhoneBean.getDatas().getIs_bill_phone());
                        SpUtil.putString(mContext, "bill_phone_show", showOrderPhoneBean.getDatas().getBill_phone_show());
                        // The server's bill_total_fee overrides the cached boolean that initData
                        // applied, so this switch ends up following the server after each resume.
                        sw_show_count_money.setChecked(TextUtils.equals("1", showOrderPhoneBean.getDatas().getBill_total_fee()));
                        // is_bill_phone "1" with bill_phone_show "1" gives "客户电话"; is_bill_phone
                        // "1" with any other bill_phone_show gives "我方电话"; any other is_bill_phone
                        // gives "不显示电话".
                        if (TextUtils.equals("1", showOrderPhoneBean.getDatas().getIs_bill_phone())) {
                            if (TextUtils.equals("1", showOrderPhoneBean.getDatas().getBill_phone_show())) {
                                tv_order_phone.setText("客户电话");
                            } else {
                                tv_order_phone.setText("我方电话");
                            }
                        } else {
                            tv_order_phone.setText("不显示电话");
                        }

                    }
                }
            }
        });
    }

    //设置小票字体
    private void setTextSiz(String isBigText) {
        // Sends "font_settings" and caches the same string under "print_text_size" after a "200"
        // reply.
        HashMap<String, Object> params = new HashMap<>();
        params.put("font_settings", isBigText);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ticketFontSetting", params, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    SpUtil.putString(mContext, "print_text_size", isBigText);
                }
            }
        });
    }

    //设置显示二维码
    private void setShowCode(String isShow) {
        // Sends "applets_show" and caches it under "print_show_code" after a "200" reply.
        HashMap<String, Object> params = new HashMap<>();
        params.put("applets_show", isShow);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/appletSetting ", params, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    SpUtil.putString(mContext, "print_show_code", isShow);
                }
            }
        });
    }

    //设置显示收款码
    private void setShowReceivingCode(String isReceivingCode) {
        // Sends "show_paycode" and caches it under "print_show_receiving_code" after a "200"
        // reply.
        HashMap<String, Object> params = new HashMap<>();
        params.put("show_paycode", isReceivingCode);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ticketShowPaycode", params, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    SpUtil.putString(mContext, "print_show_receiving_code", isReceivingCode);
                }
            }
        });
    }

    /**
     * Handles the result of the collection-code picker opened with request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("ReceiptList--------requestCode-------", "" + requestCode);
        // Other request codes are ignored.
        switch (requestCode) {
            case 1:
                LogUtils.d("ReceiptList--------RESULT_OK-------", RESULT_OK + "");
                LogUtils.d("ReceiptList--------resultCode-------", "" + resultCode);
                if (resultCode == RESULT_OK) {
                    // Only the label changes here; this method writes nothing to the cache.
                    String account_name = data.getStringExtra("account_name");
                    LogUtils.d("ReceiptList--------account_name-------", "" + account_name);
                    tv_select_code_name.setText(account_name);
                }
                break;
            default:
                break;
        }
    }

    //打印时是否显示单号
    private void orderNoSetting(String status) {
        // Posts the order-number flag; onSuccess is the only path that caches it, and onError and
        // onFail are empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNum", status);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/orderNumSetting", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Cached under the same "orderNum" key initData reads to set sw_order_no.
                SpUtil.putString(mContext, "orderNum", status);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    //单头显示设置
    private void printHeadSetting(String status) {
        // Posts the print-head flag and caches it under "printDeTop", the key initData reads for
        // sw_print_head.
        HashMap<String, Object> params = new HashMap<>();
        params.put("printDeTop", status);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/printDeTopSetting", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                SpUtil.putString(mContext, "printDeTop", status);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 获取维度接口
     */
    private void checkDimension() {
        // Asks the server which dimensions are enabled, then sets ll_print_head visibility and
        // caches "isOpenCustomer" and "isOpenSupplier".
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Parses the whole response string; both ids are expected to be non-null strings,
                // since isEmpty is called on them directly.
                CheckDimensionBean checkDimensionBean = JsonDataUtil.stringToObject(msg, CheckDimensionBean.class);
                CheckDimensionBean.DatasBean datas = checkDimensionBean.getDatas();
                String show_bdimension_id = datas.getShow_bdimension_id();
                String show_sdimension_id = datas.getShow_sdimension_id();

                // 单头设置只在启用了客户或供应商维度时显示
                if (!(show_bdimension_id.isEmpty() || show_bdimension_id.equals("0"))
                        || !(show_sdimension_id.isEmpty() || show_sdimension_id.equals("0"))) {
                    // For example, bdimension "3" and sdimension "0" show the row, while "" and
                    // "0" hide it.
                    ll_print_head.setVisibility(View.VISIBLE);
                } else {
                    ll_print_head.setVisibility(View.GONE);
                }

                // The sdimension id controls the customer flag; setting the row visible again here
                // only repeats what the combined check above already decided.
                if (!(show_sdimension_id.isEmpty() || "0".equals(show_sdimension_id))) {//是否启动客户
                    ll_print_head.setVisibility(View.VISIBLE);
                    SpUtil.putString(mContext, "isOpenCustomer", "1");
                } else {
                    SpUtil.putString(mContext, "isOpenCustomer", "0");
                }
                // The bdimension id controls the supplier flag; for example "0" or "" caches "0"
                // and any other value caches "1".
                if (!(show_bdimension_id.isEmpty() || "0".equals(show_bdimension_id))) {//是否启动供应商
                    SpUtil.putString(mContext, "isOpenSupplier", "1");
                } else {
                    SpUtil.putString(mContext, "isOpenSupplier", "0");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
