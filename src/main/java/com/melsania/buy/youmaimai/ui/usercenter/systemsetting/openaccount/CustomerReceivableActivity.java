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

import com.dradanex.netty.client.MXClient;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter.CustomerReceiveAdapter;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Opening receivables of customers: the customer side (type "1", the buy_* status fields) of
 * SupplierPayableActivity, with the same flow: enter each customer's opening amount on the phone
 * or switch to PC entry, then open the receivable books (alone or by unified opening) or revoke.
 * startType 0 is the not-yet-opened flow, 1 editing after opening.
 */
public class CustomerReceivableActivity extends BaseActivity {

    private static final String TYPE = "1";
    private static final String BASE = "https://api.shop.example/api.php/";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.show_device_tv)
    TextView showDeviceTv;
    @BindView(R.id.change_device_tv)
    TextView changeDeviceTv;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    private UserClassifyAdapter categoryAdapter;
    private CustomerReceiveAdapter customerAdapter;
    private AccountStatusBean accountStatusBean;
    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;
    private String searchKey = "";
    private String categoryId = "0";
    private int startType = 0;
    private int canEdit = 0;

    public static void start(Context context, int startType) {
        Intent starter = new Intent(context, CustomerReceivableActivity.class);
        starter.putExtra("startType", startType);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_receivable;
    }

    @Override
    protected void initListener() {
        startType = getIntExtras("startType", 0);
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);
            categoryId = categoryAdapter.getItem(position).getId();
            showProgress(true);
            loadCustomerData();
        });

        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new CustomerReceiveAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        customerAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view, null));
        customerRecycler.setAdapter(customerAdapter);
        customerAdapter.setOnItemClickListener((adapter, view, position) -> editPrice(customerAdapter.getItem(position)));

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(r -> {
            loadCustomerClassify();
            loadCustomerData();
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            searchKey = searchEdit.getText().toString().trim();
            AppKeyBoardMgr.hideSoftKeyboard(mContext);
            searchEdit.clearFocus();
            searchLayout.setFocusable(true);
            searchLayout.setFocusableInTouchMode(true);
            loadCustomerData();
            return true;
        });
        appTitle.setActionListener(view -> {
            if (view.getId() == R.id.title_left_img) {
                finish();
            } else if (view.getId() == R.id.title_right_text && accountStatusBean != null) {
                clickTitleRight();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadCustomerClassify();
        loadCustomerData();
        loadAccountStatus();
    }

    /** Title button: open the books (or finish/edit the unified entry) while not opened, revoke after. */
    private void clickTitleRight() {
        if (accountStatusBean.getBuy_if_open_account() == 1) {
            confirm(getString(R.string.openaccount_20), this::repealMakeOutAccount);
            return;
        }
        if (accountStatusBean.getBuy_if_open_account() != 0) {
            return;
        }
        if (accountStatusBean.getBuy_initial_style() == 2) {
            toast("已开启PC端录入");
        } else if (accountStatusBean.getOpen_account_flag() == 1) {
            if (canEdit == 0) {
                unifyRedact("2");
            } else {
                confirm(getString(R.string.openaccount_38), () -> checkBeforeOpening(true));
            }
        } else if (customerAdapter.getData().isEmpty()) {
            toast("尚未创建客户");
        } else if (startType == 0 && !PermissionUtil.isPlatformMerchant()) {
            OpenAccountTypeDialog dialog = new OpenAccountTypeDialog(mContext, getString(R.string.openaccount_6), getString(R.string.openaccount_11),
                    getString(R.string.openaccount_8), getString(R.string.openaccount_9), getString(R.string.openaccount_10));
            dialog.show();
            dialog.setListener(new OpenAccountTypeDialog.IDialogListener() {
                @Override
                public void clickItem1() {
                    dialog.dismiss();
                    confirm(getString(R.string.openaccount_16), () -> checkBeforeOpening(false));
                }

                @Override
                public void clickItem2() {
                    dialog.dismiss();
                    changeAccountStatus();
                }
            });
        } else {
            confirm("确认开账：请仔细检查数据", () -> checkBeforeOpening(false));
        }
    }

    private void editPrice(BeginUserBean userBean) {
        int open = accountStatusBean == null ? 1 : accountStatusBean.getBuy_if_open_account();
        if (open == 1 || open == 2) {
            return;
        }
        if (accountStatusBean.getBuy_initial_style() == 2) {
            toast("已开启PC端录入");
        } else if (canEdit == 1) {
            InputAccountPriceDialog dialog = new InputAccountPriceDialog(mContext, userBean.getBeginning_price());
            dialog.show();
            dialog.setListener(price -> {
                dialog.dismiss();
                HashMap<String, Object> params = params();
                params.put("price", price);
                params.put("customer_id", userBean.getId());
                post("addBeginningContact", params, response -> loadCustomerData(), null);
            });
        } else {
            toast("已设为完成,点击编辑修改");
        }
    }

    private void loadCustomerClassify() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        post("getshowDimension", params, response -> {
            List<UserClassifyBean.DatasBean> datas = JsonDataUtil.stringToObject(response, UserClassifyBean.class).getDatas();
            if (datas.size() > 0) {
                classifyRecycler.setVisibility(View.VISIBLE);
                categoryAdapter.setNewData(datas);
                categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                categoryAdapter.addData(new UserClassifyBean.DatasBean("-1", "未分类"));
            }
        }, null);
    }

    private void loadCustomerData() {
        HashMap<String, Object> params = params();
        params.put("customer_type_id", categoryId);
        params.put("keywords", searchKey);
        post("getBeginningUserList", params, response -> {
            List<BeginUserBean> users = JsonDataUtil.stringToList(response, BeginUserBean.class);
            customerAdapter.setNewData(users);
            indexBar.setmPressedShowTextView(tvSideBarHint).setNeedRealIndex(true)
                    .setmLayoutManager(mLayoutManager).setmSourceDatas(users).invalidate();
            mDecoration.setmDatas(users);
            appTitle.setRightTextVisible("0".equals(categoryId));
            showProgress(false);
            refreshLayout.finishRefresh();
        }, null);
    }

    private void loadAccountStatus() {
        post("getOpenAccountStatus", new HashMap<>(), response -> {
            accountStatusBean = JsonDataUtil.stringToObject(response, AccountStatusBean.class);
            int open = accountStatusBean.getBuy_if_open_account();
            int style = accountStatusBean.getBuy_initial_style();
            showDeviceTv.setText(style == 2 ? "当前为PC端录入" : style == 1 ? "当前为手机端录入" : "");
            if (open == 0) {
                bottomLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_fcedef));
                showDeviceTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                changeDeviceTv.setText(style == 2 ? "[转手机端录入]" : style == 1 ? "[转PC端录入]" : "");
                if (accountStatusBean.getOpen_account_flag() == 1) {
                    canEdit = accountStatusBean.getBeginning_status_buy() == 1 ? 0 : 1;
                    appTitle.setRightText(canEdit == 0 ? "编辑" : "完成");
                } else {
                    canEdit = 1;
                    appTitle.setRightText("开账");
                }
            } else {
                bottomLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                showDeviceTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                changeDeviceTv.setText("");
                appTitle.setRightText(open == 1 ? "撤销开账" : "");
            }
            if (style == 0 || style == 3) {
                changeBeginWay("1", false);
            }
        }, null);
    }

    @OnClick(R.id.change_device_tv)
    public void onViewClick(View view) {
        if (accountStatusBean == null) {
            return;
        }
        boolean toPc = accountStatusBean.getBuy_initial_style() == 1;
        confirm(toPc ? "切换为PC端录入" : "切换为手机端录入", () -> changeBeginWay(toPc ? "2" : "1", true));
    }

    /** change_type "1" phone entry, "2" PC entry; interactive switches explain the result. */
    private void changeBeginWay(String changeType, boolean interactive) {
        HashMap<String, Object> params = params();
        params.put("change_type", changeType);
        post("changeBeginningWay", params, response -> {
            loadAccountStatus();
            if (!interactive) {
                return;
            }
            if ("1".equals(changeType)) {
                new KnowHintDialog(mContext, "已切换为手机端录入").show();
            } else {
                new OpenAccountImportDialog(mContext).show();
            }
        }, (code, msg) -> {
            if (!interactive) {
                return;
            }
            if (code == 202) {
                HintDialog dialog = new HintDialog(mContext, getString("1".equals(changeType) ? R.string.openaccount_37 : R.string.openaccount_36), "", "取消", "立即清空");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    post("clearBeginningValue", params(), r -> {
                        toast("清空成功");
                        loadCustomerData();
                        loadAccountStatus();
                    }, null);
                });
            } else {
                toast(msg);
            }
        });
    }

    /** change_type "1" marks the unified entry done, "2" reopens it for editing. */
    private void unifyRedact(String changeType) {
        HashMap<String, Object> params = params();
        params.put("change_type", changeType);
        post("unifyAchieveAndRedact", params, response -> loadAccountStatus(), null);
    }

    /** Checks before finishing the unified entry (unify) or opening the books; warns about opening values and empty amounts. */
    private void checkBeforeOpening(boolean unify) {
        post("checkAccrualBefore", params(), response -> {
            CheckAccountBean bean = JsonDataUtil.stringToObject(response, CheckAccountBean.class);
            Runnable next = unify ? () -> unifyRedact("1") : this::openAccount;
            String ok = unify ? "确认完成" : "直接开账";
            if ("1".equals(bean.getIs_beginning())) {
                confirm(getString(unify ? R.string.openaccount_29 : R.string.openaccount_17), ok, next);
            } else if ("1".equals(bean.getIs_account_null())) {
                confirm(getString(unify ? R.string.openaccount_30 : R.string.openaccount_18), unify ? ok : "继续开账", next);
            } else {
                next.run();
            }
        }, null);
    }

    private void openAccount() {
        post("makeOutAccount", params(), response -> {
            KnowHintDialog dialog = new KnowHintDialog(mContext, "应收开账成功：请重新登录");
            dialog.show();
            dialog.setDialogListener(this::loginOut);
        }, null);
    }

    private void changeAccountStatus() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        post("changeUnifyStatus", params, response -> {
            loadAccountStatus();
            HintDialog dialog = new HintDialog(mContext, getString(R.string.openaccount_35), "", "知道了", "去统一开账");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                if (startType != 1) {
                    OpenAccountSettingActivity.start(mContext);
                }
                finish();
            });
        }, this::showErrorHint);
    }

    private void repealMakeOutAccount() {
        post("repealMakeOutAccount", params(), response -> {
            KnowHintDialog dialog = new KnowHintDialog(mContext, getString(R.string.cancel_store));
            dialog.show();
            dialog.setDialogListener(this::loginOut);
        }, this::showErrorHint);
    }

    private void showErrorHint(int code, String msg) {
        if (code == 201) {
            new KnowHintDialog(mContext, msg).show();
        } else {
            toast(msg);
        }
    }

    /** After opening or revoking, the session ends and the user logs in again. */
    private void loginOut() {
        String personId = SpUtil.getString(mContext, "person_id");
        String userId = SpUtil.getString(mContext, "userId");
        String ownerId = SpUtil.getString(mContext, "owner_id");
        new Thread(() -> {
            try {
                MXClient.mxClient.logout("-1".equals(personId) ? "o_" + ownerId : personId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        SalesChekShopDao.deleteforUser(userId);
        SpUtil.clear(mContext);
        BadgeUtils.getInstance().clear(mContext);
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void confirm(String text, Runnable action) {
        confirm(text, "确定", action);
    }

    private void confirm(String text, String okText, Runnable action) {
        HintDialog dialog = new HintDialog(mContext, text, "", "取消", okText);
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            action.run();
        });
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", TYPE);
        return params;
    }

    private interface OnOk {
        void run(String response);
    }

    private interface OnError {
        void run(int code, String msg);
    }

    private void post(String api, HashMap<String, Object> params, OnOk onOk, OnError onError) {
        OkManager.getInstance().doPost(mContext, BASE + api, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                onOk.run(response);
            }

            @Override
            public void onError(int code, String msg) {
                if (onError != null) {
                    onError.run(code, msg);
                }
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(msg);
            }
        });
    }
}
