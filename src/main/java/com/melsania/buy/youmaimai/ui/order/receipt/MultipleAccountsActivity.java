/*
 * Lets the user split one order's payment across several accounts (bank, cash, Alipay and WeChat)
 * and then submits the split to the server. initListener reads the order data from intent extras.
 * The user may enter a discount, and once confirmed in a dialog it lowers the receivable amount.
 * Each tap on add opens a bottom popup whose options launch a receipt screen for a result;
 * onActivityResult then appends the returned entry, rebuilds the list the adapter shows and sums
 * the entries again. The confirm button sends the entries only when that sum equals the receivable
 * amount, and stays disabled while the request is pending.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements CommonPopupWindow.ViewInterface so the add-account popup calls back into getChildView
 * with its inflated view, where the option listeners are wired.
 */
public class MultipleAccountsActivity extends BaseActivity implements CommonPopupWindow.ViewInterface{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rl_multiple_account)
    RecyclerView rl_multiple_account;
    /**
     * Created by setData on the first returned entry and reused for every later one.
     */
    MultipleAccountsAdapter adapter;
    @BindView(R.id.et_perfer_money)
    EditText et_perfer_money;
    @BindView(R.id.iv_add_account)
    ImageView iv_add_account;
    @BindView(R.id.tv_confirm)
    Button tv_confirm;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_all_money_title) TextView tv_all_money_title;
    @BindView(R.id.tv_order_money) TextView tv_order_money;
    @BindView(R.id.tv_receivable_money) TextView tv_receivable_money;

    @BindView(R.id.tv_perfer_money) TextView tv_perfer_money;
    private LoadingDialog dialog;
    private CommonPopupWindow popupWindow;
    private int order_type;
    /**
     * Current receivable amount. It starts as the shifu extra and is replaced by shifu minus the
     * confirmed discount. confirm_money compares the entry total against it, and it is passed on
     * to each receipt screen.
     */
    private String shifuPrice = "";
    private String totalPrice = "";
    private String alipayImg = "";
    private String wechatImg = "";
    private String pay_type = "";
    private String id ="";
    private String sellerId ="";
    private String PayFlag ="";
    private String order_id ="";
    private String customer_type_id= "";
    /**
     * Total of all entry amounts, recomputed from empty after each returned entry and shown in
     * tv_all_money; confirm_money treats an empty value as zero.
     */
    private String hjje = "";
    /**
     * Confirmed discount, set only in goHint's ok callback, so text typed in the field but not
     * confirmed leaves it unchanged; sent to the server as prefer.
     */
    private String perferPrice = "";
    /**
     * Receivable amount as received in the intent, never changed afterwards, so each new discount
     * is taken off this original figure rather than off an already reduced one.
     */
    private String shifu = "";
    /**
     * Keeps the confirm button's background from before it was greyed out, so enableConfirm can
     * restore it.
     */
    private android.graphics.drawable.Drawable confirmBackground;

    /**
     * Entries the adapter displays; rebuilt from list after every result, and sent both as an
     * intent extra and in the submit request.
     */
    private ArrayList<MultipleAccountsBean> mData = new ArrayList<>();
    /**
     * Every entry returned so far, in arrival order; entries are only ever appended, and mData is
     * rebuilt from this list.
     */
    ArrayList<MultipleAccountsBean> list = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListener() {
        // Binding must run first, because every @BindView field used below is null until then.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("多账户收款");
        iv_menu.setVisibility(View.GONE);
        wechatImg = getIntent().getStringExtra("wechatImg");
        alipayImg = getIntent().getStringExtra("alipayImg");
        totalPrice = getIntent().getStringExtra("totalPrice");
        shifu = getIntent().getStringExtra("shifuPrice");
        id = getIntent().getStringExtra("id");
        // Defaults to -1 when the extra is missing; in that case the popup title is left unchanged
        // and no payment option starts a receipt screen.
        order_type = getIntent().getIntExtra("order_type", -1);
        sellerId = getIntent().getStringExtra("sellerId");
        PayFlag = getIntent().getStringExtra("PayFlag");
        order_id = getIntent().getStringExtra("order_id");
        customer_type_id = getIntent().getStringExtra("customer_type_id");

        dialog = new LoadingDialog(this, "资源加载中...");
        // Not cancelable, so the back key cannot dismiss it.
        dialog.setCancelable(false);

        rl_multiple_account.setLayoutManager(new LinearLayoutManager(this));
        rl_multiple_account.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));

        MultipleAccountsActivity activity = this;
        // When the field loses focus its text is cleared, and gaining focus does nothing, so an
        // unconfirmed value disappears as soon as the user leaves the field.
        et_perfer_money.setOnFocusChangeListener((view, b) -> {
            if(b){
            }else {
                activity.et_perfer_money.setText("");
            }
        });
        // Only the Done action is handled. It hides the keyboard and, if the text is non-empty,
        // asks for confirmation. Returning true consumes Done; any other action returns false and
        // gets the default handling.
        et_perfer_money.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                if(!"".equals(view.getText().toString())){
                    activity.goHint(view.getText().toString());
                }
                return true;
            }
            return false;
        });
        // perferPrice is still empty here, so the field starts blank and the receivable amount
        // equals the received amount until a discount is confirmed.
        et_perfer_money.setText(perferPrice);
        shifuPrice = shifu;
        tv_receivable_money.setText("应收金额："+shifuPrice+"元");
        tv_order_money.setText("订单金额："+totalPrice+"元");
    }

    /**
     * Shows a confirm/cancel dialog for a typed discount. Cancel changes nothing; ok stores the
     * text as the discount and derives the new receivable amount from the original one.
     */
    private void goHint(String details) {
        CustomBaseDialog dialog = new CustomBaseDialog(this,
                "确认修改优惠金额吗", "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void ok() {
                dialog.dismiss();

                perferPrice = details;
                // Computed from shifu, the original amount, so confirming a second discount
                // replaces the first instead of stacking on it.
                shifuPrice = DoubleUtil.subtract(shifu, perferPrice);
                // If the field has focus, clearing it runs the focus listener, which empties the
                // text, so the discount is written back right after; swapping these two lines
                // would leave the field blank.
                et_perfer_money.clearFocus();
                et_perfer_money.setText(perferPrice);
                tv_receivable_money.setText("应收金额："+shifuPrice+"元");
            }
        });
        dialog.show();
    }

    @Override
    protected void initData() {
        setInitListener();
    }

    /**
     * Pushes mData to the list view. On first use it creates and attaches the adapter; after that
     * it gives the same list to the existing adapter and refreshes it.
     */
    private void setData() {
        if(adapter != null){
            adapter.setmData(mData);
            adapter.setFlag(false);
            adapter.notifyDataSetChanged();
        }else {
            adapter = new MultipleAccountsAdapter(this,mData);
            rl_multiple_account.setAdapter(adapter);
            adapter.setFlag(false);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_multiple_accounts;
    }

    /**
     * One handler for the add, back and confirm taps, chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_add_account,R.id.iv_back,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_account:
                //添加账户
                View view_for_width_and_height = LayoutInflater.from(this).inflate(R.layout.activity_payment, null);
                // The layout is inflated here only to be measured before the popup is built from
                // the same resource.
                CommonPopupWindow.measureWidthAndHeight(view_for_width_and_height);
                popupWindow = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.activity_payment)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBackGroundLevel(0.5f)
                        .setAnimationStyle(R.style.AnimBottom)
                        .setViewOnclickListener(this)
                        .create();
                // Shown at the bottom of the window that holds the confirm button, which serves
                // only as the anchor.
                popupWindow.showAtLocation(tv_confirm, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The button is greyed out and made unclickable before the request so a second tap
                // cannot submit the same split again; enableConfirm undoes this on the mismatch
                // and non-200 paths in confirm_money.
                confirmBackground = tv_confirm.getBackground();
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
                tv_confirm.setClickable(false);
                tv_confirm.setFocusable(false);
                confirm_money();
                break;
            default:
                break;
        }
    }
    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the add-account popup layout is handled; any other layout passed in is ignored.
        if(layoutResId == R.layout.activity_payment){
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            LinearLayout llBank = view.findViewById(R.id.ll_bank);
            LinearLayout llCash = view.findViewById(R.id.ll_cash);
            LinearLayout llAlipay = view.findViewById(R.id.ll_alipay);
            LinearLayout llWechat = view.findViewById(R.id.ll_wechat);
            LinearLayout llGuazhang = view.findViewById(R.id.ll_guazhang);
            TextView tv_payment_title = view.findViewById(R.id.tv_payment_title);
            TextView tv_payment_menu = view.findViewById(R.id.tv_payment_menu);
            // The menu text and the guazhang option are hidden, leaving bank, cash, Alipay and
            // WeChat as the only choices.
            tv_payment_menu.setVisibility(View.GONE);
            llGuazhang.setVisibility(View.GONE);
            // order_type 0 shows the receiving title and 1 the paying title; the same value
            // decides which receipt activity each option below launches.
            if(order_type == 0){
                tv_payment_title.setText("选择收款方式");
            }else if(order_type == 1){
                tv_payment_title.setText("选择付款方式");
            }
            MultipleAccountsActivity activity = this;
            tvCancel.setOnClickListener(view1 -> {
                if (null != activity.popupWindow) {
                    activity.popupWindow.dismiss();
                }
            });
            //银行
            llBank.setOnClickListener(view12 -> {
                // Each option dismisses the popup and starts a receipt screen for a result, using
                // the same number as the type extra and the request code (bank 0, cash 1, Alipay
                // 2, WeChat 3); onActivityResult uses that code to label the entry. Nothing starts
                // if the popup is null.
                if (null != activity.popupWindow) {
                    activity.popupWindow.dismiss();
                    if(order_type == 0){
                        Intent intent = new Intent(this, CashReceiptActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("order_type",order_type);
                        // The entries collected so far and the current receivable amount go along
                        // with the intent, together with fromMore and isTrade set to "1".
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,0);
                    }else if(order_type == 1){
                        Intent intent = new Intent(this, CashReceiptActivity_FK.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("order_id",order_id);
                        intent.putExtra("id",id);
                        intent.putExtra("sellerId",sellerId);
                        intent.putExtra("order_type",order_type);
                        intent.putExtra("PayFlag",PayFlag);
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,0);
                    }
                }
            });
            //现金
            llCash.setOnClickListener(view13 -> {
                if (null != activity.popupWindow) {
                    activity.popupWindow.dismiss();
                    if(order_type == 0){
                        Intent intent = new Intent(this, CashReceiptActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("order_type",order_type);
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,1);
                    }else if(order_type == 1){
                        Intent intent = new Intent(this, CashReceiptActivity_FK.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("order_type",order_type);
                        intent.putExtra("PayFlag",PayFlag);
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,1);
                    }
                }
            });
            //支付宝
            llAlipay.setOnClickListener(view14 -> {
                if (null != activity.popupWindow) {
                    activity.popupWindow.dismiss();
                    if(order_type == 0){
                        Intent intent = new Intent(this, CashReceiptActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("alipayImg", alipayImg);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("id",id);
                        intent.putExtra("order_type",order_type);
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,2);
                    }else if(order_type == 1){
                        Intent intent = new Intent(this, CashReceiptActivity_FK.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("alipayImg", alipayImg);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("order_id",order_id);
                        intent.putExtra("id",id);
                        intent.putExtra("sellerId",sellerId);
                        intent.putExtra("order_type",order_type);
                        intent.putExtra("PayFlag",PayFlag);
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,2);
                    }
                }
            });
            //微信
            llWechat.setOnClickListener(view15 -> {
                if (null != activity.popupWindow) {
                    activity.popupWindow.dismiss();
                    if(order_type == 0){
                        Intent intent = new Intent(this, CashReceiptActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("wechatImg", wechatImg);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("id",id);
                        intent.putExtra("order_type",order_type);
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,3);
                    }else if(order_type == 1){
                        Intent intent = new Intent(this, CashReceiptActivity_FK.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("wechatImg", wechatImg);
                        intent.putExtra("totalPrice",totalPrice);
                        intent.putExtra("shifuPrice",shifuPrice);
                        intent.putExtra("order_id",order_id);
                        intent.putExtra("id",id);
                        intent.putExtra("sellerId",sellerId);
                        intent.putExtra("order_type",order_type);
                        intent.putExtra("PayFlag",PayFlag);
                        intent.putExtra("orderData",mData);
                        intent.putExtra("fromMore","1");
                        intent.putExtra("isTrade","1");
                        intent.putExtra("customer_type_id",customer_type_id);
                        startActivityForResult(intent,3);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled receipt screen adds nothing.
        if(resultCode == RESULT_OK){
            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = null;
            String shishou = "";
            String shoukuan = "";
            String account_name = "";
            String account_num = "";
            String account_bank = "";
            String the_bank = "";
            switch (requestCode){
                case 119:

                    break;
                // The request code equals the type chosen in the popup, so it decides both which
                // extras are read and which pay_type label the entry gets.
                case 0: //银行
                case 1: //现金
                case 2: //支付宝
                case 3: //微信
                    String accountName = data.getStringExtra("accountName");
                    String accountCode = data.getStringExtra("accountCode");


                    if(requestCode == 0){
                        // Only the bank result carries an account object; for the other codes the
                        // bank-specific strings stay empty.
                        bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) data.getSerializableExtra("bank");
                        account_name = bank.getAccount_name();
                        account_bank = bank.getAccount_bank();
                        the_bank =  bank.getThe_bank();
                        account_num = bank.getAccount_num();
                        pay_type = "银行";
                    }

                    shishou = data.getStringExtra("shishou");
                    if(requestCode == 1){
                        shoukuan = data.getStringExtra("shoukuan");
                        pay_type = "现金";
                    }

                    shishou = data.getStringExtra("shishou");
                    if(requestCode == 2){
                        pay_type = "支付宝";
                    }
                    if(requestCode == 3){
                        pay_type = "微信";
                    }
                    // pay_type is a field holding the label set for this request code. The new
                    // entry is appended to list, which grows across results.
                    list.add(new MultipleAccountsBean(pay_type,accountName,accountCode,the_bank,account_num,account_bank,shishou));
                    Gson gson = new Gson();
                    // list is passed through Gson to JSON and back, so mData receives newly built
                    // copies of every entry rather than the objects list holds.
                    String json = gson.toJson(list);
                    if(!TextUtils.isEmpty(json)){
                        ArrayList<MultipleAccountsBean> agentBeans = new Gson().fromJson(json,
                                new TypeToken<ArrayList<MultipleAccountsBean>>() {
                                }.getType());
                        if(mData != null){
                            // Clearing before addAll keeps mData an exact copy of list; without it
                            // earlier entries would appear twice. For example, after the third
                            // result list holds three entries, and mData goes from two entries to
                            // none to three.
                            mData.clear();
                        }
                        mData.addAll(agentBeans);
                        // The total restarts from empty and adds every entry again, so after each
                        // result it matches the entries in mData.
                        hjje = "";
                        for (MultipleAccountsBean multipleAccountsBean : mData) {

                            hjje = DoubleUtil.add(hjje + "", multipleAccountsBean.getAccounts_money());
                        }
                        tv_all_money.setText(hjje);
                    }
                    setData();
                    break;
            }
        }
    }

    /**
     * Checks that the entry total equals the receivable amount, then posts the order id, the
     * amounts, the discount and one map per entry. The button is re-enabled on a mismatch or a
     * non-200 reply, and the screen closes on 200.
     */
    private void confirm_money() {
        ArrayList arrayList = new ArrayList();
        // Empty values count as zero, so with no entries and no receivable amount both parse to
        // 0.0 and the check passes with an empty accountArr.
        if(TextUtils.isEmpty(hjje)){
            hjje = "0";
        }
        if(TextUtils.isEmpty(shifuPrice)){
            shifuPrice = "0";
        }
        // Compared as doubles, not strings: totals of "85" and "85.0" both parse to 85.0 and pass,
        // while "85" against "84.99" shows the toast and stops.
        if(Double.parseDouble(hjje) != Double.parseDouble(shifuPrice)){
            NToast.shortToast(this,"应收金额必须等于合计收款金额");
            enableConfirm();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", order_id);
        params.put("act_price",totalPrice);
        params.put("act_pay",shifuPrice);
        params.put("prefer",perferPrice);
        // Each entry becomes one map holding its amount, pay type, account code and bank details,
        // in the order the entries were added.
        for (MultipleAccountsBean multipleAccountsBean : mData) {
            Map<String, Object> listMap = new HashMap<>();
            listMap.put("price",multipleAccountsBean.getAccounts_money());
            listMap.put("pay_type",multipleAccountsBean.getAccounts_type());
            listMap.put("account_id",multipleAccountsBean.getAccounts_code());
            listMap.put("sAccountName",multipleAccountsBean.getThe_bank());
            listMap.put("sAccountNum",multipleAccountsBean.getAccounts_num());
            listMap.put("sAccountBank",multipleAccountsBean.getAccounts_bank());
            arrayList.add(listMap);
        }
        params.put("accountArr", arrayList);
        OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/retailOrderPayPrice", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                dialog.dismiss();
                // The code in the reply head decides success; its message is shown as a toast
                // either way.
                if("200".equals(response.getHead().getCode())){
                    NToast.shortToast(MultipleAccountsActivity.this, response.getHead().getMsg());
                    finish();
                }else {
                    NToast.shortToast(MultipleAccountsActivity.this, response.getHead().getMsg());
                    enableConfirm();
                }
            }

        });
    }

    private void setInitListener() {

    }

    /**
     * Restores what the confirm tap changed, so the user can correct the entries and submit again.
     */
    private void enableConfirm() {
        tv_confirm.setBackgroundDrawable(confirmBackground);
        tv_confirm.setClickable(true);
        tv_confirm.setFocusable(true);
    }
}
