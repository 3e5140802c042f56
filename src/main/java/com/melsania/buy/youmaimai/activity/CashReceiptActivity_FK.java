/*
 * Lets the user pick which of their own accounts a supplier payment goes through: bank card, cash,
 * Alipay or WeChat. The user can also adjust a discount and the amount due, then the choice is
 * handed back to the caller or on to a follow-up screen. The integer extra "type" decides what
 * initView loads: bank accounts through initBankList, or cash, Alipay or WeChat accounts through
 * initAliWxList. Each list is shown in a cover-flow ViewPager whose selected page fills the shared
 * account fields. The amount due is the string shiShou, recomputed as order price minus discount
 * and replaced by bufen once a partial-payment result on request 101 makes qian nonzero. The
 * bottom confirm button checks shiShou, then returns the cash result directly or opens a popup
 * that leads to goSelectPay (request 102) or confirmPayment.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CashReceiptAdapter_FK;
import com.melsania.buy.youmaimai.adapter.PaymentReceiveDetlAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiveLog;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.receipt.BankPaymentCodeActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.BankScancodeActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.PaymentCodeActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.ScancodeActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.SelectBankActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.SelectSKMActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.ClipUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * 付款时选择账户（银行卡、现金、支付宝、微信）
 */
public class CashReceiptActivity_FK extends BaseHistoryActivity implements CashReceiptAdapter_FK.OnClickBufenListener {

    /**
     * Hidden in onCreate and again when fromMore is set; when clicked, onViewClicked moves focus
     * to the discount field and asks for the soft keyboard.
     */
    @BindView(R.id.tv_menu)
    TextView tv_menu;    //"优惠"
    @BindView(R.id.iv_back)
    ImageView ivBack;    //返回
    @BindView(R.id.tv_title)
    TextView tvTitle;    //标题
    @BindView(R.id.tv_log)
    TextView tv_log;    //"付款记录"
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_youhui)
    RelativeLayout rl_youhui;    //优惠
    @BindView(R.id.et_youhui)
    EditText etYouhui;    //优惠金额输入
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;    //订单金额
    @BindView(R.id.ll_cash)
    LinearLayout llCash;    //现金布局
    @BindView(R.id.tv_shouxianjin)
    TextView tvShouxianjin;
    @BindView(R.id.et_cash)
    EditText et_cash;    //现金金额
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;    //找零
    @BindView(R.id.iv_alipay_wechat)
    ImageView iv_alipay_wechat;
    @BindView(R.id.tv_typehint)
    TextView tv_typehint;    //当前账户名称
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.ll_remark)
    RelativeLayout ll_remark;    //remark框部局
    @BindView(R.id.receive_remark)
    EditText receive_remark;    //remark的输入
    /**
     * Holds the single ViewPager that both initBankList and initAliWxList fetch with getViewPager,
     * so bank_pager and aliwx_pager end up pointing at the same pager. initView calls only one of
     * the two per type, so only one page listener and one adapter are installed.
     */
    @BindView(R.id.pager_container) PagerContainer container;    //账户轮播
    @BindView(R.id.tv_bottom_confirm)
    TextView tv_bottom_confirm;    //bottom确认
    @BindView(R.id.rl_title_bank)
    RelativeLayout rl_title_bank;    //title->银行卡
    @BindView(R.id.tv_customer_bank)
    TextView tv_customer_bank;
    @BindView(R.id.iv_back_bank)
    ImageView iv_back_bank;
    @BindView(R.id.tv_customerservice_bank)
    TextView tv_Customerservice;
    @BindView(R.id.rl_title_else)
    RelativeLayout rl_title_else;    //title->其他标题
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.recyclerView_log)
    RecyclerView recyclerView_log;
    /**
     * setFocusParent makes this layout focusable and gives it focus, which pulls focus out of the
     * discount and cash inputs.
     */
    @BindView(R.id.rl_parent)
    InputMethodLayout rl_parent;    //键盘布局变大监听layout
    /**
     * Row list showing the amounts; its bufen callback and item clicks feed back into shiShou and
     * the discount field.
     */
    private CashReceiptAdapter_FK adapter;
    private CustomViewPager bank_pager;    //银行账户
    private CustomViewPager aliwx_pager;   //阿里、微信、现金
    private MyPagerAdapter bankzh_adapter;     //银行账户view-pager_adapter
    private AliWxPagerAdapter aliwx_adapter;    //阿里、微信、现金view-pager_adapter
    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Index into mBankData of the selected bank page; 0 until the user swipes. It is also read by
     * goSkipHintDialog to pick which bank app to open.
     */
    private int mCurrentPosition = 0;
    /**
     * Index into mAliwxData of the selected cash, Alipay or WeChat page; 0 until onPageSelected
     * changes it.
     */
    private int mAliwxCurrentPosition = 0;
    /**
     * Accounts from the account request whose type is not "2". Besides MyPagerAdapter,
     * AliWxPagerAdapter also reads this list when aliwx is not "ali", "wx" or "cash".
     */
    private List<BankInfoListBean.BodyBean.DatasBean.AccountBean> mBankData = new ArrayList<>();
    /**
     * Filled by initAliWxList in server order, so page i of AliWxPagerAdapter shows item i.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mAliwxData = new ArrayList<>();
    /**
     * Set by selectPaymentMethod and set back to null by closePopupWindow, so a second close call
     * does nothing.
     */
    private PopupWindow pop;
    private String sellerId;
    /**
     * -1 when the extra is missing. In initLog, 0 and 1 choose which id and log type are sent; 1
     * also turns on swipeable rows. It is forwarded to the next screens.
     */
    private int order_type;
    /**
     * Parsed from the "totalPrice" extra and 0 when that extra is absent. It is the upper bound
     * for both the discount and shiShou.
     */
    private double orderPrice;    //订单金额
    /**
     * Decimal string of the amount due. It starts from "shifuPrice" (or "0"), is rewritten as
     * orderPrice minus the discount whenever the discount changes, and is set directly by bufen
     * and setFocusParent.
     */
    private String shiShou;    //实收金额
    /**
     * Cash entered minus the amount due; for example, 100 entered against 85 due gives 15. It is
     * reset to 0 when the cash field is emptied.
     */
    private double zhaoling;
    /**
     * 0 means no partial payment is active. After a request-101 result below shiShou, it holds
     * shiShou minus that result. Every amount branch tests qian == 0 to choose between shiShou and
     * bufen.
     */
    private double qian;
    /**
     * The partial amount returned on request 101. It replaces shiShou in prompts, checks and
     * extras whenever qian is nonzero.
     */
    private double bufen;
    /**
     * True when the "isTrade" extra equals "1", or forced by the toPay path in onCreate. It is
     * passed to the adapter and forwarded as "isTrade"="1" by goSelectPay.
     */
    private boolean isTrade = false;
    private boolean fromMore = false;
    /**
     * -1 when the extra is missing; that value matches no case in initView, onViewClicked or
     * selectPaymentMethod.
     */
    private int type;    //0银行卡 1现金 2支付宝 3微信
    /**
     * Forwarded unchanged to the selection screen; in upDatePay the values "0", "3", "5" and "6"
     * add if_receive 2.
     */
    private String PayFlag = "";
    /**
     * Short bank tag sent as the "aliwx" extra to the bank code screens. It is empty until
     * AliWxPagerAdapter builds or clicks a page whose bank name it recognises.
     */
    private String yhsign = "";
    /**
     * Set to true just before Alipay or WeChat is launched from goSkipHintDialog, and cleared
     * again in onRestart.
     */
    private boolean jump = false;
    /**
     * Receiving-code image of the selected cash, Alipay or WeChat account. It is "" when the
     * account has none, is made absolute when the server sends a relative path, and is used for
     * all three non-bank types.
     */
    private String alipayImg = "";
    private String wechatImg = "";
    /**
     * "ali", "wx" or "cash" for types 2, 3 and 1, and "" for bank cards. It picks the request type
     * in initAliWxList, the branch in AliWxPagerAdapter and the screen opened from rl_info.
     */
    private String aliwx = "";
    /**
     * These account fields describe the selected page and are overwritten by every onPageSelected
     * and by each list load. They are copied into the result and forward intents.
     */
    private String accountName = "";
    private String accountCode = "";
    private String account_id = "";
    private String the_bank = "";
    private String account_num = "";
    private String account_bank = "";
    private List<AliWxListBean.BodyBean.DatasBean> datasBean = new ArrayList<>();
    /**
     * Read from the "toPay" extra in onCreate and forwarded by goSelectPay.
     */
    int toPay = 0;

    /**
     * Binds the views, then lets initView read the extras, configure the panels and start the list
     * request for the chosen type. When "toPay" is 1, the account screen is skipped: isTrade is
     * set, goSelectPay(2) opens the selection screen, and this activity finishes.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cash_receipt_fk);
        // Must run before initView, because every @BindView field stays null until ButterKnife
        // binds it.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        tv_menu.setVisibility(View.GONE);
        tv_menu.setText("优惠");
        initView();
        // Read after initView, so the list and log requests are already started even when this
        // screen closes right away.
        toPay = getIntent().getIntExtra("toPay", 0);
        if (1 == toPay) {//直接进入选择付款账户页面
            // Forced before goSelectPay so the forwarded intent carries "isTrade"="1".
            isTrade = true;
            goSelectPay(2);
            finish();
        }
    }

    /**
     * 初始化银行账户list
     */
    private void initBankList() {
        // Sets up bank mode: swiping updates the selected-account fields, and the account list is
        // requested. Only accounts whose type is not "2" become pages. The cast requires the
        // container's pager to be a CustomViewPager.
        bank_pager = (CustomViewPager) container.getViewPager();
        bank_pager.setIsCanScroll(true);
        bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // onPageSelected only fires on a change of page, so the first account is copied
                // separately after loading. Index i is valid because the pager has exactly
                // mBankData.size() pages.
                mCurrentPosition = i;
                BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mCurrentPosition);
                accountName = accountBean.getAccount_name();
                accountCode = accountBean.getAccount_code();
                account_id = accountBean.getId();
                the_bank = accountBean.getThe_bank();
                account_num = accountBean.getAccount_num();
                account_bank = accountBean.getAccount_bank();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // No parameters are added, so the logging loop below prints nothing for this request.
        HashMap<String, Object> params = new HashMap<>();

        for (String key : params.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + params.get(key));
        }
        // The callback parses the response into BankInfoListBean. Only IOException is caught, and
        // it is just printed; the screen then stays open with no pages.
        OkManager.getInstance().doPost("https://shop.example/api.php/client/UserController/getUserInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    final BankInfoListBean bankInfoListBean = JsonUtils.fromJson(response, BankInfoListBean.class);
                    if (bankInfoListBean != null) {
                        // The head code is compared as the string "200". Any other code shows a
                        // toast and closes the screen, as does a null parse result in the outer
                        // else.
                        if ("200".equals(bankInfoListBean.getHead().getCode())) {
                            // Cleared before refilling, so a repeated response does not duplicate
                            // pages.
                            mBankData.clear();
                            // With no data or an empty account list, a dialog offers to create an
                            // account. Its right button opens AccountInfoMainActivity and
                            // finishes, the left button just finishes, and returning here leaves
                            // the pager without an adapter.
                            if (bankInfoListBean.getBody().getDatas() == null
                                    || bankInfoListBean.getBody().getDatas().getAccount().size() < 1) {
                                final HintDialog hintDialog = new HintDialog(CashReceiptActivity_FK.this, "尚未创建账户",
                                        "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        CashReceiptActivity_FK.this.startActivity(new Intent(CashReceiptActivity_FK.this
                                                , AccountInfoMainActivity.class));
                                        CashReceiptActivity_FK.this.finish();
                                    }
                                });
                                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                                    @Override
                                    public void clickLeft() {
                                        hintDialog.dismiss();
                                        CashReceiptActivity_FK.this.finish();
                                    }
                                });
                                return;
                            }

                            for (int i = 0; i < bankInfoListBean.getBody().getDatas().getAccount().size(); i++) {
                                // Accounts with type "2" are skipped. If every account has that
                                // type, mBankData stays empty, the selected fields keep their
                                // previous values (initially ""), the pager gets zero pages and no
                                // dialog is shown.
                                if (!bankInfoListBean.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                    //过滤银行卡类型
                                    mBankData.add(bankInfoListBean.getBody().getDatas().getAccount().get(i));
                                }
                            }

                            if (mBankData.size() > 0) {
                                // Copies the preselected page (index 0 on the first load) into the
                                // shared fields, because onPageSelected is not called for the
                                // initial page.
                                BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mCurrentPosition);
                                accountName = accountBean.getAccount_name();
                                accountCode = accountBean.getAccount_code();
                                account_id = accountBean.getId();
                                the_bank = accountBean.getThe_bank();
                                account_num = accountBean.getAccount_num();
                                account_bank = accountBean.getAccount_bank();
                            }

                            LogUtils.d("-账户信息-", "--accountName:-1--" + accountName);

                            // The adapter is created only after mBankData is filled, so its first
                            // getCount sees the whole filtered list.
                            bankzh_adapter = new MyPagerAdapter();
                            bank_pager.setAdapter(bankzh_adapter);

                            bank_pager.setClipChildren(false);
                            // Keeps up to 15 pages on each side attached, so the neighbouring
                            // cards in the cover-flow stay drawn. With clipChildren off, they can
                            // render outside the pager's own bounds.
                            bank_pager.setOffscreenPageLimit(15);
                            // Side pages are scaled by the 0.3 factor, spaced by the pager_margin
                            // dimension and given no extra space.
                            new CoverFlow.Builder()
                                    .with(bank_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            NToast.shortToast(CashReceiptActivity_FK.this, "获取供应商账户失败");
                            CashReceiptActivity_FK.this.finish();
                        }
                    } else {
                        NToast.shortToast(CashReceiptActivity_FK.this, "获取供应商账户失败,请稍后");
                        CashReceiptActivity_FK.this.finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure is only logged; the screen stays open with an empty pager and
                // no message.
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    /**
     * 初始化支付宝、微信、现金方式
     */
    private void initAliWxList() {
        // Sets up cash, Alipay or WeChat mode on the shared pager and requests the matching
        // accounts. Swiping updates the selected account, its code image and the hint label. Like
        // the bank loader, an empty result prompts for account creation and an error closes the
        // screen.
        aliwx_pager = (CustomViewPager) container.getViewPager();
        aliwx_pager.setIsCanScroll(true);
        aliwx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Copies page i's name, code and id. It also rebuilds alipayImg from that
                // account's image path and relabels tv_typehint.
                mAliwxCurrentPosition = i;
                AliWxListBean.BodyBean.DatasBean aliwxBean = mAliwxData.get(mAliwxCurrentPosition);
                // Image path normalisation: null gives "", a value starting with "http" is kept as
                // is, and anything else is prefixed with the site's fixed base. For example, a
                // relative "img/a.png" becomes the base followed by "img/a.png".
                if (aliwxBean.getRepayment_img() == null) {
                    alipayImg = "";
                } else if (aliwxBean.getRepayment_img().startsWith("http")) {
                    alipayImg = aliwxBean.getRepayment_img();
                } else {
                    alipayImg = "https://shop.example/" + aliwxBean.getRepayment_img();
                }
                accountName = aliwxBean.getAccount_name();
                accountCode = aliwxBean.getAccount_code();
                account_id = aliwxBean.getId();


                // Shows the account name, falling back to the type's label when the name is the
                // empty string.
                if (aliwx.equals("ali")) {
                    tv_typehint.setText("".equals(accountName) ? "支付宝" : accountName);
                } else if (aliwx.equals("wx")) {
                    tv_typehint.setText("".equals(accountName) ? "微信支付" : accountName);
                } else {
                    tv_typehint.setText("".equals(accountName) ? "现金" : accountName);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Request type per the inline notes: 5 for Alipay, 4 for WeChat, 3 for cash. The final
        // else also covers any aliwx other than "ali" and "wx", but only type 1 sets it to "cash"
        // before this call.
        HashMap<String, Object> params = new HashMap<>();
        if (aliwx.equals("ali")) {
            params.put("type", 5);//支付宝
        } else if (aliwx.equals("wx")) {
            params.put("type", 4);//微信
        } else {
            params.put("type", 3);//现金
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/getUserAliWeixinList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    AliWxListBean aliWxListBean = JsonUtils.fromJson(response, AliWxListBean.class);
                    if (aliWxListBean != null) {
                        if ("200".equals(aliWxListBean.getHead().getCode())) {
                            // Same empty-list handling as the bank loader: both dialog buttons
                            // finish the screen, and the right one opens account creation first.
                            if (aliWxListBean.getBody().getDatas() == null
                                    || aliWxListBean.getBody().getDatas().size() < 1) {
                                final HintDialog hintDialog = new HintDialog(CashReceiptActivity_FK.this, "尚未创建账户",
                                        "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        CashReceiptActivity_FK.this.startActivity(new Intent(CashReceiptActivity_FK.this
                                                , AccountInfoMainActivity.class));
                                        CashReceiptActivity_FK.this.finish();
                                    }
                                });
                                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                                    @Override
                                    public void clickLeft() {
                                        hintDialog.dismiss();
                                        CashReceiptActivity_FK.this.finish();
                                    }
                                });
                                return;
                            }

                            // Copies each returned account into mAliwxData in server order.
                            for (int i = 0; i < aliWxListBean.getBody().getDatas().size(); i++) {
                                mAliwxData.add(aliWxListBean.getBody().getDatas().get(i));
                            }

                            // Preselects the first page's account, image and label, because
                            // onPageSelected does not run for the initial page.
                            AliWxListBean.BodyBean.DatasBean aliwxBean = mAliwxData.get(mAliwxCurrentPosition);
                            accountName = aliwxBean.getAccount_name();
                            accountCode = aliwxBean.getAccount_code();
                            account_id = aliwxBean.getId();
                            if (aliwxBean.getRepayment_img() == null) {
                                alipayImg = "";
                            } else if (aliwxBean.getRepayment_img().startsWith("http")) {
                                alipayImg = aliwxBean.getRepayment_img();
                            } else {
                                alipayImg = "https://shop.example/" + aliwxBean.getRepayment_img();
                            }

                            aliwx_adapter = new AliWxPagerAdapter();
                            aliwx_pager.setAdapter(aliwx_adapter);

                            if (aliwx.equals("ali")) {
                                tv_typehint.setText("".equals(accountName) ? "支付宝" : accountName);
                            } else if (aliwx.equals("wx")) {
                                tv_typehint.setText("".equals(accountName) ? "微信支付" : accountName);
                            } else {
                                tv_typehint.setText("".equals(accountName) ? "现金" : accountName);
                            }

                            aliwx_pager.setClipChildren(false);
                            aliwx_pager.setOffscreenPageLimit(15);
                            new CoverFlow.Builder()
                                    .with(aliwx_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            // A non-200 head code shows the server's message and closes the
                            // screen.
                            NToast.shortToast(CashReceiptActivity_FK.this, aliWxListBean.getHead().getMsg());
                            CashReceiptActivity_FK.this.finish();
                        }
                    } else {
                        // A null parse result shows a type-specific failure toast and closes the
                        // screen.
                        if (aliwx.equals("ali")) {
                            NToast.shortToast(CashReceiptActivity_FK.this, "获取商家支付宝账户失败");
                        } else if (aliwx.equals("wx")) {
                            NToast.shortToast(CashReceiptActivity_FK.this, "获取商家微信账户失败");
                        } else {
                            NToast.shortToast(CashReceiptActivity_FK.this, "获取商家现金账户失败");
                        }
                        CashReceiptActivity_FK.this.finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    //轮播图
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        /**
         * Builds one bank-card page per mBankData entry. It fills the bank, holder, number and
         * branch texts, then picks the background and logos by exact bank name. A name that
         * matches no case keeps the item_cover defaults, and the "other banks" case hides the left
         * logo. The inflated view is both added to the container and returned as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container,
                                      final int position) {
            // Inflated without a parent and attached by addView below, because instantiateItem is
            // responsible for adding its own page to the container.
            View localContainer = LayoutInflater.from(CashReceiptActivity_FK.this).inflate(R.layout.item_cover, null);
            final RelativeLayout rl_bg = (RelativeLayout) localContainer.findViewById(R.id.rl_bg);
            final ImageView iv_right_logo = (ImageView) localContainer.findViewById(R.id.iv_right_logo);
            ImageView iv_logo = (ImageView) localContainer.findViewById(R.id.iv_logo);
            TextView tv_bank = (TextView) localContainer.findViewById(R.id.tv_bank);
            TextView tv_card_name = (TextView) localContainer.findViewById(R.id.tv_card_name);
            TextView tv_card_no = (TextView) localContainer.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = (TextView) localContainer.findViewById(R.id.tv_kaihuhang);

            if (mBankData != null && mBankData.size() > 0) {
                final BankInfoListBean.BodyBean.DatasBean.AccountBean data = mBankData.get(position);
                tv_bank.setText(data.getThe_bank());
                tv_card_name.setText(data.getAccount_name());
                tv_card_no.setText(data.getAccount_num());
                tv_kaihuhang.setText(data.getAccount_bank());
                final String the_bank = data.getThe_bank();
                // The bank name must not be null, since a switch on a null String throws
                // NullPointerException.
                switch (the_bank) {
                    case "中国工商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_normal_4);
                        iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国农业银行":
                        rl_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国建设银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_js_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "中国邮政储蓄银行":
                        rl_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "交通银行":
                        rl_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "招商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "其他银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        iv_logo.setVisibility(View.INVISIBLE);
                        break;
                }
            }
            container.addView(localContainer);
            return localContainer;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the view that instantiateItem returned for this page once the pager drops it
            // beyond the offscreen limit.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Null is checked, but the field is initialised to an empty list, so this normally
            // returns the list size.
            if (mBankData == null) {
                return 0;
            }
            return mBankData.size();
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        // 返回POSITION_NONE，刷新时重建所有页面
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    //阿里 微信 现金对应的轮播图
    private class AliWxPagerAdapter extends PagerAdapter {

        /**
         * Builds one page whose content depends on aliwx. "ali" and "wx" show an mAliwxData
         * account and its code image. "cash" shows the account with a fixed cash icon. Any other
         * value shows an mBankData account styled by bank. Tapping the right image on an Alipay,
         * WeChat or bank page opens the matching scan-code screen for the current amount.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View localContainer = LayoutInflater.from(CashReceiptActivity_FK.this).inflate(R.layout.item_ali_wx, null);
            LinearLayout ll_bg = localContainer.findViewById(R.id.ll_bg);
            ImageView iv_logo = localContainer.findViewById(R.id.iv_logo);
            ImageView iv_right_logo = localContainer.findViewById(R.id.iv_right_logo);
            TextView tv_name = localContainer.findViewById(R.id.tv_name);
            TextView tv_type = localContainer.findViewById(R.id.tv_type);
            LinearLayout ll_no_image = localContainer.findViewById(R.id.ll_no_image);
            TextView tv_cashname = localContainer.findViewById(R.id.tv_cashname);
            LogUtils.d("-账户信息-", "--adapter:aliwx:" + aliwx);
            // The Alipay branch shows "未命名" for an empty name and the type label for an empty
            // code, otherwise the prefixed account code.
            if (aliwx.equals("ali")) {
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    final AliWxListBean.BodyBean.DatasBean data = mAliwxData.get(position);
                    ll_bg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    iv_logo.setImageResource(R.mipmap.ic_ali_pager);
                    tv_name.setText("".equals(data.getAccount_name()) ? "未命名" : data.getAccount_name());
                    tv_type.setText("".equals(data.getAccount_code()) ? "支付宝" : "账户编码:" + data.getAccount_code());
                    // With no image path, the placeholder layout is shown and the image view is
                    // hidden, so it cannot be tapped. Otherwise the image is loaded through
                    // GlideUtils.
                    if (data.getRepayment_img() == null || "".equals(data.getRepayment_img())) {
                        ll_no_image.setVisibility(View.VISIBLE);
                        iv_right_logo.setVisibility(View.GONE);
                    } else {
                        ll_no_image.setVisibility(View.GONE);
                        iv_right_logo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(CashReceiptActivity_FK.this, data.getRepayment_img()
                                , iv_right_logo);
                    }
                }
                // Amount sent: shiShou while qian is 0, otherwise bufen as text. For example,
                // after a partial result of 60, bufen sends "60.0". The image comes from
                // alipayImg, which tracks the selected page rather than the page built here.
                iv_right_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CashReceiptActivity_FK.this, ScancodeActivity.class);
                        String shiShou = "";
                        if (qian == 0) {
                            shiShou = CashReceiptActivity_FK.this.shiShou;
                        } else {
                            shiShou = bufen + "";
                        }
                        // An absolute image URL is passed as "imageUrl". Otherwise no URL is sent
                        // and "isGuD" is set to 1 instead.
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("shiShou", shiShou);
                            intent.putExtra("aliwx", "ali");
                        } else {
                            intent.putExtra("shiShou", shiShou);
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", "ali");
                        }
                        startActivity(intent);
                    }
                });
            } else {
                // The WeChat branch mirrors the Alipay one, with green styling and "wx" as the tag
                // sent to ScancodeActivity.
                if (aliwx.equals("wx")) {
                    if (mAliwxData != null && mAliwxData.size() > 0) {
                        final AliWxListBean.BodyBean.DatasBean data = mAliwxData.get(position);
                        ll_bg.setBackgroundResource(R.drawable.green_wx_normal_15);
                        iv_logo.setImageResource(R.mipmap.ic_wxzf);
                        tv_type.setText("微信");
                        tv_name.setText("".equals(data.getAccount_name()) ? "未命名" : data.getAccount_name());
                        tv_type.setText("".equals(data.getAccount_code()) ? "微信支付" : "账户编码:" + data.getAccount_code());
                        if (data.getRepayment_img() == null || "".equals(data.getRepayment_img())) {
                            ll_no_image.setVisibility(View.VISIBLE);
                            iv_right_logo.setVisibility(View.GONE);
                        } else {
                            ll_no_image.setVisibility(View.GONE);
                            iv_right_logo.setVisibility(View.VISIBLE);
                            GlideUtils.loadImg(CashReceiptActivity_FK.this, data.getRepayment_img()
                                    , iv_right_logo);
                        }
                    }
                    iv_right_logo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CashReceiptActivity_FK.this, ScancodeActivity.class);
                            String shiShou = "";
                            if (qian == 0) {
                                shiShou = CashReceiptActivity_FK.this.shiShou;
                            } else {
                                shiShou = bufen + "";
                            }
                            if (alipayImg.startsWith("http")) {
                                intent.putExtra("imageUrl", alipayImg);
                                intent.putExtra("shiShou", shiShou);
                                intent.putExtra("aliwx", "wx");
                            } else {
                                intent.putExtra("shiShou", shiShou);
                                intent.putExtra("isGuD", 1);
                                intent.putExtra("aliwx", "wx");
                            }
                            startActivity(intent);
                        }
                    });
                } else if (aliwx.equals("cash")) {
                    // The cash page always shows the fixed cash icon with the "账户名称" caption and
                    // registers no click listener.
                    if (mAliwxData != null && mAliwxData.size() > 0) {
                        final AliWxListBean.BodyBean.DatasBean data = mAliwxData.get(position);
                        ll_bg.setBackgroundResource(R.drawable.yellow_account_cash_normal);
                        iv_logo.setVisibility(View.GONE);
                        tv_cashname.setVisibility(View.VISIBLE);
                        ll_no_image.setVisibility(View.GONE);
                        iv_right_logo.setVisibility(View.VISIBLE);
                        tv_cashname.setText("账户名称");
                        tv_name.setText("".equals(data.getAccount_name()) ? "未命名" : data.getAccount_name());
                        tv_type.setText("".equals(data.getAccount_code()) ? "现金" : "账户编码:" + data.getAccount_code());
                        iv_right_logo.setImageResource(R.mipmap.ic_account_bigxianjin);
                    }
                } else {
                    // Bank receiving-code pages use mBankData, which stays empty in this adapter's
                    // modes unless initBankList has filled it. An empty account_img shows the
                    // placeholder instead of the image.
                    LogUtils.d("-账户信息-", "--adapter:银行收款码");
                    if (mBankData != null && mBankData.size() > 0) {
                        final BankInfoListBean.BodyBean.DatasBean.AccountBean data = mBankData.get(position);
                        ll_bg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                        tv_name.setText("".equals(data.getAccount_name()) ? "未命名" : data.getAccount_name());
                        tv_type.setText("".equals(data.getAccount_code()) ? "银行卡" : "账户编码:" + data.getAccount_code());
                        if (data.getAccount_img() == null || "".equals(data.getAccount_img())) {
                            ll_no_image.setVisibility(View.VISIBLE);
                            iv_right_logo.setVisibility(View.GONE);
                        } else {
                            ll_no_image.setVisibility(View.GONE);
                            iv_right_logo.setVisibility(View.VISIBLE);
                            GlideUtils.loadImg(CashReceiptActivity_FK.this, data.getAccount_img()
                                    , iv_right_logo);
                        }

                        // Same bank styling as MyPagerAdapter, with a white round backing behind
                        // the logo. An empty bank name gets the "other" background with the logo
                        // removed, and unknown names keep the layout defaults.
                        final String the_bank = data.getThe_bank();
                        switch (the_bank) {
                            case "中国工商银行":
                                ll_bg.setBackgroundResource(R.drawable.red_normal_4);
                                iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                                iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                                iv_right_logo.setImageResource(R.mipmap.ic_gs_bg);
                                break;
                            case "中国农业银行":
                                ll_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                                iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                                iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                                iv_right_logo.setImageResource(R.mipmap.ic_ny_bg);
                                break;
                            case "中国建设银行":
                                ll_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                                iv_logo.setImageResource(R.mipmap.ic_js_logo);
                                iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                                iv_right_logo.setImageResource(R.mipmap.ic_js_bg);
                                // yhsign is a shared field, so building a page for either of these
                                // two banks overwrites it. The click handler below sets it again
                                // from the tapped page.
                                yhsign = "js";
                                break;
                            case "中国邮政储蓄银行":
                                ll_bg.setBackgroundResource(R.drawable.green_round4_bg);
                                iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                                iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                                iv_right_logo.setImageResource(R.mipmap.ic_cx_bg);
                                break;
                            case "交通银行":
                                ll_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                                iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                                iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                                iv_right_logo.setImageResource(R.mipmap.ic_jt_bg);
                                yhsign = "jt";
                                break;
                            case "招商银行":
                                ll_bg.setBackgroundResource(R.drawable.red_round4_bg);
                                iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                                iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                                iv_right_logo.setImageResource(R.mipmap.ic_zs_bg);
                                break;
                            case "其他银行":
                                ll_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                                iv_logo.setVisibility(View.INVISIBLE);
                                break;
                            case "":
                                ll_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                                iv_logo.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                        iv_right_logo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Recomputes yhsign from this page's bank name. An empty name and
                                // "其他银行" both map to "qt", and any other unknown name leaves the
                                // previous value.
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
                                    default:
                                        break;
                                }
                                Intent intent = new Intent(CashReceiptActivity_FK.this, BankScancodeActivity.class);
                                String shiShou = "";
                                if (qian == 0) {
                                    shiShou = CashReceiptActivity_FK.this.shiShou;
                                } else {
                                    shiShou = bufen + "";
                                }
                                // Both branches pass alipayImg as "imageUrl" together with the
                                // amount and yhsign; a non-http image also adds "isGuD" 1.
                                if (alipayImg.startsWith("http")) {
                                    intent.putExtra("imageUrl", alipayImg);
                                    intent.putExtra("shiShou", shiShou);
                                    intent.putExtra("aliwx", yhsign);
                                } else {
                                    intent.putExtra("imageUrl", alipayImg);
                                    intent.putExtra("shiShou", shiShou);
                                    intent.putExtra("isGuD", 1);
                                    intent.putExtra("aliwx", yhsign);
                                }
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
            container.addView(localContainer);
            return localContainer;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count follows the same split as instantiateItem. The three non-bank modes
            // count mAliwxData, and any other aliwx value counts mBankData.
            if (aliwx.equals("ali") || aliwx.equals("wx") || aliwx.equals("cash")) {
                if (mAliwxData == null) {
                    return 0;
                }
                return mAliwxData.size();
            } else {
                if (mBankData == null) {
                    return 0;
                }
                return mBankData.size();
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // Only delegates; because getItemPosition returns POSITION_NONE, a refresh rebuilds
            // every page.
            super.notifyDataSetChanged();
        }

        // 返回POSITION_NONE，刷新时重建所有页面
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Reads the extras, switches the layout for the payment type and starts that type's account
     * load. It sets up the amount rows and attaches the discount and cash listeners that keep
     * shiShou and zhaoling in sync with what the user types.
     */
    private void initView() {
        // A missing PayFlag keeps "", and a missing sellerId stays null.
        if (getIntent().getStringExtra("PayFlag") != null) {
            PayFlag = getIntent().getStringExtra("PayFlag");
        }
        if (getIntent().getStringExtra("sellerId") != null) {
            sellerId = getIntent().getStringExtra("sellerId");
        }
        // Both default to -1 when absent.
        type = getIntent().getIntExtra("type", -1);
        order_type = getIntent().getIntExtra("order_type", -1);
        // True only for the exact string "1"; an integer extra with that key would not match.
        isTrade = TextUtils.equals(getIntent().getStringExtra("isTrade"), "1");
        fromMore = TextUtils.equals(getIntent().getStringExtra("fromMore"), "1");
        if (fromMore) {
            rl_youhui.setVisibility(View.GONE);
            tv_menu.setVisibility(View.GONE);
        }
        tv_log.setText("付款记录");
        // Type 0 hides the hint, shows the remark row and loads bank accounts. Type 1 also shows
        // the cash panel and relabels the confirm button. Types 2 and 3 load their accounts plus
        // the payment log. Any other value loads nothing.
        switch (type) {
            case 0:
                tv_typehint.setVisibility(View.GONE);

                rl_title_bank.setVisibility(View.GONE);
                rl_title_else.setVisibility(View.VISIBLE);
                tvTitle.setText("选择您的付款账户");
                ll_remark.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                initBankList();
                break;
            case 1:
                tv_typehint.setVisibility(View.VISIBLE);
                tvTitle.setText("选择您的付款账户");
                tvShouxianjin.setText("付现金");
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
                ll_remark.setVisibility(View.VISIBLE);
                llCash.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                tv_bottom_confirm.setText("确定");
                aliwx = "cash";
                initAliWxList();
                break;
            case 2: //支付宝
                tvTitle.setText("选择您的付款账户");
                tv_typehint.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                LogUtils.d("-账户信息-", "-支付宝收款-图1:" + "https://shop.example/" + getIntent().getStringExtra("alipayImg"));
                aliwx = "ali";
                initAliWxList();
                initLog();
                break;
            case 3://微信
                tvTitle.setText("选择您的付款账户");
                tv_typehint.setVisibility(View.VISIBLE);
                tv_confirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                aliwx = "wx";
                initAliWxList();
                initLog();
                break;
        }


        // totalPrice must be a number; it sets orderPrice and the order label. The cash field is
        // prefilled with shifuPrice here only when totalPrice is present.
        if (getIntent().getStringExtra("totalPrice") != null) {
            orderPrice = Double.parseDouble(getIntent().getStringExtra("totalPrice"));
            tvDingdan.setText(getIntent().getStringExtra("totalPrice"));
            et_cash.setText(getIntent().getStringExtra("shifuPrice"));
        }
        adapter = new CashReceiptAdapter_FK(this, order_type);

        // Falls back to "0" so the Double.parseDouble checks on confirm do not fail on a missing
        // extra.
        shiShou = getIntent().getStringExtra("shifuPrice");
        if (TextUtils.isEmpty(shiShou)) {
            shiShou = "0";
        }
        adapter.setData(getIntent().getStringExtra("shifuPrice"), getIntent().getStringExtra("shifuPrice"));
        // The rows cannot scroll vertically on their own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Swipe handling on the rows is only enabled for order_type 1.
        if (order_type == 1) {
            recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        }
        adapter.setListener(this);
        adapter.setIsTrade(isTrade);

        recyclerView.setAdapter(adapter);

        setInitListener();

        // On the keyboard's done action, hides the keyboard and recomputes shiShou as orderPrice
        // minus the discount. For example, 120 and "20" give 100; an empty field becomes "0.0" and
        // the full price. The discount is then rewritten through StringUtils.transTwoDouble2,
        // which fires the text watcher again with the same result. Returning false lets the
        // editor's default handling continue.
        etYouhui.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    try {
                        if (!"".equals(v.getText().toString())) {
                            adapter.setData(
                                    StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", v.getText().toString()))
                                    , StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", v.getText().toString())));
                            shiShou = DoubleUtil.subtract(orderPrice + "", v.getText().toString());
                            etYouhui.setText(StringUtils.transTwoDouble2(v.getText().toString()) + "");
                        } else {
                            etYouhui.setText("0.0");
                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0"))
                                    , StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0")));
                            shiShou = DoubleUtil.subtract(orderPrice + "", "0");

                        }
                        // In cash mode, change is recomputed against the new amount due, but only
                        // if a cash amount has already been entered.
                        if (type == 1 && !TextUtils.isEmpty(et_cash.getText().toString())) {
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                            tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        etYouhui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input is ignored, so shiShou keeps its last value until the field holds a
                // number.
                if (!"".equals(s.toString().trim()))

                    try {
                        // A discount above the order price is rejected and the field is reset to
                        // "0". That reset fires this watcher again and sets shiShou back to the
                        // full price; for example, 60 typed on a 50 order leaves shiShou at 50.
                        if (Double.valueOf(s.toString()) > orderPrice) {
                            NToast.shortToast(CashReceiptActivity_FK.this, "不能大于订单金额");
                            etYouhui.setText("0");
                        } else {
                            if (!"".equals(s.toString())) {
                                adapter.setData(
                                        StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", s.toString()))
                                        , StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", s.toString())));
                                shiShou = DoubleUtil.subtract(orderPrice + "", s.toString());
                            } else {
                                etYouhui.setText("0.0");
                                adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0"))
                                        , StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0")));
                                shiShou = DoubleUtil.subtract(orderPrice + "", "0");
                            }
                            // Cash mode only: change follows the new amount due whenever the cash
                            // field is filled.
                            if (type == 1) {
                                if (!TextUtils.isEmpty(et_cash.getText().toString())) {
                                    zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                                    tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
            }
        });
        // On focus, a zero value such as "0" or "0.0" is cleared so typing starts fresh, and the
        // cursor moves to the end. On blur, an empty field is refilled with "0.0", which keeps the
        // parse on the next focus working.
        etYouhui.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etYouhui.setSelection(etYouhui.getText().length());
                    if (Double.parseDouble(etYouhui.getText().toString()) == 0) {
                        etYouhui.setText("");
                    }
                } else {
                    if (TextUtils.isEmpty(etYouhui.getText().toString())) {
                        etYouhui.setText("0.0");
                    }
                }
            }
        });
        // On done, cash is checked against the amount due: shiShou normally, bufen once a partial
        // payment is set. Too little cash shows a toast and clears the field; for example, 50
        // against a partial 60 is rejected. Enough cash updates the change. Returning true
        // consumes the done action.
        et_cash.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (qian == 0) {
                        if (!"".equals(v.getText().toString())) {
                            if (Double.parseDouble(v.getText().toString()) < Double.parseDouble(shiShou)) {
                                NToast.shortToast(CashReceiptActivity_FK.this, "不能小于实收金额");
                                et_cash.setText("");
                            } else {
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(v.getText().toString(), shiShou));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                            }
                        } else {
                            zhaoling = 0;
                            tvZhaoling.setText("找零");
                        }
                    } else {
                        if (!"".equals(v.getText().toString())) {
                            if (Double.parseDouble(v.getText().toString()) < bufen) {
                                NToast.shortToast(CashReceiptActivity_FK.this, "不能小于实收金额");
                                et_cash.setText("");
                            } else {
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(v.getText().toString(), bufen + ""));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                            }
                        } else {
                            zhaoling = 0;
                            tvZhaoling.setText("找零");
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Recomputes change on every edit without the minimum check, so zhaoling can be negative
        // while typing; 5 against 60 gives -55. If parsing fails, the previous zhaoling is shown
        // again.
        et_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qian == 0) {
                    if (!"".equals(s.toString())) {
                        try {
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(s.toString(), shiShou));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                    } else {
                        zhaoling = 0;
                        tvZhaoling.setText("找零");
                    }
                } else {
                    if (!"".equals(s.toString())) {
                        try {
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(s.toString(), bufen + ""));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                    } else {
                        zhaoling = 0;
                        tvZhaoling.setText("找零");
                    }
                }
            }
        });
    }

    //    选择支付
    private void goSelectPay(int fromSign) {
        // Opens the next selection screen: SelectBankActivity for bank cards, SelectSKMActivity
        // for the other types. It forwards the selected account, amounts, discount, remark and
        // order ids, and waits for request 102.
        Intent intent = null;
        // Only the bank screen receives the bank name, number and bank extras plus "id"; the other
        // screen receives the selected code image instead, and nothing for cash.
        if (type == 0) {
            intent = new Intent(CashReceiptActivity_FK.this, SelectBankActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("bAccountName", accountName);
            intent.putExtra("bAccountNum", account_num);
            intent.putExtra("bAccountBank", the_bank);
            intent.putExtra("id", getIntent().getStringExtra("id"));
        } else {
            intent = new Intent(CashReceiptActivity_FK.this, SelectSKMActivity.class);
            intent.putExtra("type", type);
            if (type == 2) {
                intent.putExtra("alipayImg", alipayImg);
            } else if (type == 3) {
                // The WeChat image extra is filled from alipayImg, because that field holds the
                // selected code image for any non-bank type.
                intent.putExtra("wechatImg", alipayImg);
            }
        }
        // 1 for the popup's first choice and 2 for its second; onCreate's toPay path also passes
        // 2.
        intent.putExtra("fromSign", fromSign);
        // With no partial payment, shifuStr wraps shiShou and the zero debt, for example "￥" +
        // formatted "100" + "(欠￥" + subZeroAndDot("0.0") + ")". Otherwise it shows bufen and qian,
        // both formatted.
        if (qian == 0) {
            intent.putExtra("shifuStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
            intent.putExtra("shifu", shiShou);
        } else {
            intent.putExtra("shifuStr", "￥" + StringUtils.transTwoDouble2(bufen + "") + "(欠￥"
                    + StringUtils.transTwoDouble2(qian + "") + ")");
            intent.putExtra("shifu", bufen + "");
        }
        intent.putExtra("toPay", toPay);
        // guazhang and qian are sent as Strings here, while confirmPayment and the cash result
        // send the same keys as doubles.
        intent.putExtra("guazhang", qian + "");
        intent.putExtra("qian", qian + "");
        intent.putExtra("prefer", etYouhui.getText().toString() + "");
        intent.putExtra("receive_remark", receive_remark.getText().toString() + "");
        intent.putExtra("totalPrice", getIntent().getStringExtra("totalPrice"));
        intent.putExtra("shifuPrice", getIntent().getStringExtra("shifuPrice"));
        intent.putExtra("id", getIntent().getStringExtra("id"));
        intent.putExtra("orderId", getIntent().getStringExtra("order_id"));
        intent.putExtra("order_type", order_type);
        intent.putExtra("b_account_code", accountCode);
        intent.putExtra("account_id", account_id);
        intent.putExtra("PayFlag", PayFlag);
        intent.putExtra("sellerId", sellerId);
        if (isTrade) {
            intent.putExtra("isTrade", "1");
        }
        // The result for request 102 is handled in onActivityResult, where "noAccount"="1" closes
        // this screen.
        startActivityForResult(intent, 102);
    }

    /**
     * 初始化付款记录
     */

    private void initLog() {
        // Shows earlier payment records for the order; it is called only for Alipay and WeChat.
        // Nothing is requested without a non-empty "id" extra.
        if (getIntent().getStringExtra("id") == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            return;
        }
        recyclerView_log.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        // order_type 0 sends log type 1 with the "id" extra, and order_type 1 sends type 2 with
        // "order_id". Any other order_type sends no parameters.
        if (order_type == 0) {
            params.put("type", 1);
            params.put("list_id", getIntent().getStringExtra("id"));
        } else if (order_type == 1) {
            params.put("type", 2);
            params.put("list_id", getIntent().getStringExtra("order_id"));
        }
        for (String key : params.keySet()) {
            LogUtils.d("-CashReceiptActivity_FK--", "---key:" + key + "---value:" + params.get(key));
        }
        OkManager.getInstance().doPost("https://shop.example/api.php/receive_log", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    ReceiveLog receiveLog = JsonUtils.fromJson(response, ReceiveLog.class);
                    if (receiveLog != null) {
                        if ("200".equals(receiveLog.getHead().getCode())) {
                            // The title and list are shown only when the body has at least one
                            // log; an empty list or a non-200 code hides both.
                            if (receiveLog.getBody() != null && receiveLog.getBody().getLogs().size() > 0) {
                                tv_log.setVisibility(View.VISIBLE);
                                recyclerView_log.setVisibility(View.VISIBLE);
                                // A new local adapter per response; it shadows the field of the
                                // same name, which keeps the amount rows.
                                PaymentReceiveDetlAdapter adapter = new PaymentReceiveDetlAdapter(CashReceiptActivity_FK.this, receiveLog.getBody().getLogs());
                                recyclerView_log.setAdapter(adapter);
                                adapter.setOrderType(CashReceiptActivity_FK.this.order_type);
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
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                // Uses the application context, so the toast is not tied to this activity's
                // window.
                Toast.makeText(CashReceiptActivity_FK.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setInitListener() {
        // A row click of type 0 on a value with a decimal point moves the fraction into the
        // discount. For data "85.50", the discount becomes "0.50" and the row is updated with
        // subZeroAndDot("85"). The discount watcher then recomputes shiShou as orderPrice minus
        // 0.50. Values without a point are ignored.
        adapter.setOnItemClickListener(new CashReceiptAdapter_FK.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String value, String data) {
                if (type == 0) {
                    if (data.contains(".")) {
                        String bu = data.substring(data.indexOf(".") + 1);
                        String shou = data.substring(0, data.lastIndexOf("."));
                        etYouhui.setText("0." + bu);
                        adapter.updateItem(position, 0, StringUtils.subZeroAndDot(shou));
                    }
                }
            }
        });
    }

    /**
     * Handles the back buttons, the discount shortcut, the receiving-code row and the bottom
     * confirm button. Confirm checks the amount due and then returns a cash result or opens the
     * payment-method popup.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.iv_back_bank, R.id.tv_bottom_confirm, R.id.rl_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                // Both back buttons hide the keyboard first if the discount field is using it,
                // then finish without a result.
                if (AppKeyBoardMgr.isKeybord(etYouhui)) {
                    // 隐藏软键盘
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                finish();
                break;
            case R.id.tv_menu://右上角的优惠文字
                etYouhui.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etYouhui, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.rl_info:
                // initView hides rl_info for types 0 and 1. Alipay and WeChat open
                // PaymentCodeActivity with the current amount, shiShou or bufen, and a tag. A
                // non-http image adds "isGuD" 1.
                if (aliwx.equals("ali") || aliwx.equals("wx")) {//支付宝、微信收款码
                    Intent intent = new Intent(CashReceiptActivity_FK.this, PaymentCodeActivity.class);
                    String shiShou = "";
                    if (qian == 0) {
                        shiShou = CashReceiptActivity_FK.this.shiShou;
                    } else {
                        shiShou = bufen + "";
                    }
                    if (alipayImg.startsWith("http")) {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShou);
                        if (aliwx.equals("ali")) {
                            intent.putExtra("aliwx", "ali");
                        } else if (aliwx.equals("wx")) {//微信
                            intent.putExtra("aliwx", "wx");
                        }
                    } else {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShou);
                        intent.putExtra("isGuD", 1);
                        if (aliwx.equals("ali")) {
                            intent.putExtra("aliwx", "ali");
                        } else if (aliwx.equals("wx")) {
                            intent.putExtra("aliwx", "wx");
                        }
                    }
                    startActivity(intent);
                } else {//银行账户收款码
                    // Any other aliwx value opens BankPaymentCodeActivity, with yhsign as the tag.
                    Intent intent = new Intent(CashReceiptActivity_FK.this, BankPaymentCodeActivity.class);
                    String shiShou = "";
                    if (qian == 0) {
                        shiShou = CashReceiptActivity_FK.this.shiShou;
                    } else {
                        shiShou = bufen + "";
                    }
                    if (alipayImg.startsWith("http")) {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShou);
                        intent.putExtra("aliwx", yhsign);
                    } else {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShou);
                        intent.putExtra("isGuD", 1);
                        intent.putExtra("aliwx", yhsign);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_back_bank://银行返回，顶部
                if (AppKeyBoardMgr.isKeybord(etYouhui)) {
                    // 隐藏软键盘
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                finish();
                break;
            case R.id.tv_bottom_confirm://确认按钮的点击事件
                // An empty discount is written back as "0.0" so the extras built later carry a
                // number.
                if (TextUtils.isEmpty(etYouhui.getText().toString())) {
                    etYouhui.setText("0.0");
                }
                // shiShou must satisfy 0 < shiShou <= orderPrice. With an order of 100, "0" and
                // "120" are both rejected, while "100" passes. shiShou is checked here even when a
                // partial bufen is active.
                if (Double.parseDouble(shiShou) <= 0) {
                    NToast.shortToast(CashReceiptActivity_FK.this, "请输入大于0的实付金额");
                    return;
                }
                if (Double.parseDouble(shiShou) > orderPrice) {
                    NToast.shortToast(CashReceiptActivity_FK.this, "实付金额不能大于订单金额");
                    return;
                }
                switch (type) {
                    case 0://银行卡
                        selectPaymentMethod();
                        break;
                    case 1://现金
                        // Cash needs an entered amount of at least the amount due: shiShou, or
                        // bufen with a partial payment. Too little cash clears the field and
                        // stops; otherwise change is recomputed before the result is built.
                        if (TextUtils.isEmpty(et_cash.getText().toString())) {
                            NToast.shortToast(CashReceiptActivity_FK.this, "请填写收现金金额");
                            return;
                        }
                        if (qian == 0) {
                            if (!"".equals(et_cash.getText().toString())) {
                                if (Double.parseDouble(et_cash.getText().toString()) < Double.parseDouble(shiShou)) {
                                    NToast.shortToast(CashReceiptActivity_FK.this, "不能小于实收金额");
                                    et_cash.setText("");
                                    return;
                                }
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                            }
                        } else {
                            if (!"".equals(et_cash.getText().toString())) {
                                if (Double.parseDouble(et_cash.getText().toString()) < bufen) {
                                    NToast.shortToast(CashReceiptActivity_FK.this, "不能小于实收金额");
                                    et_cash.setText("");
                                    return;
                                }
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), bufen + ""));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                            }
                        }

                        // The cash result goes straight back to the caller. It carries the cash
                        // received, amounts, change, debt, selected account, discount and the
                        // order label.
                        Intent intent = new Intent();
                        intent.putExtra("shoukuan", et_cash.getText().toString());
                        if (qian == 0) {
                            intent.putExtra("shifuStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
                            intent.putExtra("shifu", shiShou);
                        } else {
                            intent.putExtra("shifuStr", "￥" + StringUtils.transTwoDouble2(bufen + "") + "(欠￥"
                                    + StringUtils.transTwoDouble2(qian + "") + ")");
                            intent.putExtra("shifu", bufen + "");
                        }
                        intent.putExtra("zhaoling", zhaoling);
                        intent.putExtra("guazhang", qian);
                        intent.putExtra("qian", qian);
                        intent.putExtra("accountName", accountName);
                        intent.putExtra("accountCode", accountCode);
                        intent.putExtra("account_id", account_id);
                        intent.putExtra("youhui", etYouhui.getText().toString() + "");
                        intent.putExtra("order", tvDingdan.getText().toString() + "");
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 2://支付宝
                        selectPaymentMethod();
                        break;
                    case 3://微信
                        selectPaymentMethod();
                        break;
                }
                break;

        }
    }

    /**
     * 返回付款信息并结束页面
     */
    private void confirmPayment() {
        // Returns the amounts, debt, remark, discount, order label and selected account to the
        // caller and closes. It is used by the popup's "already paid" choice.
        Intent intent = new Intent();
        // Same shifuStr and shifu rule as goSelectPay: shiShou with no debt, otherwise bufen with
        // qian.
        if (qian == 0) {
            intent.putExtra("shifuStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
            intent.putExtra("shifu", shiShou);
        } else {
            intent.putExtra("shifuStr", "￥" + StringUtils.transTwoDouble2(bufen + "") + "(欠￥"
                    + StringUtils.transTwoDouble2(qian + "") + ")");
            intent.putExtra("shifu", bufen + "");
        }
        intent.putExtra("guazhang", qian);
        intent.putExtra("qian", qian);
        intent.putExtra("receive_remark", receive_remark.getText().toString() + "");
        intent.putExtra("youhui", etYouhui.getText().toString() + "");
        intent.putExtra("order", tvDingdan.getText().toString() + "");
        intent.putExtra("accountName", accountName);
        intent.putExtra("accountCode", accountCode);
        intent.putExtra("account_id", account_id);
        // Bank payments add the selected card's name, number and bank.
        if (type == 0) {
            intent.putExtra("bAccountName", accountName);
            intent.putExtra("bAccountNum", account_num);
            intent.putExtra("bAccountBank", the_bank);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    //弹出付款方式选择框
    private void selectPaymentMethod() {
        // Shows a bottom popup with three choices, worded by type: pay through the bank app,
        // Alipay or WeChat; pay to the supplier's account or code; or mark the payment as done.
        // Type 1 never gets here, because cash is confirmed directly.
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        RelativeLayout layoutSdrefresh = contentView.findViewById(R.id.rl_sdrefresh);
        RelativeLayout layoutQhrefresh = contentView.findViewById(R.id.rl_qhrefresh);
        RelativeLayout layoutTsrefresh = contentView.findViewById(R.id.rl_tsrefresh);
        ImageView ivSdrefresh = contentView.findViewById(R.id.iv_sdrefresh);
        ImageView ivQhrefresh = contentView.findViewById(R.id.iv_qhrefresh);
        ImageView ivTsrefresh = contentView.findViewById(R.id.iv_tsrefresh);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

        RelativeLayout rl_title = contentView.findViewById(R.id.rl_title);
        View v_title = contentView.findViewById(R.id.v_title);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_select_1 = contentView.findViewById(R.id.tv_select_1);
        TextView tv_hint_1 = contentView.findViewById(R.id.tv_hint_1);
        TextView tv_select_2 = contentView.findViewById(R.id.tv_select_2);
        TextView tv_hint_2 = contentView.findViewById(R.id.tv_hint_2);
        TextView tv_select_3 = contentView.findViewById(R.id.tv_select_3);
        TextView tv_hint_3 = contentView.findViewById(R.id.tv_hint_3);
        // The popup's title row is hidden by default in this layout and is shown here.
        rl_title.setVisibility(View.VISIBLE);
        v_title.setVisibility(View.VISIBLE);
        tv_title.setText("现在是否付款给供应商");
        switch (type) {
            case 0://银行卡
                tv_select_1.setText("汇到供应商的银行账户");
                tv_hint_1.setText("选择银行账户后，自动复制账户并打开银行的APP");
                tv_select_2.setText("已付款，选择供应商的收款账户");
                tv_hint_2.setText("告知供应商打款账户，可以方便供应商查账筹款核销");
                break;
            case 2://支付宝
                tv_select_1.setText("在支付宝内付款");
                tv_hint_1.setText("点击跳转到支付宝，在支付宝内完成付款");
                tv_select_2.setText("通过供应商收款码付款");
                tv_hint_2.setText("调取供应商的收款码，然后扫码完成付款");
                break;
            case 3://微信
                tv_select_1.setText("在微信好友内付款");
                tv_hint_1.setText("点击跳转到微信，在微信好友内完成付款");
                tv_select_2.setText("通过供应商收款码付款");
                tv_hint_2.setText("调取供应商的收款码，然后扫码完成付款");
                break;
        }
        // The third choice has the same wording for every type.
        tv_select_3.setText("已付款，直接完成");
        tv_hint_3.setText("需要人工通知供应商已付款或上传付款凭证通知");

        // Full screen width and as tall as its content.
        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On older platform versions, PopupWindow closes on an outside touch only when it has a
        // background; a transparent one is used here.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Dims the activity window to half opacity while the popup is shown.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Restores full opacity on every dismissal, including outside touches and the back key.
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getWindow().setAttributes(lp1);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The first two choices go to goSelectPay with fromSign 1 or 2, and the third returns the
        // result. Cancel matches no case, so every click ends by closing the popup.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.rl_sdrefresh:
                    goSelectPay(1);
                    break;
                case R.id.rl_qhrefresh:
                    goSelectPay(2);
                    break;
                case R.id.rl_tsrefresh://已付款，直接完成
                    confirmPayment();
                    break;
            }
            closePopupWindow();
        };
        layoutSdrefresh.setOnClickListener(onClickListener);
        layoutQhrefresh.setOnClickListener(onClickListener);
        layoutTsrefresh.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * 关闭选择弹窗
     */
    public void closePopupWindow() {
        // Guarded so calling it with no popup, or with one already dismissed, does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 跳转APP的提示框
     */
    private void goSkipHintDialog() {
        // Confirms the jump to an external app with a dialog saying the amount has been copied.
        // The title and button text depend on type and stay empty for cash. Its ok action opens
        // the selected bank's app, or Alipay or WeChat.
        String btText = "";
        String titleText = "";
        switch (type) {
            case 0://银行卡
                btText = "跳转APP";
                titleText = "即将跳转银行APP";
                break;
            case 1://现金
                break;
            case 2://支付宝
                btText = "跳转支付宝";
                titleText = "即将跳转支付宝";
                break;
            case 3://微信
                btText = "跳转微信";
                titleText = "即将跳转微信";
                break;
        }
        final CustomBaseDialog dialog_skip = new CustomBaseDialog(CashReceiptActivity_FK.this,
                "已将“付款金额”复制到剪切板，在给好友转账时可快捷粘贴。",
                btText, "取消", titleText, "");
        dialog_skip.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                switch (type) {
                    case 0://银行卡
                        int index = 0;
                        // Maps the selected card's bank name to one of six indexes, with -1 for
                        // any other name; -1 matches no launch case, so nothing opens. mBankData
                        // must hold the selected index.
                        switch (mBankData.get(mCurrentPosition).getThe_bank()) {
                            case "中国工商银行":
                                index = 0;
                                break;
                            case "中国农业银行":
                                index = 1;
                                break;
                            case "中国建设银行":
                                index = 2;
                                break;
                            case "齐鲁银行":
                                index = 3;
                                break;
                            case "交通银行":
                                index = 4;
                                break;
                            case "招商银行":
                                index = 5;
                                break;
                            default:
                                index = -1;
                                break;
                        }
                        switch (index){
                            case 0://工商
                                skipApp("com.icbc", "中国工商银行");
                                break;
                            case 1:
                                skipApp("com.android.bankabc", "中国农业银行");
                                break;
                            case 2:
                                skipApp("com.chinamworld.main", "中国建设银行");
                                break;
                            case 3:
                                skipApp("com.iss.qilubank", "齐鲁银行");
                                break;
                            case 4:
                                skipApp("com.bankcomm.Bankcomm", "交通银行");
                                break;
                            case 5:
                                skipApp("cmb.pb", "招商银行");
                                break;
                        }
                        break;
                    case 1://现金
                        break;
                    case 2://支付宝
                        // Copies the full shiShou to the clipboard, even when a partial bufen is
                        // active.
                        ClipUtils.copyText(CashReceiptActivity_FK.this, shiShou, "本次付款金额已复制");
                        if (StringUtils.isAppAvilible(CashReceiptActivity_FK.this, "com.eg.android.AlipayGphone")) {
                            // Launches the app's launcher component in a new task and sets jump
                            // before leaving.
                            jump = true;
                            Intent intent = new Intent();
                            //这里的包名和类名，是固定的，直接这样搞进去就可以了
                            ComponentName cmp = new ComponentName("com.eg.android.AlipayGphone",
                                    "com.eg.android.AlipayGphone.AlipayLogin");
                            //下面两句不要修改
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // NEW_TASK keeps the external app in its own task rather than stacking
                            // it on this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } else {
                            NToast.shortToast(CashReceiptActivity_FK.this, "检查到您手机没有安装支付宝，请安装后使用该功能");
                        }
                        break;
                    case 3://微信
                        ClipUtils.copyText(CashReceiptActivity_FK.this, shiShou, "本次付款金额已复制");
                        if (StringUtils.isAppAvilible(CashReceiptActivity_FK.this, "com.tencent.mm")) {
                            jump = true;
                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            //下面两句不要修改
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } else {
                            NToast.shortToast(CashReceiptActivity_FK.this, "检查到您手机没有安装微信，请安装后使用该功能");
                        }
                        break;
                }
                // The dialog is dismissed after every choice, whether or not an app was opened.
                dialog_skip.dismiss();
            }

            @Override
            public void cancel() {
                dialog_skip.dismiss();
            }
        });
        dialog_skip.show();
    }

    private void skipApp(String packageName, String bankName) {
        // Opens the installed app through the package manager's launch intent. If it is not
        // installed, a dialog asks the user to open it themselves or pay from another bank; both
        // buttons just close that dialog.
        boolean isAppInstalled = StringUtils.isAppAvilible(this, packageName);
        if (isAppInstalled) {
            Intent launchIntentForPackage = getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(launchIntentForPackage);
        } else {
            CustomBaseDialog dialog_skip_ = new CustomBaseDialog(CashReceiptActivity_FK.this,
                    "抱歉，当前不能打开或您还没有下载" + bankName + "的app，请自行打开或更换其他银行付款",
                    "确认", "取消", "提示", "");
            dialog_skip_.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void ok() {
                    dialog_skip_.dismiss();
                }

                @Override
                public void cancel() {
                    dialog_skip_.dismiss();
                }
            });
            dialog_skip_.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.d("--", "----------------------requestCode:" + requestCode);
        LogUtils.d("--", "----------------------resultCode:" + resultCode);
        LogUtils.d("--", "----------------------RESULT_OK:" + RESULT_OK);
        // Request 101 comes from bufen() and returns the entered partial amount as the double
        // "data".
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // getDoubleExtra returns the default -1 when "data" is missing, so -1 means nothing
            // was entered and the state is left unchanged.
            if (data.getDoubleExtra("data", -1) == -1) {
                return;
            }
            // A returned amount below shiShou starts a partial payment. For example, shiShou 100
            // and a result of 60 set qian to 40 and bufen to 60. The row then shows "￥60(欠￥40)"
            // formatted, and the discount field and rows are locked.
            if (data.getDoubleExtra("data", -1) < Double.parseDouble(shiShou)) {//挂账
                qian = Double.parseDouble(DoubleUtil.subtract(shiShou, data.getDoubleExtra("data", -1) + ""));
                bufen = data.getDoubleExtra("data", -1);
                adapter.setData("￥" + StringUtils.transTwoDouble2(data.getDoubleExtra("data", -1) + "") + "(欠￥"
                        + StringUtils.transTwoDouble2(qian + "") + ")", shiShou);
                etYouhui.setFocusable(false);
                etYouhui.setFocusableInTouchMode(false);
                etYouhui.setClickable(false);
                adapter.setFocusable(false);
                // bufen + "" writes "60.0" for 60. This fires the cash watcher, which sets
                // zhaoling to 60.0 - 60.0 = 0.
                et_cash.setText(bufen + "");
            } else {
                // Paying the full amount or more unlocks the discount field and the rows again.
                // qian and bufen are reset to 0 in this branch.
                qian = 0;
                // Clearing bufen together with qian makes every amount branch use shiShou again.
                bufen = 0;
                etYouhui.setFocusable(true);
                etYouhui.setFocusableInTouchMode(true);
                etYouhui.setClickable(true);
                adapter.setFocusable(true);
                adapter.setData(shiShou, shiShou);
            }
            // Change is recomputed against the returned amount rather than shiShou; for example,
            // cash "100" and a result of 60 give 40.
            if (!"".equals(et_cash.getText().toString())) {
                zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), data.getDoubleExtra("data", -1) + ""));
                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
            }
        }
        // A request-102 result with "noAccount"="1" closes this screen as well.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            LogUtils.d("--", "----------------------noAccount:" + data.getStringExtra("noAccount"));
            if (TextUtils.equals("1", data.getStringExtra("noAccount"))) {
                finish();
            }
        }
    }

    /**
     * Adapter callback for partial payment. An empty discount is filled with "0.0", shiShou is set
     * to the given amount, and BufenActivity is opened; its answer is handled as request 101.
     */
    @Override
    public void bufen(String shifa) {
        if (TextUtils.isEmpty(etYouhui.getText().toString())) {
            etYouhui.setText("0.0");
        }
        Intent intent = new Intent(CashReceiptActivity_FK.this, BufenActivity.class);
        shiShou = shifa;
        intent.putExtra("shifa", shifa);
        intent.putExtra("order_type", order_type);
        startActivityForResult(intent, 101);
    }

    /**
     * Takes focus away from the inputs and sets the amount due to shifa. The discount is then
     * written as orderPrice minus shifa. With an order of 100 and shifa "90", the discount becomes
     * the difference 10, and the discount watcher derives shiShou again as 100 minus 10.
     */
    public void setFocusParent(String shifa) {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        shiShou = shifa;
        etYouhui.setText(DoubleUtil.subtract(orderPrice + "", shifa));
    }

    /**
     * Clears the jump flag set before leaving for Alipay or WeChat, once this activity is shown
     * again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (jump) {
            jump = false;
        }
    }

    /**
     * 结算上传
     */

    private void upDatePay() {
        // Posts a payment update for the order. On code "200", it shows a toast and finishes with
        // RESULT_OK and no data; any other code shows the server message and keeps the screen
        // open.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("order_id"));
        // act_pay and active_pay both carry the order total, and order_type is sent as 1 whatever
        // the field holds.
        params.put("act_pay", getIntent().getStringExtra("totalPrice"));
        params.put("active_pay", getIntent().getStringExtra("totalPrice"));
        params.put("order_type", 1);
        params.put("prefer", etYouhui.getText().toString() + "");
        params.put("receive_remark", receive_remark.getText().toString() + "");

        // Only Alipay and WeChat add a pay_type label and the selected account code.
        if (type == 2) {//支付宝
            params.put("pay_type", "支付宝");
            params.put("b_account_code", accountCode);
        }
        if (type == 3) {//微信
            params.put("pay_type", "微信");
            params.put("b_account_code", accountCode);
        }
        // if_receive is 2 only for PayFlag "0", "3", "5" or "6"; other values omit the key.
        if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
            params.put("if_receive", 2);
        }

        // These account, note and amount keys are sent as empty strings.
        params.put("sAccountName", "");
        params.put("sAccountNum", "");
        params.put("sAccountBank", "");
        params.put("bAccountName", "");
        params.put("bAccountNum", "");
        params.put("bAccountBank", "");
        params.put("buyer_mark", "");
        params.put("debt_pay", "");
        params.put("should_pay", "");
        params.put("account_code", "");

        LogUtils.d("---CashReceiptActivity_FK---", accountName);
        LogUtils.d("---accountCode---", accountCode);
        LogUtils.d("---", JsonUtils.mapToJSON(params));

        OkManager.getInstance().doPost("https://shop.example/api.php/updataPayInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        if ("200".equals(response1.getHead().getCode())) {
                            NToast.shortToast(CashReceiptActivity_FK.this, "支付成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NToast.shortToast(CashReceiptActivity_FK.this, response1.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(CashReceiptActivity_FK.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(CashReceiptActivity_FK.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }


}
