/*
 * Shows a supplier's payment-code cards for one order and records the payment once the user
 * confirms it. initView copies the order figures from the launching Intent and, for type 2 or 3,
 * fetches the ali/wx accounts and, when toPay is 0, the bank accounts from the same list endpoint.
 * Each response fills a list that a CoverFlow-styled pager renders through AliWxPagerAdapter or
 * BankPagerAdapter. Page changes copy the selected account's image, name and code into activity
 * fields, and tapping a card's image opens a scan-code screen carrying those fields plus the order
 * extras. upDatePay posts the settlement either when both account lists come back empty and the
 * user confirms, or when the payment dialog's ok is pressed.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Acts as the bufen listener for SelectSKMAdapter and as the ok/cancel listener of the payment
 * dialog built in initView; the no-account dialog gets its own anonymous listener instead.
 */
public class SelectSKMActivity extends BaseHistoryActivity implements SelectSKMAdapter.OnClickBufenListener, CustomBaseDialog.OnClickButtonListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_bottom_confirm)
    TextView tv_bottom_confirm;
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.pager_container_bank)
    PagerContainer container_bank;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type_bank)
    TextView tv_type_bank;
    @BindView(R.id.tv_typehint)
    TextView tv_typehint;
    @BindView(R.id.tv_typehint_bank)
    TextView tv_typehint_bank;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.rl_parent)
    InputMethodLayout rl_parent;
    @BindView(R.id.iv_alipay_wechat)
    ImageView iv_alipay_wechat;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.rl_title_else)
    RelativeLayout rl_title_else;
    private SelectSKMAdapter adapter;
    private String alipayImg = "";
    /**
     * Read in upDatePay, where the values 0, 6, 5 and 3 add if_receive 2 for a fully paid order;
     * it stays null when the Intent has no PayFlag extra, and any other value sends no if_receive
     * in that case.
     */
    private String  PayFlag;
    /**
     * Both pager fields are taken from their PagerContainer in the matching init method, so they
     * are null until that method runs.
     */
    private CustomViewPager aliwx_pager;
    private CustomViewPager bank_pager;
    /**
     * Index into mBankData of the selected bank card. It starts at 0, so the first successful load
     * reads the first entry, and onPageSelected moves it afterwards.
     */
    private int mCurrentPosition = 0;
    /**
     * Index into mAliwxData of the selected ali/wx card, kept the same way as mCurrentPosition.
     */
    private int mAliwxCurrentPosition = 0;
    /**
     * 2 selects the ali list and 3 the wx list; any other value, including the -1 default, leaves
     * both pagers empty and sends no pay_type in upDatePay.
     */
    private int type;
    /**
     * Only forwarded to the scan-code screens; nothing here branches on it.
     */
    private int fromSign;
    private AliWxPagerAdapter aliwx_adapter;
    private BankPagerAdapter bank_adapter;
    /**
     * Holds only bank entries whose type field is "2"; BankPagerAdapter and the bank page listener
     * index into it by position.
     */
    private List<BankSKMBean.BodyBean.DatasBean> mBankData = new ArrayList<>();
    /**
     * Filled from the ali/wx response and read by AliWxPagerAdapter and the ali/wx page listener.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mAliwxData = new ArrayList<>();
    /**
     * True only when the isTrade extra is exactly "1"; forwarded as "1" to the scan-code screens
     * and given to SelectSKMAdapter.
     */
    private boolean isTrade = false;
    /**
     * Short bank code such as "gs" or "js", sent to the bank scan-code screen as its aliwx extra;
     * set by bank page selection, by card binding for two banks, and by the bank card click.
     */
    private String yhsign = "";
    /**
     * When true, onRestart shows the payment dialog once and clears it.
     */
    private boolean jump = false;
    /**
     * Full image address of the selected bank account, passed as imageUrl when a bank card image
     * is tapped.
     */
    private String bankImg = "";
    private String wechatImg = "";
    /**
     * Decides which labels, request type and card style the ali/wx side uses; initView sets only
     * "ali" or "wx", while the adapters also handle "cash".
     */
    private String aliwx = "";
    /**
     * Name and code of the selected ali/wx account; accountCode is also sent as account_code in
     * upDatePay and in every scan-code Intent.
     */
    private String accountName= "";
    private String accountCode= "";

    /**
     * Name and code of the selected bank account; the name fills tv_typehint_bank.
     */
    private String accountName_bank= "";
    private String accountCode_bank= "";
    private List<AliWxListBean.BodyBean.DatasBean> datasBean = new ArrayList<>();
    /**
     * Order figures copied from the Intent in initView, kept as "" when an extra is absent, and
     * forwarded unchanged to the scan-code screens.
     */
    private String shifuStr = "";
    /**
     * Amount paid now; setFocusParent can replace it, and upDatePay sends it as act_pay.
     */
    private String shifu = "";
    private String guazhang = "";
    private String qian = "";
    private String totalPrice = "";
    private int order_type;
    /**
     * Amount owed for the order; upDatePay parses it as a double, so it must hold a number when
     * settlement runs.
     */
    private String shifuPrice = "";
    private String prefer = "";
    private String receive_remark = "";
    private String id = "";
    private String orderId = "";
    private YmmUnifiedListWindow ymmUnifiedList;
    private String b_account_code = "";
    private String sellerId;
    /**
     * Read in onCreate before initView. 0 also loads the bank list, any other value hides the bank
     * section, and exactly 1 adds order_id to the ali/wx request.
     */
    int topay;
    /**
     * Set to "2" when the server returns no usable ali/wx account; noAccount() needs both this and
     * noAccount_bank at "2".
     */
    private String noAccount = "";
    private String noAccount_bank = "";
    /**
     * Payment-done dialog, created once in initView; its ok and cancel buttons call this
     * activity's ok() and cancel().
     */
    private CustomBaseDialog dialog;
    /**
     * No-account dialog, created anew each time noAccount() finds both lists empty.
     */
    private CustomBaseDialog dialog_add;
    /**
     * Forwarded to the scan-code screens and sent as b_account_id in upDatePay.
     */
    private String account_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_skm);
        // Binding must come before any use of the annotated views; initView and the network
        // callbacks all touch them.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        tv_menu.setVisibility(View.GONE);
        tv_tishi.setText("选择收款码卡片, 点击调出收款码");
        // Read before initView because initView chooses whether to load the bank list from this
        // value.
        topay  = getIntent().getIntExtra("toPay",0);

        initView();
    }



    private void initView() {
        // The null check keeps one dialog instance even if initView runs again, so the listener is
        // set only once.
        if (dialog == null) {
            dialog = new CustomBaseDialog(this, "", "是，已付款完成", "否，本次未付款", "是否已完成付款", "");
            dialog.setListener(this);
        }
        // Missing int extras fall back to -1, which matches no case in the switch below.
        type = getIntent().getIntExtra("type", -1);
        fromSign = getIntent().getIntExtra("fromSign", -1);
        // Each string extra is copied only when present, so absent extras keep the field's initial
        // "" rather than null.
        if (getIntent().getStringExtra("shifuStr") != null) {
            shifuStr = getIntent().getStringExtra("shifuStr");
        }
        if (getIntent().getStringExtra("shifu") != null) {
            shifu = getIntent().getStringExtra("shifu");
        }
        if (getIntent().getStringExtra("guazhang") != null) {
            guazhang = getIntent().getStringExtra("guazhang");
        }
        if (getIntent().getStringExtra("qian") != null) {
            qian = getIntent().getStringExtra("qian");
        }
        if (getIntent().getStringExtra("totalPrice") != null) {
            totalPrice = getIntent().getStringExtra("totalPrice");
        }
        if (getIntent().getStringExtra("shifuPrice") != null) {
            shifuPrice = getIntent().getStringExtra("shifuPrice");
        }
        if (getIntent().getStringExtra("prefer") != null) {
            prefer = getIntent().getStringExtra("prefer");
        }
        if (getIntent().getStringExtra("receive_remark") != null) {
            receive_remark = getIntent().getStringExtra("receive_remark");
        }
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // order_type falls back to -1 and is handed to SelectSKMAdapter and the scan-code screens;
        // upDatePay always sends order_type 1 regardless.
        order_type = getIntent().getIntExtra("order_type", -1);
        if (getIntent().getStringExtra("b_account_code") != null) {
            b_account_code = getIntent().getStringExtra("b_account_code");
        }
        if (getIntent().getStringExtra("PayFlag") != null) {
            PayFlag = getIntent().getStringExtra("PayFlag");
        }
        if (getIntent().getStringExtra("sellerId") != null) {
            sellerId = getIntent().getStringExtra("sellerId");
        }
        if (getIntent().getStringExtra("account_id") != null) {
            account_id = getIntent().getStringExtra("account_id");
        }

        // TextUtils.equals accepts a null extra, so a missing isTrade gives false instead of
        // throwing.
        isTrade = TextUtils.equals(getIntent().getStringExtra("isTrade"), "1");
        tv_typehint.setVisibility(View.VISIBLE);
        tv_typehint_bank.setVisibility(View.VISIBLE);

        // The confirm button stays hidden; this screen finishes through the card taps and dialogs.
        tv_bottom_confirm.setVisibility(View.GONE);

        // Both cases load the ali/wx list first and set aliwx before it, because initAliWxList
        // picks its request type and labels from aliwx.
        switch (type) {
            case 2: //支付宝
                tvTitle.setText("选择供应商收款码");
                tv_type.setText("支付宝收款码");
                tv_type_bank.setText("银行收款码");
                container.setVisibility(View.VISIBLE);
                container_bank.setVisibility(View.VISIBLE);
                aliwx = "ali";
                initAliWxList();
                // With toPay 0 both lists load and both must come back empty for the no-account
                // dialog; otherwise the bank section is hidden, noAccount_bank stays "", and that
                // dialog cannot appear.
                if(topay == 0){
                    initBankList();
                }else {
                    tv_type_bank.setVisibility(View.GONE);
                    container_bank.setVisibility(View.GONE);
                }

                break;
            case 3://微信
                tvTitle.setText("选择供应商收款码");
                tv_type.setText("微信收款码");
                tv_type_bank.setText("银行收款码");
                container.setVisibility(View.VISIBLE);
                container_bank.setVisibility(View.VISIBLE);
                aliwx = "wx";
                initAliWxList();
                if(topay == 0){
                    initBankList();
                }else {
                    tv_type_bank.setVisibility(View.GONE);
                    container_bank.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // The adapter gets shifu as both of its data values and this activity as its bufen
        // listener.
        adapter = new SelectSKMAdapter(this, order_type);
        adapter.setData(shifu, shifu);
        adapter.setListener(this);
        adapter.setIsTrade(isTrade);

    }

    /**
     * Shows the confirm-without-account dialog only after both list callbacks have marked their
     * side empty, so whichever callback arrives second triggers it.
     */
    private void noAccount() {
        if  ("2".equals(noAccount) && "2".equals(noAccount_bank)) {
            dialog_add = new CustomBaseDialog(this, "对方暂未添加相关账户信息，是否确认付款？", "确认付款", "下次再说");
            dialog_add.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog_add.dismiss();
                }

                @Override
                public void ok() {
                    // Sign 1 makes upDatePay return RESULT_OK with noAccount "1" to the caller
                    // before finishing.
                    upDatePay(1);
                    dialog_add.dismiss();
                }
            });
            dialog_add.show();
        }
    }


    private void initBankList() {
        // The container owns the ViewPager, and the cast assumes the layout supplies a
        // CustomViewPager there.
        bank_pager = (CustomViewPager) container_bank.getViewPager();
        bank_pager.setIsCanScroll(true);
        // The listener is attached before the request is sent, so it is in place once the adapter
        // is set in the callback.
        bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;

                // Keeps the selected bank account's image, name and code in fields that the card
                // click handler reads later.
                BankSKMBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);

                // Absolute addresses are kept; any other value is treated as a path and prefixed
                // with the server base address, for example "img/a.png" becomes that base followed
                // by "img/a.png".
                if (datasBean.getAccount_img().startsWith("http")) {
                    bankImg = datasBean.getAccount_img();
                } else {
                    bankImg = "https://shop.example/" + datasBean.getAccount_img();
                }

                accountName_bank = datasBean.getAccount_name();
                accountCode_bank = datasBean.getAccount_code();
                // An empty account name shows the generic payment-code label instead.
                tv_typehint_bank.setText("".equals(accountName_bank) ? "收款码" : accountName_bank);
                String the_bank = datasBean.getThe_bank();
                // Maps the bank name to its short code; an empty name counts as other bank, and an
                // unlisted name leaves yhsign as it was.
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
                    case "交通银行":
                        yhsign = "jt";
                        break;
                    case "招商银行":
                        yhsign = "zs";
                        break;
                    case "中国邮政储蓄银行":
                        yhsign = "yz";
                        break;
                    case "其他银行":
                        yhsign = "qt";
                        break;
                    case "":
                        yhsign = "qt";
                        break;
                    default:
                        break;

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // sid identifies the supplier and type "8" asks this endpoint for bank accounts.
        HashMap map = new HashMap<>();
        map.put("sid", sellerId);
        map.put("type", "8");

        for (Object key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/getSupAliWeixinList", map,
                new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BankSKMBean bankSKMBean = JsonUtils.fromJson(response, BankSKMBean.class);
                            if (bankSKMBean != null) {
                                // Only head code "200" counts as success; any other code shows a
                                // toast and closes the screen.
                                if ("200".equals(bankSKMBean.getHead().getCode())) {
                                    // Cleared before refilling so a repeated load does not
                                    // duplicate cards.
                                    mBankData.clear();
                                    if(bankSKMBean.getBody().getDatas() != null && bankSKMBean.getBody().getDatas().size() > 0){
                                        tv_type_bank.setVisibility(View.VISIBLE);
                                        for (int i = 0; i< bankSKMBean.getBody().getDatas().size();i++){
                                            // Only entries whose type is "2" are kept; if the list
                                            // has items but none match, it is handled the same as
                                            // an empty list.
                                            if (bankSKMBean.getBody().getDatas().get(i).getType().equals("2")){
                                                mBankData.add(bankSKMBean.getBody().getDatas().get(i));
                                            }
                                        }

                                        // Returns before any adapter is set, so the bank pager
                                        // stays empty and only its label is hidden.
                                        if (mBankData.isEmpty()) {
                                            tv_type_bank.setVisibility(View.GONE);
                                            noAccount_bank = "2";
                                            noAccount();
                                            return;
                                        }
                                        // Reads the entry at mCurrentPosition, 0 on first load, so
                                        // the bank fields hold a value before any page change.
                                        BankSKMBean.BodyBean.DatasBean datasBeans = mBankData.get(mCurrentPosition);

                                        accountName_bank = datasBeans.getAccount_name();
                                        accountCode_bank = datasBeans.getAccount_code();
                                        if (datasBeans.getAccount_img().startsWith("http")) {
                                            bankImg = datasBeans.getAccount_img();
                                        } else {
                                            bankImg = "https://shop.example/" + datasBeans.getAccount_img();
                                        }

                                        // A new adapter is created per load; its getCount reads
                                        // mBankData, which is already filled at this point.
                                        bank_adapter = new BankPagerAdapter();
                                        bank_pager.setAdapter(bank_adapter);
                                        tv_typehint_bank.setText("".equals(accountName_bank) ? "收款码" : accountName_bank);
                                        // Turning off clipping lets neighbouring cards draw
                                        // outside the pager's bounds, which the cover-flow layout
                                        // depends on.
                                        bank_pager.setClipChildren(false);
                                        // Keeps up to 15 pages on each side of the current one
                                        // alive, so cards are not rebuilt while swiping through
                                        // short lists.
                                        bank_pager.setOffscreenPageLimit(15);
                                        // Applied after setAdapter; neighbouring cards are scaled
                                        // by the 0.3 factor and spaced by the pager_margin
                                        // dimension.
                                        new CoverFlow.Builder()
                                                .with(bank_pager)
                                                .scale(0.3f)
                                                .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                                .spaceSize(0f)
                                                .build();
                                    }else {
                                        tv_type_bank.setVisibility(View.GONE);
                                        noAccount_bank = "2";
                                        noAccount();
                                    }

                                }else {
                                    NToast.shortToast(SelectSKMActivity.this,"获取供应商账户失败");
                                    finish();
                                }
                            }else {
                                // A response that does not parse into a bean also closes the
                                // screen.
                                NToast.shortToast(SelectSKMActivity.this,"获取供应商账户失败,请稍后");
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A network failure is only logged, leaving the bank section empty and
                        // noAccount_bank unset.
                        LogUtils.d("ymm", "onFailure: " + error);
                    }
                });
    }

    private void initAliWxList() {
        // Uses the same CustomViewPager setup as the bank pager, but over mAliwxData.
        aliwx_pager = (CustomViewPager) container.getViewPager();
        aliwx_pager.setIsCanScroll(true);
        aliwx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Copies the new page's image, name and code into the ali/wx fields read by the
                // card click handler and upDatePay.
                mAliwxCurrentPosition = position;


                AliWxListBean.BodyBean.DatasBean datasBeans = mAliwxData.get(mAliwxCurrentPosition);

                // Same address rule as the bank side: absolute addresses are kept, other values
                // get the server base address prefix.
                if (datasBeans.getRepayment_img().startsWith("http")) {
                    alipayImg = datasBeans.getRepayment_img();
                } else {
                    alipayImg = "https://shop.example/" + datasBeans.getRepayment_img();
                }

                accountName = datasBeans.getAccount_name();
                accountCode = datasBeans.getAccount_code();
                // The fallback label follows aliwx, with "cash" and any other value using the cash
                // label.
                if (aliwx.equals("ali")){
                    tv_typehint.setText("".equals(accountName) ? "支付宝" : accountName);
                }else if (aliwx.equals("wx")){
                    tv_typehint.setText("".equals(accountName) ? "微信支付" : accountName);
                }else{
                    tv_typehint.setText("".equals(accountName) ? "现金" : accountName);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        // The request type is an integer here: 5 for ali, 4 for wx, 3 for anything else.
        HashMap map = new HashMap<>();
        map.put("sid", sellerId);
        if (aliwx.equals("ali")) {
            map.put("type", 5);
        } else if (aliwx.equals("wx")) {
            map.put("type", 4);
        } else{
            map.put("type", 3);
        }
        // order_id is added only when toPay is exactly 1.
        if (topay == 1){
            map.put("order_id",orderId);
        }
        LogUtils.d("-222-", "--2-hashMap:" + map);

        OkManager.getInstance().doPost("https://shop.example/api.php/getSupAliWeixinList", map,
                new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            AliWxListBean aliWxListBean = JsonUtils.fromJson(response, AliWxListBean.class);
                            if (aliWxListBean != null) {
                                // Code "200" is success; any other code toasts the server's
                                // message and closes the screen.
                                if ("200".equals(aliWxListBean.getHead().getCode())) {
                                    // A null or empty list hides the label and marks this side as
                                    // having no account.
                                    if(aliWxListBean.getBody().getDatas() != null && aliWxListBean.getBody().getDatas().size() > 0) {
                                        tv_type.setVisibility(View.VISIBLE);
                                        for (int i = 0; i< aliWxListBean.getBody().getDatas().size();i++){
                                            // Entries are appended as returned, with no type
                                            // filter, unlike the bank list.
                                            mAliwxData.add(aliWxListBean.getBody().getDatas().get(i));
                                        }
                                        // Reads the entry at mAliwxCurrentPosition, 0 on first
                                        // load, so accountCode is set even if the user never
                                        // swipes.
                                        AliWxListBean.BodyBean.DatasBean datasBeans = mAliwxData.get(mAliwxCurrentPosition);
                                        accountName = datasBeans.getAccount_name();
                                        accountCode = datasBeans.getAccount_code();

                                        if (datasBeans.getRepayment_img().startsWith("http")) {
                                            alipayImg = datasBeans.getRepayment_img();
                                        } else {
                                            alipayImg = "https://shop.example/" + datasBeans.getRepayment_img();
                                        }

                                        // The adapter is set only after mAliwxData is filled,
                                        // since its getCount reads that list.
                                        aliwx_adapter = new AliWxPagerAdapter();
                                        aliwx_pager.setAdapter(aliwx_adapter);
                                        if (aliwx.equals("ali")){
                                            tv_typehint.setText("".equals(accountName) ? "支付宝" : accountName);
                                        }else if (aliwx.equals("wx")){
                                            tv_typehint.setText("".equals(accountName) ? "微信支付" : accountName);
                                        }else{
                                            tv_typehint.setText("".equals(accountName) ? "现金" : accountName);
                                        }


                                        // Same cover-flow setup as the bank pager: no clipping, 15
                                        // off-screen pages, 0.3 scale.
                                        aliwx_pager.setClipChildren(false);
                                        aliwx_pager.setOffscreenPageLimit(15);
                                        new CoverFlow.Builder()
                                                .with(aliwx_pager)
                                                .scale(0.3f)
                                                .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                                .spaceSize(0f)
                                                .build();
                                    }else {
                                        tv_type.setVisibility(View.GONE);
                                        noAccount = "2";
                                        noAccount();
                                    }

                                    // Logs the flag after either branch; it is "2" only when the
                                    // list came back empty.
                                    LogUtils.d("-账户信息-","-noAccount ---:" + noAccount);

                                }else {
                                    NToast.shortToast(SelectSKMActivity.this,aliWxListBean.getHead().getMsg());
                                    finish();
                                }

                            }else {
                                // A response that cannot be parsed shows a failure message that
                                // depends on aliwx and then closes the screen.
                                if (aliwx.equals("ali")){
                                    NToast.shortToast(SelectSKMActivity.this,"获取商家支付宝账户失败");
                                }else if (aliwx.equals("wx")){
                                    NToast.shortToast(SelectSKMActivity.this,"获取商家微信账户失败");
                                }else{
                                    NToast.shortToast(SelectSKMActivity.this,"获取商家现金账户失败");
                                }
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        LogUtils.d("ymm", "onFailure: " + error);
                    }
                });


    }


    /**
     * Only iv_back has a case; a click on the other bound view matches nothing and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.id_2131300495})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Sign 1 comes from the no-account dialog and returns a result with noAccount "1"; sign 2
     * comes from the payment dialog and only finishes. Both post the same settlement fields.
     */
    private void upDatePay(int sign) {

        // The progress indicator is hidden again in the response branches and in onFailure.
        showProgressWithMsg(true, "正在结算订单...");

        HashMap map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("act_pay", shifu);
        map.put("active_pay", totalPrice);
        // order_type is always sent as 1, whatever extra the screen was started with.
        map.put("order_type", 1);//传order_type = 1
        map.put("prefer", prefer);
        map.put("receive_remark", receive_remark);
        // pay_type and b_account_code are added only for type 2 or 3; other types send neither.
        if (type == 2) {
            map.put("pay_type", "支付宝");
            map.put("b_account_code", b_account_code);
        }
        if (type == 3) {
            map.put("pay_type", "微信");
            map.put("b_account_code", b_account_code);
        }
        //欠款的钱
        if (Double.parseDouble(DoubleUtil.add(shifu, prefer)) < Double.parseDouble(shifuPrice)) {
            // Paid plus preferential amount is compared with the amount owed. With shifu 80,
            // prefer 10 and shifuPrice 100, 90 is less than 100, so the order is marked partial
            // with 5 and both debt_pay and should_pay carry the 10 difference.
            map.put("if_receive", 5);//部分支付
            // debt_pay and should_pay are the same value: shifuPrice minus the sum of shifu and
            // prefer.
            map.put("debt_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, prefer))));
            map.put("should_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, prefer))));
        } else {
            // When the order is fully covered, if_receive 2 is sent only for these PayFlag values;
            // other values omit if_receive entirely.
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)){
                map.put("if_receive", 2);//全部支付
            }
            // Debt fields are sent as empty strings when nothing remains owed.
            map.put("debt_pay", "");
            map.put("should_pay", "");
        }
        // The account name, number and bank fields are always sent empty here.
        map.put("sAccountName", "");//卖家账户名
        map.put("sAccountNum", "");//卖家账号
        map.put("sAccountBank", "");//卖家账户开户行
        map.put("bAccountName", "");//买家账户名
        map.put("bAccountNum", "");//买家账号
        map.put("bAccountBank", "");//买家账户开户行
        map.put("buyer_mark", "");
        // accountCode is the selected ali/wx account's code, or "" if the ali/wx list never
        // loaded.
        map.put("account_code", accountCode);
        map.put("b_account_id",account_id);
        LogUtils.d("---", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/updataPayInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String StringBean) {
                LogUtils.d("--", "---response:" + StringBean);
                try {
                    Response response = JsonUtils.fromJson(StringBean, Response.class);
                    if (response != null) {
                        // Only code "200" closes the screen; other codes toast the server message
                        // and leave it open for another try.
                        if ("200".equals(response.getHead().getCode())) {
                            showProgress(false);
                            NToast.shortToast(SelectSKMActivity.this, response.getHead().getMsg());
                            LogUtils.d("--", "---------sign:" + sign);
                            // Sign 1 reports back to the caller with RESULT_OK and noAccount "1";
                            // any other sign just finishes.
                            if (1 == sign) {
                                Intent intent = new Intent();
                                intent.putExtra("noAccount", "1");
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                finish();
                            }
                        } else {
                            showProgress(false);
                            NToast.shortToast(SelectSKMActivity.this, response.getHead().getMsg());
                        }
                    } else {
                        // A response that does not parse hides the progress indicator and asks the
                        // user to retry later.
                        showProgress(false);
                        NToast.shortToast(SelectSKMActivity.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // On network failure the screen stays open, so the user can confirm again.
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101){
            if (resultCode == RESULT_OK){
                data.getDoubleExtra("data", -1);
            }
        }
    }

    /**
     * Moves focus to the root layout and stores s as the paid amount, so later settlement and
     * scan-code Intents use the new value.
     */
    public void setFocusParent(String s) {
        //将焦点给父类Rl_parent
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        shifu = s;
    }


    @Override
    public void bufen(String data) {
    }





    @Override
    protected void onRestart() {
        super.onRestart();
        // The payment dialog appears only once per true jump flag, because the flag is cleared
        // right after showing it.
        if (jump) {
            dialog.show();
            jump = false;
        }
    }

    /**
     * Declining the payment dialog closes the screen without posting anything.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
        finish();
    }

    @Override
    public void ok() {
        // Confirming posts the settlement with sign 2, which finishes the screen on success.
        dialog.dismiss();
        upDatePay(2);
    }


    /**
     * Builds one card per entry of mAliwxData, styled by aliwx. The view itself is returned as the
     * page key, and every page is rebuilt on data changes.
     */
    private class AliWxPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The card layout is inflated without a parent and then added to the container by
            // hand, as PagerAdapter requires.
            View topView = LayoutInflater.from(SelectSKMActivity.this).inflate(R.layout.item_ali_wx, null);
            LinearLayout linear_bg = (LinearLayout) topView.findViewById(R.id.ll_bg);
            ImageView topImg = (ImageView) topView.findViewById(R.id.iv_logo);
            ImageView iv_right_logo = (ImageView) topView.findViewById(R.id.iv_right_logo);
            TextView top_type = (TextView) topView.findViewById(R.id.tv_type);
            TextView top_name = (TextView) topView.findViewById(R.id.tv_name);
            LinearLayout noImage = (LinearLayout) topView.findViewById(R.id.ll_no_image);
            TextView tv_cashname = (TextView) topView.findViewById(R.id.tv_cashname);
            LogUtils.d("-账户信息-","--adapter:aliwx:" + aliwx);

            // Each branch binds only when the list has data; the position comes from the pager and
            // must be inside mAliwxData.
            if (aliwx.equals("ali")) {
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    // Empty account name and code fall back to fixed labels, otherwise the code is
                    // shown after an account-code prefix.
                    AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(position);
                    linear_bg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    //设置头像
                    topImg.setImageResource(R.mipmap.ic_ali_pager);
                    //绑定的名字
                    top_name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    //类型
                    top_type.setText("".equals(datasBean.getAccount_code()) ? "支付宝" : "账户编码:" + datasBean.getAccount_code());
                    //动态图
                    if (datasBean.getRepayment_img() == null || "".equals(datasBean.getRepayment_img())) {
                        // With no repayment image the placeholder panel is shown instead of the
                        // image; tapping it only shows a toast.
                        noImage.setVisibility(View.VISIBLE);
                        iv_right_logo.setVisibility(View.GONE);
                    } else {
                        noImage.setVisibility(View.GONE);
                        iv_right_logo.setVisibility(View.VISIBLE);
                        // Absolute image addresses load as given, other values get the server base
                        // address prefix. Failures and loading both show the no-image drawable,
                        // and results are cached on disk.
                        if (datasBean.getRepayment_img().startsWith("http")) {
                            Glide.with(SelectSKMActivity.this).load(datasBean.getRepayment_img())
                                    .placeholder(R.mipmap.ic_pager_no_image).error(R.mipmap.ic_pager_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_right_logo);
                        } else {
                            Glide.with(SelectSKMActivity.this).load("https://shop.example/" + datasBean.getRepayment_img())
                                    .placeholder(R.mipmap.ic_pager_no_image).error(R.mipmap.ic_pager_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_right_logo);
                        }
                    }
                }

                noImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NToast.showToast(SelectSKMActivity.this, "该账户客户暂未上传收款码", Toast.LENGTH_LONG);
                    }
                });

                // Tapping the image opens the scan-code screen for the currently selected account:
                // alipayImg and accountCode come from the page listener or the first load, not
                // from this card's position.
                iv_right_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectSKMActivity.this, ScancodeActivity_FK.class);
                        // An absolute alipayImg is passed as imageUrl; otherwise only isGuD 1 is
                        // set, and the aliwx extra is "ali" in both cases.
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("aliwx", "ali");
                        } else {
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", "ali");
                        }
                        // The order figures and ids are forwarded so the next screen can settle
                        // the same order.
                        intent.putExtra("shifuStr", shifuStr);
                        intent.putExtra("shifu", shifu);
                        intent.putExtra("guazhang", guazhang);
                        intent.putExtra("qian", qian);
                        intent.putExtra("fromSign", fromSign);
                        intent.putExtra("toPay", topay);
                        intent.putExtra("type", type);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("prefer", prefer);
                        intent.putExtra("receive_remark", receive_remark);
                        intent.putExtra("shifuPrice", shifuPrice);
                        intent.putExtra("id", id);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("account_code", accountCode);
                        intent.putExtra("b_account_code", b_account_code);
                        intent.putExtra("PayFlag",PayFlag);
                        intent.putExtra("sellerId", sellerId);
                        intent.putExtra("account_id", account_id);
                        // isTrade is forwarded only when true, using the same "1" form that
                        // initView reads.
                        if (isTrade) {
                            intent.putExtra("isTrade", "1");
                        }
                        startActivity(intent);
                    }
                });
            } else if (aliwx.equals("wx")) {
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(position);
                    linear_bg.setBackgroundResource(R.drawable.green_wx_normal_15);
                    //设置头像
                    topImg.setImageResource(R.mipmap.ic_wxzf);
                    // This label is replaced by the account-code text a few statements later, so
                    // the account code or the wx fallback is what shows.
                    top_type.setText("微信");
                    //绑定的名字
                    top_name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    //类型
                    top_type.setText("".equals(datasBean.getAccount_code()) ? "微信支付" : "账户编码:" + datasBean.getAccount_code());
                    //动态图

                    if (datasBean.getRepayment_img() == null || "".equals(datasBean.getRepayment_img())) {
                        noImage.setVisibility(View.VISIBLE);
                        iv_right_logo.setVisibility(View.GONE);
                    } else {
                        noImage.setVisibility(View.GONE);
                        iv_right_logo.setVisibility(View.VISIBLE);
                        if (datasBean.getRepayment_img().startsWith("http")) {
                            Glide.with(SelectSKMActivity.this).load(datasBean.getRepayment_img())
                                    .placeholder(R.mipmap.ic_pager_no_image).error(R.mipmap.ic_pager_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_right_logo);
                        } else {

                            Glide.with(SelectSKMActivity.this).load("https://shop.example/" + datasBean.getRepayment_img())
                                    .placeholder(R.mipmap.ic_pager_no_image).error(R.mipmap.ic_pager_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_right_logo);
                        }
                    }
                }
                noImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NToast.showToast(SelectSKMActivity.this, "该账户客户暂未上传收款码", Toast.LENGTH_LONG);
                    }
                });
                // Same behaviour as the ali click, with "wx" as the aliwx extra.
                iv_right_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectSKMActivity.this, ScancodeActivity_FK.class);
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("aliwx", "wx");
                        } else {
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", "wx");
                        }
                        intent.putExtra("shifuStr", shifuStr);
                        intent.putExtra("shifu", shifu);
                        intent.putExtra("guazhang", guazhang);
                        intent.putExtra("qian", qian);
                        intent.putExtra("fromSign", fromSign);
                        intent.putExtra("type", type);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("prefer", prefer);
                        intent.putExtra("receive_remark", receive_remark);
                        intent.putExtra("shifuPrice", shifuPrice);
                        intent.putExtra("id", id);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("account_code", accountCode);
                        intent.putExtra("toPay", topay);
                        intent.putExtra("b_account_code", b_account_code);
                        intent.putExtra("account_id",account_id);
                        intent.putExtra("PayFlag",PayFlag);
                        intent.putExtra("sellerId", sellerId);
                        if (isTrade) {
                            intent.putExtra("isTrade", "1");
                        }
                        startActivity(intent);

                    }
                });
            }else if (aliwx.equals("cash")){
                // Cash cards use a fixed background and a fixed big cash image and load no remote
                // image, so the image is always visible and the placeholder panel is hidden.
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(position);
                    linear_bg.setBackgroundResource(R.drawable.yellow_account_cash_normal);
                    // The logo is hidden and replaced by the tv_cashname label, which is set to
                    // the account-name caption.
                    topImg.setVisibility(View.GONE);
                    tv_cashname.setVisibility(View.VISIBLE);
                    noImage.setVisibility(View.GONE);
                    iv_right_logo.setVisibility(View.VISIBLE);

                    tv_cashname.setText("账户名称");
                    top_name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    //类型
                    top_type.setText("".equals(datasBean.getAccount_code()) ? "现金" : "账户编码:" + datasBean.getAccount_code());

                    // No click listener is attached in the cash branch, so tapping this image does
                    // nothing.
                    iv_right_logo.setImageResource(R.mipmap.ic_account_bigxianjin);

                }
            }
            // The view is added to the container before returning, so isViewFromObject can match
            // it by identity.
            container.addView(topView);
            return topView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view on destroy keeps the pager from holding pages beyond its
            // off-screen limit.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // For "ali", "wx" and "cash" the count is the ali/wx list size; any other aliwx value
            // makes this adapter report the bank list size.
            if (aliwx.equals("ali") || aliwx.equals("wx") || aliwx.equals("cash")){
                return mAliwxData == null ? 0 : mAliwxData.size();
            }else {
                return mBankData == null ? 0 : mBankData.size();
            }

        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page after a data change instead of
            // keeping old views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own view, so identity comparison is enough.
            return view == object;
        }
    }

    /**
     * Builds one card per entry of mBankData, styled by the bank name, using the same item layout
     * as the ali/wx cards.
     */
    private class BankPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View topView = LayoutInflater.from(SelectSKMActivity.this).inflate(R.layout.item_ali_wx, null);
            LinearLayout linear_bg = (LinearLayout) topView.findViewById(R.id.ll_bg);
            ImageView topImg = (ImageView) topView.findViewById(R.id.iv_logo);
            ImageView iv_right_logo = (ImageView) topView.findViewById(R.id.iv_right_logo);
            TextView top_type = (TextView) topView.findViewById(R.id.tv_type);
            TextView top_name = (TextView) topView.findViewById(R.id.tv_name);
            LinearLayout noImage = (LinearLayout) topView.findViewById(R.id.ll_no_image);
            TextView tv_cashname = (TextView) topView.findViewById(R.id.tv_cashname);
            LogUtils.d("-账户信息-", "--adapter:收款码====:" + aliwx);
            // With an empty list nothing is bound, and the bare inflated layout is still added.
            if (mBankData != null && mBankData.size() > 0) {
                BankSKMBean.BodyBean.DatasBean datasBean = mBankData.get(position);
                // This background is replaced below for every listed bank name; only an unlisted
                // name keeps it.
                linear_bg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                //绑定的名字
                top_name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                //类型
                top_type.setText("".equals(datasBean.getAccount_code()) ? "银行卡" : "账户编码:" + datasBean.getAccount_code());

                //动态图
                if (datasBean.getAccount_img() == null || "".equals(datasBean.getAccount_img())) {
                    // With no account image the placeholder panel is shown instead, and tapping it
                    // only shows a toast.
                    noImage.setVisibility(View.VISIBLE);
                    iv_right_logo.setVisibility(View.GONE);
                } else {
                    noImage.setVisibility(View.GONE);
                    iv_right_logo.setVisibility(View.VISIBLE);
                    // The log always shows the prefixed form, even when the stored image address
                    // is already absolute.
                    LogUtils.d("-账户信息-", "--adapter:图====:" + "https://shop.example/" + datasBean.getAccount_img());
                    // Absolute addresses load as given, others get the server base address prefix,
                    // with the no-image drawable as placeholder and on error.
                    if (datasBean.getAccount_img().startsWith("http")) {
                        Glide.with(SelectSKMActivity.this).load(datasBean.getAccount_img())
                                .placeholder(R.mipmap.ic_pager_no_image).error(R.mipmap.ic_pager_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_right_logo);
                    } else {
                        Glide.with(SelectSKMActivity.this).load("https://shop.example/" + datasBean.getAccount_img())
                                .placeholder(R.mipmap.ic_pager_no_image).error(R.mipmap.ic_pager_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_right_logo);
                    }
                }

                // Each listed bank sets its colour, logo and a fixed background image; the fixed
                // image replaces the remote account image in the right logo view. "Other bank"
                // hides the logo but keeps its space, an empty name removes it, and an unlisted
                // name keeps the default styling.
                switch (datasBean.getThe_bank()) {
                    case "中国工商银行":
                        linear_bg.setBackgroundResource(R.drawable.red_normal_4);
                        topImg.setImageResource(R.mipmap.ic_gs_logo);
                        topImg.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国农业银行":
                        linear_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        topImg.setImageResource(R.mipmap.ic_ny_logo);
                        topImg.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国建设银行":
                        linear_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        topImg.setImageResource(R.mipmap.ic_js_logo);
                        topImg.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_js_bg);
                        // Only these two banks set yhsign while binding, so its value can change
                        // as pages are created; the click handler sets it again before use.
                        yhsign = "js";
                        break;
                    case "交通银行":
                        linear_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        topImg.setImageResource(R.mipmap.ic_jt_logo);
                        topImg.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_jt_bg);
                        yhsign = "jt";
                        break;
                    case "招商银行":
                        linear_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        topImg.setImageResource(R.mipmap.ic_zs_logo);
                        topImg.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "中国邮政储蓄银行":
                        linear_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        topImg.setImageResource(R.mipmap.ic_cx_logo);
                        topImg.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "其他银行":
                        linear_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        topImg.setVisibility(View.INVISIBLE);
                        break;
                    case "":
                        linear_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        topImg.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }
                noImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NToast.showToast(SelectSKMActivity.this, "该账户客户暂未上传收款码", Toast.LENGTH_LONG);
                    }
                });

                // The click uses this card's own bank name for yhsign, but bankImg from the
                // selected page.
                iv_right_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same name-to-code mapping as the page listener; an empty name gives "qt"
                        // and an unlisted name keeps the previous yhsign.
                        String the_bank = datasBean.getThe_bank();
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
                            case "交通银行":
                                yhsign = "jt";
                                break;
                            case "招商银行":
                                yhsign = "zs";
                                break;
                            case "中国邮政储蓄银行":
                                yhsign = "yz";
                                break;
                            case "其他银行":
                                yhsign = "qt";
                                break;
                            case "":
                                yhsign = "qt";
                                break;
                            default:
                                break;

                        }
                        Intent intent = new Intent(SelectSKMActivity.this, BankScancodeActivity_FK.class);
                        // imageUrl is passed in both cases, and isGuD 1 is added only when bankImg
                        // is not an absolute address.
                        if (bankImg.startsWith("http")) {
                            intent.putExtra("imageUrl", bankImg);
                            intent.putExtra("aliwx", yhsign);
                        } else {
                            intent.putExtra("imageUrl", bankImg);
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", yhsign);
                        }
                        // Forwards the same order extras as the ali/wx cards; account_code here
                        // carries the ali/wx accountCode.
                        intent.putExtra("toPay", topay);
                        intent.putExtra("shifuStr", shifuStr);
                        intent.putExtra("shifu", shifu);
                        intent.putExtra("guazhang", guazhang);
                        intent.putExtra("qian", qian);
                        intent.putExtra("fromSign", fromSign);
                        intent.putExtra("type", type);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("prefer", prefer);
                        intent.putExtra("receive_remark", receive_remark);
                        intent.putExtra("shifuPrice", shifuPrice);
                        intent.putExtra("id", id);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("account_code", accountCode);
                        intent.putExtra("b_account_code", b_account_code);
                        intent.putExtra("account_id",account_id);
                        intent.putExtra("PayFlag",PayFlag);
                        intent.putExtra("sellerId", sellerId);
                        if (isTrade) {
                            intent.putExtra("isTrade", "1");
                        }
                        startActivity(intent);

                    }
                });
            }

            // Added to the container before returning, since pages are matched by view identity.
            container.addView(topView);
            return topView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Unlike the ali/wx adapter, the count always follows mBankData.
            return mBankData == null ? 0 : mBankData.size();

        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces all bank pages to be rebuilt after a data change.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
