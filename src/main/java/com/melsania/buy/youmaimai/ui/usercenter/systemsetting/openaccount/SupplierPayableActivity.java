/*
 * Screen for entering suppliers' opening payable amounts and for opening the supplier accounts. On
 * start it fetches the supplier categories, the supplier list and the account status. The status
 * response fills accountStatusBean and from it sets canEdit, the title's right-hand action text
 * and the bottom bar that shows whether amounts are entered on the phone or on PC. The title
 * action then branches on that status. It can open the accounts, toggle unified edit and done,
 * switch to unified opening, or undo an opening, each through confirmation dialogs and, where
 * used, a server pre-check before the final request. Opening or undoing an opening ends in a
 * forced logout.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter.SupplierPayableAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.BeginUserBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.CheckAccountBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BadgeUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InputAccountPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.OpenAccountImportDialog;
import com.melsania.buy.youmaimai.views.myDialog.OpenAccountTypeDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.dradanex.netty.client.MXClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each network result is handled inside its own ResultCallBack, and most successful actions reload
 * the account status so that canEdit and the title text stay in line with the server.
 */
public class SupplierPayableActivity extends BaseActivity {

    /**
     * Views bound through ButterKnife annotations against the layout returned by initView, so they
     * can be used from initListener and initData onward.
     */
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    /**
     * Link for switching the entry device. Its text is set only while accounts are pending and is
     * blanked once they are opened.
     */
    @BindView(R.id.change_device_tv)
    TextView changeDeviceTv;
    /**
     * Shows the current entry device. It is red while pending and black once opened.
     */
    @BindView(R.id.show_device_tv)
    TextView showDeviceTv;
    /**
     * Background turns red_fcedef while accounts are pending and white once opened.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.et_search)
    EditText searchEdit;
    /**
     * Takes focus after a search so that the search box gives up its cursor.
     */
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView supplierRecycler;
    /**
     * Side letter index. It is re-fed the same list as the adapter on each load so that its
     * letters match the rows.
     */
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    /**
     * Pull-down only; load-more is disabled in initRefresh.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Horizontal category strip. After a load, position 0 is the "全部" entry with id "0" and the
     * last position is "未分类" with id "-1".
     */
    private UserClassifyAdapter categoryAdapter;
    private SupplierPayableAdapter supplierAdapter;

    /**
     * Null until the first successful status request, since it is assigned only in
     * loadAccountStatus. Every handler that reads it returns early while it is null.
     */
    private AccountStatusBean accountStatusBean;

    /**
     * Sent as keywords. The empty string means no text filter. It changes only when the keyboard's
     * search action fires.
     */
    private String searchKey = "";
    /**
     * "0" selects every category. The title action is made visible only when this is "0".
     */
    private String categoryId = "0";
    private String categoryName = "全部";
    /**
     * Shared with indexBar so that tapping a letter can scroll this list.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Sticky section headers. Created empty and given the list on each load.
     */
    private SuspensionDecoration mDecoration;
    /**
     * Read from the intent extras in initListener, defaulting to 0. It picks the confirmation path
     * of the title action and where changeAccountStatus navigates.
     */
    private int startType = 0;//0：待开账开账   1：已开账修改数据
    /**
     * Set only by loadAccountStatus. When 1, tapping a supplier opens the amount dialog and the
     * unified title action runs the completion check. When 0, the title action calls
     * unifyRedact("2") instead.
     */
    private int canEdit = 0;//0：不可修改，只能编辑   1：可修改，是完成

    /**
     * Puts startType into the extras under the key "startType", which initListener reads back. No
     * NEW_TASK flag is added, so context should be an Activity.
     */
    public static void start(Context context, int startType) {
        Intent starter = new Intent(context, SupplierPayableActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("startType", startType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Layout id the base class inflates for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_supplier_payable;
    }

    /**
     * Holds all one-time setup. It reads startType first, then builds the category strip, supplier
     * list, pull refresh and search handling, and finally wires the title's right-hand action.
     */
    @Override
    protected void initListener() {

        startType = getIntExtras("startType", 0);

        initClassify();
        initSupplier();
        initRefresh();
        initEdit();

        // Only a click on the right-hand title text is acted on; other title views fall through.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {

                if (view.getId() == R.id.title_right_text) {

                    // accountStatusBean is assigned only in loadAccountStatus, so this handler
                    // does nothing until that request has succeeded. Unified opening goes through the
                    // edit/done toggle. Without it, opening needs at least one listed supplier.
                    // startType 1 skips the edition check and goes straight to confirmation.
                    if (accountStatusBean == null) {
                        return;
                    }
                    // Any value other than 0 or 1 matches neither branch, so the click does
                    // nothing. loadAccountStatus also blanks the title text in that case.
                    int supIfOpenAccount = accountStatusBean.getSup_if_open_account();//1：已开账   0：待开账
                    if (supIfOpenAccount == 0) {//未开账

                        // With PC entry selected, opening from this screen is refused with a toast
                        // before any dialog is shown.
                        if (accountStatusBean.getSup_initial_style() == 2) {//设备类型：1手机端录入   2：PC端录入
                            toast("已开启PC端录入");
                            return;
                        }

                        //统一开账标识 0：否 1：是
                        if (accountStatusBean.getOpen_account_flag() == 1) {//已经执行统一开账;

                            // Example: flag 1 and beginning_status_sup 1 give canEdit 0 and the
                            // title "编辑", so a tap calls unifyRedact("2"). After that call the
                            // status reload gives canEdit 1 and the title "完成", so the next tap
                            // asks for confirmation and runs checkPerformAccount.
                            if (canEdit == 0) {//0 : 不可以修改   1：可以修改
                                unifyRedact("2");
                            } else {

                                // Confirming "done" goes through the server pre-check, which may
                                // show one more dialog before unifyRedact("1").
                                HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_38), "", "取消", "确定");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        checkPerformAccount();
                                    }
                                });

                            }

                        } else {//没统一执行

                            // Counts the rows currently shown, which are already filtered by
                            // searchKey. A search with no matches therefore also produces the
                            // "尚未创建供应商" toast.
                            if (supplierAdapter.getData().size() > 0) {
                                // startType 0 picks the flow by edition. Any other value goes
                                // straight to a single confirmation and checkOpenAccount.
                                if (startType == 0) {
                                    // When isPlatformMerchant returns true, one confirmation leads
                                    // to checkOpenAccount. Otherwise a type dialog offers the two
                                    // opening routes.
                                    if (PermissionUtil.isPlatformMerchant()) {//平台版本执行开账  --  直接开账

                                        HintDialog hintDialog = new HintDialog(mContext, "确认开账：请仔细检查数据", "", "取消", "确定");
                                        hintDialog.show();
                                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                            @Override
                                            public void clickRight() {
                                                hintDialog.dismiss();
                                                checkOpenAccount();
                                            }
                                        });

                                    } else {//企业版

                                        OpenAccountTypeDialog openAccountTypeDialog = new OpenAccountTypeDialog(mContext, getString(R.string.openaccount_6), getString(R.string.openaccount_11), getString(R.string.openaccount_8), getString(R.string.openaccount_9), getString(R.string.openaccount_10));
                                        openAccountTypeDialog.show();
                                        openAccountTypeDialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                                            @Override
                                            public void clickItem1() {
                                                openAccountTypeDialog.dismiss();

                                                HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_16), "", "取消", "确定");
                                                hintDialog.show();
                                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                                    @Override
                                                    public void clickRight() {
                                                        hintDialog.dismiss();
                                                        checkOpenAccount();
                                                    }
                                                });

                                            }

                                            @Override
                                            public void clickItem2() {
                                                openAccountTypeDialog.dismiss();
                                                changeAccountStatus();
                                            }
                                        });

                                    }
                                } else {//执行开账

                                    HintDialog hintDialog = new HintDialog(mContext, "确认开账：请仔细检查数据", "", "取消", "确定");
                                    hintDialog.show();
                                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            hintDialog.dismiss();
                                            checkOpenAccount();
                                        }
                                    });

                                }
                            } else {
                                toast("尚未创建供应商");
                            }

                        }

                    } else if (supIfOpenAccount == 1) {

                        // Confirming the undo runs repealMakeOutAccount. Its success dialog logs
                        // the user out.
                        HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_20), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                repealMakeOutAccount();
                            }
                        });

                    }
                }

            }
        });

    }

    /**
     * The strip starts empty and is filled by loadSupplierClassify.
     */
    private void initClassify() {

        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The highlight moves first. Then the chosen id and name replace the current filter,
            // and the list is reloaded with the current searchKey kept.
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean bean = categoryAdapter.getItem(position);
            categoryId = bean.getId();
            categoryName = bean.getName();

            // The progress shown here is hidden by loadSupplierData in each of its three
            // callbacks.
            showProgress(true);
            loadSupplierData();

        });

    }

    /**
     * Supplier list with sticky letter headers. Rows come only from loadSupplierData.
     */
    private void initSupplier() {

        mLayoutManager = new LinearLayoutManager(this);
        supplierRecycler.setLayoutManager(mLayoutManager);

        // Created with an empty list. loadSupplierData hands it the same list the adapter shows,
        // so headers line up with rows.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        supplierRecycler.addItemDecoration(mDecoration);

        supplierAdapter = new SupplierPayableAdapter(new ArrayList<>());
        // Bound to the RecyclerView, with an empty-state view shown whenever the loaded list has
        // no rows.
        supplierAdapter.bindToRecyclerView(supplierRecycler);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
        supplierAdapter.setEmptyView(emptyView);
        supplierRecycler.setAdapter(supplierAdapter);

        supplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                BeginUserBean userBean = supplierAdapter.getItem(position);

                if (accountStatusBean == null) {
                    return;
                }
                int supIfOpenAccount = accountStatusBean.getSup_if_open_account();//1：已开账   0：待开账
                // Once accounts are opened (1), or with status 2, rows are read-only and taps are
                // ignored without a message.
                if (supIfOpenAccount == 1 || supIfOpenAccount == 2) {
                    return;
                }

                if (accountStatusBean.getSup_initial_style() == 2) {//设备类型：1手机端录入   2：PC端录入
                    toast("已开启PC端录入");
                    return;
                }

                // When canEdit is 1, the dialog is prefilled with the supplier's current opening
                // amount. Confirming posts the new amount via addBeginContact, which reloads the
                // list on success.
                if (canEdit == 1) {
                    InputAccountPriceDialog inputAccountPriceDialog = new InputAccountPriceDialog(mContext, userBean.getBeginning_price());
                    inputAccountPriceDialog.show();
                    inputAccountPriceDialog.setListener(new InputAccountPriceDialog.IDialogListener() {
                        @Override
                        public void clickRight(String price) {
                            inputAccountPriceDialog.dismiss();
                            addBeginContact(price, userBean.getId());
                        }
                    });

                } else {
                    // Taps made while marked done only show this hint. The title's "编辑" action
                    // must run first to set canEdit back to 1.
                    toast("已设为完成,点击编辑修改");
                }

            }
        });

    }

    /**
     * Load-more is turned off because the list is loaded whole in one request.
     */
    private void initRefresh() {

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadSupplierClassify());

        // Pulling down reloads both categories and suppliers. Only loadSupplierData calls
        // finishRefresh, so the supplier reply ends the refresh animation. The account status is
        // not reloaded here.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadSupplierClassify();
            loadSupplierData();
        });

    }

    /**
     * Searching fires only on the keyboard's search action. Typing alone does not filter.
     */
    private void initEdit() {

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed text becomes the filter, so a blank or all-space query sets searchKey to
                // "" and lists everyone in the current category.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Makes the container focusable so it can take the focus the search box just
                // released.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);

                loadSupplierData();
                return true;
            }

            // Other editor actions return false so the default handling still runs.
            return false;
        });

    }

    /**
     * Fires three independent requests at once, and their replies may come in any order. Title
     * visibility is set by the list reply, while the title text and canEdit come from the status
     * reply.
     */
    @Override
    protected void initData() {

        showProgress(true);
        loadSupplierClassify();
        loadSupplierData();
        loadAccountStatus();

    }

    /**
     * On success, a non-empty server list replaces the strip's data and gains the two fixed
     * entries. Example: server [A, B] becomes [全部 "0", A, B, 未分类 "-1"]. Because setNewData
     * replaces the data first, a refresh does not duplicate the fixed entries. An empty list
     * leaves the strip unchanged, and errors are ignored.
     */
    private void loadSupplierClassify() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                UserClassifyBean classifyBean = JsonDataUtil.stringToObject(response, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datasBeans = classifyBean.getDatas();
                if (datasBeans.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    categoryAdapter.setNewData(datasBeans);
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    categoryAdapter.addData(new UserClassifyBean.DatasBean("-1", "未分类"));

                }

            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });
    }

    /**
     * Builds its filter from categoryId and searchKey, with type "2" for suppliers. Each of its
     * callbacks hides the progress and ends the pull refresh, so callers may show progress before
     * calling.
     */
    private void loadSupplierData() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("customer_type_id", categoryId);
        params.put("type", "2");//1 客户   2供应商
        params.put("keywords", searchKey);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getBeginningUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                // The same list instance is handed to the adapter, the index bar and the
                // decoration, so rows, letters and headers stay aligned.
                List<BeginUserBean> userBeans = JsonDataUtil.stringToList(response, BeginUserBean.class);
                supplierAdapter.setNewData(userBeans);

                //设置右侧触摸监听
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(userBeans)//设置数据
                        .invalidate();
                mDecoration.setmDatas(userBeans);
                // The title action is shown only while the "全部" category is selected and hidden
                // for any single category.
                if (categoryId.equals("0")) {
                    appTitle.setRightTextVisible(true);
                } else {
                    appTitle.setRightTextVisible(false);
                }
                showProgress(false);
                refreshLayout.finishRefresh();

            }

            // Both failure paths clear the spinner and refresh state and show the message. The
            // rows from the previous load stay in place.
            @Override
            public void onError(int requestCode, String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFail(String mag) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(mag);
            }
        });
    }

    /**
     * Sends no parameters. On success it stores the status, then derives canEdit, the title text,
     * the bottom bar and the device texts from it. Errors are ignored, so accountStatusBean keeps
     * its previous value, or null before the first success.
     */
    private void loadAccountStatus() {

        HashMap<String, Object> params = new HashMap<>();

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                accountStatusBean = JsonDataUtil.stringToObject(response, AccountStatusBean.class);

                //open_account_flag 统一开账标识 0：否 1：是
                int openAccountFlag = accountStatusBean.getOpen_account_flag();

                //sup_if_open_account 供应商开账状态 0：待开账   1：已开账
                int supIfOpenAccount = accountStatusBean.getSup_if_open_account();

                //sup_initial_style  设备类型：0：未开启   1手机端录入   2：PC端录入   3：关闭
                int supInitialStyle = accountStatusBean.getSup_initial_style();

                //beginning_status_sup 供应商统一执行状态
                // 0：没统一执行   1、已统一执行   2、部分完成
                int beginningStatusSup = accountStatusBean.getBeginning_status_sup();


                if (supIfOpenAccount == 0) {//待开账

                    bottomLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_fcedef));
                    showDeviceTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));

                    // Only styles 1 and 2 set the device texts. Styles 0 and 3 leave the texts as
                    // they were, and the auto-switch below handles them.
                    if (supInitialStyle == 1) {
                        showDeviceTv.setText("当前为手机端录入");
                        changeDeviceTv.setText("[转PC端录入]");

                    } else if (supInitialStyle == 2) {
                        showDeviceTv.setText("当前为PC端录入");
                        changeDeviceTv.setText("[转手机端录入]");

                    }

                    // Results of this branch. Flag 0 gives canEdit 1 and "开账". Flag 1 with status
                    // 1 gives canEdit 0 and "编辑". Flag 1 with status 0 or 2 gives canEdit 1 and
                    // "完成".
                    if (openAccountFlag == 1) {//已经执行统一开账;

                        if (beginningStatusSup == 1) {//已统一执行
                            canEdit = 0;
                            appTitle.setRightText("编辑");
                        } else {
                            canEdit = 1;
                            appTitle.setRightText("完成");
                        }

                    } else {//没统一执行

                        canEdit = 1;
                        appTitle.setRightText("开账");

                    }

                } else {//已开账

                    // canEdit is not changed here, but row taps are ignored anyway for status 1 or
                    // 2, and the switch link's text is blanked.
                    bottomLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    showDeviceTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    changeDeviceTv.setText("");

                    if (supInitialStyle == 1) {
                        showDeviceTv.setText("当前为手机端录入");

                    } else if (supInitialStyle == 2) {
                        showDeviceTv.setText("当前为PC端录入");

                    }

                    // Only status 1 offers "撤销开账". Any other opened value gets an empty title, and
                    // the title handler ignores it.
                    if (supIfOpenAccount == 1) {
                        appTitle.setRightText("撤销开账");

                    } else {
                        appTitle.setRightText("");

                    }
                }

                // Runs in both branches. A style of 0 or 3 triggers a silent request for phone
                // entry ("2" for suppliers, "1" for phone), and its success reloads this status.
                if (supInitialStyle == 0 || supInitialStyle == 3) {
                    changeFirstBeginWay("2", "1");
                }

            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });
    }

    /**
     * Switches the entry device after confirmation. Style 1 requests PC ("2"); any other style,
     * including 0 or 3, requests phone ("1"). Nothing happens before the status has loaded.
     */
    @OnClick({R.id.change_device_tv})
    public void onViewClick(View view) {

        if (view.getId() == R.id.change_device_tv) {

            String changeType;
            String hintText;

            if (accountStatusBean == null) {
                return;
            }
            if (accountStatusBean.getSup_initial_style() == 1) {
                changeType = "2";
                hintText = "切换为PC端录入";

            } else {
                changeType = "1";
                hintText = "切换为手机端录入";
            }

            HintDialog hintDialog = new HintDialog(mContext, hintText, "", "取消", "确定");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    changeBeginWay("2", changeType);
                }
            });

        }

    }

    /**
     * Silent form of the device switch used by loadAccountStatus. On success it only reloads the
     * status, with no dialog. Errors are ignored.
     */
    private void changeFirstBeginWay(String type, String change_type) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);//1 客户   2供应商
        params.put("change_type", change_type);//1手机端  2pc端

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/changeBeginningWay", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                loadAccountStatus();

            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });

    }

    /**
     * User-initiated device switch. On success it reloads the status and shows a result dialog: a
     * plain notice for phone, or the import dialog for PC.
     */
    private void changeBeginWay(String type, String change_type) {


        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);//1 客户   2供应商
        params.put("change_type", change_type);//1手机端  2pc端

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/changeBeginningWay", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                loadAccountStatus();

                if (change_type.equals("1")) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "已切换为手机端录入");
                    knowHintDialog.show();

                } else if (change_type.equals("2")) {
                    OpenAccountImportDialog importDialog = new OpenAccountImportDialog(mContext);
                    importDialog.show();
                }


            }

            @Override
            public void onError(int requestCode, String msg) {

                // Code 202 offers to clear the existing opening values. The clear does not retry
                // the switch afterwards, so the user has to tap the switch link again.
                if (requestCode == 202) {
                    String hint;

                    if (change_type.equals("1")) {
                        hint = getString(R.string.openaccount_37);
                    } else {
                        hint = getString(R.string.openaccount_36);
                    }

                    HintDialog hintDialog = new HintDialog(mContext, hint, "", "取消", "立即清空");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            clearBeginValue(type);//清空数据
                        }
                    });

                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFail(String mag) {

            }
        });

    }

    /**
     * Clears opening values for the given type. Success toasts "清空成功" and reloads both the list
     * amounts and the status.
     */
    private void clearBeginValue(String type) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);//1 客户   2供应商

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/clearBeginningValue", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                toast("清空成功");
                loadSupplierData();
                loadAccountStatus();

            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });
    }

    /**
     * Called with "2" from the title when canEdit is 0 and with "1" after checkPerformAccount. On
     * success the status reload flips canEdit and the title text. Errors are ignored.
     */
    private void unifyRedact(String change_type) {


        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");//1 客户   2供应商
        params.put("change_type", change_type);//1完成   2修改

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/unifyAchieveAndRedact", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                loadAccountStatus();
            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });
    }

    /**
     * Uses the same pre-check request as checkOpenAccount and differs only in dialog texts and in
     * ending with unifyRedact("1").
     */
    private void checkPerformAccount() {//完成执行统一开账前检查接口

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");//1 客户   2供应商

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkAccrualBefore", params, new ResultCallBack() {

            @Override
            public void onSuccess(int requestCode, String response) {
                CheckAccountBean accountBean = JsonDataUtil.stringToObject(response, CheckAccountBean.class);
                String isAccountNull = accountBean.getIs_account_null();

                // is_beginning is tested first, so when it is "1" the empty-amount flag is not
                // consulted. Example: is_beginning "0" with is_account_null "1" shows the second
                // dialog, and confirming it completes.
                if (accountBean.getIs_beginning().equals("1")) {//已执行期初值

                    HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_29), "", "取消", "确认完成");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();

                            unifyRedact("1");
                        }
                    });

                } else if (isAccountNull.equals("1")) {//金额未空数量大于0

                    HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_30), "", "取消", "确认完成");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            unifyRedact("1");
                        }
                    });

                } else {
                    // When both flags are clear, it completes without asking again.
                    unifyRedact("1");
                }
            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });

    }

    /**
     * Same branching as checkPerformAccount, but every path ends in openAccount. When neither flag
     * is "1", accounts are opened without a further dialog.
     */
    private void checkOpenAccount() {//开账前检查接口

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");//1 客户   2供应商

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkAccrualBefore", params, new ResultCallBack() {

            @Override
            public void onSuccess(int requestCode, String response) {
                CheckAccountBean accountBean = JsonDataUtil.stringToObject(response, CheckAccountBean.class);
                String isAccountNull = accountBean.getIs_account_null();

                if (accountBean.getIs_beginning().equals("1")) {//已执行期初值

                    HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_17), "", "取消", "直接开账");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            openAccount();
                        }
                    });

                } else if (isAccountNull.equals("1")) {//金额未空数量大于0

                    HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_18), "", "取消", "继续开账");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            openAccount();
                        }
                    });

                } else {
                    openAccount();
                }
            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });

    }

    /**
     * On success a notice is shown, and its right-hand button logs the user out. Errors are
     * ignored and keep the user here.
     */
    private void openAccount() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");//1 客户   2供应商

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/makeOutAccount", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, getString(R.string.open_supplier));
                knowHintDialog.show();
                knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        loginOut();
                    }
                });

            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });

    }

    /**
     * Switches to unified opening. On success it reloads the status and offers "去统一开账". Confirming
     * that just finishes when startType is 1, and otherwise opens OpenAccountSettingActivity first
     * and then finishes.
     */
    private void changeAccountStatus() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/changeUnifyStatus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                loadAccountStatus();

                HintDialog hintDialog = new HintDialog(mContext, getString(R.string.openaccount_35), "", "知道了", "去统一开账");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();

                        if (startType == 1) {
                            finish();
                        } else {
                            OpenAccountSettingActivity.start(mContext);
                            finish();
                        }
                    }
                });


            }

            @Override
            public void onError(int requestCode, String msg) {

                // Code 201 shows the server message in a notice dialog that must be acknowledged.
                // Other codes use a toast.
                if (requestCode == 201) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, msg);
                    knowHintDialog.show();
                } else {
                    toast(msg);
                }

            }

            @Override
            public void onFail(String mag) {

            }
        });

    }

    /**
     * Undoes the supplier opening. It follows the same shape as openAccount: on success a notice
     * whose right-hand button forces logout.
     */
    private void repealMakeOutAccount() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");//1 客户   2供应商

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/repealMakeOutAccount", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, getString(R.string.cancel_store));
                knowHintDialog.show();
                knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        loginOut();
                    }
                });

            }

            @Override
            public void onError(int requestCode, String msg) {

                if (requestCode == 201) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, msg);
                    knowHintDialog.show();
                } else {
                    toast(msg);
                }

            }

            @Override
            public void onFail(String mag) {

            }
        });


    }

    /**
     * price is passed as the string typed in the dialog, and customer_id is the tapped supplier's
     * id. Success reloads only the list, not the status. Errors are ignored.
     */
    private void addBeginContact(String price, String customerId) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("price", price);
        params.put("type", "2");//1：客户  2：供应商
        params.put("customer_id", customerId);//客户or供应商id

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addBeginningContact", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {

                loadSupplierData();

            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String mag) {

            }
        });

    }

    /**
     * The three ids are read before SpUtil.clear wipes them. The logout thread uses these captured
     * copies, so it still has them even if it runs after the clear.
     */
    private void loginOut() {
        String personId = SpUtil.getString(SupplierPayableActivity.this, "person_id");
        String userId = SpUtil.getString(SupplierPayableActivity.this, "userId");
        String ownerid = SpUtil.getString(SupplierPayableActivity.this, "owner_id");
        // The messaging logout runs on its own thread so the UI thread does not wait for it.
        // Exceptions are only printed, so local cleanup below goes ahead whether or not it
        // succeeds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A person_id of "-1" logs out the owner's identity, formed as "o_" plus
                    // owner_id. Any other value logs out that person id.
                    if ("-1".equals(personId))
                        MXClient.mxClient.logout("o_" + ownerid);
                    else
                        MXClient.mxClient.logout(personId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Local cleanup order: delete this user's rows from the local DAO, clear stored
        // preferences, then clear the app badge.
        SalesChekShopDao.deleteforUser(userId);
        SpUtil.clear(mContext);
        //清空角标
        BadgeUtils.getInstance().clear(mContext);
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task, so
        // Back cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//登录清空所有的栈
        startActivity(intent);

    }

}
