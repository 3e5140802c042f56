/*
 * Settles a receipt or payment bill through one account. order_type 0 means receipt and 1 means
 * payment, and the mode comes from type: bank card or bank code (0), cash (1), ali (2) or wx (3).
 * initView reads the intent extras and sets up the chosen mode. initBankList or initAliWxList then
 * fetches the user's accounts into mBankData or mAliwxData and shows them in a cover-flow pager.
 * Each pager's page-change listener keeps accountId, accountName, accountCode and, for code modes,
 * alipayImg in step with the page on screen. On confirm, the entered amount is checked against the
 * target (syje when given, otherwise shiShou). A matching amount is posted together with any
 * earlier accounts, while a different amount goes back to the caller with result code 2 so the
 * rest can go through another account; excess == 1 instead posts through excessConfirm.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CashReceiptAdapter;
import com.melsania.buy.youmaimai.adapter.PaymentReceiveDetlAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiveLog;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.NewExcessBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity_Old;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.BankScancodeActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.ScancodeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptsBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * description: 账户收款
 */
//type 0 银行卡 1 现金 2 支付宝 3 微信
public class AccountReceivableActivity extends BaseHistoryActivity {


    private YmmUnifiedListWindow ymmUnifiedList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.tv_shouxianjin)
    TextView tvShouxianjin;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    /**
     * The amount this account takes. It is prefilled from syje or shiShou. The Done key and both
     * confirm buttons check it against that target and write the target back when it breaks the
     * bound. Its text becomes act_price in the submitted entry.
     */
    @BindView(R.id.et_ssje)
    EditText etShishou;
    @BindView(R.id.iv_alipay_wechat)
    ImageView iv_alipay_wechat;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.tv_accountnum)
    TextView tv_accountnum;

    @BindView(R.id.ll_account_ssyh)
    RelativeLayout ll_account_ssyh;
    @BindView(R.id.ll_account_zhhm)
    RelativeLayout ll_account_zhhm;

    @BindView(R.id.ll_account_khh)
    RelativeLayout ll_account_khh;
    @BindView(R.id.ll_remark)
    RelativeLayout ll_remark;

    @BindView(R.id.tv_account_ssyh)
    TextView tv_account_ssyh;
    @BindView(R.id.tv_account_zhhm)
    TextView tv_account_zhhm;
    @BindView(R.id.tv_account_khh)
    TextView tv_account_khh;

    @BindView(R.id.rl_title_bank)
    RelativeLayout rl_title_bank;

    @BindView(R.id.rl_title_else)
    RelativeLayout rl_title_else;

    @BindView(R.id.tv_accounttype)
    TextView tv_accounttype;

    @BindView(R.id.tv_accountname)
    TextView tv_accountname;

    @BindView(R.id.tv_customer_bank)
    TextView tv_customer_bank;

    @BindView(R.id.tv_customerservice_bank)
    TextView tv_customerservice_bank;

    @BindView(R.id.iv_back_bank)
    ImageView iv_back_bank;

    @BindView(R.id.rl_parent)
    InputMethodLayout rl_parent;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    /**
     * Shown only in cash mode. It is made non-focusable there and only mirrors etShishou: each
     * accepted or reset value from the Done handler is written to both fields.
     */
    @BindView(R.id.et_cash)
    EditText et_cash;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;

    @BindView(R.id.tv_log)
    TextView tv_log;
    @BindView(R.id.recyclerView_log)
    RecyclerView recyclerView_log;
    /**
     * The confirm button shown in all four modes; tvConfirm is hidden in each of them. It is
     * greyed out once the server accepts a submission.
     */
    @BindView(R.id.tv_bottom_confirm)
    TextView tv_bottom_confirm;

    @BindView(R.id.tv_ssje)
    TextView tv_ssje;

    @BindView(R.id.tv_menu)
    TextView tv_menu;

    /**
     * Both names end up holding the same object, the pager inside container. The name used depends
     * on whether the bank or the ali/wx/cash setup ran, and each setup replaces the previous
     * page-change listener.
     */
    private CustomViewPager aliwx_pager, bank_pager;

    private MyPagerAdapter bankzh_adapter;
    private AliWxPagerAdapter aliwx_adapter;

    /**
     * Copied from the totalPrice extra when present and sent only by excessConfirm, as price.
     */
    private String totalPrice;
    /**
     * Copied from the youhui extra when present and sent only by excessConfirm, as prefer_price.
     */
    private String youhui;
    /**
     * The account mode from the type extra. It is -1 when the extra is missing, and then no mode
     * branch in initView runs, aliwx stays empty and neither confirm button submits anything.
     */
    private int type;
    /**
     * The bill amount from the shishou extra. It is the validation target while syje is empty, so
     * it must then parse as a double. Otherwise Double.parseDouble throws when the amount is
     * checked.
     */
    private String shiShou;
    private CashReceiptAdapter adapter;
    /**
     * Set only by the four mode branches of initView and sent only by excessConfirm.
     */
    private String paystyle;
    private double zhaoling;
    /**
     * Read when a scan screen is launched: while qian is 0 the bill amount or entry is passed,
     * otherwise bufen is passed as text.
     */
    private double qian;
    private double bufen;
    private double orderPrice;
    private String debt_pay;
    private ArrayList<ReceiptsDetailsOrdersBean> orderList = new ArrayList<>();
    /**
     * 0 for receipts and anything else for payments in the labels. Request parameters are set only
     * for exactly 0 or 1, and any other value leaves out the type or power_type key.
     */
    private int order_type;

    private int mCurrentPosition = 0;//当前银行显示的是选中的哪个位置的
    private int mAliwxCurrentPosition = 0;//当前支付宝显示的是选中的哪个位置的

    /**
     * Cleared and refilled on each successful account fetch. It is filtered by account type, so
     * its indexes match the pages of the current bank tab.
     */
    private List<BankInfoListBean.BodyBean.DatasBean.AccountBean> mBankData = new ArrayList<>();//当前绑定的银行数据
    /**
     * Only appended to, once per initAliWxList response; its indexes match the ali/wx/cash pager
     * pages.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mAliwxData = new ArrayList<>();//当前绑定的支付宝数据
    private boolean isTrade = false;

    private String yhsign = "";//gs 中国工商银行，ny 中国农业银行，js 中国建设银行，yz 中国邮政储蓄银行，jt 交通银行，zs 招商银行，qt 其他银行或没有银行
    /**
     * Image address of the selected code account. A value that does not start with "http" is
     * prefixed with the service host when it is assigned. The scan-screen launches send isGuD only
     * when the value still does not start with "http", for example while it is still empty.
     */
    private String alipayImg = "";
    private String wechatImg = "";
    private String aliwx = "";//ali支付宝 wx微信 cash现金
    private String bankSign = "";//YHK 银行卡收款 SKM 银行收款码

    /**
     * accountName and accountCode mirror the page last selected in whichever pager is active, and
     * they fill the header rows.
     */
    private String accountName = "";
    private String accountCode = "";
    /**
     * When 1, every confirm goes to excessConfirm instead of the split-aware confirm path.
     */
    private int excess;
    private List<AliWxListBean.BodyBean.DatasBean> datasBean = new ArrayList<>();
    private ArrayList<String> mDatas = new ArrayList<>();
    /**
     * Sent as account_id in this screen's entry; it follows the selected page.
     */
    private String accountId = "";      //账户id
    /**
     * Sent as list_id when submitting, and handed back as receive_id_old when the amount is split.
     */
    private String receive_id = "";     //收款单id
    private String order_id = "";     //订单id
    private String owe_money = "";     //欠款金额
    private String this_money = "";     //这次收款金额
    private String sale_type = "";

    /**
     * Forwarded to the list or detail screen opened after a successful submission.
     */
    private String customer_id = "";     //供应商id


    /**
     * "djzx" makes a successful submission just finish. "ysgl" changes the prompt text and makes
     * the confirm button open ReceivableListActivity.
     */
    private String from = "";
    /**
     * "customerlist" makes the cancel button of the success prompt open ReceivableListActivity
     * instead of NewCustomerDetailActivity.
     */
    private String fromSign = "";

    /**
     * ButterKnife.bind must run before initView, because initView writes straight into the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_receivable_new);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);

        initView();
    }


    /**
     * Account entries already collected for this bill, passed in by the caller. When syje is set
     * they are appended after this screen's entry, so the caller must send this extra whenever it
     * sends syje; otherwise addAll receives null and throws a NullPointerException.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();
    /**
     * Remaining amount from the caller after earlier accounts took part of the bill. When
     * non-empty it replaces shiShou as the prefill and as the bound checked on confirm.
     */
    String syje = "";

    /**
     * Reads every extra, labels the screen for receipt or payment, and starts the account fetch
     * for the mode. It then prefills the amount and installs the Done-key check. The fetches are
     * asynchronous, so the prefill and listeners are in place before any account data arrives.
     */
    private void initView() {
        type = getIntent().getIntExtra("type", -1);
        // An explicit order_type of -1 leaves the field at its default 0, so such a caller is
        // treated as a receipt.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        excess = getIntent().getIntExtra("excess", 0);
        receive_id = getIntent().getStringExtra("receive_id");
        order_id = getIntent().getStringExtra("order_id");
        owe_money = getIntent().getStringExtra("owe_money");
        this_money = getIntent().getStringExtra("this_money");
        sale_type = getIntent().getStringExtra("sale_type");
        customer_id = getIntent().getStringExtra("customer_id");
        accountList = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra("accountList");
        syje = getIntent().getStringExtra("syje");

        from = getIntent().getStringExtra("from");
        fromSign = getIntent().getStringExtra("fromSign");
        LogUtils.d("--", "---金额--fromSign_--1--:" + fromSign);
        LogUtils.d("--", "---金额--from--1--:" + from);

        LogUtils.d("-账户信息-", "-accountList:" + accountList);
        LogUtils.d("-账户信息-", "-syje:" + syje);
        LogUtils.d("-账户信息-", "--点击:this_money---" + this_money);
        String str = "";
        // str is the receipt suffix used in the titles. For example, cash mode shows "现金收款" when
        // order_type is 0 but just "现金" for payments, because str stays empty there.
        if (order_type == 0) {
            str = "收款";
            tv_tishi.setText("点击打开您的收款码,让客户通过收款码付款");
            tvShouxianjin.setText("收现金");
            tv_ssje.setText("实收金额");
            tv_log.setText("收款记录");
            tv_customer_bank.setText("银行卡收款");
            tv_customerservice_bank.setText("银行收款码");
        } else {
            tv_tishi.setText("点击打开您的付款码,让客户通过付款码收款");
            tvShouxianjin.setText("付现金");
            tv_ssje.setText("实付金额");
            tv_log.setText("付款记录");
            tv_customer_bank.setText("银行卡付款");
            tv_customerservice_bank.setText("银行付款码");
        }

        // Only types 0 and 3 set rl_title_bank/rl_title_else or aliwx. Type 0 keeps aliwx empty,
        // and that is what makes AliWxPagerAdapter draw bank-code cards. Only types 2 and 3 load
        // the payment log.
        switch (type) {
            case 0:
                paystyle = "银行卡";
                rl_title_bank.setVisibility(View.VISIBLE);
                rl_title_else.setVisibility(View.GONE);

                ll_remark.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);

                // The bank-card tab is the starting tab. tv_customerservice_bank switches bankSign
                // to SKM and refetches.
                bankSign = "YHK";

                initBankList();

                break;
            case 1:
                tvTitle.setText("现金" + str);
                paystyle = "现金";
                if (order_type == 0) {
                    tvShouxianjin.setText("收现金");
                } else {
                    tvShouxianjin.setText("付现金");
                }
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);

                ll_remark.setVisibility(View.VISIBLE);
                llCash.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);

                // Cash accounts use the same list request as ali and wx, with a different type
                // parameter. Their cards are drawn by AliWxPagerAdapter's cash branch.
                aliwx = "cash";
                initAliWxList();
                break;
            case 2:
                tvTitle.setText("支付宝" + str);
                paystyle = "支付宝";
                container.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);

                // Only logs the image extra; the image actually used comes from the fetched
                // account list.
                LogUtils.d("-账户信息-", "-支付宝收款-图1:https://buy.example/" + (getIntent().getStringExtra("alipayImg")));
                aliwx = "ali";
                initAliWxList();
                initLog();
                break;
            case 3:
                tvTitle.setText("微信" + str);
                paystyle = "微信";
                container.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                aliwx = "wx";
                initAliWxList();
                initLog();
                break;
        }

        // Both values are taken only when the extra is present, so a missing extra leaves the
        // field null, not empty.
        if (getIntent().getStringExtra("youhui") != null) {
            youhui = getIntent().getStringExtra("youhui");
        }

        if (getIntent().getStringExtra("shishou") != null) {
            shiShou = getIntent().getStringExtra("shishou");
        }
        Log.d("GGG", "-------------111---------------syje-----" + syje);
        Log.d("GGG", "-------------111---------------shiShou-----" + shiShou);
        // The prefill follows the same target rule as validation: the remaining amount syje when
        // given, otherwise the bill amount shiShou.
        if (TextUtils.isEmpty(syje)) {
            etShishou.setText(shiShou);
        } else {
            etShishou.setText(syje);
        }


        // In cash mode et_cash is a read-only copy of the amount and starts with the same prefill
        // as etShishou.
        if (aliwx == "cash") {
            et_cash.setFocusable(false);
            et_cash.setFocusableInTouchMode(false);

            if (TextUtils.isEmpty(syje)) {
                et_cash.setText(shiShou);
            } else {
                et_cash.setText(syje);
            }
        }


        Log.d("GGG", "-----------222-----------------syje-----" + syje);

        // totalPrice and orderList keep their defaults (null and an empty list) when the caller
        // omits them.
        if (getIntent().getStringExtra("totalPrice") != null) {
            totalPrice = getIntent().getStringExtra("totalPrice");
        }
        if (getIntent().getSerializableExtra("orderList") != null) {
            orderList = (ArrayList<ReceiptsDetailsOrdersBean>) getIntent().getSerializableExtra("orderList");
        }

        etShishou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Validates the amount when the keyboard's Done key is pressed, so the user sees a bound
        // error before pressing confirm.
        etShishou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done is handled and consumed with true. Any other action returns false so
                // the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The empty check comes first because Double.parseDouble throws on an empty
                    // string. An empty entry only gets a prompt and is left empty.
                    if ("".equals(v.getText().toString())) {
                        if (order_type == 0) {
                            NToast.shortToast(AccountReceivableActivity.this, "请填写账户实收金额");
                        } else {
                            NToast.shortToast(AccountReceivableActivity.this, "请填写账户实付金额");
                        }

                    } else {
                        // The bound depends on the target's sign. A target of zero or more caps
                        // the entry from above, and a negative target caps it from below. With
                        // syje empty and shiShou "100", an entry of "120" is reset to "100", while
                        // "80" is kept.
                        if (TextUtils.isEmpty(syje)) {
                            if (Double.parseDouble(shiShou) >= 0) {
                                if (Double.parseDouble(v.getText().toString()) > Double.parseDouble(shiShou)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能大于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能大于付款单实付金额");
                                    }

                                    // Writing the target back into both fields keeps et_cash in
                                    // step with etShishou after a rejected entry.
                                    etShishou.setText(shiShou);
                                    et_cash.setText(shiShou);
                                    LogUtils.d("-账户信息-", "--点击:shiShou---" + shiShou);
                                } else {
                                    // An accepted value is still written back, so that et_cash
                                    // copies it.
                                    etShishou.setText(v.getText().toString());
                                    et_cash.setText(v.getText().toString());
                                }
                            } else {
                                LogUtils.d("-账户信息-", "--点击:v.getText().toString()---" + "  " + v.getText().toString());
                                LogUtils.d("-账户信息-", "--点击:shiShou---" + "   " + shiShou);
                                // Negative bill amounts: with shiShou "-50", an entry of "-80" is
                                // below the target and is reset to "-50", while "-30" is kept.
                                if (Double.parseDouble(v.getText().toString()) < Double.parseDouble(shiShou)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能小于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能小于付款单实付金额");
                                    }

                                    etShishou.setText(shiShou);
                                    et_cash.setText(shiShou);
                                    LogUtils.d("-账户信息-", "--点击:shiShou---" + shiShou);
                                } else {
                                    etShishou.setText(v.getText().toString());
                                    et_cash.setText(v.getText().toString());
                                }
                            }
                        } else {
                            // Same rule with syje as the target. For example, with syje "40" an
                            // entry of "55" is reset to "40".
                            if (Double.parseDouble(syje) >= 0) {
                                if (Double.parseDouble(v.getText().toString()) > Double.parseDouble(syje)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能大于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能大于付款单实付金额");
                                    }

                                    etShishou.setText(syje);
                                    et_cash.setText(syje);
                                } else {
                                    etShishou.setText(v.getText().toString());
                                    et_cash.setText(v.getText().toString());
                                }
                            } else {
                                LogUtils.d("-账户信息-", "--点击:v.getText().toString()-111--" + "  " + v.getText().toString());
                                LogUtils.d("-账户信息-", "--点击:shiShou-11--" + "   " + shiShou);
                                LogUtils.d("-账户信息-", "--点击:shiShou-11--" + "   " + syje);

                                if (Double.parseDouble(v.getText().toString()) < Double.parseDouble(syje)){
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能小于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能小于付款单实付金额");
                                    }

                                    etShishou.setText(syje);
                                    et_cash.setText(syje);
                                } else {
                                    etShishou.setText(v.getText().toString());
                                    et_cash.setText(v.getText().toString());
                                }
                            }

                        }


                    }
                    // Done is consumed even when the entry is rejected, so the editor gets no
                    // further handling for it.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 收款日志
     */
    private void initLog() {
        // Runs only for ali and wx modes and only when the caller passed a non-empty id. It asks
        // for the bill's payment log and shows it under tv_log.
        if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            // Vertical scrolling is turned off so the log list does not scroll on its own and
            // instead lays out all of its rows.
            recyclerView_log.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            HashMap<String, Object> map = new HashMap<>();
            map.put("list_id", getIntent().getStringExtra("id"));
            // The log type follows order_type: 1 for receipts, 2 for payments.
            if (order_type == 0) {
                map.put("type", 1);
            } else if (order_type == 1) {
                map.put("type", 2);
            }
            // Only logs each request parameter; it does not change the request.
            Set<String> keySet = map.keySet();
            for (String str : keySet) {
                LogUtils.d("-AccountReceivableActivity--", "---key:" + str + "---value:" + map.get(str));
            }
            OkManager.getInstance().doPost("https://buy.example/api.php/receive_log", map, new GetCallBack() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.d("--", "---response:" + response);
                    try {
                        ReceiveLog receiveLog = JsonUtils.fromJson(response, ReceiveLog.class);
                        if (receiveLog != null) {
                            // The log section is shown only for a 200 head with at least one
                            // entry; any other reply hides tv_log and the list.
                            if ("200".equals(receiveLog.getHead().getCode())) {
                                if (receiveLog.getBody() != null && receiveLog.getBody().getLogs().size() > 0) {
                                    tv_log.setVisibility(View.VISIBLE);
                                    recyclerView_log.setVisibility(View.VISIBLE);
                                    PaymentReceiveDetlAdapter adapter = new PaymentReceiveDetlAdapter(AccountReceivableActivity.this, receiveLog.getBody().getLogs());
                                    recyclerView_log.setAdapter(adapter);
                                    // The order type is set after the adapter is attached, and
                                    // notifyDataSetChanged then rebinds the rows with it.
                                    adapter.setOrderType(order_type);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    tv_log.setVisibility(View.GONE);
                                    recyclerView_log.setVisibility(View.GONE);
                                }
                            } else {
                                tv_log.setVisibility(View.GONE);
                                recyclerView_log.setVisibility(View.GONE);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String erro) {
                    LogUtils.d("ymm", "onFailure: " + erro);
                    Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fetches the user's accounts and shows the ones matching the current tab. YHK keeps every
     * account whose type is not "2" and shows them as bank cards through MyPagerAdapter. SKM keeps
     * only type "2" and shows them as code cards through AliWxPagerAdapter. Each call installs a
     * fresh page-change listener on the shared pager before the request, so a tab switch changes
     * how swipes update the header.
     */
    private void initBankList() {
        // The YHK listener fills the bank, account number and opening-branch rows for the page. It
        // does not touch alipayImg, which only code accounts need.
        if (bankSign.equals("YHK")) {
            bank_pager = (CustomViewPager) container.getViewPager();
            bank_pager.setIsCanScroll(true);
            bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentPosition = position;

                    // Every swipe copies the page's id, name and code into the fields that
                    // addReceiveAccount and excessConfirm read later.
                    BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mCurrentPosition);
                    accountName = accountBean.getAccount_name();
                    accountCode = accountBean.getAccount_code();
                    accountId = accountBean.getId();
                    tv_accounttype.setText("银行账户");
                    // Empty names and codes fall back to placeholder text so the header never
                    // shows a blank value.
                    tv_accountname.setText("".equals(accountBean.getAccount_name()) ? "未命名" : accountBean.getAccount_name());
                    tv_accountnum.setText("".equals(accountBean.getAccount_code()) ? "银行账户" : accountBean.getAccount_code());

                    ll_account_ssyh.setVisibility(View.VISIBLE);
                    ll_account_zhhm.setVisibility(View.VISIBLE);
                    ll_account_khh.setVisibility(View.VISIBLE);

                    tv_account_ssyh.setText(accountBean.getThe_bank());
                    tv_account_zhhm.setText(accountBean.getAccount_num());
                    tv_account_khh.setText(accountBean.getAccount_bank());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            // The SKM listener keeps alipayImg and yhsign on the selected code account, so that
            // rl_info opens the scan screen with the right image and bank token.
            bank_pager = (CustomViewPager) container.getViewPager();
            bank_pager.setIsCanScroll(true);
            bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentPosition = position;
                    String the_bank = "";

                    BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mCurrentPosition);
                    // Relative image paths get the service host prefixed, while stored full
                    // addresses are kept. For example, "img/a.png" becomes host + "img/a.png".
                    if (accountBean.getAccount_img().startsWith("http")) {
                        alipayImg = accountBean.getAccount_img();
                    } else {
                        alipayImg = "https://buy.example/" + accountBean.getAccount_img();
                    }


                    accountName = accountBean.getAccount_name();
                    accountCode = accountBean.getAccount_code();
                    accountId = accountBean.getId();
                    if (order_type == 0) {
                        tv_accounttype.setText("银行卡收款码");
                    } else {
                        tv_accounttype.setText("银行卡付款码");
                    }
                    tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                    tv_accountnum.setText("".equals(accountCode) ? "银行卡" : accountCode);

                    the_bank = accountBean.getThe_bank();

                    // Bank names outside the listed cases leave yhsign at its previous value.
                    switch (the_bank) {
                        case "中国工商银行":
                            yhsign = "gs";
                            break;
                        case "中国农业银行":
                            yhsign = "ny";
                            break;
                        case "中国建设银行":
                            yhsign = "js";
                            break;
                        case "中国邮政储蓄银行":
                            yhsign = "yz";
                            break;
                        case "交通银行":
                            yhsign = "jt";
                            break;
                        case "招商银行":
                            yhsign = "zs";
                            break;
                        case "其他银行":
                            yhsign = "qt";
                            break;
                        case "":
                            yhsign = "qt";
                            break;

                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // The account request takes no parameters, so this loop logs nothing.
        HashMap<String, Object> map = new HashMap<>();
        Set<String> keySet = map.keySet();
        for (String str : keySet) {
            LogUtils.d("---", "---key:" + str + "---value:" + map.get(str));
        }
        OkManager.getInstance().doPost("https://buy.example/api.php/client/UserController/getUserInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    BankInfoListBean bankInfoListBean = JsonUtils.fromJson(response, BankInfoListBean.class);
                    if (bankInfoListBean != null) {
                        if ("200".equals(bankInfoListBean.getHead().getCode())) {
                            // Clearing the list and the position before filtering stops repeated
                            // tab switches from stacking accounts or pointing at a page that no
                            // longer exists.
                            mBankData.clear();
                            mCurrentPosition = 0;
                            // An empty account list offers to create an account: the right button
                            // opens AccountInfoMainActivity, and both buttons finish this screen.
                            // The return leaves the pager without an adapter.
                            if (bankInfoListBean.getBody().getDatas() == null || bankInfoListBean.getBody().getDatas().getAccount().size() < 1) {
                                final HintDialog hintDialog = new HintDialog(AccountReceivableActivity.this, "尚未创建账户", "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        startActivity(new Intent(AccountReceivableActivity.this, AccountInfoMainActivity.class));
                                        finish();
                                    }
                                });

                                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                                    @Override
                                    public void clickLeft() {
                                        hintDialog.dismiss();
                                        finish();
                                    }
                                });
                                // 没有账户时无数据可显示
                                return;
                            }

                            // Example: accounts of types "1", "2" and "1" give two YHK pages and
                            // one SKM page.
                            if (bankSign.equals("YHK")) {
                                for (int i = 0; i < bankInfoListBean.getBody().getDatas().getAccount().size(); i++) {
                                    if (!bankInfoListBean.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                        mBankData.add(bankInfoListBean.getBody().getDatas().getAccount().get(i));
                                    }
                                }
                                // No account of this tab's kind: an empty adapter replaces the old
                                // one so the other tab's cards disappear. accountId and the header
                                // keep their previous values.
                                if (mBankData.isEmpty()) {
                                    bankzh_adapter = new MyPagerAdapter();
                                    bank_pager.setAdapter(bankzh_adapter);
                                    return;
                                }
                                // The header is filled here for page 0 because the listener
                                // updates it only after the page changes.
                                BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mCurrentPosition);
                                accountName = accountBean.getAccount_name();
                                accountCode = accountBean.getAccount_code();
                                accountId = accountBean.getId();
                                LogUtils.d("-账户信息-", "--accountName:-1--" + accountName);
                                //首次进入 走onPageSelected 需要刷新
                                bankzh_adapter = new MyPagerAdapter();
                                bank_pager.setAdapter(bankzh_adapter);
                                tv_accounttype.setText("银行账户");
                                tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                                tv_accountnum.setText("".equals(accountCode) ? "银行账户" : accountCode);

                                ll_account_ssyh.setVisibility(View.VISIBLE);
                                ll_account_zhhm.setVisibility(View.VISIBLE);
                                ll_account_khh.setVisibility(View.VISIBLE);

                                tv_account_ssyh.setText(accountBean.getThe_bank());
                                tv_account_zhhm.setText(accountBean.getAccount_num());
                                tv_account_khh.setText(accountBean.getAccount_bank());
                                // Turning off child clipping and keeping up to 15 pages alive lets
                                // the CoverFlow transform draw the neighbouring cards shrunk
                                // beside the centre card.
                                bank_pager.setClipChildren(false);
                                bank_pager.setOffscreenPageLimit(15);
                                //Set bottom page margin.
                                new CoverFlow.Builder()
                                        .with(bank_pager)
                                        .scale(0.3f)
                                        .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                        .spaceSize(0f)//item之间的间隙
                                        .build();
                            } else {
                                // The code tab uses AliWxPagerAdapter. With type 0, aliwx is
                                // empty, so that adapter takes its bank-code branch and reads
                                // mBankData.
                                for (int i = 0; i < bankInfoListBean.getBody().getDatas().getAccount().size(); i++) {
                                    if (bankInfoListBean.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                        mBankData.add(bankInfoListBean.getBody().getDatas().getAccount().get(i));
                                    }
                                }
                                if (mBankData.isEmpty()) {
                                    aliwx_adapter = new AliWxPagerAdapter();
                                    bank_pager.setAdapter(aliwx_adapter);
                                    return;
                                }
                                // The first card is taken at mAliwxCurrentPosition, which is 0
                                // unless an ali/wx/cash pager listener has moved it.
                                BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mAliwxCurrentPosition);
                                accountName = accountBean.getAccount_name();
                                accountCode = accountBean.getAccount_code();
                                accountId = accountBean.getId();
                                if (accountBean.getAccount_img().startsWith("http")) {
                                    alipayImg = accountBean.getAccount_img();
                                } else {
                                    alipayImg = "https://buy.example/" + accountBean.getAccount_img();
                                }

                                LogUtils.d("-账户信息-", "--alipayImg:-2--" + alipayImg);
                                aliwx_adapter = new AliWxPagerAdapter();
                                bank_pager.setAdapter(aliwx_adapter);
                                if (order_type == 0) {
                                    tv_accounttype.setText("银行卡收款码");
                                } else {
                                    tv_accounttype.setText("银行卡付款码");
                                }
                                tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                                tv_accountnum.setText("".equals(accountCode) ? "银行卡" : accountCode);
                                bank_pager.setClipChildren(false);
                                bank_pager.setOffscreenPageLimit(15);
                                //Set bottom page margin.
                                new CoverFlow.Builder()
                                        .with(bank_pager)
                                        .scale(0.3f)
                                        .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                        .spaceSize(0f)//item之间的间隙
                                        .build();
                            }

                        } else {
                            // A non-200 head or an unparsable reply closes the screen after the
                            // toast.
                            NToast.shortToast(AccountReceivableActivity.this, "获取供应商账户失败");
                            finish();
                        }
                    } else {
                        NToast.shortToast(AccountReceivableActivity.this, "获取供应商账户失败,请稍后");
                        finish();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String erro) {
                LogUtils.d("ymm", "onFailure: " + erro);
            }
        });

    }


    /**
     * Loads the ali, wx or cash accounts for the current aliwx mode into mAliwxData and shows them
     * in the pager. The listener is installed before the request so swipes after the first render
     * update the selected account and header.
     */
    private void initAliWxList() {
        aliwx_pager = (CustomViewPager) container.getViewPager();
        aliwx_pager.setIsCanScroll(true);
        aliwx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mAliwxCurrentPosition = position;
                // Each swipe recomputes alipayImg, with the same host-prefix rule used elsewhere,
                // and refreshes the id, name and code used on submit.
                AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(mAliwxCurrentPosition);

                if (datasBean.getRepayment_img().startsWith("http")) {
                    alipayImg = datasBean.getRepayment_img();
                } else {
                    alipayImg = "https://buy.example/" + datasBean.getRepayment_img();
                }
                accountName = datasBean.getAccount_name();
                accountCode = datasBean.getAccount_code();
                accountId = datasBean.getId();

                // Header text depends on the mode: ali and wx get receipt or payment code labels
                // chosen by order_type, and any other mode is treated as cash.
                if (aliwx.equals("ali")) {
                    if (order_type == 0) {
                        tv_accounttype.setText("支付宝收款码");
                    } else {
                        tv_accounttype.setText("支付宝付款码");
                    }
                    tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                    tv_accountnum.setText("".equals(accountCode) ? "支付宝" : accountCode);

                } else if (aliwx.equals("wx")) {
                    if (order_type == 0) {
                        tv_accounttype.setText("微信收款码");
                    } else {
                        tv_accounttype.setText("微信付款码");
                    }
                    tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                    tv_accountnum.setText("".equals(accountCode) ? "微信支付" : accountCode);

                } else {
                    tv_accounttype.setText("现金");
                    tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                    tv_accountnum.setText("".equals(accountCode) ? "现金" : accountCode);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The list type follows the mode (ali 5, wx 4, otherwise 3), and power_type follows
        // order_type (1 for receipts, 2 for payments).
        HashMap<String, Object> hashMap = new HashMap<>();

        if (aliwx.equals("ali")) {
            hashMap.put("type", 5);
        } else if (aliwx.equals("wx")) {
            hashMap.put("type", 4);
        } else {
            hashMap.put("type", 3);
        }

        if (order_type == 0) {
            hashMap.put("power_type", 1);
        } else if (order_type == 1) {
            hashMap.put("power_type", 2);
        }

        OkManager.getInstance().doPost("https://buy.example/api.php/getUserAliWeixinList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    AliWxListBean bankInfoListBean = JsonUtils.fromJson(response, AliWxListBean.class);
                    if (bankInfoListBean != null) {
                        if ("200".equals(bankInfoListBean.getHead().getCode())) {
                            // With no account of this kind, the same create-or-leave dialog as the
                            // bank list appears, and the pager stays without an adapter.
                            if (bankInfoListBean.getBody().getDatas() == null || bankInfoListBean.getBody().getDatas().size() < 1) {
                                final HintDialog hintDialog = new HintDialog(AccountReceivableActivity.this, "尚未创建账户", "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        startActivity(new Intent(AccountReceivableActivity.this, AccountInfoMainActivity.class));
                                        finish();
                                    }
                                });

                                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                                    @Override
                                    public void clickLeft() {
                                        hintDialog.dismiss();
                                        finish();
                                    }
                                });
                                // 没有账户时无数据可显示
                                return;
                            }
                            // Entries are appended in server order, so page i shows
                            // mAliwxData.get(i).
                            for (int i = 0; i < bankInfoListBean.getBody().getDatas().size(); i++) {
                                mAliwxData.add(bankInfoListBean.getBody().getDatas().get(i));
                            }


                            // The first page's account is applied by hand, because the listener
                            // fires only when the page changes.
                            AliWxListBean.BodyBean.DatasBean bean = mAliwxData.get(mAliwxCurrentPosition);

                            accountName = bean.getAccount_name();
                            accountCode = bean.getAccount_code();
                            accountId = bean.getId();

                            if (bean.getRepayment_img().startsWith("http")) {
                                alipayImg = bean.getRepayment_img();
                            } else {
                                alipayImg = "https://buy.example/" + bean.getRepayment_img();
                            }
                            aliwx_adapter = new AliWxPagerAdapter();
                            aliwx_pager.setAdapter(aliwx_adapter);

                            if (aliwx.equals("ali")) {
                                if (order_type == 0) {
                                    tv_accounttype.setText("支付宝收款码");
                                } else {
                                    tv_accounttype.setText("支付宝付款码");
                                }
                                tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                                tv_accountnum.setText("".equals(accountCode) ? "支付宝" : accountCode);

                            } else if (aliwx.equals("wx")) {
                                if (order_type == 0) {
                                    tv_accounttype.setText("微信收款码");
                                } else {
                                    tv_accounttype.setText("微信付款码");
                                }
                                tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                                tv_accountnum.setText("".equals(accountCode) ? "微信支付" : accountCode);
                            } else {
                                tv_accounttype.setText("现金");
                                tv_accountname.setText("".equals(accountName) ? "未命名" : accountName);
                                tv_accountnum.setText("".equals(accountCode) ? "现金" : accountCode);
                            }


                            // Same cover-flow setup as the bank pager, so neighbouring cards are
                            // drawn scaled down at the sides.
                            aliwx_pager.setClipChildren(false);
                            aliwx_pager.setOffscreenPageLimit(15);
                            new CoverFlow.Builder()
                                    .with(aliwx_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)//item之间的间隙
                                    .build();
                        } else {
                            // A non-200 head shows the server's own message and closes the screen.
                            NToast.shortToast(AccountReceivableActivity.this, bankInfoListBean.getHead().getMsg());
                            finish();
                        }
                    } else {//bankInfoListBean为null
                        // An unparsable reply shows a mode-specific failure toast and closes the
                        // screen.
                        if (aliwx.equals("ali")) {
                            NToast.shortToast(AccountReceivableActivity.this, "获取商家支付宝账户失败");
                        } else if (aliwx.equals("wx")) {
                            NToast.shortToast(AccountReceivableActivity.this, "获取商家微信账户失败");
                        } else {
                            NToast.shortToast(AccountReceivableActivity.this, "获取商家现金账户失败");
                        }
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String erro) {
                LogUtils.d("ymm", "onFailure: " + erro);
            }
        });

    }

    /**
     * 支付宝 微信 现金 银行收款码
     */
    private class AliWxPagerAdapter extends PagerAdapter {
        /**
         * Builds one card per account. Which list it reads depends on aliwx: ali, wx and cash read
         * mAliwxData, and any other value (type 0 on the code tab) reads mBankData. getCount
         * follows the same split, so positions always index the list being drawn.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The card is inflated without a parent and added to the container below, which is the
            // contract instantiateItem must keep.
            View view = LayoutInflater.from(AccountReceivableActivity.this).inflate(R.layout.item_ali_wx, null);


            LinearLayout llBg = (LinearLayout) view.findViewById(R.id.ll_bg);
            ImageView ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            ImageView ivRightLogo = (ImageView) view.findViewById(R.id.iv_right_logo);
            TextView tvType = (TextView) view.findViewById(R.id.tv_type);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            LinearLayout llNoImage = (LinearLayout) view.findViewById(R.id.ll_no_image);
            TextView tvCashName = (TextView) view.findViewById(R.id.tv_cashname);


            LogUtils.d("-账户信息-", "--adapter:aliwx:" + aliwx);

            // Each card is built from mAliwxData.get(position) for its own account, but its click
            // handler reads the shared alipayImg, which tracks the page last selected.
            if (aliwx.equals("ali")) {

                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean bean = mAliwxData.get(position);

                    //支付宝
                    llBg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    ivLogo.setImageResource(R.mipmap.ic_ali_pager);

                    tvName.setText("".equals(bean.getAccount_name()) ? "未命名" : bean.getAccount_name());
                    tvType.setText("".equals(bean.getAccount_code()) ? "支付宝" : "账户编码:" + bean.getAccount_code());

                    // Cards without a code image show the no-image placeholder and hide the image
                    // view, so there is nothing to tap. With an image, Glide loads it with the
                    // host prefixed and caches it on disk.
                    if (bean.getRepayment_img() != null && !"".equals(bean.getRepayment_img())) {
                        llNoImage.setVisibility(View.GONE);
                        ivRightLogo.setVisibility(View.VISIBLE);
                        Glide.with(AccountReceivableActivity.this)
                                .load("https://buy.example/" + bean.getRepayment_img())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivRightLogo);
                    } else {
                        llNoImage.setVisibility(View.VISIBLE);
                        ivRightLogo.setVisibility(View.GONE);
                    }
                }


                ivRightLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.d("-账户信息-", "--点击:alipayImg");
                        Intent intent = new Intent(AccountReceivableActivity.this, ScancodeActivity.class);
                        String shishou = "";
                        // The scan screen receives the bill amount shiShou here, while the rl_info
                        // path sends the current entry text.
                        if (qian == 0) {
                            shishou = AccountReceivableActivity.this.shiShou;
                        } else {
                            shishou = bufen + "";
                        }

                        // isGuD=1 is added only when alipayImg does not start with "http"; both
                        // branches pass the same image and amount.
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("shiShou", shishou);
                            intent.putExtra("aliwx", "ali");
                        } else {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("shiShou", shishou);
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", "ali");
                        }

                        startActivity(intent);
                    }
                });

            } else if (aliwx.equals("wx")) {

                // Same layout as the ali card with a different background, logo and fallback text.
                // tvType ends with the account code line or the placeholder.
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean bean = mAliwxData.get(position);

                    //微信
                    llBg.setBackgroundResource(R.drawable.green_wx_normal_15);
                    ivLogo.setImageResource(R.mipmap.ic_wxzf);
                    tvType.setText("微信");
                    tvName.setText("".equals(bean.getAccount_name()) ? "未命名" : bean.getAccount_name());
                    tvType.setText("".equals(bean.getAccount_code()) ? "微信支付" : "账户编码:" + bean.getAccount_code());
                    if (bean.getRepayment_img() != null && !"".equals(bean.getRepayment_img())) {
                        llNoImage.setVisibility(View.GONE);
                        ivRightLogo.setVisibility(View.VISIBLE);
                        Glide.with(AccountReceivableActivity.this)
                                .load("https://buy.example/" + bean.getRepayment_img())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivRightLogo);
                    } else {
                        llNoImage.setVisibility(View.VISIBLE);
                        ivRightLogo.setVisibility(View.GONE);
                    }
                }

                ivRightLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.d("-账户信息-", "--点击:alipayImg");
                        Intent intent = new Intent(AccountReceivableActivity.this, ScancodeActivity.class);
                        String shishou = "";

                        if (qian == 0) {
                            shishou = AccountReceivableActivity.this.shiShou;
                        } else {
                            shishou = bufen + "";
                        }
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("shiShou", shishou);
                            intent.putExtra("aliwx", "wx");
                        } else {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("shiShou", shishou);
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", "wx");
                        }

                        startActivity(intent);
                    }
                });

            } else if (aliwx.equals("cash")) {
                LogUtils.d("-账户信息-", "--点击:现金");
                // Cash cards always show the fixed cash picture and get no click handler, since
                // there is no code to scan.
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean bean = mAliwxData.get(position);

                    //现金
                    llBg.setBackgroundResource(R.drawable.yellow_account_cash_normal);
                    ivLogo.setVisibility(View.GONE);
                    tvCashName.setVisibility(View.VISIBLE);

                    llNoImage.setVisibility(View.GONE);
                    ivRightLogo.setVisibility(View.VISIBLE);

                    tvCashName.setText("账户名称");
                    tvName.setText("".equals(bean.getAccount_name()) ? "未命名" : bean.getAccount_name());
                    tvType.setText("".equals(bean.getAccount_code()) ? "现金" : "账户编码:" + bean.getAccount_code());

                    ivRightLogo.setImageResource(R.mipmap.ic_account_bigxianjin);
                }


            } else {
                // Reached when aliwx is empty, that is on the bank-code tab of type 0. The card
                // colours and logo follow the bank name.
                LogUtils.d("-账户信息-", "--adapter:银行收款码");
                if (mBankData != null && mBankData.size() > 0) {
                    BankInfoListBean.BodyBean.DatasBean.AccountBean data = mBankData.get(position);

                    llBg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    tvName.setText("".equals(data.getAccount_name()) ? "未命名" : data.getAccount_name());
                    tvType.setText("".equals(data.getAccount_code()) ? "银行卡" : "账户编码:" + data.getAccount_code());

                    if (data.getAccount_img() != null && !"".equals(data.getAccount_img())) {
                        llNoImage.setVisibility(View.GONE);
                        ivRightLogo.setVisibility(View.VISIBLE);
                        Glide.with(AccountReceivableActivity.this)
                                .load("https://buy.example/" + data.getAccount_img())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivRightLogo);
                    } else {
                        llNoImage.setVisibility(View.VISIBLE);
                        ivRightLogo.setVisibility(View.GONE);
                    }

                    // Bank names outside these cases keep the default blue background and the
                    // Glide image. Two of the cases also set yhsign while binding, and a tap sets
                    // it again.
                    switch (data.getThe_bank()) {
                        case "中国工商银行":
                            llBg.setBackgroundResource(R.drawable.red_normal_4);
                            ivLogo.setImageResource(R.mipmap.ic_gs_logo);
                            ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                            ivRightLogo.setImageResource(R.mipmap.ic_gs_bg);
                            break;
                        case "中国农业银行":
                            llBg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                            ivLogo.setImageResource(R.mipmap.ic_ny_logo);
                            ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                            ivRightLogo.setImageResource(R.mipmap.ic_ny_bg);
                            break;
                        case "中国建设银行":
                            llBg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                            ivLogo.setImageResource(R.mipmap.ic_js_logo);
                            ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                            ivRightLogo.setImageResource(R.mipmap.ic_js_bg);
                            yhsign = "js";
                            break;
                        case "中国邮政储蓄银行":
                            llBg.setBackgroundResource(R.drawable.green_round4_bg);
                            ivLogo.setImageResource(R.mipmap.ic_cx_logo);
                            ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                            ivRightLogo.setImageResource(R.mipmap.ic_cx_bg);
                            break;
                        case "交通银行":
                            llBg.setBackgroundResource(R.drawable.blue_round4_bg);
                            ivLogo.setImageResource(R.mipmap.ic_jt_logo);
                            ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                            ivRightLogo.setImageResource(R.mipmap.ic_jt_bg);
                            yhsign = "jt";
                            break;
                        case "招商银行":
                            llBg.setBackgroundResource(R.drawable.red_round4_bg);
                            ivLogo.setImageResource(R.mipmap.ic_zs_logo);
                            ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                            ivRightLogo.setImageResource(R.mipmap.ic_zs_bg);
                            break;
                        case "其他银行":
                            llBg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                            ivLogo.setVisibility(View.INVISIBLE);
                            break;
                        case "":
                            llBg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                            ivLogo.setVisibility(View.GONE);
                            break;
                    }
                    // A tap sets yhsign from this card's own bank before opening the bank scan
                    // screen. The image sent is the shared alipayImg from the last selected page.
                    ivRightLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (data.getThe_bank()) {
                                case "中国工商银行":
                                    yhsign = "gs";
                                    break;
                                case "中国农业银行":
                                    yhsign = "ny";
                                    break;
                                case "中国建设银行":
                                    yhsign = "js";
                                    break;
                                case "中国邮政储蓄银行":
                                    yhsign = "yz";
                                    break;
                                case "交通银行":
                                    yhsign = "jt";
                                    break;
                                case "招商银行":
                                    yhsign = "zs";
                                    break;
                                case "其他银行":
                                    yhsign = "qt";
                                    break;
                                case "":
                                    yhsign = "qt";
                                    break;
                            }
                            LogUtils.d("-账户信息-", "--点击:alipayImg" + "---" + yhsign);
                            Intent intent = new Intent(AccountReceivableActivity.this, BankScancodeActivity.class);
                            String shishou = "";
                            if (qian == 0) {
                                shishou = AccountReceivableActivity.this.shiShou;
                            } else {
                                shishou = bufen + "";
                            }
                            if (alipayImg.startsWith("http")) {
                                intent.putExtra("imageUrl", alipayImg);
                                intent.putExtra("shiShou", shishou);
                                intent.putExtra("aliwx", yhsign);
                            } else {
                                intent.putExtra("imageUrl", alipayImg);
                                intent.putExtra("shiShou", shishou);
                                intent.putExtra("isGuD", 1);
                                intent.putExtra("aliwx", yhsign);
                            }

                            startActivity(intent);
                        }
                    });
                }
            }


            // The returned key is the view itself, which is what isViewFromObject compares
            // against.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Example: with aliwx "wx" and three wx accounts the count is 3, whatever mBankData
            // holds.
            int count = 0;
            if (aliwx.equals("ali") || aliwx.equals("wx") || aliwx.equals("cash")) {
                count = mAliwxData != null ? mAliwxData.size() : 0;
            } else {
                count = mBankData != null ? mBankData.size() : 0;
            }
            return count;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * POSITION_NONE makes the pager destroy and rebuild every card whenever the adapter is
         * notified, so cards never show stale account data.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * 银行卡
     */
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        /**
         * Builds a bank-card page from mBankData.get(position), showing bank, holder name, number
         * and opening branch. Bank names outside the listed cases keep the layout's default
         * background and logo.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(AccountReceivableActivity.this).inflate(R.layout.item_cover, null);

            RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            ImageView ivRightLogo = (ImageView) view.findViewById(R.id.iv_right_logo);
            ImageView ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            TextView tvBank = (TextView) view.findViewById(R.id.tv_bank);
            TextView tvCardName = (TextView) view.findViewById(R.id.tv_card_name);
            TextView tvCardNo = (TextView) view.findViewById(R.id.tv_card_no);
            TextView tvKaihuhang = (TextView) view.findViewById(R.id.tv_kaihuhang);

            if (mBankData != null && mBankData.size() > 0) {
                BankInfoListBean.BodyBean.DatasBean.AccountBean data = mBankData.get(position);
                tvBank.setText(data.getThe_bank());
                tvCardName.setText(data.getAccount_name());
                tvCardNo.setText(data.getAccount_num());
                tvKaihuhang.setText(data.getAccount_bank());

                switch (data.getThe_bank()) {
                    case "中国工商银行":
                        rlBg.setBackgroundResource(R.drawable.red_normal_4);
                        ivLogo.setImageResource(R.mipmap.ic_gs_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国农业银行":
                        rlBg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_ny_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国建设银行":
                        rlBg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_js_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "中国邮政储蓄银行":
                        rlBg.setBackgroundResource(R.drawable.green_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_cx_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "交通银行":
                        rlBg.setBackgroundResource(R.drawable.blue_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_jt_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "招商银行":
                        rlBg.setBackgroundResource(R.drawable.red_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_zs_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "其他银行":
                        rlBg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        ivLogo.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The page count is the size of the filtered YHK list, or 0 before the first fetch.
         */
        @Override
        public int getCount() {
            return mBankData == null ? 0 : mBankData.size();
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatches the back, confirm, account-info and tab clicks bound by ButterKnife.
     */
    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_customer_bank, R.id.tv_customerservice_bank, R.id.iv_back_bank, R.id.rl_info, R.id.tv_bottom_confirm, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_bank:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_info:
                // rl_info is visible only on the bank-code tab in the shown code. ali and wx open
                // ScancodeActivity, and every other mode opens BankScancodeActivity with the bank
                // token yhsign.
                if (aliwx.equals("ali") || aliwx.equals("wx")) {
                    Intent intent = new Intent(AccountReceivableActivity.this, ScancodeActivity.class);
                    String shishou = "";
                    // Here the amount sent is the current entry text, not the bill amount.
                    if (qian == 0) {
                        shishou = AccountReceivableActivity.this.etShishou.getText().toString();
                    } else {
                        shishou = bufen + "";
                    }

                    if (alipayImg.startsWith("http")) {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shishou);
                        if (aliwx.equals("ali")) {
                            intent.putExtra("aliwx", "ali");
                        } else if (aliwx.equals("wx")) {
                            intent.putExtra("aliwx", "wx");
                        }

                    } else {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shishou);
                        intent.putExtra("isGuD", 1);
                        if (aliwx.equals("ali")) {
                            intent.putExtra("aliwx", "ali");
                        } else if (aliwx.equals("wx")) {
                            intent.putExtra("aliwx", "wx");
                        }

                    }

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AccountReceivableActivity.this, BankScancodeActivity.class);
                    String shishou = "";
                    if (qian == 0) {
                        shishou = etShishou.getText().toString();
                    } else {
                        shishou = bufen + "";
                    }
                    if (alipayImg.startsWith("http")) {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shishou);
                        intent.putExtra("aliwx", yhsign);
                    } else {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shishou);
                        intent.putExtra("isGuD", 1);
                        intent.putExtra("aliwx", yhsign);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_bottom_confirm:
                LogUtils.d("GGG", "------点击-收款金额-tv_bottom_confirm--1--" + shiShou);
                LogUtils.d("GGG", "------点击-收款金额-tv_bottom_confirm--2--" + etShishou.getText().toString());
                // isFastClick filters repeated taps, so one press cannot start two submissions.
                if (!NoDoubleClickUtils.isFastClick()) {


                    // Same bound rule as the Done key, but a rejected entry is reset and the click
                    // stops. For example, with syje "40", an entry of "60" becomes "40" and
                    // nothing is posted.
                    if (TextUtils.isEmpty(syje)) {
                        if (!"".equals(etShishou.getText().toString())) {
                            if (Double.parseDouble(shiShou) >= 0) {
                                if (Double.parseDouble(etShishou.getText().toString()) > Double.parseDouble(shiShou)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能大于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能大于付款单实付金额");
                                    }

                                    etShishou.setText(shiShou);
                                    return;
                                }
                            } else {
                                if (Double.parseDouble(etShishou.getText().toString()) < Double.parseDouble(shiShou)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能小于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能小于付款单实付金额");
                                    }

                                    etShishou.setText(shiShou);
                                    return;
                                }
                            }
                        }
                    } else {
                        if (!"".equals(etShishou.getText().toString())) {
                            if (Double.parseDouble(syje) >= 0) {
                                if (Double.parseDouble(etShishou.getText().toString()) > Double.parseDouble(syje)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能大于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能大于付款单实付金额");
                                    }

                                    etShishou.setText(syje);
                                    return;
                                }
                            } else {
                                if (Double.parseDouble(etShishou.getText().toString()) < Double.parseDouble(syje)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能小于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能小于付款单实付金额");
                                    }

                                    etShishou.setText(syje);
                                    return;
                                }
                            }
                        }
                    }

                   // The empty check runs after validation because validation skips empty text; an
                   // empty entry therefore ends here with a prompt.
                   if (TextUtils.isEmpty(etShishou.getText().toString())) {
                        if (order_type == 0) {
                           NToast.shortToast(AccountReceivableActivity.this, "请填写账户实收金额");
                        } else {
                           NToast.shortToast(AccountReceivableActivity.this, "请填写账户实付金额");
                        }

                        return;
                    }

                    // All four modes route the same way: excess == 1 goes to excessConfirm and
                    // anything else to confirm. Other type values submit nothing.
                    switch (type) {
                        case 0:
                            if (excess == 1) {
                                excessConfirm();
                            } else {
                                confirm();
                            }
                            break;
                        case 1:
                            if (excess == 1) {
                                excessConfirm();
                            } else {
                                confirm();
                            }

                            break;
                        case 2:
                            if (excess == 1) {
                                excessConfirm();
                            } else {
                                confirm();
                            }

                            break;
                        case 3:
                            if (excess == 1) {
                                excessConfirm();
                            } else {
                                confirm();
                            }
                            break;
                    }
                }
                break;
            case R.id.tv_confirm:
                LogUtils.d("GGG", "------点击-收款金额-tv_confirm--1--" + shiShou);
                LogUtils.d("GGG", "------点击-收款金额-tv_confirm--2--" + etShishou.getText().toString());
                // A second confirm path with the same debounce, bound checks and empty check, but
                // its dispatch covers only types 0 and 1.
                if (!NoDoubleClickUtils.isFastClick()) {

                    if (TextUtils.isEmpty(syje)) {
                        if (!"".equals(etShishou.getText().toString())) {
                            if (Double.parseDouble(shiShou) >= 0) {
                                if (Double.parseDouble(etShishou.getText().toString()) > Double.parseDouble(shiShou)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能大于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能大于付款单实付金额");
                                    }

                                    etShishou.setText(shiShou);
                                    return;
                                }
                            } else {
                                if (Double.parseDouble(etShishou.getText().toString()) < Double.parseDouble(shiShou)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能小于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能小于付款单实付金额");
                                    }

                                    etShishou.setText(shiShou);
                                    return;
                                }
                            }
                        }
                    } else {
                        if (!"".equals(etShishou.getText().toString())) {
                            if (Double.parseDouble(shiShou) >= 0) {
                                if (Double.parseDouble(etShishou.getText().toString()) > Double.parseDouble(syje)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能大于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能大于付款单实付金额");
                                    }

                                    etShishou.setText(syje);
                                    return;
                                }
                            } else {
                                if (Double.parseDouble(etShishou.getText().toString()) < Double.parseDouble(syje)) {
                                    if (order_type == 0) {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实收金额不能小于收款单实收金额");
                                    } else {
                                        NToast.shortToast(AccountReceivableActivity.this, "账户实付金额不能小于付款单实付金额");
                                    }

                                    etShishou.setText(syje);
                                    return;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(etShishou.getText().toString())) {
                        if (order_type == 0) {
                            NToast.shortToast(AccountReceivableActivity.this, "请填写账户实收金额");
                        } else {
                            NToast.shortToast(AccountReceivableActivity.this, "请填写账户实付金额");
                        }

                        return;
                    }

                    switch (type) {
                        case 0:
                            if (excess == 1) {
                                excessConfirm();
                            } else {
                                confirm();
                            }

                            break;
                        case 1:
                            if (excess == 1) {
                                excessConfirm();
                            } else {
                                confirm();
                            }

                            break;
                    }
                }
                break;
            // The bank-card tab hides rl_info and refetches with YHK filtering. This installs the
            // bank-card listener and MyPagerAdapter again.
            case R.id.tv_customer_bank:
                tv_customer_bank.setTextColor(getResources().getColor(R.color.book_black));
                tv_customerservice_bank.setTextColor(getResources().getColor(R.color.white));
                tv_customer_bank.setBackgroundResource(R.drawable.tab_left_selected);
                tv_customerservice_bank.setBackgroundResource(R.drawable.tab_right_unselected);
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
                bankSign = "YHK";
                initBankList();
                break;
            case R.id.tv_customerservice_bank:
                LogUtils.d("-账户信息-", "--点击:收款码");
                tv_customer_bank.setTextColor(getResources().getColor(R.color.white));
                tv_customerservice_bank.setTextColor(getResources().getColor(R.color.book_black));
                tv_customer_bank.setBackgroundResource(R.drawable.tab_left_unselected);
                tv_customerservice_bank.setBackgroundResource(R.drawable.tab_right_selected);
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.VISIBLE);
                // The bank-code tab shows rl_info and refetches with SKM filtering, so the pager
                // switches to code cards drawn from type "2" accounts.
                bankSign = "SKM";
                initBankList();
                break;

        }
    }


    /**
     * Amount left for other accounts, computed by setAccountHint and returned as syje. It is a
     * field, so when the recompute condition fails it keeps its previous value, starting from an
     * empty string.
     */
    String syje_ = "";

    /**
     * 判断金额是否等于其他账户金额
     */
    private void setAccountHint(ArrayList<HashMap<String, Object>> arrayList, HashMap<String, Object> map) {
        // Reached when the entry differs from the target. For a positive target the leftover is
        // recomputed only when the entry is smaller, and for a zero or negative target only when
        // the entry is larger, by passing target and entry to DoubleUtil.subtract. Example: target
        // "100" with entry "60" meets the condition.
        if (TextUtils.isEmpty(syje)) {
            if (Double.parseDouble(shiShou) > 0) {
                if (Double.parseDouble(shiShou) > Double.parseDouble(etShishou.getText().toString())) {
                    syje_ = DoubleUtil.subtract(shiShou, etShishou.getText().toString());
                }
            } else {
                if (Double.parseDouble(shiShou) < Double.parseDouble(etShishou.getText().toString())) {
                    syje_ = DoubleUtil.subtract(shiShou, etShishou.getText().toString());
                }
            }

        } else {
            if (Double.parseDouble(syje) > 0) {
                if (Double.parseDouble(syje) > Double.parseDouble(etShishou.getText().toString())) {
                    syje_ = DoubleUtil.subtract(syje, etShishou.getText().toString());
                }
            } else {
                if (Double.parseDouble(syje) < Double.parseDouble(etShishou.getText().toString())) {
                    syje_ = DoubleUtil.subtract(syje, etShishou.getText().toString());
                }
            }
        }

        String tipsMsg = "";
        String tipsTitle = "";

        // The prompt shows the bill amount shiShou, the entry and syje_, and states that the rest
        // can still be taken through other accounts.
        if (order_type == 0) {
            tipsMsg = "\n收款单实收金额: " + shiShou + "元\n当前账户实收金额: " + etShishou.getText() + "元\n\n剩余金额" + syje_ + "元还可以通过其他账户收款\n ";
            tipsTitle = "账户与收款单两者实收金额须一致";
        } else {
            tipsMsg = "\n付款单实付金额: " + shiShou + "元\n当前账户实付金额: " + etShishou.getText() + "元\n\n剩余金额" + syje_ + "元还可以通过其他账户付款\n ";
            tipsTitle = "账户与付款单两者实付金额须一致";
        }


        // Cancel and the hint action only close the dialog, leaving the entry editable.
        ReceiptsBaseDialog receiptsBaseDialog = new ReceiptsBaseDialog(this, tipsMsg, "确定", "取消", tipsTitle, "4");
        receiptsBaseDialog.setListener(new ReceiptsBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                receiptsBaseDialog.dismiss();
            }

            @Override
            public void tv_hint() {
                receiptsBaseDialog.dismiss();
            }

            // OK returns result code 2 with the collected entries, this screen's entry, the
            // leftover and the bill id, then finishes. The caller must treat code 2 as a partial
            // settlement.
            @Override
            public void ok() {
                receiptsBaseDialog.dismiss();
                LogUtils.d("GGG", "------点击-收款金额-map-" + String.valueOf(map));
                Intent intent = new Intent();
                intent.putExtra("arrayList", arrayList);
                intent.putExtra("map", map);
                intent.putExtra("syje", syje_);
                intent.putExtra("receive_id_old", receive_id);

                setResult(2, intent);
                finish();
            }
        });
        receiptsBaseDialog.show();
    }


    /**
     * Entries posted as "datas": this screen's account first, then any accounts from accountList.
     * The list is rebuilt on each confirm.
     */
    ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();

    /**
     * 去结算
     */
    private void confirm() {


        // Delegates to addReceiveAccount, which decides between a split hand-back and an immediate
        // submit.
        addReceiveAccount();


    }

    /**
     * Builds this screen's entry and rebuilds arrayList from it, then submits when the entry
     * equals the target or opens the split dialog otherwise.
     */
    private void addReceiveAccount() {

        HashMap<String, Object> map = new HashMap<String, Object>();


        map.put("account_id", accountId);
        map.put("act_price", etShishou.getText().toString());

        // account_type follows the mode. Bank cards give "1" on the YHK tab and "3" on the SKM
        // tab, cash gives "6", ali mode gives "8" and wx mode gives "7". Other type values leave
        // the key out.
        switch (type) {
            case 0:
                if (bankSign == "YHK") {
                    //普通银行账户收款
                    map.put("account_type", "1");

                } else if (bankSign == "SKM") {
                    //银行收款码收款
                    map.put("account_type", "3");

                }
                break;
            case 1:
                //现金收款
                map.put("account_type", "6");

                break;
            case 2:
                //支付宝收款
                map.put("account_type", "8");


                break;
            case 3:
                //微信收款
                map.put("account_type", "7");

                break;
        }

        // Clearing first keeps earlier confirms from adding duplicate entries.
        arrayList.clear();
        String shiShou_2 = "";

        // Without syje this account must cover the whole bill shiShou alone. With syje it covers
        // the remainder and is sent together with the caller's accountList. Example: bill 100,
        // accountList holding 60, syje "40" and an entry of "40": two entries are posted.
        if (TextUtils.isEmpty(syje)) {
            shiShou_2 = shiShou;
            arrayList.add(map);
        } else {
            shiShou_2 = syje;
            arrayList.add(map);
            arrayList.addAll(accountList);
        }
        LogUtils.d("GGG", "------点击-收款金额-arrayList3-" + arrayList);
        // Target and entry are compared as numbers, so "100" and "100.0" match and submit at
        // once; only a different amount goes to the split dialog.
        if (Double.compare(Double.parseDouble(etShishou.getText().toString()), Double.parseDouble(shiShou_2)) != 0) {
            setAccountHint(arrayList, map);
        } else {
            addReceiveAccount_ConfigHelper();
        }


    }

    /**
     * Posts every collected entry for the bill in one request. On success it either finishes at
     * once or asks where to go next.
     */
    private void addReceiveAccount_ConfigHelper() {
        // The progress indicator is hidden on both success and network failure, before the reply
        // is parsed.
        showProgressWithMsg(true, "正在结算订单...");
        HashMap<String, Object> map = new HashMap<>();
        LogUtils.d("GGG", "------点击-收款金额-list_account-" + "");
        map.put("datas", arrayList);
        map.put("list_id", receive_id);
        // type is 1 for receipts and 2 for payments; any other order_type sends no type.
        if (order_type == 0) {
            map.put("type", 1);
        } else if (order_type == 1) {
            map.put("type", 2);
        }


        OkManager.getInstance().doPostForJson("https://buy.example/api.php/addReceiveAccount", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                showProgress(false);

                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        if ("200".equals(response1.getHead().getCode())) {
                            // Greying the button marks the bill as settled while the follow-up
                            // prompt is open.
                            tv_bottom_confirm.setBackgroundColor(Color.rgb(204, 204, 204));
                            tv_bottom_confirm.setTextColor(Color.rgb(255, 255, 255));
                            // Callers marked "djzx" get no prompt; the screen just closes.
                            if ("djzx".equals(from)) {
                                finish();
                            } else {
                                final AlertDialog.Builder dialog = new AlertDialog.Builder(AccountReceivableActivity.this);
                                dialog.setTitle("提示");
                                // The prompt text depends on order_type and on whether the caller
                                // was "ysgl". An order_type other than 0 or 1 leaves the message
                                // empty.
                                if (order_type == 0) {
                                    if ("ysgl".equals(from)) {
                                        dialog.setMessage("收款成功！是否跳转到应收管理");
                                    } else {
                                        dialog.setMessage("收款成功！是否跳转到收款单列表");
                                    }
                                } else if (order_type == 1) {
                                    if ("ysgl".equals(from)) {
                                        dialog.setMessage("付款成功！是否跳转到应付管理");
                                    } else {
                                        dialog.setMessage("付款成功！是否跳转到付款单列表");
                                    }
                                }

                                // Confirm opens ReceivableListActivity for "ysgl" callers and
                                // otherwise ReceiveBillListActivity. CLEAR_TOP reuses an instance
                                // already in the back stack, and
                                // ActivityStackManager.finishActivity then runs.
                                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        if ("ysgl".equals(from)) {
                                            Intent intent1 = new Intent(AccountReceivableActivity.this, ReceivableListActivity.class);
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent1.putExtra("name", getIntent().getStringExtra("name"));
                                            intent1.putExtra("order_type", order_type);
                                            intent1.putExtra("fromSign", fromSign);
                                            intent1.putExtra("customer_id", customer_id);
                                            startActivity(intent1);
                                        } else {
                                            Intent intent = new Intent(AccountReceivableActivity.this, ReceiveBillListActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("customerName", getIntent().getStringExtra("name"));
                                            intent.putExtra("order_type", order_type);
                                            intent.putExtra("customer_id", customer_id);
                                            intent.putExtra("u_id", getIntent().getStringExtra("u_id"));
                                            startActivity(intent);
                                        }
                                        ActivityStackManager.finishActivity();
                                    }
                                });
                                // Cancel opens ReceivableListActivity when fromSign is
                                // "customerlist" and otherwise NewCustomerDetailActivity. Both
                                // routes carry customer_id and order_type.
                                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        LogUtils.d("--", "---金额--fromSign_--2--:" + fromSign);
                                        LogUtils.d("--", "---金额--from--2--:" + from);
                                        if ("customerlist".equals(fromSign)) {
                                            Intent intent1 = new Intent(AccountReceivableActivity.this, ReceivableListActivity.class);
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent1.putExtra("name", getIntent().getStringExtra("name"));
                                            intent1.putExtra("order_type", order_type);
                                            intent1.putExtra("fromSign", fromSign);
                                            intent1.putExtra("customer_id", customer_id);
                                            startActivity(intent1);
                                        } else {
                                            Intent intent = new Intent(AccountReceivableActivity.this, NewCustomerDetailActivity.class);
                                            intent.putExtra("sup_id", customer_id);
                                            intent.putExtra("name", getIntent().getStringExtra("customerName"));
                                            intent.putExtra("customerId", customer_id);
                                            if (order_type == 0) {
                                                intent.putExtra("order_type", order_type);
                                                intent.putExtra("Type", order_type);
                                            } else {
                                                intent.putExtra("order_type", order_type);
                                                intent.putExtra("Type", order_type);
                                            }
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                        ActivityStackManager.finishActivity();
                                    }
                                });
                                // The prompt cannot be dismissed by back or outside touch, so the
                                // user must pick one of the two navigation buttons.
                                final AlertDialog alertDialog = dialog.create();
                                alertDialog.getWindow();
                                alertDialog.setCanceledOnTouchOutside(false);
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            }
                        } else {
                            // A non-200 head shows the server message; the next confirm rebuilds
                            // arrayList.
                            NToast.shortToast(AccountReceivableActivity.this, response1.getHead().getMsg());
                        }
                    } else {
                        // An unparsable reply gets a generic failure toast and leaves the screen
                        // open for another try.
                        NToast.shortToast(AccountReceivableActivity.this, "操作失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String erro) {
                // A network failure re-enables interaction by hiding progress; arrayList is
                // rebuilt by the next confirm.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                showProgress(false);
            }
        });
    }

    /**
     * 重新结算
     */
    private void reSettlement() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("receive_id", receive_id);
        hashMap.put("type", "");
        hashMap.put("order_id", order_id);
        hashMap.put("owe_money", owe_money);
        hashMap.put("this_money", this_money);
        hashMap.put("sale_type", sale_type);

        LogUtils.d("-----", new Gson().toJson(hashMap));
        String url = "";
        if (order_type == 0) {
            url = "https://buy.example/api.php/reSettlement";
        } else if (order_type == 1) {
            url = "https://buy.example/api.php/payReSettlement";
        }
        OkManager.getInstance().doPost(this, url,
                hashMap,
                new ResponseCallback<Response>(this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if ("200".equals(response.getHead().getCode())) {
                            addReceiveAccount();
                        } else {
                            Toast.makeText(AccountReceivableActivity.this, response.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Used when excess == 1, and it ignores the split logic. It posts the bill totals, pay style
     * and time, plus the selected bank account for type 0, then opens the resulting receipt's
     * detail screen.
     */
    private void excessConfirm() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("buyer_id", getIntent().getStringExtra("buyer_id"));

        hashMap.put("prefer_price", youhui);
        // act_price is the bill amount shiShou, not the entered amount.
        hashMap.put("act_price", shiShou);
        hashMap.put("paystyle", paystyle);

        hashMap.put("price", totalPrice);
        // The sksj extra is converted by TimeUtils.date2Second before sending.
        hashMap.put("add_time", TimeUtils.date2Second(getIntent().getStringExtra("sksj")));

        // Type 0 needs a non-empty mBankData, since get(mCurrentPosition) throws
        // IndexOutOfBoundsException on an empty list. mCurrentPosition follows the bank pager's
        // selected page.
        if (type == 0) {
            BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mCurrentPosition);
            hashMap.put("account_name", accountBean.getAccount_name());
            hashMap.put("account_num", accountBean.getAccount_num());
            hashMap.put("account_bank", accountBean.getAccount_bank());
        }
        LogUtils.d("--", "--=========-hashMap:" + hashMap);
        OkManager.getInstance().doPostForJson("https://buy.example/api.php/addExcess ", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "--============-response:" + response);
                try {
                    NewExcessBean recevieBean = JsonUtils.fromJson(response, NewExcessBean.class);
                    if (recevieBean != null) {
                        // On 200, the server message is shown, the detail screen opens with the
                        // returned short_id as receive_id, and this screen finishes.
                        if ("200".equals(recevieBean.getHead().getCode())) {
                            NToast.shortToast(AccountReceivableActivity.this, recevieBean.getHead().getMsg());
                            Intent intent = new Intent(AccountReceivableActivity.this, ReceiptsDetailsActivity_Old.class);
                            intent.putExtra("receive_id", recevieBean.getBody().getShort_id());
                            startActivity(intent);
                            finish();
                        } else {
                            // A non-200 head gets a generic failure toast; the screen stays open.
                            NToast.shortToast(AccountReceivableActivity.this, "操作失败");
                        }
                    } else {
                        NToast.shortToast(AccountReceivableActivity.this, "操作失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String erro) {
                // A network failure only shows a toast and logs the error; nothing else changes.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + erro);
            }
        });
    }
}
