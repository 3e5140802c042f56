/*
 * Runs a settlement screen for an order. The int extra "type" picks the mode: bank accounts (0),
 * cash accounts (1), or the "ali" (2) and "wx" (3) accounts, each shown as cards in a cover-flow
 * pager. The user can enter a discount, the cash handed over or a partial amount, and the screen
 * returns the chosen account and amounts to the caller through setResult before finishing.
 * initView reads the intent, picks the mode and starts one of two loaders, which post to the
 * server and fill mBankData or mAliwxData before attaching a pager adapter. The discount field,
 * the cash field, the CashReceiptAdapter callbacks and the BufenActivity result all write the
 * shared fields shiShou, qian, bufen and zhaoling, and the confirm buttons read them last.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CashReceiptAdapter;
import com.melsania.buy.youmaimai.adapter.PaymentReceiveDetlAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiveLog;
import com.melsania.buy.youmaimai.ui.order.receipt.BankScancodeActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.ScancodeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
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
import java.util.Map;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * 收款码内容页面
 */
public class CashReceiptActivity extends BaseHistoryActivity implements CashReceiptAdapter.OnClickBufenListener {

    /**
     * Hosts the one pager that every mode uses. Both loaders get their pager from here with
     * getViewPager and cast it to CustomViewPager, so the layout must supply that subclass; any
     * other pager type would throw ClassCastException when the pager is fetched.
     */
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_bank)
    ImageView iv_back_bank;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_alipay_wechat)
    ImageView iv_alipay_wechat;
    @BindView(R.id.rl_title_bank)
    RelativeLayout rl_title_bank;
    @BindView(R.id.rl_title_else)
    RelativeLayout rl_title_else;
    @BindView(R.id.tv_customer_bank)
    TextView tv_customer_bank;
    /**
     * Second tab of the bank mode. Its label and the label of tv_customer_bank are set by initView
     * from is_return and order_type, and tapping either tab reloads the accounts with a different
     * bankSign.
     */
    @BindView(R.id.tv_customerservice_bank)
    TextView tv_Customerservice;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_bottom_confirm)
    TextView tv_bottom_confirm;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_log)
    RecyclerView recyclerView_log;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    /**
     * Discount input. Its done action, text watcher and focus listener all derive shiShou from
     * orderPrice minus this value, so any direct setText here also changes shiShou.
     */
    @BindView(R.id.et_youhui)
    EditText etYouhui;
    @BindView(R.id.tv_shouxianjin)
    TextView tvShouxianjin;
    /**
     * Cash handed over, used only in cash mode (type 1). It is compared with shiShou, or with
     * bufen after a partial payment, and the difference is shown as zhaoling in tvZhaoling.
     */
    @BindView(R.id.et_cash)
    EditText et_cash;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.tv_log)
    TextView tv_log;
    /**
     * Receives focus in setFocusParent so that neither edit field keeps the cursor after the
     * adapter reports a new amount.
     */
    @BindView(R.id.rl_parent)
    InputMethodLayout rl_parent;
    @BindView(R.id.receive_remark)
    EditText receive_remark;
    @BindView(R.id.rl_youhui)
    RelativeLayout rl_youhui;
    /**
     * Mode taken from the "type" extra: 0 bank, 1 cash, 2 "ali", 3 "wx". When the extra is absent
     * the value is -1, which matches no case in initView or in either confirm handler, so nothing
     * is loaded and confirm only validates.
     */
    private int type;
    /**
     * Filled from container.getViewPager() by initBankList, just as aliwx_pager is filled by
     * initAliWxList, so a reload in either mode replaces that pager's listener and adapter.
     */
    private CustomViewPager bank_pager;
    private MyPagerAdapter bankzh_adapter;
    /**
     * Amount due, held as text. It starts as the raw "shifuPrice" extra, which may be null. The
     * discount listeners set it to orderPrice minus the discount, bufen() and setFocusParent
     * overwrite it, and every confirm path and scan-code launch reads it.
     */
    private String shiShou;
    private AliWxPagerAdapter aliwx_adapter;
    private CustomViewPager aliwx_pager;
    private CashReceiptAdapter adapter;
    /**
     * Parsed from "shifuPrice" in initView, 0 when that extra is empty and 0.0 when it is absent.
     * It is the upper bound for both the discount and shiShou in the confirm checks.
     */
    private double orderPrice;
    /**
     * Amount still owed after a partial payment, set in onActivityResult. Zero means no split. Any
     * non-zero value makes the cash checks, the scan-code launches and the results use bufen in
     * place of shiShou.
     */
    private double qian;
    private CustomBaseDialog dialog;
    private YmmUnifiedListWindow ymmUnifiedList;

    /**
     * Amount actually paid in a partial settlement, taken from the BufenActivity result. It is
     * only read while qian is non-zero and is reset to 0 when the returned amount covers shiShou.
     */
    private double bufen;
    /**
     * From the "order_type" extra, -1 when absent. The values 0 and 1 pick the wording and the log
     * query type, and only 0 adds swipe handling to the amount list.
     */
    private int order_type;
    @BindView(R.id.ll_remark)
    RelativeLayout ll_remark;

    /**
     * Change, the cash entered minus the amount due. It is refreshed by the cash listeners and
     * onActivityResult, and is returned to the caller only in cash mode.
     */
    private double zhaoling;
    /**
     * From the "is_return" extra, 0 when absent. When it is 1, the labels and toasts use refund
     * wording for order_type 0 and collection wording for order_type 1.
     */
    private int is_return;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_receipt);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("优惠");
        initView();
    }

    /**
     * Accounts loaded by initBankList and filtered by bankSign. In "SKM" mode the pager uses
     * AliWxPagerAdapter, but aliwx stays empty in bank mode, so that adapter falls through to its
     * bank branch and still renders these entries.
     */
    private List<BankInfoListBean.BodyBean.DatasBean.AccountBean> mBankData = new ArrayList<>();//银行 data
    /**
     * Cash, "ali" or "wx" accounts from initAliWxList. The loader only appends to this list, and
     * AliWxPagerAdapter reads it whenever aliwx is one of those three keys.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mAliwxData = new ArrayList<>();//微信 ali 现金 data
    /**
     * True only when the "isTrade" extra is exactly "1". It is passed to the amount adapter and,
     * together with fromMore, decides whether the discount row and menu are shown.
     */
    private boolean isTrade = false;
    private boolean fromMore = false;//从更多操作下单，优惠不显示

    /**
     * 银行
     * 切换的位置索引
     */
    private int mCurrentPosition = 0;


    /**
     * 微信ali
     * 切换的位置索引
     */
    private int mAliwxCurrentPosition = 0;




    /**
     * Short bank code sent as the "aliwx" extra to BankScancodeActivity. It is written by
     * updateYhsign and, as a side effect of building a page, by two style cases in
     * AliWxPagerAdapter.
     */
    private String yhsign = "";
    /**
     * The "id" extra, which may be null. It is sent as order_id when loading cash, "ali" or "wx"
     * accounts.
     */
    private String orderId = "";
    /**
     * Image address of the selected account. Relative paths from the server get the base address
     * prefixed, so loaded values start with "http"; while it is still empty, scan-code launches
     * add isGuD = 1.
     */
    private String alipayImg="";
    private String wechatImg="";
    /**
     * Mode key, "ali", "wx" or "cash", set by initView before initAliWxList runs. It stays empty
     * in bank mode, which sends both AliWxPagerAdapter and rl_info down their bank paths.
     */
    private String aliwx = "";//是微信 ali

    /**
     * Installs a page listener on the shared pager, then posts to getUserInfo and keeps the
     * accounts that match bankSign before attaching an adapter. It runs from initView for type 0
     * and again on each tab tap, so every call replaces the listener, clears the list and resets
     * the selection to the first card.
     */
    private void initBankList() {
        LogUtils.d("-账户信息-", "--initBankList:银行卡"+bankSign.equals("YHK"));
        // In "YHK" mode the listener updates only the name, code and id. In the other mode it also
        // refreshes alipayImg and yhsign, because that tab can open the scan-code screen through
        // rl_info.
        if (bankSign.equals("YHK")) {

            bank_pager = (CustomViewPager) container.getViewPager();

            bank_pager.setIsCanScroll(true);

            bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps accountName, accountCode and account_id in step with the card in view.
                    // The confirm handlers read these fields, not the pager, so without this a
                    // swipe would not change what is returned.
                    mCurrentPosition = position;
                    BankInfoListBean.BodyBean.DatasBean.AccountBean accountData = mBankData.get(mCurrentPosition);
                    accountName = accountData.getAccount_name();
                    accountCode = accountData.getAccount_code();

                    account_id = accountData.getId();

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        } else {
            bank_pager = (CustomViewPager) container.getViewPager();

            bank_pager.setIsCanScroll(true);

            bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentPosition = position;
                    BankInfoListBean.BodyBean.DatasBean.AccountBean accountData = mBankData.get(mCurrentPosition);
                    // An account image that does not start with "http" gets the server base
                    // prefixed. For example, a relative "img/a.png" becomes the base plus
                    // "img/a.png", while a value that already starts with "http" is kept as is.
                    if (accountData.getAccount_img().startsWith("http")) {
                        alipayImg=accountData.getAccount_img();
                    } else {
                        alipayImg = "https://buy.melsania.com/"+accountData.getAccount_img();
                    }
                    accountName = accountData.getAccount_name();
                    accountCode = accountData.getAccount_code();
                    account_id = accountData.getId();
                    // Refreshes yhsign so that tapping rl_info opens BankScancodeActivity with the
                    // bank code of the card now in view.
                    updateYhsign(accountData.getThe_bank());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


        Map<String, Object> params = new HashMap<>();

        for (String key : params.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + params.get(key));
        }
        OkManager.getInstance().doPost("https://buy.melsania.com/api.php/client/UserController/getUserInfo", params, new GetCallBack() {

            @Override
            public void onSuccess(String json) {
                LogUtils.d("--", "---response:" + json);
                try {
                    BankInfoListBean user = JsonUtils.fromJson(json, BankInfoListBean.class);
                    if (user != null) {
                        // Only head code "200" counts as success. Any other code toasts and closes
                        // the screen, and a null parse result does the same with a different
                        // message.
                        if ("200".equals(user.getHead().getCode())) {

                            // Clearing and resetting here matters because this method runs again
                            // on every tab switch. Without it the new tab would add its accounts
                            // to the old ones and could keep an index past the new list's end.
                            mBankData.clear();
                            mCurrentPosition = 0;

                            // No accounts at all: a dialog offers to create one. Both buttons
                            // finish this screen, and the right button first opens
                            // AccountInfoMainActivity. The return skips building a new adapter.
                            if (user.getBody().getDatas() == null || user.getBody().getDatas().getAccount().size() < 1) {

                                final HintDialog hintDialog = new HintDialog(CashReceiptActivity.this, "尚未创建账户", "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        startActivity(new Intent(CashReceiptActivity.this, AccountInfoMainActivity.class));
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
                                return;
                            }

                            if (bankSign.equals("YHK")) {
                                //拿到的是银行卡
                                for (int i = 0; i < user.getBody().getDatas().getAccount().size(); i++) {
                                    // The "YHK" branch drops accounts whose type is "2", and the
                                    // other branch keeps only those, so the two tabs split one
                                    // server list between them.
                                    if (!user.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                        mBankData.add(user.getBody().getDatas().getAccount().get(i));
                                    }
                                }
                                // Preselects the first card so that confirming without a swipe
                                // still reports an account. If the filtered list is empty, the
                                // name, code and id from before are kept.
                                if (!mBankData.isEmpty()) {
                                    BankInfoListBean.BodyBean.DatasBean.AccountBean accountData = mBankData.get(mCurrentPosition);
                                    accountName = accountData.getAccount_name();
                                    accountCode = accountData.getAccount_code();
                                    account_id = accountData.getId();
                                }

                                LogUtils.d("-账户信息-", "--accountName:-1--" + accountName);
                                bankzh_adapter = new MyPagerAdapter();
                                bank_pager.setAdapter(bankzh_adapter);
                                bank_pager.setClipChildren(false);
                                // Keeps up to 15 pages on each side of the current one alive, so
                                // neighbouring cards stay built while the cover-flow effect shows
                                // them beside the current card.
                                bank_pager.setOffscreenPageLimit(15);

                                // Applies the cover-flow effect to the pager with scale 0.3, the
                                // pager_margin dimension between pages and no extra space.
                                new CoverFlow.Builder()
                                        .with(bank_pager)
                                        .scale(0.3f)
                                        .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                        .spaceSize(0f)
                                        .build();
                            } else {
                                for (int i = 0; i < user.getBody().getDatas().getAccount().size(); i++) {
                                    if (user.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                        mBankData.add(user.getBody().getDatas().getAccount().get(i));
                                    }

                                }

                                if (!mBankData.isEmpty()) {
                                    // The index comes from mAliwxCurrentPosition, which starts at
                                    // 0 and changes only in initAliWxList's page listener, so on a
                                    // first load this is the first kept account.
                                    BankInfoListBean.BodyBean.DatasBean.AccountBean accountData = mBankData.get(mAliwxCurrentPosition);

                                    accountName = accountData.getAccount_name();
                                    accountCode = accountData.getAccount_code();
                                    account_id = accountData.getId();
                                    if (accountData.getAccount_img().startsWith("http")) {
                                        alipayImg=accountData.getAccount_img();
                                    } else {
                                        alipayImg= "https://buy.melsania.com/" +accountData.getAccount_img();
                                    }
                                }
                                // In bank mode aliwx is empty, so this adapter's getCount and
                                // instantiateItem read mBankData and draw each entry as a bank
                                // code card with its image.
                                aliwx_adapter = new AliWxPagerAdapter();
                                bank_pager.setAdapter(aliwx_adapter);
                                bank_pager.setClipChildren(false);
                                bank_pager.setOffscreenPageLimit(15);

                                new CoverFlow.Builder()
                                        .with(bank_pager)
                                        .scale(0.3f)
                                        .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                        .spaceSize(0f)
                                        .build();
                            }


                        } else {
                            NToast.shortToast(CashReceiptActivity.this, "获取供应商账户失败");
                            finish();
                        }
                    } else {
                        NToast.shortToast(CashReceiptActivity.this, "获取供应商账户失败,请稍后");
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request is only logged. Nothing is cleared and no dialog or toast is
                // shown, so the pager keeps its previous content.
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });

    }

    /**
     * Loads the cash, "ali" or "wx" accounts, chosen by aliwx, and shows them in the pager.
     * initView sets aliwx before calling this, and the key decides both the request type and the
     * adapter branch used for each card.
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

                // Tracks the selected account so that the confirm result and the scan-code
                // launches carry this account's name, code, id and image.
                mAliwxCurrentPosition = position;
                AliWxListBean.BodyBean.DatasBean accountData = mAliwxData.get(mAliwxCurrentPosition);
                if (accountData.getRepayment_img().startsWith("http")) {
                    alipayImg=accountData.getRepayment_img();
                } else {
                    alipayImg="https://buy.melsania.com/" + accountData.getRepayment_img();
                }
                accountName = accountData.getAccount_name();
                accountCode = accountData.getAccount_code();
                account_id=accountData.getId();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Map<String, Object> params = new HashMap<>();
        // The request type is 5 for "ali", 4 for "wx" and 3 for anything else. Only initView calls
        // this method, after setting aliwx, so the third case covers "cash".
        if (aliwx.equals("ali")) {
            params.put("type", 5);
        } else if (aliwx.equals("wx")) {
            params.put("type", 4);
        } else {
            params.put("type", 3);
        }
        params.put("order_id",orderId);
        // sid is the "userId" value stored through SpUtil, and it is sent together with the order
        // id.
        params.put("sid", SpUtil.getString(this,"userId"));

        OkManager.getInstance().doPost("https://buy.melsania.com/api.php/getUserAliWeixinList", params, new GetCallBack() {

            @Override
            public void onSuccess(String json) {
                LogUtils.d("--", "---response:" + json);
                try {
                    AliWxListBean user = JsonUtils.fromJson(json, AliWxListBean.class);
                    if (user != null) {
                        if ("200".equals(user.getHead().getCode())) {
                            // An empty or missing list shows the same create-account dialog as the
                            // bank loader. Both buttons close this screen.
                            if (user.getBody().getDatas() == null || user.getBody().getDatas().size() < 1) {

                                final HintDialog hintDialog = new HintDialog(CashReceiptActivity.this, "尚未创建账户", "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        startActivity(new Intent(CashReceiptActivity.this, AccountInfoMainActivity.class));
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
                                return;
                            }
                            // Entries are appended to mAliwxData, which this method never clears.
                            for (int i = 0; i < user.getBody().getDatas().size(); i++) {
                                mAliwxData.add(user.getBody().getDatas().get(i));
                            }

                            // Selects entry mAliwxCurrentPosition (0 on a first load), so that
                            // confirming without a swipe still returns an account and the
                            // scan-code screen has an image.
                            AliWxListBean.BodyBean.DatasBean accountData = mAliwxData.get(mAliwxCurrentPosition);

                            accountName = accountData.getAccount_name();
                            accountCode = accountData.getAccount_code();
                            account_id=accountData.getId();
                            if (accountData.getRepayment_img().startsWith("http")){
                                alipayImg=accountData.getRepayment_img();
                            }else{
                                alipayImg="https://buy.melsania.com/"+accountData.getRepayment_img();
                            }
                            aliwx_adapter = new AliWxPagerAdapter();
                            aliwx_pager.setAdapter(aliwx_adapter);
                            aliwx_pager.setClipChildren(false);
                            aliwx_pager.setOffscreenPageLimit(15);

                            new CoverFlow.Builder()
                                    .with(aliwx_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {

                            // A non-200 code shows the server's own message, then closes the
                            // screen.
                            NToast.shortToast(CashReceiptActivity.this, user.getHead().getMsg());
                            finish();
                        }
                    } else {
                        // A response that parses to null toasts a message matching the mode, then
                        // closes the screen.
                        if(aliwx.equals("ali")){
                            NToast.shortToast(CashReceiptActivity.this, "获取商家支付宝账户失败");
                        }else  if (aliwx.equals("wx")){
                            NToast.shortToast(CashReceiptActivity.this, "获取商家微信账户失败");
                        }else{
                            NToast.shortToast(CashReceiptActivity.this, "获取商家现金账户失败");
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
     * Builds one item_ali_wx card per account, choosing the branch by aliwx. Any key other than
     * "ali", "wx" or "cash" renders mBankData entries as bank code cards. Each position inflates a
     * fresh view that is added to the container and returned as its own key.
     */
    private class AliWxPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(CashReceiptActivity.this)
                    .inflate(R.layout.item_ali_wx, null);
            LinearLayout ll_bg = view.findViewById(R.id.ll_bg);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);
            ImageView iv_right_logo = view.findViewById(R.id.iv_right_logo);
            TextView tv_type = view.findViewById(R.id.tv_type);
            TextView tv_name = view.findViewById(R.id.tv_name);
            LinearLayout ll_no_image = view.findViewById(R.id.ll_no_image);
            TextView tv_cashname = view.findViewById(R.id.tv_cashname);

            LogUtils.d("-账户信息-", "--adapter:aliwx:" + aliwx);

            // The "ali" and "wx" branches differ only in background, logo and fallback label. Both
            // hook the code image to ScancodeActivity, tagged with the matching "aliwx" key.
            if (aliwx.equals("ali")) {

                if (mAliwxData != null && mAliwxData.size() > 0) {

                    AliWxListBean.BodyBean.DatasBean accountData = mAliwxData.get(position);
                    ll_bg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    iv_logo.setImageResource(R.mipmap.ic_ali_pager);
                    String account_name = accountData.getAccount_name();
                    // A blank name shows a placeholder and a blank code falls back to the mode
                    // label. Only the empty string is checked, so a null value is passed straight
                    // to setText.
                    tv_name.setText("".equals(account_name) ? "未命名" : account_name);
                    String account_code = accountData.getAccount_code();
                    tv_type.setText("".equals(account_code) ? "支付宝" : "账户编码:" + account_code);

                    String repayment_img = accountData.getRepayment_img();
                    // With an image, the code picture replaces the placeholder. Without one, the
                    // placeholder stays and the tappable image is hidden, so this card cannot open
                    // the scan-code screen.
                    if (repayment_img != null && !"".equals(repayment_img)) {
                        ll_no_image.setVisibility(View.GONE);
                        iv_right_logo.setVisibility(View.VISIBLE);

                        GlideUtils.loadImg(CashReceiptActivity.this, repayment_img, iv_right_logo);
                    } else {
                        ll_no_image.setVisibility(View.VISIBLE);
                        iv_right_logo.setVisibility(View.GONE);
                    }
                }

                // Opens ScancodeActivity with the amount due. The image comes from the alipayImg
                // field, which follows the selected page. When that value does not start with
                // "http", isGuD = 1 is sent instead of imageUrl.
                iv_right_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CashReceiptActivity.this, ScancodeActivity.class);
                        String shiShous = shiShou;
                        // Picks the amount to show. With qian 0 the shiShou text is passed
                        // unchanged. With a split of qian 70 and bufen 30, the extra becomes
                        // "30.0".
                        if (qian == 0) {
                            shiShous = shiShou;
                        } else {
                            shiShous = "" + bufen;
                        }
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("shiShou", shiShous);
                            intent.putExtra("aliwx", "ali");

                        }else{
                            intent.putExtra("shiShou", shiShous);
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", "ali");
                        }
                        startActivity(intent);
                    }
                });
            } else if (aliwx.equals("wx")) {
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean accountData = mAliwxData.get(position);
                    ll_bg.setBackgroundResource(R.drawable.green_wx_normal_15);
                    iv_logo.setImageResource(R.mipmap.ic_wxzf);
                    tv_type.setText("微信");
                    String account_name = accountData.getAccount_name();
                    tv_name.setText("".equals(account_name) ? "未命名" : account_name);
                    String account_code = accountData.getAccount_code();
                    tv_type.setText("".equals(account_code) ? "微信支付" : "账户编码:" + account_code);

                    String repayment_img = accountData.getRepayment_img();
                    if (repayment_img != null && !"".equals(repayment_img)) {
                        ll_no_image.setVisibility(View.GONE);
                        iv_right_logo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(CashReceiptActivity.this, repayment_img, iv_right_logo);
                    } else {
                        ll_no_image.setVisibility(View.VISIBLE);
                        iv_right_logo.setVisibility(View.GONE);
                    }
                }
                iv_right_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CashReceiptActivity.this, ScancodeActivity.class);
                        String shiShous = shiShou;
                        if(qian==0){
                            shiShous=shiShou;
                        }else{
                            shiShous=""+bufen;
                        }
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("shiShou", shiShous);
                            intent.putExtra("aliwx", "wx");
                        }else{
                            intent.putExtra("shiShou", shiShous);
                            intent.putExtra("isGuD", 1);
                            intent.putExtra("aliwx", "wx");
                        }
                        startActivity(intent);
                    }
                });
            }  else if (aliwx.equals("cash")){
                if (mAliwxData != null && mAliwxData.size() > 0) {

                    AliWxListBean.BodyBean.DatasBean accountData = mAliwxData.get(position);
                    ll_bg.setBackgroundResource(R.drawable.yellow_account_cash_normal);
                    iv_logo.setVisibility(View.GONE);
                    tv_cashname.setVisibility(View.VISIBLE);
                    ll_no_image.setVisibility(View.GONE);
                    iv_right_logo.setVisibility(View.VISIBLE);

                    tv_cashname.setText("账户名称");
                    String account_name = accountData.getAccount_name();
                    tv_name.setText("".equals(account_name) ? "未命名" : account_name);
                    String account_code = accountData.getAccount_code();
                    tv_type.setText("".equals(account_code) ? "现金" : "账户编码:" + account_code);
                  iv_right_logo.setImageResource(R.mipmap.ic_account_bigxianjin);

                }
            }else {

                // Bank code cards, used when aliwx is empty, which is the "SKM" tab of bank mode.
                // They are styled by bank name and their image opens BankScancodeActivity.
                LogUtils.d("-账户信息-", "--adapter:银行收款码");
                if (mBankData != null && mBankData.size() > 0) {
                    BankInfoListBean.BodyBean.DatasBean.AccountBean data = mBankData.get(position);
                    ll_bg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    String account_name = data.getAccount_name();
                    tv_name.setText("".equals(account_name) ? "未命名" : account_name);
                    String account_code = data.getAccount_code();
                    tv_type.setText("".equals(account_code) ? "银行卡" : "账户编码:" + account_code);

                    String account_img = data.getAccount_img();
                    if (account_img != null && !"".equals(account_img)) {
                        ll_no_image.setVisibility(View.GONE);
                        iv_right_logo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(CashReceiptActivity.this, account_img, iv_right_logo);
                    } else {
                        ll_no_image.setVisibility(View.VISIBLE);
                        iv_right_logo.setVisibility(View.GONE);
                    }
                    // This local type is separate from the activity field. It maps the bank name
                    // to a style index: the seven named banks give 0 to 6, an empty name gives 7,
                    // and any other name gives -1, which matches no case below and leaves the
                    // default look. A null the_bank would throw NullPointerException at this
                    // switch.
                    int type = 0;
                    String the_bank = data.getThe_bank();
                    switch (the_bank) {
                        case "中国工商银行":
                            type = 0;
                            break;
                        case "中国农业银行":
                            type = 1;
                            break;
                        case "中国建设银行":
                            type = 2;
                            break;
                        case "中国邮政储蓄银行":
                            type = 3;
                            break;
                        case "交通银行":
                            type = 4;
                            break;
                        case "招商银行":
                            type = 5;
                            break;
                        case "其他银行":
                            type = 6;
                            break;
                        case "":
                            type = 7;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                            ll_bg.setBackgroundResource(R.drawable.red_normal_4);
                            iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                            iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                            iv_right_logo.setImageResource(R.mipmap.ic_gs_bg);

                            break;
                        case 1:
                            ll_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                            iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                            iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                            iv_right_logo.setImageResource(R.mipmap.ic_ny_bg);

                            break;
                        case 2:
                            ll_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                            iv_logo.setImageResource(R.mipmap.ic_js_logo);
                            iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                            iv_right_logo.setImageResource(R.mipmap.ic_js_bg);
                            // Cases 2 and 4 also write yhsign while the page is built. Because the
                            // pager builds neighbouring pages ahead of time, the click handler
                            // below recomputes yhsign from its own card before using it.
                            yhsign = "js";

                            break;
                        case 3:
                            ll_bg.setBackgroundResource(R.drawable.green_round4_bg);
                            iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                            iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                            iv_right_logo.setImageResource(R.mipmap.ic_cx_bg);

                            break;
                        case 4:
                            ll_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                            iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                            iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                            iv_right_logo.setImageResource(R.mipmap.ic_jt_bg);
                            yhsign = "jt";

                            break;
                        case 5:
                            ll_bg.setBackgroundResource(R.drawable.red_round4_bg);
                            iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                            iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                            iv_right_logo.setImageResource(R.mipmap.ic_zs_bg);

                            break;
                        case 6:
                            // The "other" style hides the logo but keeps its space (INVISIBLE).
                            // The empty-name style in case 7 removes the logo entirely (GONE).
                            ll_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                            iv_logo.setVisibility(View.INVISIBLE);

                            break;
                        case 7:
                            ll_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                            iv_logo.setVisibility(View.GONE);
                            break;
                    }


                    //银行钱包收款码点击回调
                    iv_right_logo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Recomputes yhsign from this card's bank so that the "aliwx" extra
                            // matches the tapped card. imageUrl is sent in both branches, and they
                            // differ only in the isGuD flag.
                            updateYhsign(data.getThe_bank());
                            Intent intent = new Intent(CashReceiptActivity.this, BankScancodeActivity.class);
                            String shiShous = shiShou;
                            if(qian==0){
                                shiShous=shiShou;
                            }else{
                                shiShous=""+bufen;
                            }
                            if (alipayImg.startsWith("http")) {
                                intent.putExtra("imageUrl", alipayImg);
                                intent.putExtra("shiShou", shiShous);
                                intent.putExtra("aliwx", yhsign);
                            }else{
                                intent.putExtra("imageUrl", alipayImg);
                                intent.putExtra("shiShou", shiShous);
                                intent.putExtra("isGuD", 1);
                                intent.putExtra("aliwx", yhsign);
                            }
                            startActivity(intent);
                        }
                    });
                }
            }
            // The inflated view is both the page and its key object, which is why isViewFromObject
            // compares identity and destroyItem casts the key back to a View.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The page count follows the same key test as instantiateItem, so the two always index
            // the same list.
            if (aliwx.equals("ali") || aliwx.equals("wx") || aliwx.equals("cash")) {
                return mAliwxData == null ? 0 : mAliwxData.size();
            }
            return mBankData == null ? 0 : mBankData.size();
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as stale on notifyDataSetChanged,
            // so all cards are destroyed and rebuilt from the current lists.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Bank-card pager for the "YHK" tab. It builds one item_cover card per mBankData entry,
     * showing the bank, account name, number and opening branch, with colours and logos picked by
     * bank name.
     */
    private class MyPagerAdapter extends PagerAdapter {

        /**
         * Recorded from getCount whenever notifyDataSetChanged runs.
         */
        private int mChildCount = 0;

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(CashReceiptActivity.this).inflate(R.layout.item_cover, null);
            RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);
            ImageView iv_right_logo = view.findViewById(R.id.iv_right_logo);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);
            TextView tv_bank = view.findViewById(R.id.tv_bank);
            TextView tv_card_name = view.findViewById(R.id.tv_card_name);
            TextView tv_card_no = view.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = view.findViewById(R.id.tv_kaihuhang);

            if(mBankData !=null&&mBankData.size()>0) {
                BankInfoListBean.BodyBean.DatasBean.AccountBean data = mBankData.get(position);

                tv_bank.setText(data.getThe_bank());
                tv_card_name.setText(data.getAccount_name());
                tv_card_no.setText(data.getAccount_num());
                tv_kaihuhang.setText(data.getAccount_bank());
                // A name with no matching case keeps the layout's default background and logos. A
                // null the_bank throws NullPointerException at this switch, since Java cannot
                // switch on a null String.
                switch (data.getThe_bank()) {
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
                        // INVISIBLE keeps the logo's space, so the text layout matches the cards
                        // that do show a logo.
                        iv_logo.setVisibility(View.INVISIBLE);

                        break;
                }
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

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

            // As in AliWxPagerAdapter, every page is rebuilt on a data change.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    /**
     * "YHK" on the card tab, "SKM" on the code tab. It decides the account filter in initBankList
     * and which listener and adapter that method installs, and it gates the card checks in
     * tv_confirm.
     */
    private String bankSign = "";
    /**
     * The selected account's details, empty until a list loads. Every confirm path returns them to
     * the caller, and the page listeners and loaders keep them current.
     */
    private String accountName = "";
    private String accountCode = "";
    private String account_id = "";
    private List<AliWxListBean.BodyBean.DatasBean> datasBean=new ArrayList<>();
    /**
     * Reads the intent extras, sets refund or collection wording, sets up the mode chosen by type
     * and starts its account load. It then wires the amount adapter and the discount and cash
     * listeners. It must run after ButterKnife.bind because it uses bound views at once.
     */
    private void initView() {
        type = getIntent().getIntExtra("type", -1);
        order_type = getIntent().getIntExtra("order_type", -1);
        is_return = getIntent().getIntExtra("is_return", 0);
        // Flags are true only when the extra is exactly "1". A missing or any other value gives
        // false.
        isTrade = TextUtils.equals(getIntent().getStringExtra("isTrade"), "1") ? true : false;
        fromMore = TextUtils.equals(getIntent().getStringExtra("fromMore"), "1") ? true : false;
        orderId = getIntent().getStringExtra("id");

        // Refund wording is used only when is_return is 1 and order_type is 0. Collection wording
        // is used for is_return 1 with order_type 1 and for every non-refund case. is_return 1
        // with any other order_type leaves the layout's own text.
        if (is_return==1){//退
            if(order_type==0){//销客户
                tv_log.setText("退款记录");
                tv_tishi.setText("点击打开您的退款码,让客户通过退款码退款");
                tv_customer_bank.setText("银行卡退款");
                tv_Customerservice.setText("银行退款码");
            }else if(order_type==1){//进供应商
                tv_log.setText("收款记录");
                tv_tishi.setText("点击打开您的收款码,让客户通过收款码付款");
                tv_customer_bank.setText("银行卡收款");
                tv_Customerservice.setText("银行收款码");
            }
        }else{//收
            tv_log.setText("收款记录");
            tv_tishi.setText("点击打开您的收款码,让客户通过收款码付款");
            tv_customer_bank.setText("银行卡收款");
            tv_Customerservice.setText("银行收款码");
        }


        // type selects the mode. A value outside 0 to 3, including the default -1, sets up no mode
        // and loads no accounts.
        switch (type) {
            case 0:
                rl_title_bank.setVisibility(View.VISIBLE);
                rl_title_else.setVisibility(View.GONE);
                ll_remark.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                tv_bottom_confirm.setVisibility(View.GONE);
                // Bank mode opens on the card tab, shows the top confirm button and starts the
                // account load.
                bankSign = "YHK";
                initBankList();
                break;
            case 1:
                // The labels depend on order_type and is_return. A non-refund with order_type 1 is
                // a payment, where the discount field is disabled and holds a notice text; the
                // discount watcher then fails to parse that text and catches the error.
                if(order_type==0){
                    if (is_return==1){
                        tvTitle.setText("现金退款");
                        tvShouxianjin.setText("退现金");
                    }else{
                        tvTitle.setText("现金收款");
                        tvShouxianjin.setText("收现金");
                    }
                }else if(order_type==1){
                    if (is_return==1){
                        tvTitle.setText("现金收款");
                        tvShouxianjin.setText("收现金");
                    }else{
                        tvTitle.setText("现金付款");
                        tvShouxianjin.setText("付现金");
                        etYouhui.setFocusable(false);
                        etYouhui.setEnabled(false);
                        etYouhui.setText("付款不可以输入优惠金额");

                    }
                }

                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
                ll_remark.setVisibility(View.VISIBLE);
                llCash.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                // aliwx must be set before initAliWxList, because that method uses it to pick the
                // request type and the card branch.
                aliwx = "cash";
                initAliWxList();
                break;
            case 2:
                if(is_return==1){
                    if(order_type==0){
                        tvTitle.setText("选择您的退款账户");
                    }else if(order_type==1){
                        tvTitle.setText("选择您的收款账户");
                    }
                }else{
                    tvTitle.setText("支付宝收款");
                }
                container.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);

                LogUtils.d("-账户信息-", "-支付宝收款-图1:"+ "https://buy.melsania.com/" + getIntent().getStringExtra("alipayImg"));
                aliwx = "ali";
                initAliWxList();
                // Payment records are loaded only in the "ali" and "wx" modes.
                initLog();
                break;
            case 3:
                if(is_return==1){
                    if(order_type==0){
                        tvTitle.setText("选择您的退款账户");
                    }else if(order_type==1){
                        tvTitle.setText("选择您的收款账户");
                    }
                }else{
                    tvTitle.setText("微信收款");
                }
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);

                aliwx = "wx";
                initAliWxList();
                initLog();
                break;
        }

        // When present, "shifuPrice" must be empty or parse as a double: empty gives orderPrice 0,
        // and anything else is parsed. The raw text also fills the order label and the cash field,
        // so the cash starts equal to the full price.
        if (getIntent().getStringExtra("shifuPrice") != null) {
            orderPrice = "".equals(getIntent().getStringExtra("shifuPrice")) ? 0 : Double.parseDouble(getIntent().getStringExtra("shifuPrice"));
            tvDingdan.setText(getIntent().getStringExtra("shifuPrice"));
            et_cash.setText(getIntent().getStringExtra("shifuPrice"));
        }
        // The amount list adapter is told order_type and is_return. Its click and bufen callbacks
        // come back through setInitListener and bufen().
        adapter = new CashReceiptAdapter(this,order_type,is_return);


        // shiShou starts as the raw extra and may be null. The bottom confirm turns an empty value
        // into "0.0", while the top confirm parses it directly.
        shiShou = getIntent().getStringExtra("shifuPrice");
        adapter.setData(getIntent().getStringExtra("shifuPrice"), getIntent().getStringExtra("shifuPrice"));
        // The amount list never scrolls vertically by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


       // Swipe handling for list items is added only for order_type 0.
       if(order_type==0){
           recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
       }

        // Registers this activity as the adapter's bufen listener, so a partial-payment request
        // from the list reaches bufen().
        adapter.setListener(this);
        adapter.setIsTrade(isTrade);
        adapter.setFromMore(fromMore);
        recyclerView.setAdapter(adapter);
        setInitListener();

        // Only trade orders change the discount row: those from the more menu hide it and the
        // menu, and others show both. Non-trade orders keep the layout's visibility, with the menu
        // already shown by onCreate.
        if (isTrade) {
            if (fromMore) {
                rl_youhui.setVisibility(View.GONE);
                tv_menu.setVisibility(View.GONE);
            } else {
                rl_youhui.setVisibility(View.VISIBLE);
                tv_menu.setVisibility(View.VISIBLE);
            }
        }


        // On the keyboard's done action, this hides the keyboard, sets shiShou to orderPrice minus
        // the typed value, sends the formatted figure to the adapter and rewrites the field
        // formatted. Returning false leaves the default done handling in place. The rewrite fires
        // the watcher below, which repeats the calculation.
        etYouhui.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    try {

                        if (!"".equals(v.getText().toString())) {
                            //实收 = 订单金额 - 优惠
                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", v.getText().toString())), StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", v.getText().toString())));
                            // orderPrice + "" uses Java's double text, so an order of 100 is
                            // passed as "100.0".
                            shiShou = DoubleUtil.subtract(orderPrice + "", v.getText().toString());
                            etYouhui.setText(StringUtils.transTwoDouble2(v.getText().toString()));
                        } else {
                            // An empty discount is rewritten as "0.0", and shiShou starts again
                            // from the full orderPrice.
                            etYouhui.setText("0.0");

                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0")), StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0")));
                            shiShou = DoubleUtil.subtract(orderPrice + "", "0");
                        }
                        // In cash mode with cash entered, the change shown follows the new amount
                        // due right away.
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
        //优惠框监听
        etYouhui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Blank text changes nothing, so shiShou keeps its last value
                // while the field is empty.
                if (!"".equals(s.toString().trim())) {
                    try {
                        // A discount above orderPrice is rejected and reset to "0". That reset
                        // fires this watcher again, which sets shiShou back to the full price. For
                        // example, with an order of 50, typing 60 shows the toast and the field
                        // becomes 0.
                        if (Double.valueOf(s.toString()) > orderPrice) {
                            NToast.shortToast(CashReceiptActivity.this, "不能大于订单金额");
                            etYouhui.setText("0");
                            return;
                        }


                        if (!"".equals(s.toString())) {
                            //实收 = 订单金额 - 优惠
                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", s.toString())), StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", s.toString())));
                            shiShou = DoubleUtil.subtract(orderPrice + "", s.toString());
                        } else {
                            etYouhui.setText("0.0");

                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0")), StringUtils.transTwoDouble2(DoubleUtil.subtract(orderPrice + "", "0")));
                            shiShou = DoubleUtil.subtract(orderPrice + "", "0");
                        }
                        // In cash mode the change is recomputed against the new shiShou whenever
                        // cash is already entered.
                        if (type == 1 && !TextUtils.isEmpty(et_cash.getText().toString())) {
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                            tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Gaining focus moves the cursor to the end and clears a zero value, so typing replaces
        // it. Losing focus with an empty field restores "0.0". The parse on focus expects numeric
        // text.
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


        // On done, checks the cash against the amount due: shiShou normally, or bufen once a
        // partial payment is set. Too little clears the field and shows a toast. Enough sets
        // zhaoling. An empty field resets zhaoling to 0. Returning true consumes the done action
        // here.
        et_cash.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // With shiShou "80", cash 50 fails the check and clears the field, while cash
                    // 100 passes and zhaoling comes from DoubleUtil.subtract("100", "80").
                    if (qian == 0) {
                        if (!"".equals(v.getText().toString())) {
                            //实收 = 订单金额 - 优惠
                            if (Double.parseDouble(v.getText().toString()) < Double.parseDouble(shiShou)) {
                                NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                et_cash.setText("");
                            } else {
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(v.getText().toString(), shiShou));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                            }
                        }else{
                            zhaoling=0;
                            tvZhaoling.setText("找零");
                        }
                    } else {
                        if (!"".equals(v.getText().toString())) {
                            // In a split, the lower bound is bufen, the part actually paid, not
                            // the full shiShou.
                            if (Double.parseDouble(v.getText().toString()) < bufen) {
                                if (is_return==1){
                                    if(order_type==0){
                                        NToast.shortToast(CashReceiptActivity.this, "不能小于实退金额");
                                    }else if(order_type==1){
                                        NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                    }
                                }else{
                                    NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                }
                                et_cash.setText("");
                            } else {
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(v.getText().toString(), bufen + ""));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                            }
                        }else{
                            zhaoling=0;
                            tvZhaoling.setText("找零");
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Unlike the done action, this watcher does not compare the cash with the amount due. It
        // only refreshes zhaoling on each edit, so the change shown follows the typing.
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
                        //实收 = 订单金额 - 优惠
                        try {
                            // If the text does not parse, zhaoling keeps its previous value, which
                            // is shown again below.
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(s.toString(), shiShou));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                    }else{
                        zhaoling=0;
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
                    }else{
                        zhaoling=0;
                        tvZhaoling.setText("找零");
                    }
                }

            }

        });
    }

    /**
     * Loads the payment records for the order in the "id" extra and shows them under tv_log. It
     * does nothing without an id. type 1 is sent for order_type 0 and type 2 for order_type 1; any
     * other order_type sends empty params.
     */
    private void initLog() {


        if ( getIntent().getStringExtra("id") == null || TextUtils.isEmpty( getIntent().getStringExtra("id"))) {
            return;
        }

        //账单记录
        recyclerView_log.setLayoutManager(new LinearLayoutManager(this){
            // Unlike the amount list, the record list may scroll.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        Map<String, Object> params = new HashMap<>();
        if(order_type==0){
            params.put("type", 1);
            params.put("list_id", getIntent().getStringExtra("id"));
        }else if(order_type==1){
            params.put("type", 2);
            params.put("list_id", getIntent().getStringExtra("id"));
        }

        for (String key : params.keySet()) {
            LogUtils.d("--CashReceiptActivity-", "---key:" + key + "---value:" + params.get(key));
        }
        OkManager.getInstance().doPost("https://buy.melsania.com/api.php/receive_log", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    ReceiveLog user = JsonUtils.fromJson(json, ReceiveLog.class);
                    if (user != null) {
                        if ("200".equals(user.getHead().getCode())) {




                            // Records are shown only when the body has at least one entry.
                            // Otherwise, and on any non-200 code, the heading and list are hidden.
                            // A null parse result leaves both unchanged.
                            if (user.getBody() != null && user.getBody().getLogs().size() > 0) {
                                tv_log.setVisibility(View.VISIBLE);
                                recyclerView_log.setVisibility(View.VISIBLE);

                                // A new PaymentReceiveDetlAdapter is built for each response.
                                // Inside this block the local name hides the activity's adapter
                                // field.
                                PaymentReceiveDetlAdapter adapter = new PaymentReceiveDetlAdapter(CashReceiptActivity.this,
                                        user.getBody().getLogs()
                                );
                                recyclerView_log.setAdapter(adapter);
                                adapter.setOrderType( order_type);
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
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                // Unlike the account loaders, a failed record load tells the user with a toast.
                // The rest of the screen is unaffected.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles item clicks from CashReceiptAdapter. For index 0 with a decimal amount, the
     * fractional digits become the discount and the item keeps only the integer part. For example,
     * "45.30" sets the discount to "0.30", which fires the discount watcher and recomputes
     * shiShou, and updates the item with subZeroAndDot("45"). Amounts without a dot and other
     * indexes are ignored.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new CashReceiptAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int index, String oldShiJi, String shiJi) {
                if (index == 0) {
                    if (shiJi.contains(".")) {
                        // indexOf and lastIndexOf agree when there is exactly one dot. With more,
                        // the suffix starts after the first dot and the prefix ends at the last,
                        // so "1.2.3" gives "2.3" and "1.2".
                        int indexunit = shiJi.indexOf(".");
                        String str2 = shiJi.substring(indexunit + 1);//str2 = “99”
                        String str3 = shiJi.substring(0, shiJi.lastIndexOf("."));//str3 = “72”
                        etYouhui.setText("0." + str2);

                        adapter.updateItem(position, 0, StringUtils.subZeroAndDot(str3));
                    }
                }
            }
        });
    }

    /**
     * Handles the header, tab and confirm clicks for the ids bound through ButterKnife.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.rl_info, R.id.tv_confirm, R.id.tv_customer_bank, R.id.tv_customerservice_bank, R.id.tv_bottom_confirm,R.id.iv_back_bank })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Hides the keyboard first if the discount field has it open, so the keyboard does not
            // stay up after the screen closes.
            case R.id.iv_back_bank:
                if (AppKeyBoardMgr.isKeybord( etYouhui)) {
                    //已打开
                    AppKeyBoardMgr.hideInputMethod(CashReceiptActivity.this);
                }
                finish();
                break;
            // "ali" and "wx" open ScancodeActivity. Every other mode, including cash, takes the
            // bank path and opens BankScancodeActivity with yhsign.
            case R.id.rl_info:
                if (aliwx.equals("ali") || aliwx.equals("wx")) {
                    Intent intent = new Intent(CashReceiptActivity.this, ScancodeActivity.class);
                    String shiShous = shiShou;
                    if(qian==0){
                        shiShous=shiShou;
                    }else{
                        shiShous=""+bufen;
                    }
                    if (alipayImg.startsWith("http")) {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShous);

                    }else{
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShous);
                        intent.putExtra("isGuD", 1);
                    }

                    if (aliwx.equals("ali")) {
                        intent.putExtra("aliwx", "ali");
                    } else if (aliwx.equals("wx")) {
                        intent.putExtra("aliwx", "wx");
                    }
                    startActivity(intent);
                } else {
                    // The bounds check guards an empty or shorter mBankData. In that case yhsign
                    // keeps its last value.
                    if (mCurrentPosition < mBankData.size()) {
                        updateYhsign(mBankData.get(mCurrentPosition).getThe_bank());
                    }
                    Intent intent = new Intent(CashReceiptActivity.this, BankScancodeActivity.class);
                    String shiShous = shiShou;
                    if(qian==0){
                        shiShous=shiShou;
                    }else{
                        shiShous=""+bufen;
                    }

                    if (alipayImg.startsWith("http")) {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShous);
                        intent.putExtra("aliwx", yhsign);
                    }else{
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("shiShou", shiShous);
                        intent.putExtra("isGuD", 1);
                        intent.putExtra("aliwx",yhsign );
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                if (AppKeyBoardMgr.isKeybord( etYouhui)) {
                    //已打开
                    AppKeyBoardMgr.hideInputMethod(CashReceiptActivity.this);
                }
                finish();
                break;
            case R.id.tv_menu:
                //优惠获取焦点并弹出键盘
                etYouhui.requestFocus();
                // SHOW_IMPLICIT asks for the keyboard for the discount field that just took focus.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etYouhui, InputMethodManager.SHOW_IMPLICIT);
                break;
            // Bottom confirm for the cash, "ali" and "wx" modes. It turns an empty discount and
            // shiShou into "0.0", requires shiShou to be above 0 and at most orderPrice, then
            // returns a result for the mode. With type 0 it validates and then does nothing, since
            // no case below matches.
            case R.id.tv_bottom_confirm:

                LogUtils.d("ymm","shiShou---------------: "+shiShou);

                if (TextUtils.isEmpty(etYouhui.getText().toString())) {
                    etYouhui.setText("0.0");
                }
                if (TextUtils.isEmpty(shiShou)) {
                    shiShou = "0.0";
                }
                // A shiShou of "0.0" or below stops here. With orderPrice 100, a shiShou of "120"
                // passes this check and stops at the next one.
                if(Double.parseDouble(shiShou)<=0){
                    if (is_return==1){
                        if(order_type==0){
                            NToast.shortToast(CashReceiptActivity.this, "请输入大于0的实退金额");
                        }else if(order_type==1){
                            NToast.shortToast(CashReceiptActivity.this, "请输入大于0的实收金额");
                        }
                    }else{
                        NToast.shortToast(CashReceiptActivity.this, "请输入大于0的实收金额");
                    }
                    return;
                }
                if (Double.parseDouble(shiShou) > orderPrice) {
                    if (is_return==1){
                        if(order_type==0){
                            NToast.shortToast(CashReceiptActivity.this, "实退金额不能大于订单金额");
                        }else if(order_type==1){
                            NToast.shortToast(CashReceiptActivity.this, "实收金额不能大于订单金额");
                        }
                    }else{
                        NToast.shortToast(CashReceiptActivity.this, "实收金额不能大于订单金额");
                    }
                    return;
                }
                switch (type) {
                    case 1:
                        // Cash mode also needs the cash field filled, and the cash must cover the
                        // amount due before the result is built.
                        if (TextUtils.isEmpty(et_cash.getText().toString())) {
                            if (is_return==1){
                                if(order_type==0){
                                    NToast.shortToast(CashReceiptActivity.this, "请填写退现金金额");
                                }else if(order_type==1){
                                    NToast.shortToast(CashReceiptActivity.this, "请填写收现金金额");
                                }
                            }else{
                                NToast.shortToast(CashReceiptActivity.this, "请填写收现金金额");
                            }
                            return;
                        }
                        if (qian == 0) {
                            if (!"".equals(et_cash.getText().toString())) {
                                //实收 = 订单金额 - 优惠
                                if (Double.parseDouble(et_cash.getText().toString()) < Double.parseDouble(shiShou)) {
                                    if (is_return==1){
                                        if(order_type==0){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实退金额");
                                        }else if(order_type==1){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                        }
                                    }else{
                                        NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                    }
                                    et_cash.setText("");
                                    return;
                                } else {
                                    zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                                    tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                                }
                            }
                        } else {
                            if (!"".equals(et_cash.getText().toString())) {
                                if (Double.parseDouble(et_cash.getText().toString()) < bufen) {
                                    if (is_return==1){
                                        if(order_type==0){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实退金额");
                                        }else if(order_type==1){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                        }
                                    }else{
                                        NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                    }
                                    et_cash.setText("");
                                    return;
                                } else {
                                    zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), bufen + ""));
                                    tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                                }
                            }
                        }
                        // shishouStr is display text of the form "￥amount(欠￥remainder)". The
                        // remainder is formatted by subZeroAndDot when qian is 0 and by
                        // transTwoDouble2 otherwise. shishou is shiShou or bufen, and guazhang and
                        // qian both carry qian. For example, bufen 30 with qian 70 builds the
                        // string from transTwoDouble2("30.0") and transTwoDouble2("70.0").
                        Intent intent1 = new Intent();
                        intent1.putExtra("shoukuan", et_cash.getText().toString());
                        if (qian == 0) {
                            intent1.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
                            intent1.putExtra("shishou", shiShou);
                        } else {
                            intent1.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(bufen+"") + "(欠￥" + StringUtils.transTwoDouble2(qian + "") + ")");
                            intent1.putExtra("shishou", bufen+"");
                        }

                        intent1.putExtra("zhaoling", zhaoling);
                        intent1.putExtra("guazhang", qian);
                        intent1.putExtra("qian", qian);
                        LogUtils.d("ymm=====退货详情======2======现金=====et_cash======", et_cash.getText().toString());
                        LogUtils.d("ymm=====退货详情=======2=====现金=====etYouhui======", etYouhui.getText().toString());
                        // youhui is added only for order_type 0 or 1, with the same text in both
                        // cases.
                        if (order_type==0){
                            intent1.putExtra("youhui", etYouhui.getText().toString());
                        }else  if (order_type==1){
                            intent1.putExtra("youhui", etYouhui.getText().toString());
                        }

                        intent1.putExtra("order", tvDingdan.getText().toString());
                        intent1.putExtra("accountName", accountName);
                        intent1.putExtra("accountCode", accountCode);
                        intent1.putExtra("account_id", account_id);

                        setResult(RESULT_OK, intent1);
                        finish();
                        break;
                    case 2:
                        // The "ali" result adds receive_remark but, unlike cash, carries no
                        // shoukuan or zhaoling.
                        Intent intent2 = new Intent();
                        if (qian == 0) {
                            intent2.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
                            intent2.putExtra("shishou", shiShou);
                        } else {
                            intent2.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(bufen+"") + "(欠￥" + StringUtils.transTwoDouble2(qian + "") + ")");
                            intent2.putExtra("shishou", bufen+"");
                        }

                        intent2.putExtra("guazhang", qian);
                        intent2.putExtra("qian", qian);
                        intent2.putExtra("youhui", etYouhui.getText().toString());
                        intent2.putExtra("order", tvDingdan.getText().toString());
                        intent2.putExtra("receive_remark", "" + receive_remark.getText().toString());
                        LogUtils.d("-账户信息-", "--accountName:" + accountName);

                        intent2.putExtra("accountName", accountName);
                        intent2.putExtra("accountCode", accountCode);
                        intent2.putExtra("account_id", account_id);
                        setResult(RESULT_OK, intent2);
                        finish();
                        break;
                    case 3:
                        // The "wx" result carries the same fields as the "ali" result.
                        Intent intent3 = new Intent();
                        if (qian == 0) {
                            intent3.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
                            intent3.putExtra("shishou", shiShou);
                        } else {
                            intent3.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(bufen+"") + "(欠￥" + StringUtils.transTwoDouble2(qian + "") + ")");
                            intent3.putExtra("shishou", bufen+"");
                        }

                        intent3.putExtra("guazhang", qian);
                        intent3.putExtra("qian", qian);
                        intent3.putExtra("receive_remark", "" + receive_remark.getText().toString());
                        intent3.putExtra("youhui", etYouhui.getText().toString());
                        intent3.putExtra("order", tvDingdan.getText().toString());
                        intent3.putExtra("accountName", accountName);
                        intent3.putExtra("accountCode", accountCode);
                        intent3.putExtra("account_id", account_id);
                        setResult(RESULT_OK, intent3);
                        finish();
                        break;
                }
                break;

            // Top confirm, shown in bank mode. It makes the same discount and range checks as the
            // bottom button, but shiShou is not defaulted here and must already parse. Case 0
            // returns the selected account bean under "bank" along with the amounts.
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(etYouhui.getText().toString())) {
                    etYouhui.setText("0.0");
                }
                if(Double.parseDouble(shiShou)<=0){
                    if (is_return==1){
                        if(order_type==0){
                            NToast.shortToast(CashReceiptActivity.this, "请输入大于0的实退金额");
                        }else if(order_type==1){
                            NToast.shortToast(CashReceiptActivity.this, "请输入大于0的实收金额");
                        }
                    }else{
                        NToast.shortToast(CashReceiptActivity.this, "请输入大于0的实收金额");
                    }
                    return;
                }

                if (Double.parseDouble(shiShou) > orderPrice) {
                    if (is_return==1){
                        if(order_type==0){
                            NToast.shortToast(CashReceiptActivity.this, "实退金额不能大于订单金额");
                        }else if(order_type==1){
                            NToast.shortToast(CashReceiptActivity.this, "实收金额不能大于订单金额");
                        }
                    }else{
                        NToast.shortToast(CashReceiptActivity.this, "实收金额不能大于订单金额");
                    }
                    return;
                }
                switch (type) {
                    case 1:
                        LogUtils.d("ymm=====退货详情============现金=====et_cash======", et_cash.getText().toString());
                        LogUtils.d("ymm=====退货详情============现金=====etYouhui======", etYouhui.getText().toString());

                        if (TextUtils.isEmpty(et_cash.getText().toString())) {
                            NToast.shortToast(CashReceiptActivity.this, "请填写收现金金额");
                            return;
                        }
                        if (qian == 0) {
                            if (!"".equals(et_cash.getText().toString())) {
                                //实收 = 订单金额 - 优惠
                                if (Double.parseDouble(et_cash.getText().toString()) < Double.parseDouble(shiShou)) {
                                    if (is_return==1){
                                        if(order_type==0){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实退金额");
                                        }else if(order_type==1){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                        }
                                    }else{
                                        NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                    }
                                    et_cash.setText("");
                                    return;
                                } else {
                                    zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                                    tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                                }
                            }
                        } else {
                            if (!"".equals(et_cash.getText().toString())) {
                                if (Double.parseDouble(et_cash.getText().toString()) < bufen) {
                                    if (is_return==1){
                                        if(order_type==0){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实退金额");
                                        }else if(order_type==1){
                                            NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                        }
                                    }else{
                                        NToast.shortToast(CashReceiptActivity.this, "不能小于实收金额");
                                    }
                                    et_cash.setText("");
                                    return;
                                } else {
                                    zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), bufen + ""));
                                    tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                                }
                            }
                        }


                        Intent intent = new Intent();
                        intent.putExtra("shoukuan", et_cash.getText().toString());
                        if (qian == 0) {
                            intent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
                            intent.putExtra("shishou", shiShou);
                        } else {
                            intent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(bufen+"") + "(欠￥" + StringUtils.transTwoDouble2(qian + "") + ")");
                            intent.putExtra("shishou", bufen+"");
                        }

                        intent.putExtra("zhaoling", zhaoling);
                        intent.putExtra("guazhang", qian);
                        intent.putExtra("qian", qian);
                        if (order_type==0){
                            intent.putExtra("youhui", etYouhui.getText().toString());
                        }else  if (order_type==1){
                            intent.putExtra("youhui", etYouhui.getText().toString());
                        }
                        intent.putExtra("order", tvDingdan.getText().toString());
                        intent.putExtra("accountName", accountName);
                        intent.putExtra("accountCode", accountCode);
                        intent.putExtra("account_id", account_id);

                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 0:
                        // On the card tab, the selected card must exist and have a number left
                        // after removing spaces. These checks are skipped on the code tab.
                        if (bankSign.equals("YHK")) {
                            if (mBankData == null || mBankData.size() == 0) {
                                NToast.shortToast(CashReceiptActivity.this, "您还未绑定银行卡");
                                return;
                            }
                            String account_num = mBankData.get(mCurrentPosition).getAccount_num().replace(" ", "");
                            if (TextUtils.isEmpty(account_num)) {
                                NToast.shortToast(CashReceiptActivity.this, "请选择正确的银行卡");
                                return;
                            }
                        }


                        Intent intent1 = new Intent();
                        // The bean at mCurrentPosition is the card shown in the pager, which the
                        // page listener keeps current.
                        intent1.putExtra("bank", mBankData.get(mCurrentPosition));
                        if (qian == 0) {
                            intent1.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot(qian + "") + ")");
                            intent1.putExtra("shishou", shiShou);
                        } else {
                            intent1.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(bufen+"") + "(欠￥" + StringUtils.transTwoDouble2(qian + "") + ")");
                            intent1.putExtra("shishou", bufen+"");
                        }

                        intent1.putExtra("guazhang", qian);
                        intent1.putExtra("qian", qian);
                        intent1.putExtra("youhui", etYouhui.getText().toString());
                        intent1.putExtra("order", tvDingdan.getText().toString());
                        intent1.putExtra("accountName", accountName);
                        intent1.putExtra("accountCode", accountCode);
                        intent1.putExtra("account_id", account_id);
                        setResult(RESULT_OK, intent1);
                        finish();
                        break;
                }
                break;


            // Switching to the card tab restyles both tabs, hides rl_info and reloads the accounts
            // with the "YHK" filter.
            case R.id.tv_customer_bank://银行卡
                LogUtils.d("-账户信息-", "--点击:银行卡");
                tv_customer_bank.setTextColor(getResources().getColor(R.color.book_black));
                tv_Customerservice.setTextColor(getResources().getColor(R.color.white));
                tv_customer_bank.setBackgroundResource(R.drawable.tab_left_selected);
                tv_Customerservice.setBackgroundResource(R.drawable.tab_right_unselected);
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.GONE);
                bankSign = "YHK";
                initBankList();
                break;
            // The code tab shows rl_info so the code screen can be opened. "SKM" makes
            // initBankList keep only type "2" accounts and draw them with AliWxPagerAdapter.
            case R.id.tv_customerservice_bank:

                tv_customer_bank.setTextColor(getResources().getColor(R.color.white));
                tv_Customerservice.setTextColor(getResources().getColor(R.color.book_black));
                tv_customer_bank.setBackgroundResource(R.drawable.tab_left_unselected);
                tv_Customerservice.setBackgroundResource(R.drawable.tab_right_selected);
                container.setVisibility(View.VISIBLE);
                rl_info.setVisibility(View.VISIBLE);
                bankSign = "SKM";
                initBankList();
                break;
        }

    }

    /**
     * Applies the BufenActivity result for request 101. The "data" extra is the amount paid, and
     * -1 is the sentinel for no value, which leaves every field as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data.getDoubleExtra("data", -1) != -1) {
                // An amount below shiShou is a partial settlement: qian becomes the remainder and
                // bufen the amount paid, the adapter shows both, discount editing is locked and
                // the cash field is prefilled. For example, with shiShou "100" and 30 paid, bufen
                // is 30.0 and et_cash is "30.0". An amount equal to or above shiShou clears the
                // split and unlocks editing.
                if (data.getDoubleExtra("data", -1) < Double.parseDouble(shiShou)) {
                    qian = Double.parseDouble(DoubleUtil.subtract(shiShou, data.getDoubleExtra("data", -1) + ""));
                    bufen = data.getDoubleExtra("data", -1);
                    adapter.setData("￥" + StringUtils.transTwoDouble2( data.getDoubleExtra("data", -1) + "") + "(欠￥" + StringUtils.transTwoDouble2(qian + "") + ")", shiShou);
                    etYouhui.setFocusable(false);
                    etYouhui.setFocusableInTouchMode(false);
                    etYouhui.setClickable(false);
                    adapter.setFocusable(false);
                    et_cash.setText(bufen + "");
                } else {
                    qian = 0;
                    bufen = 0;
                    etYouhui.setFocusable(true);
                    etYouhui.setFocusableInTouchMode(true);
                    etYouhui.setClickable(true);
                    adapter.setFocusable(true);
                    adapter.setData(shiShou, shiShou);
                }

                // In both branches the change is measured against the returned amount, not against
                // shiShou.
                if (!"".equals(et_cash.getText().toString())) {
                    zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), data.getDoubleExtra("data", -1) + ""));
                    tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2(zhaoling + ""));
                }

            }
        }
    }


    /**
     * Callback from CashReceiptAdapter. It stores price as shiShou and opens BufenActivity with it
     * as "shifa" for request 101. onActivityResult later compares the returned amount with this
     * shiShou.
     */
    @Override
    public void bufen(String price) {
        // An empty discount is filled with "0.0" before leaving, so later parses of the field see
        // a number.
        if (TextUtils.isEmpty(etYouhui.getText().toString())) {
            etYouhui.setText("0.0");
        }
        Intent intent = new Intent(this, BufenActivity.class);
        shiShou = price;
        intent.putExtra("shifa", price);
        intent.putExtra("order_type",order_type);
        startActivityForResult(intent, 101);
    }

    /**
     * Moves focus to rl_parent, away from the edit fields, stores shiji as shiShou and writes
     * orderPrice minus shiji into the discount field. That write fires the discount watcher, which
     * sets shiShou again from orderPrice minus the new discount.
     */
    public void setFocusParent(String shiji) {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        shiShou = shiji;

        Log.e("11111",""+shiji);
        etYouhui.setText(DoubleUtil.subtract(orderPrice+"",shiji));
    }

    /**
     * Maps a bank name to the short code sent as "aliwx" to BankScancodeActivity. The "other"
     * entry and an empty name share "qt". A name with no case leaves yhsign unchanged, and null
     * throws NullPointerException at the switch.
     */
    private void updateYhsign(String theBank) {
        switch (theBank) {
            case "中国工商银行":
                yhsign = "gs";
                break;
            case "中国建设银行":
                yhsign = "js";
                break;
            case "中国农业银行":
                yhsign = "ny";
                break;
            case "交通银行":
                yhsign = "jt";
                break;
            case "其他银行":
                yhsign = "qt";
                break;
            case "":
                yhsign = "qt";
                break;
            case "中国邮政储蓄银行":
                yhsign = "yz";
                break;
            case "招商银行":
                yhsign = "zs";
                break;
        }
    }


}
