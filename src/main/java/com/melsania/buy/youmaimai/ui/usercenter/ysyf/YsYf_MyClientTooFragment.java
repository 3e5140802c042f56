/*
 * Shows the user's suppliers for receivables and payables inside YsYfListActivity, with a
 * horizontal strip of server-defined categories, a side index bar, local search, pinning,
 * deletion, moving a supplier to another category, and an opening-balance workflow. On view
 * creation it fetches the category list, which fixes the current type_id. Each category is fetched
 * from the server on its first visit, tracked by a per-category preference flag, and written to
 * the SupplierDao cache; later visits read it back from that cache. getDbData, setData and
 * showData turn the cached rows into dbList, put pinned rows first and feed the adapter, index bar
 * and sticky headers. A separate status request sets the adapter's opening mode and the menu
 * label, and tvMenuClick reads that label to decide which dialog or screen comes next.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.db.dao.SupplierDao;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetTypeListAndSetBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.model.javabean.getSupListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.CommissionBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements MyClientAdapter.OnClickClassListener, whose tap and long press open the category
 * picker and the pin dialog, the same actions the listener set on mAdapter in setLayout performs.
 */
public class YsYf_MyClientTooFragment extends Fragment implements MyClientAdapter.OnClickClassListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search_myclientfragment)
    EditText et_Search;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.focus)
    RelativeLayout focus;
    @BindView(R.id.page1)
    TextView page1;
    @BindView(R.id.page2)
    TextView page2;
    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.iv_hint_del)
    ImageView iv_hint_del;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    Unbinder unbinder;
    DividerItemDecoration splitDecoration;
    LoadingDialog mDialog;
    boolean showTip;
    /**
     * Phone number to pin in the next showData; it is cleared as soon as a supplier with that
     * phone is found, so it pins only once.
     */
    String codePhone;

    public String getCodePhone() {
        return codePhone;
    }

    /**
     * Storing the number alone would show nothing: the reload started here ends in showData, which
     * moves the supplier with this phone to the top of the list.
     */
    public void setCodePhone(String codePhone) {
        this.codePhone = codePhone;
        getSupplierList();
    }

    private ArrayList<CustomerListBean> mData;
    private YsYf_SupplierListAdapter mAdapter;
    private LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
    private SuspensionDecoration mDecoration;
    private YmmUnifiedListWindow unifiedListWindow;
    private View view;
    /**
     * Current trimmed search text; it filters searchSourceList locally and is also sent as the key
     * of every supplier-list request.
     */
    private String userId, searchStr = "";
    /**
     * Selected category id, where "0" is the 全部 entry and "-1" the 未分类 entry; it keys the cache
     * queries, the per-category load flags and the pin requests.
     */
    String type_id = "0";
    /**
     * Rows currently given to the adapter. The search filter, getDbData and showData all reassign
     * it, so code must read it when it acts rather than keep an earlier reference.
     */
    List<DaoSupplierInfo> dbList = new ArrayList<>();
    /**
     * Full list from the last showData; search always filters this list, not dbList, so both
     * narrowing and widening a query work.
     */
    private List<DaoSupplierInfo> searchSourceList = new ArrayList<>();
    /**
     * Start time of the latest supplier-list request; the category callback logs the time elapsed
     * since it.
     */
    long time;
    String inputType = "0";
    YsYfListActivity activity;
    /**
     * Last opening-balance status from the server; it stays null until the first status reply, and
     * while it is null tvMenuClick does nothing for the 开账 label.
     */
    private YsYf_StoreTypeBean storeTypeBean;
    private int user_style = 2;//1：ERP 2:ysyf


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be YsYfListActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (YsYfListActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_myclient2_ysyf, container, false);
        unbinder = ButterKnife.bind(this, view);
        page1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
        page1.setTextColor(getActivity().getResources().getColor(R.color.white));
        page2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
        page2.setTextColor(getActivity().getResources().getColor(R.color.book_black));
        // Builds the adapter and all listeners before any data request is sent, so replies that
        // reach mAdapter find it already set up.
        setLayout();

        // It must exist before getCustomerClassificationList at the end of this method, which
        // shows it; the user cannot cancel it.
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        // The "bid" preference is the user id sent with supplier-list and delete requests and used
        // as the cache key.
        userId = SpUtil.getString(getContext(), "bid");
        showTip = SpUtil.getBoolean(getActivity(), "bookIntroductionIsShow", false);
        String shouye = SpUtil.getString(getActivity(), "explanatory_text_guide");
        // The hint bubble appears only when the guide step is "2_2"; the step is reset to "0" at
        // once, so the bubble shows a single time.
        if (TextUtils.equals("2_2", shouye)) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "0");
            ll_hint_pop.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
        }
        ll_hint_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_hint_pop.setVisibility(View.GONE);
            }
        });

        iv_hint_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_hint_pop.setVisibility(View.GONE);
            }
        });
        // Starts the load chain: categories first, then the supplier list for the selected
        // category.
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
        // isVisible is false until the view exists and is shown, so calls that come before
        // onCreateView do nothing here; when visible, focus is moved onto the focus layout.
        if (isVisible()) {
            if (focus != null) {
                focus.setFocusable(true);
                focus.setFocusableInTouchMode(true);
                focus.requestFocus();
            }

            // When a code phone is pending, setCodePhone has already started a supplier reload, so
            // the category reload is skipped.
            if (TextUtils.isEmpty(codePhone))
                getCustomerClassificationList();
        }
    }

    private void setLayout() {
        rv.setNestedScrollingEnabled(false);
        String station;
        getArguments().getString("inputType");
        // Requests the opening-balance status early, so the menu label and adapter mode are set
        // before the user taps the menu.
        ifOpenAccount();
        station = SpUtil.getString(getContext(), "station");
        // Switching to page 0 is allowed only for the listed station values, an empty station, or
        // a customer admin flag of "1"; anyone else gets a no-permission toast. station is read
        // once when the layout is set up.
        page1.setOnClickListener(v -> {
            if (TextUtils.equals(station, "9") || TextUtils.equals(station, "4") || TextUtils.isEmpty(station)
                    || TextUtils.equals(station, "7") || TextUtils.equals(station, "8")
                    || TextUtils.equals("1", SpUtil.getString(activity, "is_customer_admin"))) {
                activity.gopage(0);
            } else {
                NToast.shortToast(activity, activity.getString(R.string.no_permission));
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
                // A non-empty query filters the full list last shown and replaces dbList with the
                // matches. An empty query shows that full list again.
                searchStr = s.toString().trim();
                List<DaoSupplierInfo> mList = new ArrayList<>();
                if (!TextUtils.isEmpty(searchStr)) {
                    for (DaoSupplierInfo daoSupplierInfo : searchSourceList) {
                        if (daoSupplierInfo.getSearch().contains(searchStr)) {
                            mList.add(daoSupplierInfo);
                        }
                    }
                    mAdapter.setData(mList);
                    dbList = mList;
                } else {
                    dbList = searchSourceList;
                    mAdapter.setData(dbList);
                }
            }
        });
        // The adapter starts on the empty dbList; it is attached at the end of this method and
        // again on the first showData, together with the layout manager and decorations.
        mAdapter = new YsYf_SupplierListAdapter(activity, dbList, R.layout.item_customer_list_ysyf);
        mAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, final int position) {
                // Offers the entries of client_array, drawing entries 2 and 4 in red. Only the
                // delete entry is handled; blank or other choices do nothing. position is fixed
                // when the row is tapped, while dbList is read when the choice is made.
                new BottomPopUpDialog.Builder()
                        .setDialogData(activity.getResources().getStringArray(R.array.client_array))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                if (content.length() == 0 || content.toString().trim().equals("")) {
                                    return;
                                } else {
                                    if (content.toString().trim().equals("删除")) {
                                        deleteSup(dbList.get(position));
                                    }

                                }
                            }
                        }).show(activity.getSupportFragmentManager(), "tag");
            }
        });
        mAdapter.setmListener(new YsYf_SupplierListAdapter.OnClickClassListener() {
            @Override
            public void onClick(String id, String type) {
                getTypeListAndSet(id, "1");
            }

            @Override
            public void onLongClick(String id, String topAddTime) {
                showTop(id, topAddTime);

            }
        });
        rv.setAdapter(mAdapter);
        // Pull-to-refresh always fetches the current category from the server, whatever its load
        // flag says.
        sr_refresh.setOnRefreshListener((refreshlayout) -> getSupplierList());
    }

    /**
     * A menu tap does not act on the current label: it sets menuClick and requests the status
     * again, and the status reply calls tvMenuClick with fresh data.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_menu:
                menuClick = true;
                ifOpenAccount();
                break;
        }

    }

    boolean menuClick = false;

    private void upOpenNumber(DaoSupplierInfo daoSupplierInfo) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_style", 2);
        hashMap.put("id", daoSupplierInfo.getSupplier_id());
        hashMap.put("initialValue", daoSupplierInfo.getSup_initial_value());
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        LogUtils.d("-应收应付-", "hashMap--期初录入---" + hashMap);

    }

    /**
     * Explains the opening-balance options. OK stores the dialog's remember choice under
     * open_store_tip_ysyf_sup, so once it is true later menu taps go straight to goSelectQCKZ.
     */
    private void goQCImportantExplanation() {
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), "1.开账前需要全部添加客户及供应商。\"通讯录——加号——添加客户/供应商\"\n\n2.只有进行期初开账，才能启用应付及应付管理。" +
                "\n\n3.期初开账分两种情况\n直接开账：默认期初应付及应付值均为0\n录入期初：将当前客户应付值及供应商应付值", "下一步", "取消", "期初开账的重要说明", "2");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                LogUtils.d("-订单列表-", "--Remember:" + dialog.getRemember());
                SpUtil.putBoolean(getActivity(), "open_store_tip_ysyf_sup", dialog.getRemember());
                dialog.dismiss();
                goSelectQCKZ();
            }
        });
        dialog.show();
    }

    /**
     * Lets the user choose direct opening or entering opening values. The two checkboxes behave as
     * a radio pair through their click handlers, and OK keeps the dialog open with a toast until
     * one is checked.
     */
    private void goSelectQCKZ() {
        Dialog dialog = new Dialog(getActivity());
        //填充对话框的布局
        View inflate = View.inflate(getActivity(), R.layout.dialog_select_qckz, null);
        CheckBox cb_1 = inflate.findViewById(R.id.cb_zjkz);
        CheckBox cb_2 = inflate.findViewById(R.id.cb_lrqc);
        cb_1.setOnClickListener(v -> {
            cb_1.setChecked(true);
            cb_2.setChecked(false);
        });
        cb_2.setOnClickListener(v -> {
            cb_2.setChecked(true);
            cb_1.setChecked(false);
        });

        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        inflate.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (cb_2.isChecked() || cb_1.isChecked()) {
                dialog.dismiss();
                // Entering values opens YsYf_SelectInputActivity with the current dbList size and
                // user_style 2; direct opening asks for confirmation in goBill first.
                if (cb_2.isChecked()) {//录入
                    Intent intent = new Intent(getActivity(), YsYf_SelectInputActivity.class);
                    intent.putExtra("size", dbList.size());
                    intent.putExtra("user_style", 2);
                    getActivity().startActivity(intent);
                } else {//直接开账
                    goBill();
                }
            } else {
                NToast.shortToast(getActivity(), "请选择方式");
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * Confirmation for direct opening, where every opening value is zero; OK sends upInputNumber.
     */
    private void goBill() {
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), "直接开账，所有客户应付期初值及所有供应商应付期初值默认为0。", "确认", "取消", "确认直接开账吗?", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                upInputNumber();
            }
        });
        dialog.show();

    }

    /**
     * Confirms the opening, then calls openAccount.
     */
    private void goOpenAccount() {
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), "一旦开账，客户应付及供应商应付期初数量将不可修改。", "确认", "取消", "确认开账吗?", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                openAccount();
            }
        });
        dialog.show();
    }

    /**
     * Final confirmation used in the phone-entry mode; OK sends openAccount.
     */
    private void goNowOpenAccount() {
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), "一旦开账，将不可修改。", "请确认所有的客户应收期初以及供应商的应付期初数值已全部录入完成并核实准确。", "确认", "取消", "确认现在开账吗?", "8");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                openAccount();
            }
        });
        dialog.show();
    }


    /**
     * Requests direct opening. On code 200 it stores is_open_store_gys as "1", switches the
     * adapter to mode 1 and the label to 已开账, then reruns getCustomerClassificationList so the
     * list redraws in the new mode. The server message is toasted for every reply.
     */
    private void upInputNumber() {//直接开账
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));//	是	int	用户编号
        hashMap.put("user_style", 2);//	否	int	录入类型 1：ERP 2：ysyf

        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/addDirectOpenAccount  ", hashMap, new ResponseCallback<ResultData<SiteListBean>>(getActivity()) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                NToast.shortToast(getActivity(), data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(getActivity(), "is_open_store_gys", "1");
                    mAdapter.setOpenAccount(1);
                    tv_menu.setText("已开账");
                    getCustomerClassificationList();
                }
            }
        });
    }

    /**
     * Same success handling as upInputNumber, but for the final opening after the values have been
     * entered.
     */
    private void openAccount() {//确认开账
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));//	是	int	用户编号
        hashMap.put("user_style", 2);//	否	int	录入类型 1：ERP 2：ysyf
        LogUtils.d("-应收应付-", "hashMap--期初确认开账---" + hashMap);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/openAccount  ", hashMap, new ResponseCallback<ResultData<SiteListBean>>(getActivity()) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                NToast.shortToast(getActivity(), data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(getActivity(), "is_open_store_gys", "1");
                    LogUtils.d("-应收应付-", "hashMap--期初确认开账---已开账");
                    mAdapter.setOpenAccount(1);
                    tv_menu.setText("已开账");
                    getCustomerClassificationList();
                }
            }
        });
    }

    /**
     * Maps the server status onto adapter mode and menu label. if_open_account "1" or "2" gives
     * mode 1 and 已开账. Otherwise initial_style "0" gives mode 0 and 期初开账, while "1" or "2" give
     * mode 2 with clickable 1 or 2 and the label 开账. Any other initial_style, such as "3", leaves
     * mode and label as they were.
     */
    private void ifOpenAccount() {//开账信息
        LogUtils.d("-应收应付-", "--------ifOpenAccount---ifOpenAccount");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));//	是	int	用户编号
        hashMap.put("user_style", 2);//	否	int	录入类型 1：ERP 2：ysyf
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getArapInputStyle  ", hashMap, new ResponseCallback<ResultData<YsYf_StoreTypeBean>>(getActivity()) {
            @Override
            public void ok(ResultData<YsYf_StoreTypeBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    storeTypeBean = data.getData();
                    if (TextUtils.equals("1", storeTypeBean.getIf_open_account())) {//1：直接开账 2：已开账
                        mAdapter.setOpenAccount(1);
                        tv_menu.setText("已开账");
                    } else if (TextUtils.equals("2", storeTypeBean.getIf_open_account())) {//1：直接开账 2：已开账
                        mAdapter.setOpenAccount(1);
                        tv_menu.setText("已开账");
                    } else {
                        if (TextUtils.equals("0", storeTypeBean.getInitial_style())) {//期初录入方式  0：暂未选择 1：手机录入，2：电脑录入 3：直接开账
                            mAdapter.setOpenAccount(0);
                            tv_menu.setText("期初开账");
                        } else if (TextUtils.equals("1", storeTypeBean.getInitial_style())) {//期初录入方式  0：暂未选择 1：手机录入，2：电脑录入 3：直接开账
                            mAdapter.setOpenAccount(2);
                            mAdapter.setClickable(1);
                            tv_menu.setText("开账  ");
                        } else if (TextUtils.equals("2", storeTypeBean.getInitial_style())) {//期初录入方式  0：暂未选择 1：手机录入，2：电脑录入 3：直接开账
                            mAdapter.setOpenAccount(2);
                            mAdapter.setClickable(2);
                            tv_menu.setText("开账  ");
                        }
                    }
                    LogUtils.d("-应收应付-", "==============menuClick=====2==========-" + menuClick);
                    // Only a menu tap sets menuClick, and it is cleared after use, so status
                    // fetches started by setData or setLayout never open dialogs.
                    if (menuClick) {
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
     * Picks the next step from the menu label text that ifOpenAccount has just set.
     */
    private void tvMenuClick() {
        if (TextUtils.equals("期初开账", StringUtils.getText(tv_menu))) {
            if (!SpUtil.getBoolean(getActivity(), "open_store_tip_ysyf_sup", false)) {
                goQCImportantExplanation();
            } else {
                goSelectQCKZ();
            }
        } else if (TextUtils.equals("开账", StringUtils.getText(tv_menu))) {
            if (storeTypeBean != null) {
                if (TextUtils.equals("1", storeTypeBean.getInitial_style())) {//期初录入方式  1：手机录入
                    // In phone-entry mode this tap only installs a new listener, which replaces
                    // the @OnClick binding. The confirmation appears on the next tap, and later
                    // taps no longer request the status again.
                    tv_menu.setOnClickListener(v -> {
                        LogUtils.d("-应收应付-", "==============手机期初录入===============-" + menuClick);
                        goNowOpenAccount();
                    });
                } else if (TextUtils.equals("2", storeTypeBean.getInitial_style())) {//期初录入方式  2：电脑录入
                    // Computer entry opens the tip screen and passes user_style, which is 2.
                    Intent intent = new Intent(getActivity(), YsYf_ComputerInputTipActivity.class);
                    intent.putExtra("user_style", user_style);
                    startActivity(intent);
                } else if (TextUtils.equals("3", storeTypeBean.getInitial_style())) {//期初录入方式  3：直接开账
                    goBill();
                } else {
                    // Any other entry style resets the label to 期初开账 and installs a listener that
                    // runs the explanation or choice dialog directly on the next tap.
                    tv_menu.setText("期初开账");
                    tv_menu.setOnClickListener(v -> {
                        menuClick = true;
                        if (!SpUtil.getBoolean(activity, "open_store_tip_ysyf_sup", false)) {
                            goQCImportantExplanation();
                        } else {
                            goSelectQCKZ();
                        }
                    });
                }
            }
        } else if (TextUtils.equals("已开账", StringUtils.getText(tv_menu))) {
            menuClick = false;
        }

    }


    /**
     * Deletes one supplier on the server by its id and the current user id. On code 200 it
     * triggers the refresh layout, whose listener fetches the current category again; the cache
     * changes only through that fetch.
     */
    private void deleteSup(DaoSupplierInfo daoSupplierInfo2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("sup_id", daoSupplierInfo2.getsupplier_id());
        hashMap.put("customer_id", userId);//	否	int	用户id
        OkManager.getInstance().doPost(activity,
                "https://app.example/api.php/client/SupController/delSup ", hashMap, new ResponseCallback<ResultData<CommissionBean>>(activity) {
                    @Override
                    public void ok(ResultData<CommissionBean> data) throws Exception {
                        NToast.shortToast(activity, data.getHead().getMsg());
                        if (data.getHead().getCode().equals("200")) {
                            sr_refresh.autoRefresh();
                        }
                    }
                });
    }


    /**
     * Turns the picked contacts into telphone and mark pairs and posts them with the bid as JSON.
     * On code 200 it redraws from the local cache through getDbData; a parse failure is only
     * printed.
     */
    private void beRegister(List<SortModel> list) {
        List<Map<String, Object>> lists = new ArrayList<>();
        Map<String, Object> map;
        for (SortModel sortModel : list) {
            map = new HashMap<>();
            map.put("telphone", sortModel.number);
            map.put("mark", sortModel.name);
            lists.add(map);
        }
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("bid", SpUtil.getString(getActivity(), "bid"));
        map1.put("personList", lists);
        new Gson().toJson(map1);

        OkManager.getInstance().doPostForJson("https://app.example/api.php/beSupplier", map1, new GetCallBack() {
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
            public void onFailure(String errorMsg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches suppliers for the current category and search key. A body with data goes through
     * saveData into the cache, while a null datas list just redraws the rows already in dbList
     * through showData. Both paths end the refresh animation, and a network failure ends it and
     * shows a toast.
     */
    private void getSupplierList() {
        time = System.currentTimeMillis();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userid", userId);
        hashMap.put("key", searchStr);
        hashMap.put("type_id", type_id);
        LogUtils.d("ymm", "getSaleList: " + hashMap.toString());
        OkManager.getInstance().doPost("https://app.example/api.php/client/SupController/getSupList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    getSupListBean bean = new Gson().fromJson(result, getSupListBean.class);
                    List<getSupListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                    if (datas != null)
                        saveData(datas);
                    else
                        showData();
                    sr_refresh.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                sr_refresh.finishRefresh();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Replaces the cache for this user and category: deleteType clears the old rows first, so
     * suppliers gone on the server disappear here too. Each inner row becomes a DaoSupplierInfo
     * tagged with the stored account, and an empty customer_type_id is saved as "-1", matching the
     * 未分类 tab. The final getDbData rereads the cache, so dbList ends as the stored rows.
     */
    private void saveData(List<getSupListBean.BodyBean.DatasBean> list) {
        SupplierDao.deleteType(userId, type_id);
        if (list != null && list.size() > 0) {
            String account = SpUtil.getString(MyApplication.getInstance(), "account");
            for (getSupListBean.BodyBean.DatasBean datasBean : list) {
                for (getSupListBean.BodyBean.DatasBean.DatasList datasList : datasBean.getList()) {
                    DaoSupplierInfo daoSupplierInfo = new DaoSupplierInfo(null);
                    daoSupplierInfo.setsupplier_id(datasList.getSup_id());
                    daoSupplierInfo.setsupplier_name(datasList.getUser_name());
                    daoSupplierInfo.setsupplier_short_name(datasList.getUser_shortname());
                    daoSupplierInfo.setPhone(datasList.getTelphone());
                    daoSupplierInfo.setMark(datasList.getMark());
                    daoSupplierInfo.setUser_id(account);
                    daoSupplierInfo.setIs_new(datasList.getIsnew());
                    daoSupplierInfo.setIs_double(datasList.getIs_double());
                    daoSupplierInfo.setTop_add_time(datasList.getTop_add_time());
                    daoSupplierInfo.setBe_regist(datasList.getBe_regist());
                    daoSupplierInfo.setBid(datasList.getBid());
                    daoSupplierInfo.setOwner_id(datasList.getOwner_id());
                    daoSupplierInfo.setClick_type_id(type_id);
                    String customer_type_id = datasList.getCustomer_type_id();
                    daoSupplierInfo.setPlat_open(datasList.getPlat_open());
                    daoSupplierInfo.setIs_merge(datasList.getIs_merge());
                    daoSupplierInfo.setPerson(datasList.getPerson());
                    daoSupplierInfo.setPerson_tel(datasList.getPerson_tel());
                    daoSupplierInfo.setSdel(datasList.getSdel());
                    daoSupplierInfo.setBe_parent(datasList.getBe_parent());
                    daoSupplierInfo.setSup_initial_value(datasList.getSup_initial_value());
                    daoSupplierInfo.setNow_surplus(datasList.getSup_initial_value());//暂时默认为初始值
                    daoSupplierInfo.setU_id(datasList.getU_id());
                    daoSupplierInfo.setIs_group(datasList.getIs_group());
                    daoSupplierInfo.setFriend_name(datasList.getFriend_name());
                    daoSupplierInfo.setIf_app_login(datasList.getIf_app_login());
                    if (TextUtils.isEmpty(customer_type_id))
                        customer_type_id = "-1";
                    daoSupplierInfo.setType_id(customer_type_id);
                    SupplierDao.update(daoSupplierInfo);
                    dbList.add(daoSupplierInfo);

                }

            }

        }
        getDbData();
    }


    /**
     * Reads the cached rows for the current user and category and redraws; it sends no supplier
     * request, so it shows only what saveData last stored.
     */
    private void getDbData() {
        dbList = SupplierDao.select(userId, type_id);
        setData();
    }

    /**
     * Also requests the opening status again. The first time ever, the introduction list with id
     * 31 replaces the supplier list, dropping its first entry when suppliers exist.
     * bookIntroductionIsShow is then set, so later calls go to showData.
     */
    private void setData() {
        ifOpenAccount();
        if (!SpUtil.getBoolean(getActivity(), "bookIntroductionIsShow", false)) {
            List<IntroductionBean> mList = new ArrayList<>();
            mList = IntroductionData.getInstance().getList(getContext(), 31);
            if (dbList.size() > 0)
                mList.remove(0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            IntroductionAdapter introductionRecyclersdapter = new IntroductionAdapter(getContext(), mList, R.layout.item_introduction);
            rv.removeItemDecoration(mDecoration);
            rv.removeItemDecoration(splitDecoration);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(introductionRecyclersdapter);
            SpUtil.putBoolean(getContext(), "bookIntroductionIsShow", true, true);
        } else {
            showData();
        }
    }

    /**
     * Builds the display list. The show name is the mark, otherwise the name, otherwise the phone.
     * Pinned rows are inserted at the front, which reverses their order: A pinned, B, C pinned
     * becomes C, A, B.
     */
    private void showData() {
        Iterator iterator = dbList.iterator();
        ArrayList<DaoSupplierInfo> topList = new ArrayList<>();
        while (iterator.hasNext()) {
            DaoSupplierInfo daoSupplierInfo = (DaoSupplierInfo) iterator.next();
            String supplier_pic_id = daoSupplierInfo.getsupplier_name();
            if (TextUtils.isEmpty(daoSupplierInfo.getMark())) {
                if (TextUtils.isEmpty(supplier_pic_id))
                    daoSupplierInfo.setShow_name(daoSupplierInfo.getPhone());
                else daoSupplierInfo.setShow_name(supplier_pic_id);
            } else {
                daoSupplierInfo.setShow_name(daoSupplierInfo.getMark());
            }
            if (!TextUtils.isEmpty(daoSupplierInfo.getTop_add_time())) {
                daoSupplierInfo.setTop(true);
                daoSupplierInfo.setBaseIndexTag("顶");
                topList.add(0, daoSupplierInfo);
            } else if (!TextUtils.isEmpty(codePhone) && TextUtils.equals(codePhone, daoSupplierInfo.getPhone())) {
                daoSupplierInfo.setTop(true);
                daoSupplierInfo.setBaseIndexTag("顶");
                topList.add(0, daoSupplierInfo);
                codePhone = null;
            } else {
                topList.add(daoSupplierInfo);
            }

        }

        // A row with no mark, name or phone still has a null show name here and gets the
        // placeholder name.
        for (DaoSupplierInfo daoSupplierInfo : topList) {
            if (daoSupplierInfo.getShow_name() == null)
                daoSupplierInfo.setShow_name("未命名客户");
        }
        dbList = topList;
        // searchSourceList shares this list object with dbList; the search filter builds new
        // lists, so this source stays complete.
        searchSourceList = dbList;
        // Runs only on the first draw: the adapter, layout manager, sticky-header and divider
        // decorations and the footer are added once, so repeated redraws do not stack decorations.
        if (mDecoration == null) {
            rv.setAdapter(mAdapter);
            rv.setLayoutManager(mManager);
            mDecoration = new SuspensionDecoration(getActivity(), dbList);
            rv.addItemDecoration(mDecoration);
            splitDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            rv.addItemDecoration(splitDecoration);
            mAdapter.setFooterView(LayoutInflater.from(activity).inflate(R.layout.item_footer_user_num, null));
        }

        // The index bar and headers get the same list as the adapter, so their positions line up
        // with the rows.
        indexBar.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(dbList)
                .invalidate();
        mDecoration.setmDatas(dbList);
        mAdapter.setData(dbList);
        //防止300万显示为（3,000,000）这种形式 而是显示为原始的3000000
        NumberFormat.getInstance().setGroupingUsed(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the @BindView fields, so they must not be used after this point.
        unbinder.unbind();
    }


    private void getCustomerClassificationList() {
        // mDialog is null when setUserVisibleHint calls this before onCreateView has run.
        if (mDialog != null)
            mDialog.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "1");
        hashMap.put("person_id", SpUtil.getString(getContext(), "person_id"));
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://app.example/api.php/getshowDimension", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("供应商分类时间" + (System.currentTimeMillis() - time));
                mDialog.dismiss();
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            List<GetshowDimensionBean.BodyBean.DatasBean> datasBeans = getshowDimensionBean.getBody().getDatas();
                            // With no categories the strip is hidden, and the current type_id, "0"
                            // by default, is fetched from the server on its first visit and read
                            // from the cache afterwards.
                            if (datasBeans.size() == 0) {
                                rv_sort.setVisibility(View.GONE);
                                boolean is_load = SpUtil.getBoolean(activity, "loadSupplier" + type_id, true);
                                if (is_load) {
                                    getSupplierList();
                                    SpUtil.putBoolean(activity, "loadSupplier" + type_id, false);
                                } else
                                    getDbData();
                            } else {
                                setCustomerClassificationAdapter(datasBeans);
                                rv_sort.setVisibility(View.VISIBLE);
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
            public void onFailure(String errorMsg) {
                mDialog.dismiss();
                LogUtils.d("ymm", errorMsg);
            }
        });
    }

    List<GetshowDimensionBean.BodyBean.DatasBean> classifyList;

    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> datas) {
        // classifyList keeps this same list object, so the 未分类 and 全部 entries added below are in
        // it too, and reloadDb flags them as well.
        classifyList = datas;
        GetshowDimensionBean.BodyBean.DatasBean defaultTypeBean = new GetshowDimensionBean.BodyBean.DatasBean();
        GetshowDimensionBean.BodyBean.DatasBean noTypeBean = new GetshowDimensionBean.BodyBean.DatasBean();
        // The id "-1" matches the type that saveData gives suppliers with no category.
        noTypeBean.setId("-1");
        noTypeBean.setName("未分类");
        datas.add(noTypeBean);
        // When if_type is "1" and the account is not the main one, no 全部 entry is added and no tab
        // is preselected.
        if ("1".equals(SpUtil.getString(getActivity(), "if_type")) && !PermissionUtil.isMain()) {

        } else {
            defaultTypeBean.setId("0");
            defaultTypeBean.setName("全部");
            // isSelect 2 marks the selected tab: with type_id "5", the entry whose id is "5" is
            // marked; with "0" or empty, the 全部 entry is.
            if (!TextUtils.isEmpty(type_id) && !TextUtils.equals(type_id, "0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean bean : datas) {
                    if (TextUtils.equals(bean.getId(), type_id))
                        bean.setIsSelect(2);
                }
            } else {
                defaultTypeBean.setIsSelect(2);
            }
            datas.add(0, defaultTypeBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rv_sort.setLayoutManager(linearLayoutManager);
        SaleCustomerClassificationAdapter SaleCustomerClassification = new SaleCustomerClassificationAdapter(getActivity(), datas);
        rv_sort.setAdapter(SaleCustomerClassification);
        SaleCustomerClassification.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // A tap resets every tab to 1 and marks the tapped one 2, then switches type_id
                // and loads that category from the server on its first visit or from the cache.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsSelect(1);
                }
                datas.get(position).setIsSelect(2);
                SaleCustomerClassification.notifyDataSetChanged();
                type_id = datas.get(position).getId();
                mAdapter.setTypeId(type_id);
                boolean is_load = SpUtil.getBoolean(activity, "loadSupplier" + type_id, true);
                if (is_load) {
                    getSupplierList();
                    SpUtil.putBoolean(activity, "loadSupplier" + type_id, false);
                } else {
                    getDbData();
                }
            }
        });
        // Shows the current tab right away: from the server on its first visit or when flagged
        // stale, otherwise from the local cache.
        boolean is_load = SpUtil.getBoolean(activity, "loadSupplier" + type_id, true);
        if (is_load) {
            getSupplierList();
            SpUtil.putBoolean(activity, "loadSupplier" + type_id, false);
        } else {
            getDbData();
        }
    }


    /**
     * A row tap opens the category picker with type "1"; a long press opens the pin dialog.
     */
    @Override
    public void onClick(String id, String type) {
        getTypeListAndSet(id, "1");
    }

    @Override
    public void onLongClick(String id, String topAddTime) {
        showTop(id, topAddTime);
    }

    /**
     * The prompt asks to remove the pin when topAddTime is set and to pin otherwise; only the
     * right button acts, passing top_type 4.
     */
    private void showTop(String id, String topAddTime) {
        String tvStr;
        if (!TextUtils.isEmpty(topAddTime)) {
            tvStr = "确定要取消置顶吗？";
        } else tvStr = "确定要置顶吗？";
        HintMessageDialog.showTwoBtnDialog(getActivity(), tvStr, "否", "是", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void right() {
                topOrDel(id, topAddTime, 4);
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * An empty topAddTime adds the pin and any other value removes it. On code 200 the list is
     * redrawn from the local cache through getDbData.
     */
    private void topOrDel(String id, String topAddTime, int i) {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url;
        if (!TextUtils.isEmpty(topAddTime))
            url = "https://app.example/api.php/delTopping";
        else url = "https://app.example/api.php/addTopping";
        hashMap.put("top_id", id);
        hashMap.put("top_type", i);
        hashMap.put("type_id", type_id);
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                Response response = null;
                try {
                    response = JsonUtils.fromJson(result, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        getDbData();
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads one supplier's categories and stores those with is_select "1" in ori_type_id as the
     * source list, then opens SingleMoreWindow. Picking a category asks for confirmation before
     * transferCustomerToType runs with the record id from the reply, the picked id and the
     * supplier id.
     */
    private void getTypeListAndSet(String customerId, String type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("customer_id", customerId);
        OkManager.getInstance().doPost("https://app.example/api.php/getTypeListAndSet", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetTypeListAndSetBean typeBean = JsonUtils.fromJson(result, GetTypeListAndSetBean.class);
                    if ("200".equals(typeBean.getHead().getCode())) {
                        StringBuilder oriTypeBuilder = new StringBuilder();
                        for (TypeListBean typeListBean : typeBean.getBody().getDatas().getType_list()) {
                            if ("1".equals(typeListBean.getIs_select())) {
                                oriTypeBuilder.append(typeListBean.getId()).append(",");
                            }
                        }
                        if (oriTypeBuilder.length() > 0) {
                            // Drops the trailing comma, so ids 3 and 7 give "3,7". If nothing is
                            // selected, ori_type_id is empty.
                            ori_type_id = oriTypeBuilder.deleteCharAt(oriTypeBuilder.length() - 1).toString();
                        } else {
                            ori_type_id = "";
                        }

                        LogUtils.d("原来分类id集合---" + ori_type_id);

                        SingleMoreWindow singleMoreWindow = new SingleMoreWindow(getActivity(), typeBean.getBody().getDatas().getType_list(), typeBean.getBody().getDatas().getIs_allow(), new SingleMoreWindow.ItemCommonClickListener() {
                            @Override
                            public void onItemClickListener(String id, String item) {
                                LogUtils.d("已选择的分类-2--" + id);
                                //创建AlertDialog构造器
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                //获取布局
                                View view = getActivity().getLayoutInflater().inflate(R.layout.window_customerstate, null);
                                //设置布局
                                builder.setView(view);
                                //组件控件
                                TextView tv_massage = view.findViewById(R.id.tv_massage_customerservicewindow);
                                TextView tv_confirm = view.findViewById(R.id.tv_confirm_customerstatewindow);
                                TextView tv_cancle = view.findViewById(R.id.tv_cancle_customerstatewindow);
                                //显示提示
                                tv_massage.setText("确定将供应商调整到" + item + "分类吗？");
                                AlertDialog alertDialog = builder.create();
                                //确定
                                tv_confirm.setOnClickListener(v1 -> {
                                    //消失
                                    alertDialog.dismiss();
                                    transferCustomerToType(typeBean.getBody().getDatas().getId(), id, customerId);
                                });
                                //取消
                                tv_cancle.setOnClickListener(v -> alertDialog.dismiss());
                                //显示
                                alertDialog.show();
                            }
                        });

                        // The picker window is anchored on the parent frame.
                        singleMoreWindow.show(parent);

                    } else {
                        NToast.shortToast(getActivity(), typeBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shared between getTypeListAndSet, which writes it, and transferCustomerToType, which sends
     * it; the picker must have been opened for the same supplier before a transfer.
     */
    String ori_type_id = "";

    /**
     * Sends the three arguments as did, to_type_id and customer_id, plus the ori_type_id field. On
     * code 200 every category is flagged stale and the current one is fetched again, because the
     * supplier has left one category and joined another.
     */
    final void transferCustomerToType(String customerId, String id, String item) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("did", customerId);
        hashMap.put("ori_type_id", ori_type_id);
        hashMap.put("to_type_id", id);
        hashMap.put("customer_id", item);
        OkManager.getInstance().doPost("https://app.example/api.php/transferCustomerToType", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                Response response = null;
                try {
                    response = JsonUtils.fromJson(result, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        reloadDb();
                        getSupplierList();
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the load flag of every known category to true, so the next visit to any of them fetches
     * from the server. With no categories classifyList is null and nothing is flagged.
     */
    private void reloadDb() {
        if (classifyList != null) {
            for (GetshowDimensionBean.BodyBean.DatasBean bean : classifyList) {
                SpUtil.putBoolean(activity, "loadSupplier" + bean.getId(), true);
            }
        }
    }


    /**
     * Request 1 with RESULT_OK opens ContactsActivity with type 161 as request 2, and any other
     * result for request 1 shows a toast. Request 2 with result 9 parses a non-empty data extra as
     * a SortModel list and registers it. Result 100 from any request redraws from the cache.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            startActivityForResult(new Intent(getActivity(), ContactsActivity.class).putExtra("type", 161), 2);
        } else if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            Toast.makeText(getActivity(), "由于没有未获取到权限，读取联系人信息失败", Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 2 && resultCode == 9) {
            String dataList = data.getStringExtra("data");
            if (dataList.length() > 0) {
                List<SortModel> list = new Gson().fromJson(dataList, new TypeToken<List<SortModel>>() {
                }.getType());
                beRegister(list);
            }
        }
        if (resultCode == 100) {
            getDbData();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
}
