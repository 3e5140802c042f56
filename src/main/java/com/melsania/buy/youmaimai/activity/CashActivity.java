/*
 * Runs a single settlement screen for one order. The "type" extra picks bank card (0), cash (1),
 * Alipay (2) or WeChat (3), and "order_type" picks receiving (0) or paying (1); together they set
 * the title, the visible widgets and the type/power_type values sent to the server. The amount
 * starts from the "shifuPrice" extra. A discount typed into etYouhui is subtracted from it to give
 * shiShou, which CashAdapter displays, and for cash the typed amount minus the amount due gives
 * the change. A partial amount returned from BufenActivity sets bufen and qian, and later change
 * and result calculations then use bufen instead of shiShou. Confirming checks shiShou against
 * orderPrice, returns the amounts, discount and account as RESULT_OK extras, and finishes.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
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
import com.melsania.buy.youmaimai.adapter.CashAdapter;
import com.melsania.buy.youmaimai.adapter.PaymentReceiveDetlAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiveLog;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Implements CashAdapter.OnClickBufenListener so the adapter can call bufen(...) to start
 * partial-amount entry; the activity registers itself through adapter.setListener in initView.
 */
public class CashActivity extends BaseHistoryActivity implements CashAdapter.OnClickBufenListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Discount input. Its editor action, text watcher and focus listener in initView all recompute
     * shiShou from orderPrice minus this field's value.
     */
    @BindView(R.id.et_youhui)
    EditText etYouhui;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.iv_account_name)
    ImageView ivAccountName;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_code)
    TextView tvAccountCode;
    /**
     * Bottom confirm button, shown only for Alipay and WeChat (types 2 and 3); tvConfirm serves
     * bank and cash, and each has its own branch in onViewClicked.
     */
    @BindView(R.id.tv_bottom_confirm)
    TextView tv_bottom_confirm;
    @BindView(R.id.rl_account_name)
    RelativeLayout rl_account_name;
    @BindView(R.id.rl_account_code)
    RelativeLayout rl_account_code;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_log)
    RecyclerView recyclerView_log;
    /**
     * Wraps the ViewPager that initBankList fills with bank-card pages; it is made visible only
     * for type 0.
     */
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.ll_remark)
    RelativeLayout ll_remark;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    /**
     * Cash amount typed by the user. It starts as the "shifuPrice" text, and onActivityResult
     * overwrites it with the partial amount.
     */
    @BindView(R.id.et_cash)
    EditText et_cash;
    @BindView(R.id.tv_shouxianjin)
    TextView tvShouxianjin;
    @BindView(R.id.receive_remark)
    EditText receive_remark;
    @BindView(R.id.iv_alipay_wechat)
    ImageView iv_alipay_wechat;
    /**
     * Root layout that setFocusParent makes focusable and focuses, which pulls focus away from the
     * edit fields.
     */
    @BindView(R.id.rl_parent)
    InputMethodLayout rl_parent;
    @BindView(R.id.tv_log)
    TextView tv_log;

    private CustomBaseDialog dialog;
    /**
     * Payment method from the "type" extra. When the extra is absent it is -1, no branch of the
     * initView switch matches, and the layout defaults stay.
     */
    private int type;

    private CashAdapter adapter;
    /**
     * Order total parsed from the "shifuPrice" extra; it stays 0 when that extra is absent. The
     * discount is subtracted from it, and confirm rejects any shiShou above it.
     */
    private double orderPrice;
    /**
     * Change last written to tvZhaoling, computed as cash typed minus the amount due; the cash
     * result sends it as the "zhaoling" extra.
     */
    private double zhaoling;
    /**
     * Unpaid remainder after a partial amount, and 0 when no partial is active. A nonzero value
     * makes every change calculation and result extra use bufen instead of shiShou.
     */
    private double qian;
    /**
     * Partial amount returned by BufenActivity. It is read only while qian is nonzero, and both
     * are reset to 0 together.
     */
    private double bufen;
    /**
     * Amount due after discount, held as a decimal string and parsed with Double.parseDouble at
     * confirm. The discount listeners, bufen() and setFocusParent rewrite it.
     */
    private String shiShou;
    /**
     * Direction from the "order_type" extra: 0 sends power_type 1 or log type 1, 1 sends 2, and
     * any other value sends neither.
     */
    private int order_type;
    /**
     * Kept in a field so the item-click listener created in getStation can dismiss the popup it
     * belongs to.
     */
    private YmmUnifiedListWindow ymmUnifiedList;

    /**
     * Index of the selected bank-card page, updated by onPageSelected. initAliWxList also uses it
     * to index its account list, where it is still 0 unless a page was selected.
     */
    private int mCurrentPosition = 0;
    /**
     * Bank accounts shown as pager pages. initBankList fills it once, skipping accounts of type
     * "2", and MyPagerAdapter reads it for its count and page content.
     */
    private List<BankInfoListBean.BodyBean.DatasBean.AccountBean> mBankData = new ArrayList<>();
    /**
     * True only when the "isTrade" extra is exactly "1"; it is passed to the adapter.
     */
    private boolean isTrade = false;
    /**
     * Account names shown in the popup, index-aligned with datasBean so that a popup position
     * selects the matching account code and image.
     */
    private ArrayList<String> mDatas = new ArrayList<>();
    /**
     * Accounts from the last successful getAccountList response, replaced on each success.
     */
    private List<AliWxListBean.BodyBean.DatasBean> datasBean = new ArrayList<>();
    private String accountCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Shows the discount shortcut; clicking tv_menu focuses etYouhui and opens the keyboard.
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("优惠");
        // initView reads the intent extras and touches bound views, so it must run after
        // ButterKnife.bind.
        initView();


    }

    /**
     * Loads the user's accounts for the bank-card mode and builds the cover-flow pager from them.
     * Page selection keeps mCurrentPosition and the name/code labels in step with the visible
     * card.
     */
    private void initBankList() {
        ViewPager viewPager = container.getViewPager();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping mCurrentPosition current matters because the bank confirm branch reads
                // mBankData at this index.
                mCurrentPosition = position;
                BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(mCurrentPosition);
                ivAccountName.setVisibility(View.INVISIBLE);
                tvAccountName.setText(accountBean.getAccount_name());
                tvAccountCode.setText(accountBean.getAccount_code());
                LogUtils.d("---111---", (mCurrentPosition) + "----" + accountBean.getAccount_name());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The map is never filled, so this loop logs nothing and the request carries no
        // parameters.
        Map<String, Object> parmas = new HashMap<>();
        Set<String> keys = parmas.keySet();
        for (String key : keys) {
            LogUtils.d("---", "---key:" + key + "---value:" + parmas.get(key));
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/client/UserController/getUserInfo", parmas, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    // A parse error throws IOException, which is caught below; the screen then
                    // stays open with an empty pager.
                    BankInfoListBean bean = JsonUtils.fromJson(response, BankInfoListBean.class);
                    if (bean != null) {
                        if ("200".equals(bean.getHead().getCode())) {
                            // With no accounts, a dialog offers to create one: the right button
                            // opens AccountInfoMainActivity and the left one only closes. Both
                            // paths finish this screen.
                            if (bean.getBody().getDatas() == null || bean.getBody().getDatas().getAccount().size() < 1) {
                                final HintDialog hintDialog = new HintDialog(CashActivity.this, "尚未创建账户", "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        Intent intent = new Intent(CashActivity.this, AccountInfoMainActivity.class);
                                        startActivity(intent);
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
                                // Returning here skips the pager setup entirely, so no pages are
                                // built.
                                return;
                            }
                            for (int i = 0; i < bean.getBody().getDatas().getAccount().size(); i++) {
                                // Accounts of type "2" are skipped. For example, a response of
                                // three accounts with types "1", "2", "1" leaves two cards, at
                                // indices 0 and 1.
                                if (!bean.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                    mBankData.add(bean.getBody().getDatas().getAccount().get(i));
                                }
                            }
                            ivAccountName.setVisibility(View.INVISIBLE);
                            // Labels are filled only when the filter kept at least one account,
                            // because mBankData.get would fail on an empty list.
                            if (!mBankData.isEmpty()) {
                                tvAccountName.setText(mBankData.get(mCurrentPosition).getAccount_name());
                                tvAccountCode.setText(mBankData.get(mCurrentPosition).getAccount_code());
                            }
                            LogUtils.d("--", "---name:" + bean.getBody().getDatas().getAccount().get(0).getAccount_name());
                            // The adapter is created after mBankData is filled, so getCount
                            // already sees the final list size.
                            viewPager.setAdapter(new MyPagerAdapter());
                            // Turning off child clipping lets neighbouring cards draw beside the
                            // centred one. The offscreen limit of 15 keeps up to 15 pages on each
                            // side alive instead of recreating them while scrolling.
                            viewPager.setClipChildren(false);
                            viewPager.setOffscreenPageLimit(15);
                            // CoverFlow scales side cards by the 0.3 factor and spaces pages by
                            // the pager_margin dimension with no extra gap.
                            new CoverFlow.Builder()
                                    .with(viewPager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            // A non-200 head code or a null bean toasts a failure message and
                            // finishes, since this mode cannot proceed without accounts.
                            NToast.shortToast(CashActivity.this, "获取供应商账户失败");
                            finish();
                        }
                    } else {
                        NToast.shortToast(CashActivity.this, "获取供应商账户失败,请稍后");
                        finish();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String e) {
                // Network failure is only logged; the screen stays open with an empty pager.
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * Loads Alipay ("ali") or WeChat accounts and shows the one at mCurrentPosition, including its
     * repayment image. It uses the same type numbers as getAccountList: 5 for Alipay, 4 otherwise.
     */
    private void initAliWxList(String type) {
        Map<String, Object> parmas = new HashMap<>();
        if (type.equals("ali")) {
            parmas.put("type", 5);
        } else {
            parmas.put("type", 4);
        }
        if (order_type == 0) {
            parmas.put("power_type", 1);
        } else if (order_type == 1) {
            parmas.put("power_type", 2);
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getUserAliWeixinList", parmas, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    AliWxListBean bean = JsonUtils.fromJson(response, AliWxListBean.class);
                    if (bean != null) {
                        if ("200".equals(bean.getHead().getCode())) {
                            // With no accounts, the same create-or-leave dialog appears, but
                            // creating opens AccountInfoActivity; both choices finish this screen.
                            if (bean.getBody().getDatas() == null || bean.getBody().getDatas().size() < 1) {
                                final HintDialog hintDialog = new HintDialog(CashActivity.this, "尚未创建账户", "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        Intent intent = new Intent(CashActivity.this, AccountInfoActivity.class);
                                        startActivity(intent);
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
                            // The account is picked by mCurrentPosition, which belongs to the bank
                            // pager, so here it is normally 0 and selects the first account.
                            String account_name = bean.getBody().getDatas().get(mCurrentPosition).getAccount_name();
                            ivAccountName.setVisibility(View.INVISIBLE);
                            tvAccountName.setText(bean.getBody().getDatas().get(mCurrentPosition).getAccount_name());
                            tvAccountCode.setText(bean.getBody().getDatas().get(mCurrentPosition).getAccount_code());
                            // The repayment image path from the response is appended to the
                            // service base address, and Glide caches it on disk with
                            // DiskCacheStrategy.ALL.
                            Glide.with(CashActivity.this)
                                    .load("https://api.shop.example/" + bean.getBody().getDatas().get(mCurrentPosition).getRepayment_img())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_alipay_wechat);
                        } else {
                            NToast.shortToast(CashActivity.this, "获取供应商账户失败");
                            finish();
                        }
                    } else {
                        NToast.shortToast(CashActivity.this, "获取供应商账户失败,请稍后");
                        finish();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * Reads the extras, configures the layout for the chosen method, sets up CashAdapter, and
     * attaches the listeners that keep shiShou and the change in step with the discount and cash
     * fields.
     */
    private void initView() {
        type = getIntent().getIntExtra("type", -1);
        order_type = getIntent().getIntExtra("order_type", -1);
        // TextUtils.equals accepts null, so a missing "isTrade" extra simply yields false.
        isTrade = TextUtils.equals(getIntent().getStringExtra("isTrade"), "1");

        switch (type) {
            case 0:
                tvTitle.setText("银行卡收款");
                ll_remark.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                tv_bottom_confirm.setVisibility(View.GONE);
                // Among the methods, only the bank mode loads accounts here. The other methods
                // fill the account labels later from the rl_account_name popup.
                initBankList();
                break;
            case 1:
                if (order_type == 0) {
                    tvTitle.setText("现金收款");
                    tvShouxianjin.setText("收现金");
                } else if (order_type == 1) {
                    tvTitle.setText("现金付款");
                    tvShouxianjin.setText("付现金");
                    // For payments the discount field is locked and holds a notice instead of a
                    // number. The text watcher is attached later in this method, so setting this
                    // text does not trigger it.
                    etYouhui.setFocusable(false);
                    etYouhui.setEnabled(false);
                    etYouhui.setText("付款不可以输入优惠金额");
                }
                ll_remark.setVisibility(View.GONE);
                llCash.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                tv_bottom_confirm.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("支付宝收款");
                iv_alipay_wechat.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                // The "alipayImg" extra is only logged. The shown image comes from the account
                // chosen in the popup.
                LogUtils.d("-账户信息-", "-支付宝收款-图1:https://api.shop.example/" + getIntent().getStringExtra("alipayImg"));
                // The receipt log loads only for the Alipay and WeChat modes.
                initLog();

                break;
            case 3:
                tvTitle.setText("微信收款");
                iv_alipay_wechat.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.GONE);
                tv_bottom_confirm.setVisibility(View.VISIBLE);
                initLog();
                break;
        }
        // Without "shifuPrice", orderPrice stays 0 and the order label and cash field keep their
        // layout text.
        if (getIntent().getStringExtra("shifuPrice") != null) {
            orderPrice = Double.parseDouble(getIntent().getStringExtra("shifuPrice"));
            tvDingdan.setText(getIntent().getStringExtra("shifuPrice"));
            et_cash.setText(getIntent().getStringExtra("shifuPrice"));
        }
        adapter = new CashAdapter(this, order_type);
        // The amount due starts as the full order price, before any discount.
        shiShou = getIntent().getStringExtra("shifuPrice");
        adapter.setData(getIntent().getStringExtra("shifuPrice"), getIntent().getStringExtra("shifuPrice"));
        // A layout manager that refuses vertical scrolling, so the list does not scroll by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Swipe handling on adapter rows is enabled only when receiving.
        if (order_type == 0) {
            recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        }
        adapter.setListener(this);
        adapter.setIsTrade(isTrade);
        recyclerView.setAdapter(adapter);
        etYouhui.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(final TextView v, int arg1, KeyEvent arg2) {
                // Only IME_ACTION_DONE is handled. Returning false in both cases leaves the action
                // to the default handling.
                if (arg1 == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 检查软键盘是否显示，isActive为true则显示
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    try {
                        // Example: orderPrice 100 and discount "10" give setData the formatted
                        // difference of 90 twice, and shiShou the unformatted difference.
                        if (!"".equals(v.getText().toString())) {
                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract("" + orderPrice, v.getText()
                                    .toString())), StringUtils.transTwoDouble2(DoubleUtil.subtract("" + orderPrice, v
                                    .getText().toString())));
                            shiShou = DoubleUtil.subtract("" + orderPrice, v.getText().toString());
                            // Rewriting the field with the formatted discount runs
                            // afterTextChanged, which recomputes the same shiShou.
                            etYouhui.setText(StringUtils.transTwoDouble2(v.getText().toString()));

                        } else {
                            // An empty discount becomes "0.0", and the amount due becomes the
                            // whole order price.
                            etYouhui.setText("0.0");

                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract("" + orderPrice, "0")), StringUtils
                                    .transTwoDouble2(DoubleUtil.subtract("" + orderPrice, "0")));

                            shiShou = DoubleUtil.subtract("" + orderPrice, "0");
                        }
                        // Cash only: change is the cash typed minus shiShou. For example, cash
                        // "100" and shiShou "90" show a change of 10.
                        if (type == 1&&!TextUtils.isEmpty(et_cash.getText().toString())) {
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                            tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                    return false;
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
                // Blank text is ignored, so clearing the field keeps the previous shiShou until
                // the focus listener writes "0.0" on blur.
                if (!"".equals(s.toString().trim())) {

                    try {
                        // A discount above the order total is rejected. Resetting to "0" re-enters
                        // this watcher, which sets shiShou to the full total; for example,
                        // orderPrice 50 with "60" typed ends with shiShou equal to 50.
                        if (Double.valueOf(s.toString()) > orderPrice) {
                            NToast.shortToast(CashActivity.this, "不能大于订单金额");
                            etYouhui.setText("0");

                            return;
                        } else if (!"".equals(s.toString())) {
                            adapter.setData(StringUtils.transTwoDouble2(DoubleUtil.subtract(""
                                    + orderPrice, s.toString())), StringUtils.transTwoDouble2(DoubleUtil
                                    .subtract("" + orderPrice, s.toString())));
                            shiShou = DoubleUtil.subtract("" + orderPrice, s.toString());

                        } else {
                            etYouhui.setText("0.0");

                            adapter.setData(
                                    StringUtils.transTwoDouble2(DoubleUtil.subtract("" + orderPrice, "0")),
                                    StringUtils.transTwoDouble2(DoubleUtil.subtract("" + orderPrice, "0")));

                            shiShou = DoubleUtil.subtract("" + orderPrice, "0");
                        }
                        // The change is recomputed here as well, so cash mode reflects a new
                        // discount while typing, not only on Done.
                        if (type == 1&&!TextUtils.isEmpty(et_cash.getText().toString())) {
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                            tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                }
            }
        });
        // On focus, the cursor moves to the end and a zero value is cleared so typing starts
        // fresh. On blur, an empty field is refilled with "0.0", and the watcher then restores
        // shiShou to the full total.
        etYouhui.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etYouhui.setSelection(etYouhui.getText().length());//将光标移至文字末尾
                    // parseDouble runs on the field text as it stands, for example "0.0", which
                    // equals zero and is cleared.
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
        // On Done, checks that the cash typed covers the amount due and shows the change, or
        // clears the field when it falls short.
        et_cash.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(final TextView v, int arg1, KeyEvent arg2) {
                if (arg1 == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 检查软键盘是否显示，isActive为true则显示
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // With no partial active, the minimum is shiShou; otherwise it is bufen,
                    // because only the partial amount is being collected now.
                    if (qian == 0) {
                        if(!"".equals(v.getText().toString())){
                            // Example: shiShou "90" with "80" typed clears the field, whose
                            // watcher then resets the change label; with "100" typed the change is
                            // 10.
                            if (Double.parseDouble(v.getText().toString())<Double.parseDouble(shiShou)){
                                NToast.shortToast(CashActivity.this, "不能小于实收金额");
                                et_cash.setText("");
                            }else {
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(v.getText().toString(), shiShou));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                            }
                        }else {
                            zhaoling = 0;
                            tvZhaoling.setText("找零");
                        }

                    } else {
                        if(!"".equals(v.getText().toString())){
                            if (Double.parseDouble(v.getText().toString())<bufen){
                                NToast.shortToast(CashActivity.this, "不能小于实收金额");
                                et_cash.setText("");
                            }else {
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(v.getText().toString(), "" + bufen));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                            }
                        }else {
                            zhaoling = 0;
                            tvZhaoling.setText("找零");
                        }

                    }
                    // Returning true consumes the Done action after the keyboard has been hidden.
                    return true;
                }


                return false;
            }
        });
        // Recomputes the change on every edit without the minimum check, which is applied only on
        // Done and at confirm. An amount below the due amount therefore shows a negative change
        // while typing.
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
                    if(!"".equals(s.toString())) {
                        try {
                            // If parsing fails, zhaoling keeps its previous value, but the label
                            // is still rewritten with it.
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(s.toString(), shiShou));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                    }else {
                        zhaoling = 0;
                        tvZhaoling.setText("找零");
                    }

                } else {
                    // While a partial is active, the change is measured against bufen. For
                    // example, bufen 60 with "100" typed shows a change of 40.
                    if(!"".equals(s.toString())) {
                        try {
                            zhaoling = Double.parseDouble(DoubleUtil.subtract(s.toString(), "" + bufen));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                    }else {
                        zhaoling = 0;
                        tvZhaoling.setText("找零");
                    }
                }

            }
        });
    }

    /**
     * 初始化日志记录
     */
    private void initLog() {
        // Without a non-empty "id" extra, no request is made and the log views keep their layout
        // visibility.
        if (getIntent().getStringExtra("id") == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            return;
        }
        recyclerView_log.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        Map<String, Object> parmas = new HashMap<>();
        // The "id" extra is sent as list_id, with type 1 for receiving and 2 for paying.
        parmas.put("list_id", getIntent().getStringExtra("id"));
        if (order_type == 0) {
            parmas.put("type", 1);
        } else if (order_type == 1) {
            parmas.put("type", 2);
        }
        Set<String> keys = parmas.keySet();
        for (String key : keys) {
            LogUtils.d("-CashActivity--", "---key:" + key + "---value:" + parmas.get(key));
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/receive_log", parmas, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    ReceiveLog bean = JsonUtils.fromJson(response, ReceiveLog.class);
                    if (bean != null) {
                        if ("200".equals(bean.getHead().getCode())) {
                            // The header and list appear only when logs exist. A non-200 response
                            // hides both, and a null bean leaves them as they were.
                            if (bean.getBody() != null && bean.getBody().getLogs().size() > 0) {
                                tv_log.setVisibility(View.VISIBLE);
                                recyclerView_log.setVisibility(View.VISIBLE);
                                PaymentReceiveDetlAdapter payAdapter = new PaymentReceiveDetlAdapter(CashActivity.this,
                                        bean.getBody().getLogs());
                                recyclerView_log.setAdapter(payAdapter);
                                // The order type is set after the adapter is attached, and
                                // notifyDataSetChanged then rebinds the rows so they see it.
                                payAdapter.setOrderType(order_type);
                                payAdapter.notifyDataSetChanged();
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
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                // This is the only request on this screen whose failure also shows a toast to the
                // user; the others only log.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_bottom_confirm, R.id.rl_account_name, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The keyboard is hidden first only when it is showing for the discount field.
                if (AppKeyBoardMgr.isKeybord(etYouhui)) {
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                finish();
                break;
            case R.id.rl_account_name:
                // Maps the payment method to the account-list type sent to the server: cash 3,
                // Alipay 5, WeChat 4. The bank mode has no case here because its account comes
                // from the pager.
                switch (type) {
                    case 1:
                        getAccountList(view, 3);
                        break;
                    case 2:
                        getAccountList(view, 5);
                        break;
                    case 3:
                        getAccountList(view, 4);
                        break;
                }
                break;
            case R.id.tv_bottom_confirm:
                // A blank discount is filled with "0.0" before it is read into extras; this runs
                // the watcher, which recomputes shiShou from orderPrice.
                if (TextUtils.isEmpty(etYouhui.getText().toString())) {
                    etYouhui.setText("0.0");
                }
                // shiShou must lie in the range (0, orderPrice]; only the message wording differs
                // between receiving and paying. For example, with orderPrice 100, "0" and "120"
                // are rejected and "100" passes.
                if (order_type == 0) {
                    if (Double.parseDouble(shiShou) <= 0) {
                        NToast.shortToast(this, "请输入大于0的实收金额");
                        return;
                    }
                    if (Double.parseDouble(shiShou) > orderPrice) {
                        NToast.shortToast(this, "实收金额不能大于订单金额");
                        return;
                    }
                } else {
                    if (Double.parseDouble(shiShou) <= 0) {
                        NToast.shortToast(this, "请输入大于0的实付金额");
                        return;
                    }
                    if (Double.parseDouble(shiShou) > orderPrice) {
                        NToast.shortToast(this, "实付金额不能大于订单金额");
                        return;
                    }
                }
                switch (type) {

                    case 2:

                        Intent aliIntent = new Intent();
                        // With no partial, "shishou" is shiShou and "shishouStr" shows it with a
                        // zero remainder. With a partial, both use bufen and the formatted qian;
                        // for example, bufen 60 and qian 30 give "￥", the formatted 60, then
                        // "(欠￥", the formatted 30, then ")".
                        if (qian == 0) {
                            aliIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot("" + qian) + ")");
                            aliIntent.putExtra("shishou", shiShou);
                        } else {
                            aliIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2("" + bufen) + "(欠￥" + StringUtils
                                    .transTwoDouble2("" + qian) + ")");
                            aliIntent.putExtra("shishou", "" + bufen);
                        }
                        // "guazhang" and "qian" carry the same remainder value.
                        aliIntent.putExtra("guazhang", qian);
                        aliIntent.putExtra("qian", qian);
                        aliIntent.putExtra("youhui", etYouhui.getText().toString());
                        aliIntent.putExtra("order", tvDingdan.getText().toString());
                        aliIntent.putExtra("receive_remark", "" + receive_remark.getText().toString());
                        aliIntent.putExtra("accountName", tvAccountName.getText().toString());
                        aliIntent.putExtra("accountCode", tvAccountCode.getText().toString());
                        // setResult must come before finish so the caller receives these extras.
                        setResult(RESULT_OK, aliIntent);
                        finish();


                        break;
                    case 3:
                        Intent wxIntent = new Intent();
                        if (qian == 0) {
                            wxIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils.subZeroAndDot("" + qian) + ")");
                            wxIntent.putExtra("shishou", shiShou);
                        } else {
                            wxIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2("" + bufen) + "(欠￥" + StringUtils
                                    .transTwoDouble2("" + qian) + ")");
                            wxIntent.putExtra("shishou", "" + bufen);
                        }
                        wxIntent.putExtra("guazhang", qian);
                        wxIntent.putExtra("qian", qian);
                        wxIntent.putExtra("receive_remark", "" + receive_remark.getText().toString());
                        wxIntent.putExtra("youhui", etYouhui.getText().toString());
                        wxIntent.putExtra("order", tvDingdan.getText().toString());
                        wxIntent.putExtra("accountName", tvAccountName.getText().toString());
                        wxIntent.putExtra("accountCode", tvAccountCode.getText().toString());
                        setResult(RESULT_OK, wxIntent);
                        finish();


                        break;
                }
                break;
            // Bank and cash confirmation, after the same range check on shiShou as the
            // Alipay/WeChat branch.
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(etYouhui.getText().toString())) {
                    etYouhui.setText("0.0");
                }
                if (order_type == 0) {
                    if (Double.parseDouble(shiShou) <= 0) {
                        NToast.shortToast(this, "请输入大于0的实收金额");
                        return;
                    }
                    if (Double.parseDouble(shiShou) > orderPrice) {
                        NToast.shortToast(this, "实收金额不能大于订单金额");
                        return;
                    }
                } else {
                    if (Double.parseDouble(shiShou) <= 0) {
                        NToast.shortToast(this, "请输入大于0的实付金额");
                        return;
                    }
                    if (Double.parseDouble(shiShou) > orderPrice) {
                        NToast.shortToast(this, "实付金额不能大于订单金额");
                        return;
                    }
                }
                switch (type) {
                    case 0:
                        // With no bank accounts, a toast appears and the screen stays open.
                        if (mBankData == null || mBankData.size() == 0) {
                            NToast.shortToast(this, "您还未绑定银行卡");
                            break;
                        }
                        Intent bakeIntent = new Intent();
                        // The selected card must have an account number that is non-empty once
                        // spaces are removed.
                        if (TextUtils.isEmpty(mBankData.get(mCurrentPosition).getAccount_num().replace(" ", ""))) {
                            NToast.shortToast(this, "请选择正确的银行卡");
                            return;
                        }
                        // The whole selected account object travels as an extra, so AccountBean
                        // has to be Serializable or Parcelable for this putExtra to compile.
                        bakeIntent.putExtra("bank", mBankData.get(mCurrentPosition));
                        if (qian == 0) {
                            bakeIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils
                                    .subZeroAndDot("" + qian) + ")");
                            bakeIntent.putExtra("shishou", shiShou);
                        } else {
                            bakeIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2("" + bufen) + "(欠￥" + StringUtils
                                    .transTwoDouble2("" + qian) + ")");
                            bakeIntent.putExtra("shishou", "" + bufen);
                        }
                        bakeIntent.putExtra("guazhang", qian);
                        bakeIntent.putExtra("qian", qian);
                        bakeIntent.putExtra("youhui", etYouhui.getText().toString());
                        bakeIntent.putExtra("order", tvDingdan.getText().toString());
                        bakeIntent.putExtra("accountName", tvAccountName.getText().toString());
                        bakeIntent.putExtra("accountCode", tvAccountCode.getText().toString());
                        setResult(RESULT_OK, bakeIntent);
                        finish();
                        break;
                    case 1:
                        // Cash needs both an amount and an account name; the name is filled from
                        // the rl_account_name popup.
                        if (TextUtils.isEmpty(et_cash.getText().toString())) {
                            NToast.shortToast(this, "请填写收现金金额");
                            return;
                        }
                        if (TextUtils.isEmpty(tvAccountName.getText().toString())) {
                            NToast.shortToast(this, "请选择账户名称");
                            return;
                        }
                        // Repeats the editor's minimum check against shiShou or bufen, then
                        // refreshes the change before building the result.
                        if (qian == 0) {
                            if(!"".equals(et_cash.getText().toString())) {
                                if (Double.parseDouble(et_cash.getText().toString())<Double.parseDouble(shiShou)){
                                    NToast.shortToast(this, "不能小于实收金额");
                                    et_cash.setText("");
                                    return;
                                }
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), shiShou));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                            }

                        } else {
                            if(!"".equals(et_cash.getText().toString())) {
                                if (Double.parseDouble(et_cash.getText().toString())<bufen){
                                    NToast.shortToast(this, "不能小于实收金额");
                                    et_cash.setText("");
                                    return;
                                }
                                zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), "" + bufen));
                                tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                            }

                        }


                        Intent cashIntent = new Intent();
                        // "shoukuan" is the raw cash text typed, sent alongside the computed
                        // change.
                        cashIntent.putExtra("shoukuan", et_cash.getText().toString());
                        if (qian == 0) {
                            cashIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2(shiShou) + "(欠￥" + StringUtils
                                    .subZeroAndDot("" + qian) + ")");
                            cashIntent.putExtra("shishou", shiShou);
                        } else {
                            cashIntent.putExtra("shishouStr", "￥" + StringUtils.transTwoDouble2("" + bufen) + "(欠￥" + StringUtils
                                    .transTwoDouble2("" + qian) + ")");
                            cashIntent.putExtra("shishou", "" + bufen);
                        }
                        cashIntent.putExtra("zhaoling", zhaoling);
                        cashIntent.putExtra("guazhang", qian);
                        cashIntent.putExtra("qian", qian);
                        cashIntent.putExtra("accountName", tvAccountName.getText().toString());
                        cashIntent.putExtra("accountCode", tvAccountCode.getText().toString());
                        // Payments always send a discount of "0", because for them the field holds
                        // a notice instead of a number.
                        if (order_type == 0) {
                            cashIntent.putExtra("youhui", etYouhui.getText().toString());
                        } else if (order_type == 1) {
                            cashIntent.putExtra("youhui", "0");
                        }
                        cashIntent.putExtra("order", tvDingdan.getText().toString());
                        setResult(RESULT_OK, cashIntent);
                        finish();

                        break;
                }
                break;
            case R.id.tv_menu:
                // Focuses the discount field and asks the input method to show the keyboard with
                // SHOW_IMPLICIT.
                etYouhui.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etYouhui, InputMethodManager.SHOW_IMPLICIT);
                break;

        }
    }


    /**
     * Fetches the accounts of the given type and opens a pick list of their names. The parameter
     * type shadows the field of the same name, so the request uses the number passed in.
     */
    private void getAccountList(View view, int type) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", type);
        if (order_type == 0) {
            parmas.put("power_type", 1);
        } else if (order_type == 1) {
            parmas.put("power_type", 2);
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getUserAliWeixinList", parmas, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("-账户信息-", "-GETUSERALIWEIXINlIST-response:" + response);
                try {
                    AliWxListBean bean = JsonUtils.fromJson(response, AliWxListBean.class);
                    LogUtils.d("-账户信息-", "-GETUSERALIWEIXINlIST-bean:" + bean);
                    // The names are cleared before parsing, and the popup opens only for a
                    // non-null bean with head code "200"; other responses show nothing.
                    mDatas.clear();
                    if (bean != null && "200".equals(bean.getHead().getCode())) {
                        // datasBean and mDatas are rebuilt from the same list in the same order,
                        // so one popup position indexes both.
                        datasBean = bean.getBody().getDatas();
                        for (int i = 0; i < datasBean.size(); i++) {
                            mDatas.add(datasBean.get(i).getAccount_name());
                        }
                        LogUtils.d("-账户信息-", "-GETUSERALIWEIXINlIST-mDatas:" + String.valueOf(mDatas));
                        getStation(view, mDatas, type);
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }

            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", e);
            }
        });
    }

    /**
     * Shows a bottom popup of account names. Picking one copies its name and code into the labels,
     * and for Alipay or WeChat it also loads that account's repayment image.
     */
    private void getStation(View view, ArrayList<String> datas, int type_account) {
        ymmUnifiedList = new YmmUnifiedListWindow(CashActivity.this, datas, new OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tvAccountName.setText(datas.get(position));
                tvAccountCode.setText(datasBean.get(position).getAccount_code());
                LogUtils.d("-账户信息-","-支付宝收款type:"+type_account);
                LogUtils.d("-账户信息-","-支付宝收款:"+(type_account==5));
                // Only types 5 and 4 have a repayment image to load; the cash type 3 updates the
                // labels alone.
                if (type_account == 5 || type_account == 4) {
                    Glide.with(CashActivity.this)
                            .load("https://api.shop.example/" + datasBean.get(position).getRepayment_img())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_alipay_wechat);
                    LogUtils.d("-账户信息-", "-GETUSERALIWEIXINlIST-图2:https://api.shop.example/" + datasBean.get(position).getRepayment_img());
                }
                ymmUnifiedList.dismiss();
            }
        });
        // The popup is anchored to the clicked view's window at the bottom centre with no offset.
        ymmUnifiedList.showAtLocation(view,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the call in bufen(); other results are ignored here.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // -1 is the default for a missing "data" extra, and it skips all handling.
            if (data.getDoubleExtra("data", -1) != -1) {
                // A partial amount below shiShou is recorded. Example: shiShou "90" and data 60
                // give qian 30 and bufen 60, and the cash field becomes "60.0".
                if (data.getDoubleExtra("data", -1) < Double.parseDouble(shiShou)) {
                    qian = Double.parseDouble(DoubleUtil.subtract(shiShou, "" + data.getDoubleExtra("data", -1)));
                    bufen = data.getDoubleExtra("data", -1);
                    adapter.setData("￥" + StringUtils.transTwoDouble2("" + data.getDoubleExtra("data", -1)) + "(欠￥" + StringUtils.transTwoDouble2("" + qian) + ")", shiShou);
                    // While a partial is active, the discount field and adapter stay
                    // non-focusable, so the amount due cannot change underneath it.
                    etYouhui.setFocusable(false);
                    etYouhui.setFocusableInTouchMode(false);
                    etYouhui.setClickable(false);
                    adapter.setFocusable(false);
                    et_cash.setText("" + bufen);

                } else {
                    qian = 0;
                    bufen = 0;
                    etYouhui.setFocusable(true);
                    etYouhui.setFocusableInTouchMode(true);
                    etYouhui.setClickable(true);
                    adapter.setFocusable(true);
                    adapter.setData(shiShou, shiShou);
                }
                // The change is recomputed against the returned amount whenever the cash field
                // holds text.
                if(!"".equals(et_cash.getText().toString())){
                    zhaoling = Double.parseDouble(DoubleUtil.subtract(et_cash.getText().toString(), "" + data.getDoubleExtra("data", -1)));
                    tvZhaoling.setText("找零 " + StringUtils.transTwoDouble2("" + zhaoling));
                }

            }
        }
    }

    /**
     * Called by CashAdapter with its current amount: fills a blank discount with "0.0", stores the
     * amount as shiShou, then opens BufenActivity for a result with request code 101.
     */
    @Override
    public void bufen(String shifa) {
        if (TextUtils.isEmpty(etYouhui.getText().toString())) {
            etYouhui.setText("0.0");
        }
        Intent intent = new Intent(this, BufenActivity.class);
        // shiShou is replaced before the launch, so onActivityResult compares the partial amount
        // against this value.
        shiShou = shifa;
        intent.putExtra("shifa", shifa);
        intent.putExtra("order_type", order_type);
        startActivityForResult(intent, 101);
    }

    /**
     * Takes focus onto the root layout, which ends editing in the fields, stores the given amount
     * as shiShou, and writes the matching discount back into etYouhui.
     */
    public void setFocusParent(String shiShou) {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        this.shiShou=shiShou;
        // Back-computes the discount: orderPrice 100 and shiShou "85" give "15". The field's
        // watcher then recomputes shiShou as 100 minus 15.
        etYouhui.setText(DoubleUtil.subtract("" + orderPrice, shiShou));
    }

    /**
     * Builds one card page per entry in mBankData, each styled by its bank name.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager destroy and recreate every page when the
            // data changes, not reuse stale ones.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mBankData == null ? 0 : mBankData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The card is inflated without a parent, then added to the container below and
            // returned as the page's key.
            View itemView = LayoutInflater.from(CashActivity.this).inflate(R.layout.item_cover, null);
            RelativeLayout rl_bg = itemView.findViewById(R.id.rl_bg);
            ImageView iv_right_logo = itemView.findViewById(R.id.iv_right_logo);
            ImageView iv_logo = itemView.findViewById(R.id.iv_logo);
            TextView tv_bank = itemView.findViewById(R.id.tv_bank);
            TextView tv_card_name = itemView.findViewById(R.id.tv_card_name);
            TextView tv_card_no = itemView.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = itemView.findViewById(R.id.tv_kaihuhang);
            if (mBankData != null && mBankData.size() > 0) {
                BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean = mBankData.get(position);
                tv_bank.setText(accountBean.getThe_bank());
                tv_card_name.setText(accountBean.getAccount_name());
                tv_card_no.setText(accountBean.getAccount_num());
                tv_kaihuhang.setText(accountBean.getAccount_bank());
                // Listed bank names choose the background and both logos. "其他银行" hides the left
                // logo. Any other name keeps the layout's default styling.
                switch (accountBean.getThe_bank()) {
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
            container.addView(itemView);
            return itemView;
        }


        @Override
        public void notifyDataSetChanged() {
            // The current count is stored before the base class notifies observers.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }
    }
}
