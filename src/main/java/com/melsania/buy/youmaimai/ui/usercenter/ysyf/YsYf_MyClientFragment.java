/*
 * Fragment that lists a user's customers under category tabs, keeping each category's rows in the
 * local CustomerInfoDao cache and drawing them with pinned rows first, an index bar and sticky
 * section headers. The usual load path is getCustomerClassificationList, then
 * setCustomerClassificationAdapter, then either getCustomerList and saveData from the server or
 * getDbData from the cache, and finally setData and showData. Per-category "loadCustomer" flags in
 * SpUtil choose between server and cache, and reloadDb sets them all again. The tv_menu button
 * drives an account-opening flow whose label and dialogs follow the status that ifOpenAccount
 * fetches and keeps in storeTypeBean. Typing filters searchSourceList locally, while the keyboard
 * search action, pull-to-refresh, pinning and moving a customer to another category go back to the
 * server.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ContactsActivity;
import com.melsania.buy.youmaimai.adapter.MyClientAdapter;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.dao.CustomerInfoDao;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetTypeListAndSetBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements MyClientAdapter.OnClickClassListener with the same two handlers that setLayout
 * installs on its own YsYf_CustomerListAdapter.
 */
public class YsYf_MyClientFragment extends Fragment implements MyClientAdapter.OnClickClassListener {

    /**
     * Index tag given to pinned rows in showData, so the sticky header decoration and the index
     * bar group every pinned customer under this single tag ahead of the other sections.
     */
    public static final String INDEX_STRING_TOP = "顶";
    @BindView(R.id.et_search_myclientfragment)
    EditText et_Search;
    @BindView(R.id.focus)
    RelativeLayout focus;
    private int ifOpenAccount;

    private LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
    private YsYf_CustomerListAdapter mAdapter;
    /**
     * Read from SpUtil in onCreateView; together with type_id it keys the cached rows, and it is
     * sent as id to getCustomerList and as sid to beRegister.
     */
    private String userId;
    /**
     * Trimmed search text: the keyboard search action sends it as restaurant_name, typing uses it
     * for the local filter, and a later pull-to-refresh also sends whatever was last typed.
     */
    private String searchStr = "";
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    private SuspensionDecoration mDecoration;
    DividerItemDecoration splitDecoration;
    /**
     * Sent as type to getCustomerList; showData refreshes the index bar and decoration data only
     * while it is "0".
     */
    private String type = "0";
    /**
     * Selected category tab: "0" is the all tab and "-1" the uncategorized tab added in
     * setCustomerClassificationAdapter. It scopes the cache query and delete, the loadCustomer
     * flag key and the topping requests.
     */
    String type_id = "0";
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    /**
     * Rows currently handed to mAdapter: getDbData replaces it with the cache contents, showData
     * with the filtered and reordered list, and the search filter with its matches.
     */
    List<DaoCustomerInfo> dbList = new ArrayList<>();
    /**
     * Unfiltered list built by the last showData call; the local search filters from it, so
     * clearing the box restores the full list.
     */
    private List<DaoCustomerInfo> searchSourceList = new ArrayList<>();
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Same list object the category tab adapter shows, so it also holds the added "未分类" (-1) and
     * possibly "全部" (0) entries that reloadDb walks. Stays null while the server returns no
     * categories.
     */
    List<GetshowDimensionBean.BodyBean.DatasBean> classifyList;
    /**
     * Host set in onAttach; it also provides gopage for switching to the second page.
     */
    YsYfListActivity activity;
    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.page1)
    TextView page1;
    @BindView(R.id.page2)
    TextView page2;
    private int user_style = 1;
    @BindView(R.id.iv_hint_del)
    ImageView iv_hint_del;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    /**
     * When codePhone is set, showData pins the first row whose phone equals it and then clears it,
     * so that pin lasts for one render.
     */
    String phone, codePhone;

    LoadingDialog mDialog;


    public String getCodePhone() {
        return codePhone;
    }

    /**
     * Setting the phone starts a server reload of the current category, so the following showData
     * can pin the matching customer.
     */
    public void setCodePhone(String codePhone) {
        this.codePhone = codePhone;
        getCustomerList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a YsYfListActivity; any other host
        // throws ClassCastException here.
        activity = (YsYfListActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_myclient_ysyf, container, false);
        unbinder = ButterKnife.bind(this, view);
        // page1 gets the filled left shape with dark text and page2 the right shape with white
        // text.
        page1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
        page1.setTextColor(getActivity().getResources().getColor(R.color.book_black));
        page2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
        page2.setTextColor(getActivity().getResources().getColor(R.color.white));
        // setLayout creates mAdapter, so it has to run before the classification request whose
        // results end up in mAdapter.
        setLayout();
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        userId = SpUtil.getString(getContext(), "userId");
        // One-shot hint: the guide value "2_1" shows the hint bar and is overwritten with "0" at
        // once, so later openings keep the bar hidden.
        if (TextUtils.equals("2_1", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "0");
            ll_hint_pop.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
        }
        getCustomerClassificationList();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checks isVisible() (added, shown and with a view) rather than the isVisibleToUser
        // argument, so a call before the view exists only reaches super.
        if (isVisible()) {
            // Start time for the timing log written at the end of showData.
            time = System.currentTimeMillis();
            // focus is null before ButterKnife binds the view; once bound, requesting focus here
            // moves it onto this container and away from the search box.
            if (null != focus) {
                focus.setFocusable(true);
                focus.setFocusableInTouchMode(true);
                focus.requestFocus();
            }
            // With a pending codePhone the reload is left to setCodePhone, which fetches the list
            // itself.
            if (TextUtils.isEmpty(codePhone)) {
                getCustomerClassificationList();
            }
        }
    }

    private void setLayout() {

        //设置不滚动
        rv.setNestedScrollingEnabled(false);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle; inputType is only logged.
        String inputType = getArguments().getString("inputType");
        LogUtils.d("-应收应付-", "--------user_style-1--" + user_style);
        // Fetches the account status so the menu label and adapter mode are set before the list is
        // drawn.
        ifOpenAccount();
        // station is read once here and captured by the click handler below, while is_sup_admin is
        // read again on each click.
        String station = SpUtil.getString(activity, "station");
        page2.setOnClickListener(view -> {
            // Allowed when station is "9", "4", "2", "3" or empty, or when is_sup_admin is "1";
            // anyone else gets a no-permission toast and stays on this page.
            if (TextUtils.equals(station, "9") || TextUtils.equals(station, "4")
                    || TextUtils.isEmpty(station) || TextUtils.equals(station, "2")
                    || TextUtils.equals(station, "3") || TextUtils.equals("1", SpUtil.getString(this.activity, "is_sup_admin"))) {
                activity.gopage(1);
            } else {
                NToast.shortToast(activity, getString(R.string.no_permission));
            }
        });
        et_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Any editor action, not only search, sends the query to the server; returning
                // false lets the default IME handling run as well.
                searchStr = et_Search.getText().toString().trim();
                getCustomerList();
                KeyBoardUtils.hideKeyBoard(activity, et_Search);
                return false;
            }
        });
        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing filters the cached rows locally by case-sensitive substring of
                // getSearch(). A non-empty filter replaces dbList with the result; each filter and
                // clearing the box start again from the full list last shown.
                searchStr = s.toString().trim();
                List<DaoCustomerInfo> list = new ArrayList<>();
                if (!TextUtils.isEmpty(searchStr)) {
                    for (DaoCustomerInfo customerInfo : searchSourceList) {
                        if (customerInfo.getSearch().contains(searchStr)) {
                            list.add(customerInfo);
                        }
                    }
                    mAdapter.setData(list);
                    dbList = list;
                } else {
                    dbList = searchSourceList;
                    mAdapter.setData(dbList);
                }
            }
        });
        // The adapter starts on the current dbList object; later lists reach it through setData.
        mAdapter = new YsYf_CustomerListAdapter(activity, dbList, R.layout.item_customer_list_ysyf);
        mAdapter.setmListener(new YsYf_CustomerListAdapter.OnClickClassListener() {
            @Override
            public void onClick(String storeName, String operation) {
                // Operation "99" only marks every category for a server reload on its next visit;
                // any other operation opens the category picker, passing storeName as the customer
                // id.
                switch (operation) {
                    default:
                        getTypeListAndSet(storeName, "0");
                        break;
                    case "99":
                        reloadDb();
                        break;
                }
            }

            @Override
            public void onLongClick(String top_id, String top_add_time) {
                showTop(top_id, top_add_time);
            }
        });
        rv.setAdapter(mAdapter);
        // Pull-to-refresh refetches the current category from the server with the current
        // searchStr.
        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getCustomerList();
            }
        });
        LogUtils.d("-应收应付-", "mAdapter--一样不---" + "1".equals(inputType));
        LogUtils.d("-应收应付-", "inputType--2-" + inputType);
    }

    @OnClick({R.id.iv_back, R.id.ll_hint_pop, R.id.iv_hint_del, R.id.tv_menu})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_hint_pop:
            case R.id.iv_hint_del:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.tv_menu:
                // The flag makes the ifOpenAccount callback run tvMenuClick after it has refreshed
                // the label, so the menu action follows the current server status instead of the
                // label already shown.
                menuClick = true;
                ifOpenAccount();
                break;
        }
    }

    private void upOpenNumber(DaoCustomerInfo customerInfo) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_style", 1);
        hashMap.put("id", customerInfo.getCustomer_id());
        hashMap.put("initialValue", customerInfo.getBuy_initial_value());
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));

        LogUtils.d("-应收应付-", "hashMap--期初录入---" + hashMap);
    }

    private void goQCImportantExplanation(){
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "1.开账前需要全部添加客户及供应商。\"通讯录——加号——添加客户/供应商\"\n\n2.只有进行期初开账，才能启用应收及应付管理。\n\n3.期初开账分两种情况\n直接开账：默认期初应收及应付值均为0\n录入期初：将当前客户应收值及供应商应收值","下一步","取消","期初开账的重要说明","2");
        // Confirming saves the dialog's remember choice under open_store_tip_ysyf; when true,
        // tvMenuClick later skips this explanation and opens the method picker directly. Cancel
        // saves nothing.
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }

            @Override
            public void ok() {
                LogUtils.d("-订单列表-","--Remember:"+customBaseDialog.getRemember());
                SpUtil.putBoolean(getActivity(), "open_store_tip_ysyf",customBaseDialog.getRemember());
                customBaseDialog.dismiss();
                goSelectQCKZ();
            }
        });
        customBaseDialog.show();
    }

    private void goSelectQCKZ(){
        Dialog dialog = new Dialog(getActivity());
        View dialogView = View.inflate(getActivity(), R.layout.dialog_select_qckz, null);
        CheckBox checkBox_zjkz = dialogView.findViewById(R.id.cb_zjkz);
        CheckBox checkBox_lrqc = dialogView.findViewById(R.id.cb_lrqc);
        // The two check boxes act as a radio pair: clicking either one checks it and clears the
        // other.
        checkBox_zjkz.setOnClickListener(v -> {
            checkBox_zjkz.setChecked(true);
            checkBox_lrqc.setChecked(false);
        });
        checkBox_lrqc.setOnClickListener(v -> {
            checkBox_lrqc.setChecked(true);
            checkBox_zjkz.setChecked(false);
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            // Confirming with neither box checked only shows a toast and keeps the dialog open.
            if (!checkBox_lrqc.isChecked() && !checkBox_zjkz.isChecked()){
                NToast.shortToast(getActivity(),"请选择方式");
            }else {
                dialog.dismiss();
                if (checkBox_lrqc.isChecked()){
                    Intent intent = new Intent(getActivity(), YsYf_SelectInputActivity.class);
                    // The entry screen receives the current row count as size and user_style 1.
                    intent.putExtra("size",dbList.size());
                    intent.putExtra("user_style",1);
                    getActivity().startActivity(intent);
                }else {
                    goBill();
                }
            }
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void goBill(){
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "直接开账，所有客户应收期初值及所有供应商应收期初值默认为0。", "确认", "取消", "确认直接开账吗?","");
        // Cancel only closes; confirming sends the direct-open request through upInputNumber.
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }

            @Override
            public void ok() {
                customBaseDialog.dismiss();
                upInputNumber();
            }
        });
        customBaseDialog.show();
    }

    private  void goOpenAccount(){
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "一旦开账，客户应收及供应商应付期初数量将不可修改。", "确认", "取消", "确认开账吗?","");
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }

            @Override
            public void ok() {
                customBaseDialog.dismiss();
                openAccount();
            }
        });
        customBaseDialog.show();
    }

    private  void goNowOpenAccount(){
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "一旦开账，将不可修改。", "请确认所有的客户应收期初以及供应商的应付期初数值已全部录入完成并核实准确。", "确认", "取消", "确认现在开账吗?","8");
        // Shown for initial_style "1" from the handler tvMenuClick installs; confirming calls
        // openAccount.
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }

            @Override
            public void ok() {
                customBaseDialog.dismiss();
                openAccount();
            }
        });
        customBaseDialog.show();
    }

    /**
     * 直接开账
     */
    private void upInputNumber() {
        // Posts owner_id and user_style 1. On code "200" the adapter switches to the opened mode
        // (1), the label becomes 已开账 and the whole load reruns from the category list; any other
        // code only shows the server message.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        hashMap.put("user_style", 1);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/addDirectOpenAccount  ", hashMap, new ResponseCallback<ResultData<SiteListBean>>(getActivity()) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                NToast.shortToast(getActivity(), data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    mAdapter.setOpenAccount(1);
                    tv_menu.setText("已开账");
                    getCustomerClassificationList();
                }
            }
        });
    }

    /**
     * 期初确认开账
     */
    private void openAccount() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        hashMap.put("user_style", 1);
        LogUtils.d("-应收应付-", "hashMap--期初确认开账---" + hashMap);
        // Same result handling as upInputNumber, but for the openAccount endpoint reached from the
        // confirm dialogs.
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/openAccount  ", hashMap, new ResponseCallback<ResultData<SiteListBean>>(getActivity()) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                NToast.shortToast(getActivity(), data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    mAdapter.setOpenAccount(1);
                    tv_menu.setText("已开账");
                    getCustomerClassificationList();
                }
            }
        });
    }

    /**
     * Last status from getArapInputStyle; tvMenuClick reads its initial_style, and it stays null
     * until the first "200" response.
     */
    private YsYf_StoreTypeBean storeTypeBean;
    String inputType = "0";
    private void ifOpenAccount() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        hashMap.put("user_style", 1);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getArapInputStyle  ", hashMap, new ResponseCallback<ResultData<YsYf_StoreTypeBean>>(getActivity()) {
            @Override
            public void ok(ResultData<YsYf_StoreTypeBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    storeTypeBean = data.getData();
                    LogUtils.d("-应收应付-", "hashMap--判断账户是否开账--inputType-" + inputType);
                    LogUtils.d("-应收应付-", "hashMap--判断账户是否开账--user_style-" + user_style);
                    // if_open_account "1" or "2" takes precedence over initial_style. Otherwise
                    // initial_style picks the mode; for example if_open_account "0" with
                    // initial_style "2" gives setOpenAccount(2), setClickable(2) and the label "开账
                    // ". Any other combination leaves adapter and label as they were.
                    if (TextUtils.equals("1", storeTypeBean.getIf_open_account())) {
                        mAdapter.setOpenAccount(1);
                        tv_menu.setText("已开账");
                    } else if (TextUtils.equals("2", storeTypeBean.getIf_open_account())) {
                        mAdapter.setOpenAccount(1);
                        tv_menu.setText("已开账");
                    } else if (TextUtils.equals("0", storeTypeBean.getInitial_style())) {
                        mAdapter.setOpenAccount(0);
                        tv_menu.setText("期初开账");
                    } else if (TextUtils.equals("1", storeTypeBean.getInitial_style())) {
                        mAdapter.setOpenAccount(2);
                        mAdapter.setClickable(1);
                        tv_menu.setText("开账  ");
                    } else if (TextUtils.equals("2", storeTypeBean.getInitial_style())) {
                        mAdapter.setOpenAccount(2);
                        mAdapter.setClickable(2);
                        tv_menu.setText("开账  ");
                    }
                    LogUtils.d("-应收应付-", "hashMap--判断账户是否开账--menuClick-" + menuClick);
                    // The pending menu action runs only after the label has been refreshed and
                    // then the flag is cleared; on a non-"200" response the flag stays set.
                    if (menuClick){
                        tvMenuClick();
                        menuClick = false;
                    }
                } else {
                    NToast.shortToast(getActivity(), data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 根据当前开账状态处理菜单点击
     */
    private void tvMenuClick() {
        // Branches on the label text that ifOpenAccount set, which is why click() refreshes the
        // status before calling this.
        if (TextUtils.equals("期初开账", StringUtils.getText(tv_menu))) {
            if (!SpUtil.getBoolean(getActivity(), "open_store_tip_ysyf", false)) {
                goQCImportantExplanation();
            } else {
                //选择直接开账 或 录入期初
                goSelectQCKZ();
            }
        }else if (TextUtils.equals("开账", StringUtils.getText(tv_menu))) {
            if (storeTypeBean != null) {
                if (TextUtils.equals("1", storeTypeBean.getInitial_style())) {
                    // A view holds one OnClickListener, so this replaces the click() handler
                    // ButterKnife bound; this tap only installs it, and later taps open
                    // goNowOpenAccount directly without refreshing the status.
                    tv_menu.setOnClickListener(view -> {
                        goNowOpenAccount();
                    });
                } else if (TextUtils.equals("2", storeTypeBean.getInitial_style())) {
                    // initial_style "2" opens a separate tip screen with the current user_style
                    // instead of a dialog.
                    Intent intent = new Intent(getActivity(), YsYf_ComputerInputTipActivity.class);
                    intent.putExtra("user_style", user_style);
                    startActivity(intent);
                } else if (TextUtils.equals("3", storeTypeBean.getInitial_style())){
                    goBill();
                }else {
                    // Any other initial_style resets the label and installs a direct handler that
                    // shows the explanation or the method picker, again bypassing click().
                    tv_menu.setText("期初开账");
                    tv_menu.setOnClickListener(view -> {
                        if (!SpUtil.getBoolean(activity, "open_store_tip_ysyf", false)) {
                            goQCImportantExplanation();
                        } else {
                            //弹窗选择
                            goSelectQCKZ();
                        }
                    });
                }
            }
        }else if (TextUtils.equals("已开账", StringUtils.getText(tv_menu))) {
            // Already opened: nothing to do except dropping the pending flag.
            menuClick = false;
        }
    }

    boolean menuClick = false;

    /**
     * Turns each picked contact into a telphone and mark pair and posts them with sid as a JSON
     * body; on "200" the list is redrawn from the local cache.
     */
    private void beRegister(List<SortModel> datas) {
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();
        for (SortModel sortModel : datas) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("telphone", sortModel.number);
            hashMap.put("mark", sortModel.name);
            arrayList.add(hashMap);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sid", userId);
        hashMap.put("datas", arrayList);
        Gson gson = new Gson();
        gson.toJson(hashMap);
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/beRegister", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
                    if (userInfo.getHead().getCode().equals("200")) {
                        Toast.makeText(getActivity(), userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        getDbData();
                    } else {
                        Toast.makeText(getActivity(), userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Set in setUserVisibleHint and read only by the timing log in showData.
     */
    long time;

    private void getCustomerList() {
        // This local hides the time field, so the query-time log measures from this request while
        // showData's log still uses the field.
        long time = System.currentTimeMillis();
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("id", userId);
        parmas.put("type_id", type_id);
        parmas.put("restaurant_name", searchStr);
        parmas.put("type", type);
        LogUtils.d("ymm=====客户列表=====", "" + parmas);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerList", parmas, new GetCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(String result) {
                try {
                    LogUtils.d("客户列表查询时间" + (System.currentTimeMillis() - time));
                    Gson gson = new Gson();
                    GetCustomerListBean getCustomerListBean = gson.fromJson(result, GetCustomerListBean.class);
                    List<GetCustomerListBean.BodyBean.DatasBean> getCustomerListBeanDatas = getCustomerListBean.getBody().getDatas();
                    // A body without datas leaves the cache untouched and redraws the current
                    // dbList; with datas, even an empty list, the category's cached rows are
                    // replaced.
                    if (getCustomerListBeanDatas != null) {
                        saveData(getCustomerListBeanDatas);
                    } else {
                        showData();
                    }
                    // Any exception, such as a response without a body, is printed and skips
                    // finishRefresh.
                    sr_refresh.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                sr_refresh.finishRefresh();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveData(List<GetCustomerListBean.BodyBean.DatasBean> getCustomerListBeanDatas) {
        //先删除，然后添加
        CustomerInfoDao.deleteType(userId, type_id);
        if (getCustomerListBeanDatas != null && getCustomerListBeanDatas.size() > 0) {
            String account = SpUtil.getString(MyApplication.getInstance(), "account");
            for (GetCustomerListBean.BodyBean.DatasBean datasBean : getCustomerListBeanDatas) {
                DaoCustomerInfo customerInfoDao = new DaoCustomerInfo(null);
                customerInfoDao.setCustomer_id(datasBean.getRestaurant_id());
                customerInfoDao.setCustomer_name(datasBean.getRestaurant_name());
                customerInfoDao.setCustomer_short_name(datasBean.getRestaurant_shortname());
                customerInfoDao.setMark(datasBean.getMark());
                customerInfoDao.setPhone(datasBean.getTelphone());
                customerInfoDao.setUser_id(account);
                customerInfoDao.setIs_new(datasBean.getIsnew());
                customerInfoDao.setIs_double(datasBean.getIs_double());
                customerInfoDao.setIs_tradesman(datasBean.getIs_tradesman());
                customerInfoDao.setTop_add_time(datasBean.getTop_add_time());
                customerInfoDao.setBe_regist(datasBean.getBe_regist());
                customerInfoDao.setHeat(StringUtils.str2Long(datasBean.getHeat()));
                customerInfoDao.setSid(datasBean.getSid());
                customerInfoDao.setBid(datasBean.getBid());
                customerInfoDao.setOwner_id(datasBean.getOwner_id());
                // Records which tab fetched the row, separately from the customer's own type_id
                // below.
                customerInfoDao.setClick_type_id(type_id);
                customerInfoDao.setBuy_initial_value(datasBean.getBuy_initial_value());
                String customer_type_id = datasBean.getCustomer_type_id();
                // An empty category id becomes "-1", the id of the "未分类" tab, so these customers
                // show there.
                if (TextUtils.isEmpty(customer_type_id)) {
                    customer_type_id = "-1";
                }
                customerInfoDao.setType_id(customer_type_id);
                CustomerInfoDao.update(customerInfoDao);
                dbList.add(customerInfoDao);
            }
        }
        // getDbData replaces dbList with the cache query, so the cache, not the rows added above,
        // decides what is shown.
        getDbData();
    }

    private void setData() {
        // Every redraw also refetches the account status and reapplies the menu label.
        ifOpenAccount();
        // While bookIntroductionIsShow is unset, the introduction list from IntroductionData (set
        // 31) is shown instead of the customers.
        if (!SpUtil.getBoolean(getActivity(), "bookIntroductionIsShow", false)) {
            LogUtils.d("-应收应付管理-", "--1---mAdapter:" + "mAdapter");
            List<IntroductionBean> list = IntroductionData.getInstance().getList(getContext(), 31);

            if (dbList.size() > 0) {
                // With customers present the first introduction entry is dropped.
                list.remove(0);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            IntroductionAdapter adapter = new IntroductionAdapter(getContext(), list, R.layout.item_introduction);
            // This swaps out the customer adapter; while mDecoration is still null, the next
            // showData call puts mAdapter and mManager back.
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(adapter);

            // Setting the flag means the next redraw goes to showData.
            SpUtil.putBoolean(getContext(), "bookIntroductionIsShow", true, true);
        } else {
            showData();
        }
    }

    private void showData() {
        //显示之前先删除顶字段，重新添加
        Iterator<DaoCustomerInfo> it = dbList.iterator();
        List<DaoCustomerInfo> topList = new ArrayList<>();
        while (it.hasNext()) {
            DaoCustomerInfo customerInfoDao = it.next();
            // In the all tab (type_id "0") rows with is_tradesman "1" are dropped; rows without a
            // phone are dropped in every tab.
            if (TextUtils.equals(type_id, "0") && TextUtils.equals(customerInfoDao.getIs_tradesman(), "1")) {
                it.remove();
            } else {
                if (TextUtils.isEmpty(customerInfoDao.getPhone())) {
                    it.remove();
                } else {
                    // The mark, when present, is shown in place of the customer name.
                    if (!TextUtils.isEmpty(customerInfoDao.getMark())) {
                        customerInfoDao.setShow_name(customerInfoDao.getMark());
                    } else {
                        customerInfoDao.setShow_name(customerInfoDao.getCustomer_name());
                    }
                    // Unpinned non-tradesman rows keep their order at the end, except the first
                    // codePhone match, which is pinned and clears codePhone. Rows with a
                    // top_add_time, and tradesman rows outside the all tab, are pinned. Pinned
                    // rows go in at index 0, so they appear reversed: [A pinned, B, C pinned]
                    // becomes [C, A, B].
                    if (TextUtils.isEmpty(customerInfoDao.getTop_add_time()) && !TextUtils.equals(customerInfoDao.getIs_tradesman(), "1")) {
                        if (!TextUtils.isEmpty(codePhone)) {
                            if (TextUtils.equals(codePhone, customerInfoDao.getPhone())) {
                                customerInfoDao.setTop(true);
                                customerInfoDao.setBaseIndexTag(INDEX_STRING_TOP);
                                topList.add(0, customerInfoDao);
                                codePhone = null;
                            }else {
                                topList.add(customerInfoDao);
                            }
                        }else {
                            topList.add(customerInfoDao);
                        }
                    } else {

                        customerInfoDao.setTop(true);
                        customerInfoDao.setBaseIndexTag(INDEX_STRING_TOP);
                        topList.add(0, customerInfoDao);
                    }
                }
            }
        }
        // dbList and searchSourceList now point to the same list, which the local search filters
        // from.
        dbList = topList;
        searchSourceList = dbList;
        // A null mDecoration marks the first render: adapter, layout manager, both decorations and
        // the footer are attached once here.
        if (null == mDecoration) {
            LogUtils.d("-应收应付管理-", "-2----mAdapter:" + "mAdapter");
            rv.setAdapter(mAdapter);
            //设置LinearLayoutManager
            rv.setLayoutManager(mManager);
            //设置吸顶Decoration
            mDecoration = new SuspensionDecoration(getActivity(), dbList);
            rv.addItemDecoration(mDecoration);
            splitDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            rv.addItemDecoration(splitDecoration);
            mAdapter.setFooterView(LayoutInflater.from(activity).inflate(R.layout.item_footer_user_num, null));
        }
        if ("0".equals(type)) {
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(dbList)//设置数据
                    .invalidate();
            // The decoration keeps its own list reference, so it has to be pointed at the new list
            // on each render.
            mDecoration.setmDatas(dbList);
        }
        mAdapter.setData(dbList);
        LogUtils.d("快速模式展示时间" + (System.currentTimeMillis() - time));
    }
Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    private View view;


    //更新客户分类数据

    private void getCustomerClassificationList() {
        // Fetches the category tabs for person_id; a network failure leaves the screen as it is.
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("type", "0");
        parmas.put("person_id", SpUtil.getString(getContext(), "person_id"));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getshowDimension", parmas, new GetCallBack() {

            @Override
            public void onSuccess(String result) {
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            List<GetshowDimensionBean.BodyBean.DatasBean> datas = getshowDimensionBean.getBody().getDatas();
                            // With no categories the tab strip is hidden and the current type_id
                            // loads directly, leaving classifyList unset.
                            if (datas.size() == 0) {
                                rv_sort.setVisibility(View.GONE);
                                // The loadCustomer+type_id flag defaults to true, so the first
                                // visit to a category goes to the server and clears it; later
                                // visits read the cache until reloadDb sets it again.
                                if (SpUtil.getBoolean(activity, "loadCustomer" + type_id, true)) {
                                    getCustomerList();
                                    SpUtil.putBoolean(activity, "loadCustomer" + type_id, false);
                                } else {
                                    getDbData();
                                }
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(datas);
                            }
                        } else {
                            NToast.shortToast(getActivity(), getshowDimensionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> datas) {
        // Keeps the same list the tab adapter uses, so the entries added below are also visible to
        // reloadDb.
        classifyList = datas;
        GetshowDimensionBean.BodyBean.DatasBean data = new GetshowDimensionBean.BodyBean.DatasBean();
        GetshowDimensionBean.BodyBean.DatasBean data_weijin = new GetshowDimensionBean.BodyBean.DatasBean();
        data_weijin.setId("-1");
        data_weijin.setName("未分类");
        // "未分类" uses id "-1", the id saveData gives customers without a category.
        datas.add(data_weijin);
        // "全部" with id "0" is put first unless if_type is "1" for a non-main user. isSelect 2
        // marks the selected tab and 1 an unselected one.
        if (!"1".equals(SpUtil.getString(getActivity(), "if_type")) || PermissionUtil.isMain()) {
            data.setId("0");
            data.setName("全部");
            // For example, type_id "5" marks the tab with id "5"; if "全部" is not added and type_id
            // is "0", no tab is marked.
            if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
                data.setIsSelect(2);
            } else {
                for (GetshowDimensionBean.BodyBean.DatasBean item : datas) {
                    if (TextUtils.equals(item.getId(), type_id)) {
                        item.setIsSelect(2);
                    }
                }
            }
            datas.add(0, data);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(linearLayoutManager);
        SaleCustomerClassificationAdapter adapter = new SaleCustomerClassificationAdapter(getActivity(), datas);
        rv_sort.setAdapter(adapter);
        // A tab click clears every mark, marks the tapped tab, switches type_id and the adapter's
        // type id, then loads that category from the server or the cache by its flag.
        adapter.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setIsSelect(1);
            }
            datas.get(position).setIsSelect(2);
            adapter.notifyDataSetChanged();
            type_id = datas.get(position).getId();
            mAdapter.setTypeId(type_id);
            if (SpUtil.getBoolean(activity, "loadCustomer" + type_id, true)) {
                getCustomerList();
                SpUtil.putBoolean(activity, "loadCustomer" + type_id, false);
            } else {
                getDbData();
            }
        });
        // Shows the current type_id right away: from the server on its first visit or when
        // flagged stale, otherwise from the local cache; a tab click loads a different one.
        if (SpUtil.getBoolean(activity, "loadCustomer" + type_id, true)) {
            getCustomerList();
            SpUtil.putBoolean(activity, "loadCustomer" + type_id, false);
        } else {
            getDbData();
        }
    }

    private void getDbData() {
        // Reads this user's cached rows for the current type_id and hands them to setData, the
        // common end of most load paths.
        dbList = CustomerInfoDao.select(userId, type_id);
        setData();
    }

    @Override
    public void onClick(String storeName, String operation) {
        getTypeListAndSet(storeName, "0");
    }

    @Override
    public void onLongClick(String top_id, String top_add_time) {
        showTop(top_id, top_add_time);
    }

    private void showTop(String top_id, String top_add_time) {
        String title = "";
        // A non-empty top_add_time means the row is already pinned, so the dialog asks to unpin;
        // only the right-hand "是" button sends the request.
        if (!TextUtils.isEmpty(top_add_time)) {
            title = "确定要取消置顶吗？";
        } else {
            title = "确定要置顶吗？";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(), title, "否", "是", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void right() {
                // Sends top_type 3 along with the current type_id.
                topOrDel(top_id, top_add_time, 3);
            }

            @Override
            public void left() {

            }
        });
    }

    private void topOrDel(String top_id, String top_add_time, int top_type) {
        //置顶，取消置顶
        HashMap<String, Object> parmas = new HashMap<>();
        String url = "";
        // Pinned rows go to delTopping and unpinned rows to addTopping.
        if (!TextUtils.isEmpty(top_add_time)) {
            url = "https://api.shop.example/api.php/delTopping";
        } else {
            url = "https://api.shop.example/api.php/addTopping";
        }
        parmas.put("top_id", top_id);
        parmas.put("top_type", top_type);
        parmas.put("type_id", type_id);
        OkManager.getInstance().doPost(url, parmas, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        // On success the list is re-read from the local cache and redrawn.
                        getDbData();
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Comma-joined ids of the categories the customer is in, filled by getTypeListAndSet and read
     * when the transfer is sent.
     */
    String ori_type_id = "";

    private void getTypeListAndSet(String customer_id, String type) {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("type", type);
        parmas.put("customer_id", customer_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getTypeListAndSet", parmas, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetTypeListAndSetBean getTypeListAndSetBean = JsonUtils.fromJson(result, GetTypeListAndSetBean.class);
                    if ("200".equals(getTypeListAndSetBean.getHead().getCode())) {
                        // Collects ids marked is_select "1" and drops the trailing comma, e.g. ids
                        // 3 and 7 give "3,7"; no match gives "".
                        StringBuilder stringBuilder = new StringBuilder("");
                        List<TypeListBean> type_list = getTypeListAndSetBean.getBody().getDatas().getType_list();
                        for (TypeListBean typeListBean : type_list) {
                            if ("1".equals(typeListBean.getIs_select())) {
                                stringBuilder.append(typeListBean.getId()).append(",");
                            }
                        }
                        if (stringBuilder.length() > 0) {
                            ori_type_id = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                        } else {
                            ori_type_id = "";
                        }
                        LogUtils.d("原来分类id集合---" + ori_type_id);
                        // The picker is anchored to the parent view and gets the type list and
                        // is_allow from the same response.
                        SingleMoreWindow singleMoreWindow = new SingleMoreWindow(getActivity(), getTypeListAndSetBean.getBody().getDatas().getType_list(), getTypeListAndSetBean.getBody().getDatas().getIs_allow(), new SingleMoreWindow.ItemCommonClickListener() {
                            @Override
                            public void onItemClickListener(String id, String name) {
                                LogUtils.d("已选择的分类-2--" + id);
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                View view1 = getActivity().getLayoutInflater().inflate(R.layout.window_customerstate, null);
                                builder.setView(view1);
                                TextView tv_message = view1.findViewById(R.id.tv_massage_customerservicewindow);
                                TextView tv_confirm = view1.findViewById(R.id.tv_confirm_customerstatewindow);
                                TextView tv_cancel = view1.findViewById(R.id.tv_cancle_customerstatewindow);
                                tv_message.setText("确定将客户调整到" + name + "分类吗？");
                                final AlertDialog dialog = builder.create();
                                tv_confirm.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    // did is the datas id from this same response, passed together
                                    // with the chosen category and customer.
                                    transferCustomerToType(getTypeListAndSetBean.getBody().getDatas().getId(), id, customer_id);
                                });
                                tv_cancel.setOnClickListener(v -> {
                                    dialog.dismiss();
                                });
                                dialog.show();
                            }
                        });
                        singleMoreWindow.show(parent);
                    } else {
                        NToast.shortToast(getActivity(), getTypeListAndSetBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    final void transferCustomerToType(String did, String to_type_id, String customer_id) {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("did", did);
        // Taken from the latest getTypeListAndSet response at the moment this request is built.
        parmas.put("ori_type_id", ori_type_id);
        parmas.put("to_type_id", to_type_id);
        parmas.put("customer_id", customer_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/transferCustomerToType", parmas, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        // reloadDb flags every category stale, then the current one is fetched
                        // now; getCustomerList does not clear the flag, so this category is
                        // fetched again on its next visit too.
                        reloadDb();
                        getCustomerList();
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Marks every known category, including "全部" and "未分类" when present, to be refetched on its
     * next visit; it loads nothing itself and does nothing while classifyList is null.
     */
    public void reloadDb() {
        if (classifyList != null) {
            for (GetshowDimensionBean.BodyBean.DatasBean datasBean : classifyList) {
                SpUtil.putBoolean(activity, "loadCustomer" + datasBean.getId(), true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 with RESULT_OK opens the contact picker with type 160 for request 2; any other
        // result only shows a toast.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Intent i = new Intent(getActivity(), ContactsActivity.class);
            int type = 160;
            i.putExtra("type", type);
            startActivityForResult(i,2);
        } else if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            Toast.makeText(getActivity(), "由于没有未获取到权限，读取联系人信息失败", Toast.LENGTH_SHORT).show();
        }
        // Result code 9 from request 2 carries the picked contacts as a JSON array of SortModel
        // under data; an empty string sends nothing.
        if (requestCode == 2 && resultCode == 9) {
            String data1 = data.getStringExtra("data");
            if (data1.length() > 0) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<SortModel>>() {
                }.getType();
                List<SortModel> list = gson.fromJson(data1, type);
                beRegister(list);
            }
        }
        // Result code 100 from any request redraws from the local cache.
        if (resultCode == 100){
            getDbData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
