/*
 * Shows the signed-in user's supplier list inside the client pager of MainActivity, with a
 * category strip, a letter index bar, search, pinning and per-row actions. onCreateView reads
 * stored preferences to set up the tabs and layout, then fetches the categories. Picking a
 * category sets type_id, and that one field keys the server fetch in getSupplierList, the
 * SupplierDao cache, the topping requests and the per-category "loadSupplier" flags. Those flags
 * decide whether a selection goes to the server or only re-reads the cache. saveData writes each
 * server row to the cache and getDbData reads it back through setData into showData, which orders,
 * totals and binds the rows. Row actions chain network callbacks into receipt, deletion,
 * regrouping, invitation and chat screens, and EventBus events registered in onCreateView and
 * dropped in onDestroyView trigger reloads or replay a stored group transfer.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ContactsActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.WlBindFriendActivity;
import com.melsania.buy.youmaimai.adapter.MyClientAdapter;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.db.dao.ContactChangeDao;
import com.melsania.buy.youmaimai.db.dao.SupplierDao;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.ModifyBranchChek;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.ChangeStatusBean;
import com.melsania.buy.youmaimai.model.event.HomeModifyBranch;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.PointsIsOpenBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.model.javabean.getSupListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.activity.changedep.InviteGroupListInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.changedep.NoDepGroupListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.contact.AddFriendWindow;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.SupplierListAdapter;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsBuyConfirmActivity;
import com.melsania.buy.youmaimai.ui.order.activity.SiteActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.CommissionBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.ArrayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.QuickBuyDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;
import com.melsania.buy.youmaimai.views.popupwindow.MyClientIMPop;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as a MyClientAdapter click listener, and its onClick and onLongClick repeat what the
 * listener set on mAdapter does for the same actions.
 */
public class MyClientTooFragment extends Fragment implements MyClientAdapter.OnClickClassListener {
    private static final String TAG = "MyClientTooFragment";
    /**
     * ButterKnife fills these view fields in onCreateView and releases them in onDestroyView, so
     * any code that touches them has to run between those two calls.
     */
    @BindView(R.id.page1)
    TextView page1;
    @BindView(R.id.page2)
    TextView page2;
    @BindView(R.id.page3)
    TextView page3;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_left)
    TextView tv_money_left;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.indexBar)
    IndexBar indexBar;//IndexBar显示
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//HintTextView 显示当前按的是哪个字母
    @BindView(R.id.focus)
    LinearLayout focus;
    @BindView(R.id.et_search_myclientfragment)
    EditText et_Search;
    @BindView(R.id.user_update_tv)
    TextView user_update_tv;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    /**
     * Exactly one of these two containers is shown; the "zhType" preference decides which, and "2"
     * also hides the index bar and its hint.
     */
    @BindView(R.id.ll_zhtype_one)
    LinearLayout zhTypeOneLayout;
    @BindView(R.id.ll_zhtype_two)
    LinearLayout zhTypeTwoLayout;


    /**
     * Blocking "loading" dialog, shown only while getCustomerClassificationList waits for the
     * server and dismissed on success and on failure.
     */
    LoadingDialog mDialog;
    /**
     * Shared by rv and the index bar, so a tap on a letter can scroll the supplier list through
     * this same manager.
     */
    private LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
    private SuspensionDecoration mDecoration;
    /**
     * Trimmed search text; the watcher filters on it, getSupplierList sends it as "key", and
     * AddFriendWindow receives it.
     */
    private String searchStr = "";
    /**
     * Selected category id: "0" for the "全部" entry, "-1" for unclassified, or "" when the server
     * returns no categories. It keys the DAO read, the server request and the "loadSupplier"
     * flags.
     */
    String type_id = "0";
    String type_name = "";
    /**
     * The rows currently on screen. Search filtering, DAO reads and showData replace it, and
     * getRecitpt indexes it by adapter position, so it has to stay in step with what mAdapter
     * shows.
     */
    List<DaoSupplierInfo> dbList = new ArrayList<>();
    /**
     * Unfiltered list that the search watcher filters. showData points it at the same list object
     * as dbList.
     */
    private List<DaoSupplierInfo> searchSourceList = new ArrayList<>();
    private ArrayList<CustomerListBean> mData;
    private SupplierListAdapter mAdapter;
    Unbinder unbinder;
    /**
     * Arguments of the last checkByModifySupplierBranch call, kept so that a HomeModifyBranch
     * event of type 2 can replay transferCustomerToType with them.
     */
    private String backDid = "";
    private String backCustomerId = "";
    private String backTypeId = "";
    /**
     * Value of the "zhType" preference. "2" switches the layout and blocks the add menu, and it
     * also opens page1 regardless of station.
     */
    private String zhType = "";

    @BindView(R.id.ll_hint_pop) LinearLayout ll_hint_pop;
    @BindView(R.id.ll_hint_pop2) LinearLayout ll_hint_pop2;
    @BindView(R.id.ll_hint_pop3) LinearLayout ll_hint_pop3;
    @BindView(R.id.iv_hint_del) ImageView iv_hint_del;
    @BindView(R.id.iv_hint_del2) ImageView iv_hint_del2;
    @BindView(R.id.iv_hint_del3) ImageView iv_hint_del3;
    @BindView(R.id.invite_auth_layout)
    LinearLayout inviteAuthLayout;
    @BindView(R.id.open_account_btn)
    TextView open_account_btn;
    @BindView(R.id.parent)
    FrameLayout parent;
    /**
     * Sent as "ori_type_id" by transferCustomerToType and passed to NoDepGroupListActivity.
     */
    String ori_type_id = "";
    /**
     * Stored "business_type" preference. The "餐厅" value hides page3 and lets page2 switch pages,
     * and the other tab listeners check it at click time.
     */
    private String loginType = "";
    /**
     * Set once the view is inflated. setUserVisibleHint and the RefreshBookData handler check it,
     * so they touch bound views only after onCreateView.
     */
    private boolean isLoading = false;

    /**
     * Last response of getOpenAccountStatus. The open-account button reads its sup_initial_style
     * at click time.
     */
    private AccountStatusBean accountStatusBean;
    /**
     * At most one list window is kept: getUserTypeList dismisses the previous one before it
     * creates the next.
     */
    private YmmUnifiedListWindow unifiedListWindow;
    /**
     * Created on the first showProgress(true) and then reused, so later calls only show or dismiss
     * the same dialog.
     */
    private ProgressHUD mProgressHUD;

    public String getCodePhone() {
        return codePhone;
    }

    /**
     * Setting a phone also starts a full server reload. showData pins the row whose phone matches,
     * then clears codePhone, so the pin applies to one listing only.
     */
    public void setCodePhone(String codePhone) {
        this.codePhone = codePhone;
        getSupplierList();
    }

    String codePhone;
    private View view;
    MainActivity activity;
    boolean showTip;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if the host is not a MainActivity; the tab
        // listeners rely on it to reach getMyClientMainFragment().
        activity = (MainActivity) context;
    }

    private DividerItemDecoration splitDecoration;//分割线

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before any use of the annotated view fields below.
        view = inflater.inflate(R.layout.fragment_myclient2, container, false);
        unbinder = ButterKnife.bind(this, view);
        isLoading = true;
        loginType = SpUtil.getString(getActivity(), "business_type");

        // For "餐厅" this page is the first of two tabs, so page1 gets the filled white shape with
        // dark text and page3 is hidden. For every other business type page2 is the filled,
        // current tab of three.
        if (loginType.equals("餐厅")) {
            page3.setVisibility(View.GONE);
            page1.setText("供应商");
            page2.setText("物流");
            page1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            page1.setTextColor(getActivity().getResources().getColor(R.color.book_black));
            page2.setTextColor(getActivity().getResources().getColor(R.color.white));
            page2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
        } else {
            page1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
            page1.setTextColor(getActivity().getResources().getColor(R.color.white));
            page3.setTextColor(getActivity().getResources().getColor(R.color.white));
            page3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white));
            page2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
            page2.setTextColor(getActivity().getResources().getColor(R.color.book_black));
        }
        // Runs after binding because it attaches listeners to bound views and creates mAdapter,
        // which the later data callbacks use.
        setLayout();
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        // Comes from the "bid" preference and is used as the DAO owner key and as the user id in
        // several requests. setLayout runs first, but its listeners read this value only when
        // clicked.
        userId = SpUtil.getString(getContext(), "bid");
        showTip = SpUtil.getBoolean(getActivity(), "bookIntroductionIsShow", false);
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for this fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtils.d(TAG, "---==========通讯录=========2222222=======explanatory_text_guide: " + SpUtil.getString(getActivity(), "explanatory_text_guide"));

        // One-shot guide step: on "2_2" the value is moved to "-1" before the hints are shown, so
        // they appear once.
        if (TextUtils.equals("2_2", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }
        // Only the non-"2" branch requests categories, and that request drives the first list
        // load; with "2" the list loads when the page becomes visible or after setCodePhone.
        zhType=SpUtil.getString(getActivity(), "zhType","");
        if(zhType.equals("2")){
            indexBar.setVisibility(View.GONE);
            tvSideBarHint.setVisibility(View.GONE);
            zhTypeOneLayout.setVisibility(View.GONE);
            zhTypeTwoLayout.setVisibility(View.VISIBLE);
        }else{
            zhTypeOneLayout.setVisibility(View.VISIBLE);
            zhTypeTwoLayout.setVisibility(View.GONE);
            indexBar.setVisibility(View.VISIBLE);
            getCustomerClassificationList();
        }
        // onResume repeats this call, so the open-account button follows changes made on other
        // screens.
        loadAccountStatus();
        // The banner appears when checkUserUpdate finds pending contact changes. autoRefresh fires
        // the refresh listener, which calls getSupplierList, and that call clears the change flag.
        user_update_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sr_refresh.autoRefresh();
            }
        });

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The pager may call this before onCreateView, which is why focus is null-checked and
     * checkUserUpdate waits for isLoading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isLoading) {
                checkUserUpdate();
            }
            if (focus != null) {
                // Moving focus to this plain layout keeps et_Search from taking focus when the
                // page comes into view.
                focus.setFocusable(true);
                focus.setFocusableInTouchMode(true);
                focus.requestFocus();
            }

            // With no codePhone pending, each time the page becomes visible the categories are
            // refetched, which also re-applies the current type_id selection; setCodePhone does
            // its own fetch.
            if (TextUtils.isEmpty(codePhone)) {
                Log.e("Load", "supClassify");
                getCustomerClassificationList();
            }
        }
    }

    private String userId;


    private void setLayout() {
        checkUserUpdate();
        sr_refresh.setEnableLoadMore(false);
        rv.setNestedScrollingEnabled(false);
        // Read once while setLayout runs, so a later change to "station" does not reach the page1
        // listener.
        String string = SpUtil.getString(getContext(), "station");
        page1.setOnClickListener(v -> {
            if (!loginType.equals("餐厅")) {
                // page1 opens page 0 when station is empty, "4", "7", "8" or "9", or the user is a
                // customer admin, or zhType is "2"; everyone else gets a no-permission toast. For
                // "餐厅" page1 is the current tab and the click does nothing.
                if (TextUtils.equals(string, "9") || (TextUtils.equals(string, "4") || TextUtils.isEmpty(string))
                        || TextUtils.equals(string, "7") || TextUtils.equals(string, "8")
                        || TextUtils.equals("1", SpUtil.getString(activity, "is_customer_admin"))) {
                    activity.getMyClientMainFragment().gopage(0);
                } else if(zhType.equals("2")){
                    activity.getMyClientMainFragment().gopage(0);
                } else {
                    NToast.shortToast(activity, activity.getString(R.string.no_permission));
                }
            }
        });

        // page3 is hidden for "餐厅", so only three-tab layouts reach page 2.
        page3.setOnClickListener(v -> activity.getMyClientMainFragment().gopage(2));
        // Outside "餐厅" page2 is this page's own tab, so the click only switches for the two-tab
        // layout.
        page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是餐厅，可以点击物流
                if (loginType.equals("餐厅")) {
                    activity.getMyClientMainFragment().gopage(1);
                }
            }
        });

        tv_menu.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), IntroductionActivity.class);
            intent.putExtra("type", 3);
            getActivity().startActivity(intent);
        });
        // The add-friend window receives the current user, category and search text, so it opens
        // in the context of the list on screen.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zhType.equals("2")){
                    NToast.longToast(getActivity(),"请先完成老板认证");
                }else {
                    new AddFriendWindow(getActivity(), 1, userId, type_id, searchStr, "").showPopupWindow(v);
                }
            }
        });
        // Each hint bubble is dismissed either by tapping the bubble or its close icon.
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
        ll_hint_pop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_hint_pop2.setVisibility(View.GONE);
            }
        });
        iv_hint_del2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_hint_pop2.setVisibility(View.GONE);
            }
        });
        ll_hint_pop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_hint_pop3.setVisibility(View.GONE);
            }
        });
        iv_hint_del3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_hint_pop3.setVisibility(View.GONE);
            }
        });
        // Filters only the already loaded rows and sends no request.
        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is a case-sensitive substring match on getSearch(). For example "13"
                // keeps every row whose search text contains "13". An empty text restores
                // searchSourceList.
                searchStr = s.toString().trim();
                List<DaoSupplierInfo> searchData = new ArrayList<>();
                if (!TextUtils.isEmpty(searchStr)) {
                    for (DaoSupplierInfo daoSupplierInfo : searchSourceList) {
                        if (daoSupplierInfo.getSearch().contains(searchStr)) {
                            searchData.add(daoSupplierInfo);
                        }
                    }
                    // dbList follows the filtered list so that position-based actions such as
                    // getRecitpt pick the row the user actually tapped.
                    mAdapter.setData(searchData);
                    dbList = searchData;
                } else {
                    dbList = searchSourceList;
                    mAdapter.setData(dbList);
                }
            }
        });

        // Starts on the current dbList; the list is replaced later through setData calls rather
        // than a new adapter.
        mAdapter = new SupplierListAdapter(activity, dbList, R.layout.item_customer_list_can_pay);
        mAdapter.setmListener(new SupplierListAdapter.OnClickClassListener() {
            @Override
            public void onClick(String o, String position) {
                // The adapter sends an action code in position. "98" means open receipts, and then
                // o holds the row index; any other code passes o to getTypeListAndSet as the
                // customer id.
                switch (position) {
                    case "98":
                        // Drops a repeated fast tap so that one click does not start two receipt
                        // requests.
                        if (NoDoubleClickUtils.isFastClick_OneS()) {
                            return;
                        }
                        getRecitpt(StringUtils.str2Int(o));
                        break;
                    default:
                        getTypeListAndSet(o, "1");
                        break;
                }
            }

            @Override
            public void onLongClick(String customer_id, String top_add_time) {
                showTop(customer_id, top_add_time);
            }

            // Invitation starts from the row's u_id; getFriendByWl decides between chat, group
            // creation and the invite flow.
            @Override
            public void onClickInvite(int position) {
                //邀请WL
                DaoSupplierInfo daoSupplierInfo = mAdapter.getItem(position);
                getFriendByWl(daoSupplierInfo, 1);
            }

            // Regrouping needs the row's u_id, supplier id and name; getUserTypeList checks the
            // supplier first.
            @Override
            public void onClickModifyBranch(int position) {
                DaoSupplierInfo daoSupplierInfo = mAdapter.getItem(position);
                String customer_id = daoSupplierInfo.getSupplier_id();
                String customer_name = daoSupplierInfo.getsupplier_name();
                String u_id = daoSupplierInfo.getU_id();
                getUserTypeList(u_id, customer_id, customer_name, "1");
            }

            @Override
            public void onClickBilling(int position) {
                DaoSupplierInfo daoSupplierInfo = mAdapter.getItem(position);
                // With "nogoodsps" set to "1" the quick-buy path is used. Its dialog shows unless
                // "shoQuickBuyDialog" is false, and in both cases loadSiteList chooses the screen.
                // Any other value opens the sales platform for the current category.
                if (SpUtil.getString(getActivity(), "nogoodsps").equals("1")) {
                    if(SpUtil.getBoolean(getActivity(),"shoQuickBuyDialog", true)){
                        QuickBuyDialog dialog=new QuickBuyDialog(getActivity());
                        dialog.show();
                        dialog.setDialogClick(new QuickBuyDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                loadSiteList(daoSupplierInfo);
                            }
                        });
                    }else {
                        loadSiteList(daoSupplierInfo);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), SalesPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", daoSupplierInfo.getsupplier_id());
                    intent.putExtra("customerName", daoSupplierInfo.getsupplier_name());
                    intent.putExtra("sup_tel", daoSupplierInfo.getPhone());
                    intent.putExtra("type", 3);
                    intent.putExtra("customer_type_id", type_id);
                    intent.putExtra("u_id", daoSupplierInfo.getU_id());
                    intent.putExtra("is_group", daoSupplierInfo.getIs_group());
                    intent.putExtra("if_app_login", daoSupplierInfo.getIf_app_login());
                    startActivity(intent);
                }
            }

            @Override
            public void onClickName(int position) {
                DaoSupplierInfo daoSupplierInfo = mAdapter.getItem(position);
                String fullName = daoSupplierInfo.getShow_name();
                // Falls back to the phone when there is no display name. The full text is shown in
                // a dialog only when it exceeds 10 characters, which suggests the row view
                // shortens longer names.
                if(TextUtils.isEmpty(fullName)){
                    fullName=daoSupplierInfo.getPhone();
                }
                if (fullName.length() > 10) {
                    new WorkSignDialog(getActivity(), fullName).show();
                }
            }

            // After confirmation a progress dialog is shown, and checkIsFriend unbinds a friend
            // relation if there is one before deleteSup removes the supplier; those callbacks hide
            // the progress.
            @Override
            public void clickDelSup(int position) {
                DaoSupplierInfo daoSupplierInfo = mAdapter.getItem(position);
                HintDialog dialog = new HintDialog(getActivity(), "删除:" + daoSupplierInfo.getShow_name(), "","取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        showProgress(true);
                        checkIsFriend(daoSupplierInfo);
                    }
                });

            }

            @Override
            public void onClickShareApplet(int position) {

            }
        });
        rv.setAdapter(mAdapter);
        // getSupplierList finishes the refresh animation on success and on network failure.
        sr_refresh.setOnRefreshListener(refreshLayout2 -> {
            getSupplierList();
        });

        // Builds a share link from the stored person_id, the UTF-8 URL-encoded person_name and
        // person_tel, with link type 1. If encoding fails the name part is left empty.
        inviteAuthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = SpUtil.getString(getActivity(), "person_tel");
                String customerId = SpUtil.getString(getActivity(), "person_id");
                String customerName = "";
                try {
                    customerName = URLEncoder.encode(SpUtil.getString(getActivity(), "person_name"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String shareUrl = "https://app.example/wxfenxiang/bossVftel.html?";
                shareUrl += "psid=" + customerId + "&psname=" + customerName + "&pstel=" + phone + "&linktype=1";
                ShareUtils.workerShare(getActivity(), shareUrl, "http://app.example/upload/public_image/images/shareagain.jpg", 1);
            }
        });
        open_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only main or manager roles get past this. sup_initial_style 0 and 2 both switch
                // the beginning way through changeBeginWay("2", "1"), 1 opens the payable detail,
                // and any other value does nothing.
                if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                    int beginningWay = accountStatusBean.getSup_initial_style();
                    if (beginningWay == 0) {
                        //跳转开户界面选择开户方式
                        changeBeginWay("2", "1");
                    } else if (beginningWay == 1) {
                        //跳转期初应付详情
                        SupplierPayableActivity.start(getActivity(), 0);
                    } else if (beginningWay == 2) {
                        //跳转开户界面
                        changeBeginWay("2", "1");
                    }
                } else {
                    Toast.makeText(activity, "暂无权限操作", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks the server for a friend relation with the row's u_id. An fid of "0" means none, so the
     * supplier is deleted directly; otherwise the relation is unbound first. Error callbacks are
     * left empty.
     */
    private void checkIsFriend(DaoSupplierInfo daoSupplierInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("wl_id", daoSupplierInfo.getU_id());
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(res, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                if ("0".equals(fid)) {
                    deleteSup(daoSupplierInfo);
                } else {
                    unbindSupplier(fid, daoSupplierInfo);
                }
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * Unbinds the friend fid with role "2" for the stored owner. The progress dialog is hidden on
     * every outcome, but only a successful unbind goes on to delete the supplier.
     */
    private void unbindSupplier(String fid, DaoSupplierInfo daoSupplierInfo) {
        Map<String, Object> map = new HashMap<>();
        String ownerId = SpUtil.getString(getActivity(), "owner_id");
        map.put("owner_id", ownerId);
        map.put("friend_id", fid);
        map.put("role", "2");
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/unbindSupplier", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                showProgress(false);
                deleteSup(daoSupplierInfo);
            }

            @Override
            public void onError(int code, String res) {
                showProgress(false);
            }

            @Override
            public void onFail(String res) {
                showProgress(false);
            }
        });
    }

    /**
     * position indexes dbList, which holds the same rows as the adapter, including after search
     * filtering.
     */
    private void getRecitpt(int position) {
        final DaoSupplierInfo data = dbList.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("sup_id", data.getsupplier_id());
        map.put("buyer_id", userId);
        OkManager.getInstance().doPost(activity, "https://app.example/api.php/updateSupplierInfoB", map, new ResponseCallback<ResultData<ReceiptBean>>(activity) {
            @Override
            public void ok(ResultData<ReceiptBean> listBeanResultData) throws Exception {
                // A 200 with no data shows nothing; any other code shows the server message.
                if (TextUtils.equals("200", listBeanResultData.getHead().getCode())) {
                    if (listBeanResultData.getData() != null) {
                        // The fresh balance replaces now_surplus on the row and in the cache. The
                        // header totals keep their old values until showData runs again.
                        data.setNow_surplus(listBeanResultData.getData().getNow_surplusb());
                        SupplierDao.aloneUpdate(data);
                        mAdapter.notifyDataSetChanged();

                        Intent intent = new Intent(activity, ReceivableListActivity.class);
                        intent.putExtra("order_type", 1);
                        intent.putExtra("userid", SpUtil.getString(activity, "userId"));
                        intent.putExtra("sup_id", data.getsupplier_id());
                        intent.putExtra("customer_id", data.getsupplier_id());
                        intent.putExtra("fromSign", "customerlist");
                        intent.putExtra("name", data.getShow_name());
                        activity.startActivity(intent);
                    }
                } else {
                    NToast.shortToast(activity, listBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 删除供应商
     */
    private void deleteSup(DaoSupplierInfo daoSupplierInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("sup_id", daoSupplierInfo.getsupplier_id());
        map.put("customer_id", userId);
        OkManager.getInstance().doPost(activity, "https://app.example/api.php/client/SupController/delSup ", map, new ResponseCallback<ResultData<CommissionBean>>(activity) {
            @Override
            public void ok(ResultData<CommissionBean> mDatasBeanResultData) throws Exception {
                NToast.shortToast(activity, mDatasBeanResultData.getHead().getMsg());
                if (mDatasBeanResultData.getHead().getCode().equals("200")) {
                    showProgress(false);
                    sr_refresh.autoRefresh();
                } else {
                    showProgress(false);
                }
            }
        });
    }

    /**
     * 去被供应商
     */
    private void beRegister(List<SortModel> data) {
        List<Map<String, Object>> personList = new ArrayList<>();
        for (SortModel d : data) {
            Map<String, Object> map = new HashMap<>();
            map.put("telphone", d.number);
            map.put("mark", d.name);
            personList.add(map);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bid", SpUtil.getString(getActivity(), "bid"));
        map.put("personList", personList);
        new Gson().toJson(map);
        OkManager.getInstance().doPostForJson("https://app.example/api.php/beSupplier", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(json, UserInfo.class);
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
            public void onFailure(String e) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*************************
     * 从服务器去数据
     ****************/
    private long time;

    /**
     * Sends the current user, search key and category. time records the start so
     * getCustomerClassificationList can log the elapsed time.
     */
    private void getSupplierList() {
        time = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("key", searchStr);
        map.put("type_id", type_id);
        LogUtils.d(TAG,"getSaleList: "+map.toString());
        OkManager.getInstance().doPost("https://app.example/api.php/client/SupController/getSupList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    getSupListBean bean = new Gson().fromJson(result, getSupListBean.class);
                    List<getSupListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                    LogUtils.d(TAG,"###################------客户列表--datas1111: "+datas);
                    // Clears the stored supplier-change flag before checkUserUpdate, so the update
                    // banner goes away once a fresh list has arrived.
                    ContactChangeDao.updateSupplierStatus(0);
                    checkUserUpdate();
                    LogUtils.d(TAG,"###################------客户列表--datas: "+datas);
                    // A null datas list leaves the cache untouched and redraws the rows already in
                    // dbList.
                    if (null != datas) {
                        saveData(datas);
                    } else {
                        showData();
                    }
                    sr_refresh.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                sr_refresh.finishRefresh();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns the server's grouped response into cache rows for the current category, then redraws
     * from the cache.
     */
    private void saveData(List<getSupListBean.BodyBean.DatasBean> datas) {
        //保存数据到数据库
        LogUtils.d(TAG,"###################------客户列表数据存储到数据库 ");
        // Clears this user's cached rows for the category first, so suppliers that the server no
        // longer returns leave the cache.
        SupplierDao.deleteType(userId, type_id);
        if (null != datas && datas.size() > 0) {
            String bid = SpUtil.getString(MyApplication.getInstance(), "account");
            LogUtils.d(TAG,"###################------客户列表数据存储到数据库 --开始");
            for (getSupListBean.BodyBean.DatasBean data : datas) {
                List<getSupListBean.BodyBean.DatasBean.DatasList> list = data.getList();
                for (getSupListBean.BodyBean.DatasBean.DatasList mdatas : list) {
                    DaoSupplierInfo daoSupplierInfo = new DaoSupplierInfo(null);
                    daoSupplierInfo.setsupplier_id(mdatas.getSup_id());
                    daoSupplierInfo.setsupplier_name(mdatas.getUser_name());
                    daoSupplierInfo.setsupplier_short_name(mdatas.getUser_shortname());
                    daoSupplierInfo.setPhone(mdatas.getTelphone());
                    daoSupplierInfo.setMark(mdatas.getMark());
                    daoSupplierInfo.setUser_id(bid);
                    daoSupplierInfo.setIs_new(mdatas.getIsnew());
                    daoSupplierInfo.setIs_double(mdatas.getIs_double());
                    daoSupplierInfo.setTop_add_time(mdatas.getTop_add_time());
                    daoSupplierInfo.setBe_regist(mdatas.getBe_regist());
                    daoSupplierInfo.setBid(mdatas.getBid());
                    daoSupplierInfo.setOwner_id(mdatas.getOwner_id());
                    // Remembers which category list produced the row.
                    daoSupplierInfo.setClick_type_id(type_id);
                    String typeId = mdatas.getCustomer_type_id();
                    daoSupplierInfo.setPlat_open(mdatas.getPlat_open());
                    daoSupplierInfo.setIs_merge(mdatas.getIs_merge());
                    daoSupplierInfo.setPerson(mdatas.getPerson());
                    daoSupplierInfo.setPerson_tel(mdatas.getPerson_tel());
                    daoSupplierInfo.setSdel(mdatas.getSdel());
                    daoSupplierInfo.setBe_parent(mdatas.getBe_parent());
                    daoSupplierInfo.setSup_initial_value(mdatas.getSup_initial_value());
                    // Balance starts from the initial value; getRecitpt replaces it later with the
                    // server's current balance.
                    daoSupplierInfo.setNow_surplus(mdatas.getSup_initial_value());
                    daoSupplierInfo.setU_id(mdatas.getU_id());
                    daoSupplierInfo.setIs_group(mdatas.getIs_group());
                    daoSupplierInfo.setFriend_name(mdatas.getFriend_name());
                    daoSupplierInfo.setIf_app_login(mdatas.getIf_app_login());
                    // An empty category id is stored as "-1", the id that
                    // setCustomerClassificationAdapter gives the "未分类" entry.
                    if (TextUtils.isEmpty(typeId)) {
                        typeId = "-1";
                    }
                    daoSupplierInfo.setType_id(typeId);

                    SupplierDao.update(daoSupplierInfo);
                    dbList.add(daoSupplierInfo);
                }
            }
        }

        LogUtils.d(TAG,"###################------客户列表数据存储到数据库 --结束");
        //从数据库取数据更新UI
        getDbData();
    }

    /**
     * Refreshes the change banner, then replaces dbList with the cached rows for userId and
     * type_id and hands them to setData.
     */
    private void getDbData() {
        checkUserUpdate();
        dbList = SupplierDao.select(userId, type_id);


        setData();
    }

    private void setData() {
        // The first time on this install, an introduction list stands in for the suppliers and the
        // flag is stored; every later call goes to showData.
        if (!SpUtil.getBoolean(getActivity(), "bookIntroductionIsShow", false)) {
            List<IntroductionBean> listBeans = new ArrayList<>();
            listBeans = IntroductionData.getInstance().getList(getContext(), 31);
            // With suppliers present the first introduction entry is dropped, so that entry is
            // only shown to users whose list is empty.
            if (dbList.size() > 0) {
                listBeans.remove(0);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            IntroductionAdapter introductionAdapter = new IntroductionAdapter(getContext(), listBeans, R.layout.item_introduction);


            // The decorations and mManager are swapped out here. While mDecoration is still null,
            // the next showData re-attaches mAdapter, mManager and fresh decorations.
            rv.removeItemDecoration(mDecoration);
            rv.removeItemDecoration(splitDecoration);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(introductionAdapter);
            SpUtil.putBoolean(getContext(), "bookIntroductionIsShow", true, true);
        } else {
            showData();
        }
    }

    /**
     * Orders the rows, fills display names, totals the balances, and rebinds the adapter, index
     * bar and decoration to the result.
     */
    private void showData() {
        List<DaoSupplierInfo> list = new ArrayList<>();
        int num = 0;
        double money = 0;
        for (DaoSupplierInfo sup : dbList) {
            String user_name = sup.getsupplier_name();
            // Every balance is added, and num counts the rows whose balance is non-zero. For
            // balances "12.5", "0" and "-2", money is 10.5 and num is 2.
            money += StringUtils.str2Double(sup.getNow_surplus());
            if (StringUtils.str2Double(sup.getNow_surplus()) != 0) {
                num += 1;
            }
            // The display name is the mark if set, else the supplier name, else the phone.
            if (TextUtils.isEmpty(sup.getMark())) {
                if (TextUtils.isEmpty(user_name)) {
                    sup.setShow_name(sup.getPhone());
                } else {
                    sup.setShow_name(user_name);
                }
            } else {
                sup.setShow_name(sup.getMark());
            }
            //判断是否需要置顶
            String top_add_time = sup.getTop_add_time();
            // Pinned rows, and the row whose phone matches codePhone, are inserted at index 0 with
            // the "顶" index tag. Each insert lands ahead of the previous one, so pinned rows come
            // out in reverse of their cache order. Cache order A, B(pinned), C(pinned) gives C, B,
            // A.
            if (!TextUtils.isEmpty(top_add_time)) {
                sup.setTop(true);
                sup.setBaseIndexTag("顶");
                list.add(0, sup);
            } else {
                if (!TextUtils.isEmpty(codePhone) && TextUtils.equals(codePhone, sup.getPhone())) {
                    sup.setTop(true);
                    sup.setBaseIndexTag("顶");
                    list.add(0, sup);
                    // Cleared so the phone-based pin applies only to the first listing after
                    // setCodePhone.
                    codePhone = null;
                } else {
                    list.add(sup);
                }
            }
        }

        for (DaoSupplierInfo daoSupplierInfo : list) {
            // A null phone can leave show_name null, so such rows get a placeholder name before
            // the index bar and adapter read it.
            if (daoSupplierInfo.getShow_name() == null) daoSupplierInfo.setShow_name("未命名客户");
        }
        dbList = list;
        // Both fields now point at the same list; the search watcher filters from it.
        searchSourceList = dbList;

        // One-time setup, guarded by mDecoration. The adapter, layout manager, suspension header,
        // divider and footer are attached once and later calls only swap the data.
        if (null == mDecoration) {
            rv.setAdapter(mAdapter);
            rv.setLayoutManager(mManager);
            mDecoration = new SuspensionDecoration(getActivity(), dbList);
            rv.addItemDecoration(mDecoration);


            splitDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);//添加分割线
            rv.addItemDecoration(splitDecoration);


            mAdapter.setFooterView(LayoutInflater.from(activity).inflate(R.layout.item_footer_user_num, null));
        }
        // The index bar is rebuilt from the reordered rows, so its letters include the "顶" tag of
        // pinned rows.
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager)
                .setmSourceDatas(dbList)//设置数据
                .invalidate();
        mDecoration.setmDatas(dbList);

        // Rows show their category only while the category strip is on screen.
        if (null != mAdapter && !rv_sort.isShown()) {
            mAdapter.setShowClass(false);
        } else {
            mAdapter.setShowClass(true);
        }
        mAdapter.setData(dbList);
        // Guide step "2_3" waits for rv to be laid out, then points a popup at the chat icon of
        // the row at position 1 and marks the guide done. If that row is not laid out yet, the
        // step stays "2_3".
        if (TextUtils.equals("2_3", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = rv.getWidth();
                    int height = rv.getHeight();
                    // The listener removes itself once rv has a real size. The removal call was
                    // renamed in API 16, so older devices use the old name.
                    if (width > 0 && height > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            rv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                    View itemView = rv.getLayoutManager().findViewByPosition(1);
                    LogUtils.d("---------客户----------itemView:" + itemView);
                    if (itemView != null) {
                        SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
                        ll_hint_pop3.setVisibility(View.VISIBLE);
                        View view = itemView.findViewById(R.id.iv_client_talk);
                        new MyClientIMPop(getActivity()).showPopupWindowXY(view, -60, -10);
                    }
                }
            });
        }
        // Grouping is off, so 12345.5 shows as 12345.5 rather than 12,345.5. The default instance
        // rounds to at most three fraction digits.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        tv_money_left.setText(num + "个");
        tv_money.setText(numberFormat.format(money) + "");
    }

    /**
     * 从服务器取客户的类别
     */
    private void getCustomerClassificationList() {

        if (mDialog != null) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("person_id", SpUtil.getString(getContext(), "person_id"));
        LogUtils.d(TAG, JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://app.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // time is set by getSupplierList, so this logs the gap since the last list
                // request, not since this request started.
                LogUtils.d("供应商分类时间" + (System.currentTimeMillis() - time));
                mDialog.dismiss();
                try {
                    GetshowDimensionBean bean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (null != bean) {
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetshowDimensionBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                            // Without categories the list is unfiltered with type_id "". The
                            // "loadSupplier" flag, keyed with that empty id, sends the first load
                            // to the server and later ones to the cache until reloadDb resets it.
                            if (datas.size() == 0) {
                                type_id = "";
                                rv_sort.setVisibility(View.GONE);

                                if (SpUtil.getBoolean(activity, "loadSupplier" + type_id, true)) {
                                    getSupplierList();
                                    SpUtil.putBoolean(activity, "loadSupplier" + type_id, false);
                                } else {
                                    getDbData();
                                }


                            } else {
                                // setCustomerClassificationAdapter ends with getDbData, so this
                                // branch shows cached rows and loads from the server only once a
                                // category is tapped.
                                setCustomerClassificationAdapter(datas);
                                rv_sort.setVisibility(View.VISIBLE);
                            }

                        } else {
                            NToast.shortToast(getActivity(), bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d(TAG, e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d(TAG, e);
            }
        });
    }

    /**
     * Adapter and list of the category strip; getTypeListAndSet and isBelongMore read the selected
     * entry from the adapter's data.
     */
    SaleCustomerClassificationAdapter SaleCustomerClassification;
    List<GetshowDimensionBean.BodyBean.DatasBean> classifyList;

    /**
     * 设置客户分类adapter
     *
     * @param classifyList
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> classifyList) {
        this.classifyList = classifyList;
        GetshowDimensionBean.BodyBean.DatasBean fenlei = new GetshowDimensionBean.BodyBean.DatasBean();
        fenlei.setId("-1");
        fenlei.setName("未分类");

        classifyList.add(fenlei);

        // Other roles get no "全部" entry; the first server category is forced as the selection,
        // whatever type_id held before.
        if (!PermissionUtil.isMain() && !PermissionUtil.isManager()) {
            classifyList.get(0).setIsSelect(2);
            type_id = classifyList.get(0).getId();
            type_name = "";
        } else {
            GetshowDimensionBean.BodyBean.DatasBean all = new GetshowDimensionBean.BodyBean.DatasBean();
            all.setId("0");
            all.setName("全部");
            if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
                all.setIsSelect(2);
            } else {
                for (GetshowDimensionBean.BodyBean.DatasBean bean : classifyList) {

                    if (TextUtils.equals(bean.getId(), type_id)) {
                        bean.setIsSelect(2);
                    }
                }
            }
            classifyList.add(0, all);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(layoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(getActivity(), classifyList);
        rv_sort.setAdapter(SaleCustomerClassification);
        SaleCustomerClassification.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Clears every selection before marking the tapped entry, so exactly one entry has
                // isSelect 2 after a tap.
                for (int i = 0; i < classifyList.size(); i++) {
                    classifyList.get(i).setIsSelect(1);
                }
                classifyList.get(position).setIsSelect(2);
                SaleCustomerClassification.notifyDataSetChanged();
                type_id = classifyList.get(position).getId();
                type_name = classifyList.get(position).getName();
                mAdapter.setTypeId(type_id);
                // The first tap on a category fetches from the server and clears its flag; later
                // taps read the cache until reloadDb sets the flags again.
                if (SpUtil.getBoolean(activity, "loadSupplier" + type_id, true)) {
                    getSupplierList();
                    SpUtil.putBoolean(activity, "loadSupplier" + type_id, false);
                } else {
                    getDbData();
                }
            }
        });
        // Shows cached rows for the selected category straight away, without waiting for a tap.
        getDbData();
    }

    @Override
    public void onClick(String o, String position) {
        getTypeListAndSet(o, "1");
    }

    @Override
    public void onLongClick(String customer_id, String top_add_time) {
        showTop(customer_id, top_add_time);
    }

    /**
     * The title follows the current pin state, and the same request routine adds or removes the
     * pin with top type 4.
     */
    private void showTop(String customer_id, String top_add_time) {
        String title = "确定要置顶吗？";
        if (!TextUtils.isEmpty(top_add_time)) {
            title = "确定要取消置顶吗？";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(),
                title, "否", "是",
                new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        topOrDel(customer_id, top_add_time, 4);
                    }

                    @Override
                    public void left() {
                    }
                });
    }

    /**
     * 设置置顶
     *
     * @param position
     */
    private void topOrDel(String position, String topTime, int type) {
        Map<String, Object> map = new HashMap<>();
        String url = "https://app.example/api.php/addTopping";
        if (!TextUtils.isEmpty(topTime)) {
            url = "https://app.example/api.php/delTopping";
        }
        map.put("top_id", position);
        map.put("top_type", type);
        map.put("type_id", type_id);
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response data = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(data.getHead().getCode())) {
                        NToast.shortToast(getActivity(), data.getHead().getMsg());
                        getDbData();
                    } else {
                        NToast.shortToast(getActivity(), data.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the supplier's open, group and ERP flags, then decides between
     * checkByModifySupplierBranch, checkClass and opening the group invite for the selected
     * category. Only a 200 response is handled; other codes are dropped without a message.
     */
    private void getTypeListAndSet(String customer_id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost("https://app.example/api.php/getTypeListAndSet", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    SupTypeBean listInfo = JsonUtils.fromJson(json, SupTypeBean.class);
                    if ("200".equals(listInfo.getHead().getCode())) {
                        SupTypeBean.DatasBean datas = listInfo.getDatas();
                        if ("1".equals(datas.getIs_open())) {
                            if ("1".equals(datas.getIs_group())) {
                                if ("1".equals(datas.getIf_show_erp())) {
                                    // With "remenber_fh" true the selected strip category is used
                                    // directly; only "-1" (unclassified) and "0" (all) need the
                                    // extra ERP choice.
                                    if (SpUtil.getBoolean(getActivity(), "remenber_fh", false)) {
                                        //查看手机中的分类
                                        List<GetshowDimensionBean.BodyBean.DatasBean> classifyAdapterData = SaleCustomerClassification.getData();
                                        GetshowDimensionBean.BodyBean.DatasBean dimensionBean = null;
                                        // Keeps the last entry with isSelect 2, which after any
                                        // strip tap is the single selected category.
                                        for (GetshowDimensionBean.BodyBean.DatasBean classfy : classifyAdapterData) {
                                            if (classfy.getIsSelect() == 2) {
                                                dimensionBean = classfy;
                                            }
                                        }
                                        final String customerType = dimensionBean.getId();
                                        final String customerName = dimensionBean.getName();
                                        if (customerType.equals("-1") || customerType.equals("0")) {
                                            // -1 means the ERP question has not been answered yet.
                                            // 0 means it was answered, and the flow goes to branch
                                            // checking; any other value falls back to checkClass.
                                            int remenber_is_show_erp = SpUtil.getInt(getActivity(), "remenber_is_show_erp", -1);
                                            if (remenber_is_show_erp == -1) {
                                                HintCreateConversationDialog dialog = new HintCreateConversationDialog(getActivity());
                                                dialog.show();
                                                dialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                                                    @Override
                                                    public void clickRight(boolean isSelect) {
                                                        dialog.dismiss();
                                                        // A checked box stores "remenber_fh" as false and an
                                                        // unchecked one as true; either way the answer is
                                                        // recorded as 0.
                                                        if (isSelect) {
                                                            SpUtil.putBoolean(getActivity(), "remenber_fh", false);
                                                        } else {
                                                            SpUtil.putBoolean(getActivity(), "remenber_fh", true);
                                                        }
                                                        SpUtil.putInt(getActivity(), "remenber_is_show_erp", 0);
                                                        checkByModifySupplierBranch(type, customer_id, datas.getTitle(), datas.getU_id(), customerType);
                                                    }
                                                });
                                            } else {
                                                if (remenber_is_show_erp == 0) {
                                                    checkByModifySupplierBranch(type, customer_id, datas.getTitle(), datas.getU_id(), customerType);
                                                } else {
                                                    checkClass(customer_id, datas.getU_id(), datas.getTitle());
                                                }
                                            }
                                        } else {
                                            InviteGroupInfoActivity.start(getActivity(), datas.getU_id(), datas.getTitle(), customerType, customerName, "2");
                                        }
                                    } else {
                                        checkClass(customer_id, datas.getU_id(), datas.getTitle());
                                    }
                                } else {
                                    checkClass(customer_id, datas.getU_id(), datas.getTitle());
                                }
                            } else {
                                // Non-group suppliers skip the ERP question. A specific category
                                // opens the invite directly, while "-1" and "0" first ask for
                                // departments through checkClass.
                                if (SpUtil.getBoolean(getActivity(), "remenber_fh", false)) {
                                    List<GetshowDimensionBean.BodyBean.DatasBean> classifyAdapterData = SaleCustomerClassification.getData();
                                    GetshowDimensionBean.BodyBean.DatasBean dimensionBean = null;
                                    for (GetshowDimensionBean.BodyBean.DatasBean classfy : classifyAdapterData) {
                                        if (classfy.getIsSelect() == 2) {
                                            dimensionBean = classfy;
                                        }
                                    }
                                    String customerType = dimensionBean.getId();
                                    String customerName = dimensionBean.getName();
                                    if (customerType.equals("-1") || customerType.equals("0")) {
                                        //如果分类是未分类，需要先弹框提示用户选择分类信息
                                        checkClass(customer_id, datas.getU_id(), datas.getTitle());
                                    } else {
                                        InviteGroupInfoActivity.start(getActivity(), datas.getU_id(), datas.getTitle(), customerType, customerName, "2");
                                    }
                                } else {
                                    checkClass(customer_id, datas.getU_id(), datas.getTitle());
                                }
                            }
                        } else {
                            // A closed supplier still continues into the invite flow after the
                            // toast, using the same category logic as non-group suppliers.
                            NToast.shortToast(getActivity(), "当前供应商未开启");
                            if (SpUtil.getBoolean(getActivity(), "remenber_fh", false)) {
                                List<GetshowDimensionBean.BodyBean.DatasBean> classifyAdapterData = SaleCustomerClassification.getData();
                                GetshowDimensionBean.BodyBean.DatasBean dimensionBean = null;
                                for (GetshowDimensionBean.BodyBean.DatasBean classfy : classifyAdapterData) {
                                    if (classfy.getIsSelect() == 2) {
                                        dimensionBean = classfy;
                                    }
                                }
                                String customerType = dimensionBean.getId();
                                String customerName = dimensionBean.getName();
                                if (customerType.equals("-1") || customerType.equals("0")) {
                                    //如果分类是未分类，需要先弹框提示用户选择分类信息
                                    checkClass(customer_id, datas.getU_id(), datas.getTitle());
                                } else {
                                    InviteGroupInfoActivity.start(getActivity(), datas.getU_id(), datas.getTitle(), customerType, customerName, "2");
                                }
                            } else {
                                checkClass(customer_id, datas.getU_id(), datas.getTitle());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same type endpoint as getTypeListAndSet but only acts on open group suppliers. With
     * ERP shown, a list window replaces any earlier one; otherwise branch checking runs with an
     * empty type id. Open non-group suppliers get no response at all.
     */
    private void getUserTypeList(String budyId, String customer_id, String customer_name, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost("https://app.example/api.php/getTypeListAndSet", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    SupTypeBean listInfo = JsonUtils.fromJson(json, SupTypeBean.class);
                    if ("200".equals(listInfo.getHead().getCode())) {
                        SupTypeBean.DatasBean datas = listInfo.getDatas();
                        if ("1".equals(datas.getIs_open())) {
                            if ("1".equals(datas.getIs_group())) {
                                if ("1".equals(datas.getIf_show_erp())) {
                                    if (unifiedListWindow != null) {
                                        unifiedListWindow.dismiss();
                                    }
                                    unifiedListWindow = new YmmUnifiedListWindow(activity, customer_name, budyId, customer_id, "客户修改业务组");
                                    unifiedListWindow.webInfo();
                                    unifiedListWindow.againShow(customer_name);
                                    unifiedListWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                                } else {
                                    checkByModifySupplierBranch(budyId, customer_id, datas.getTitle(), datas.getU_id(), "");
                                }
                            }
                        } else {
                            NToast.shortToast(getActivity(), "当前供应商未开启");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 切换分组时需要检测
     */
    final void checkByModifySupplierBranch(String did, String customer_id, String customer_name, String wl_id, String type_id) {
        this.backDid = did;
        this.backCustomerId = customer_id;
        this.backTypeId = type_id;
        Map<String, Object> map = new HashMap<>();
        map.put("wl_id", wl_id);
        map.put("type_id", type_id);
        OkManager.getInstance().doPost(activity, "https://app.example/api.php/checkByModifySupplierBranch", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                ModifyBranchChek modifyBranchChek = JsonDataUtil.stringToObject(res, ModifyBranchChek.class);
                modifyBranchChek.getGroup_list();
                List<ModifyBranchChek.TypeListBean> type_list = modifyBranchChek.getType_list();
                int type = modifyBranchChek.getType();
                if (type == 1) {
                    //直接发起,以及更改分组
                    transferCustomerToType(did, type_id, customer_id);
                } else if (type == 2) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder builderName = new StringBuilder();
                    for (ModifyBranchChek.TypeListBean bean : type_list) {
                        builder.append(bean.getId());
                        builder.append(",");
                        builderName.append(bean.getName());
                        builderName.append(",");
                    }
                    // Drops the trailing comma of the joined ids and names; ids 3 and 8 become
                    // "3,8".
                    String strNew = builder.substring(0, builder.length() - 1);
                    String strNameNew = builderName.substring(0, builderName.length() - 1);
                    ArrayUtil.removeSameData(type_id, strNew);
                    transferCustomerToType(did, type_id, customer_id);
                    InviteGroupListInfoActivity.start(activity, wl_id, customer_name, strNew, strNameNew, "2", 1);
                } else if (type == 3) {
                    transferCustomerToType(did, type_id, customer_id);
                    NoDepGroupListActivity.start(activity, did, wl_id, customer_id, customer_name, type_id, ori_type_id, "2");
                }
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 供应商点击选择分组，更改对应的分组
     *
     * @param did         业务组id
     * @param to_type_id  要变更的分组id，多个以逗号隔开
     * @param customer_id 供应商id
     */
    final void transferCustomerToType(String did, String to_type_id, final String customer_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        map.put("ori_type_id", ori_type_id);
        map.put("to_type_id", to_type_id);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost("https://app.example/api.php/transferCustomerToType", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if ("200".equals(response.getHead().getCode())) {

                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        // Marks every category stale before refetching the current one, so the
                        // other categories also reload from the server on their next tap.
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
            public void onFailure(String e) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the "loadSupplier" flag of every strip category, including "0" and "-1", back to true
     * so each one's next selection fetches from the server.
     */
    private void reloadDb() {
        if (classifyList != null) {
            for (GetshowDimensionBean.BodyBean.DatasBean classfy : classifyList) {
                SpUtil.putBoolean(activity, "loadSupplier" + classfy.getId(), true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and unbinding here match the register and bind calls of onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the chat started by toTalk. A successful return opens the contact picker,
        // which comes back as request 2.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            startActivityForResult(new Intent(getActivity(), ContactsActivity.class).putExtra("type", 161), 2);
        }
        // The picker answers with result 9 and a JSON list of SortModel in "data"; a non-empty
        // string is registered through beRegister.
        if (requestCode == 2 && resultCode == 9) {
            String dataa = data.getStringExtra("data");
            if (dataa.length() > 0) {
                List<SortModel> mData = new Gson().fromJson(dataa, new TypeToken<List<SortModel>>() {
                }.getType());
                beRegister(mData);
            }
        }
        // Result 100 from any request re-reads the cache.
        if (resultCode == 100) {
            getDbData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Confirms and then shares the install image; the left button only closes the dialog.
     */
    private void goShareInstallCode() {
        HintMessageDialog.showTwoBtnDialogFH(getActivity(), "分享安装码", "当前供应商已在小程序中添加您为好友，但还没有下载满有买卖宝APP，是否现在分享安装码给客户？", "注：小程序不支持会话功能，只有APP支持", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void right() {
                //分享图片
                ShareUtils.shareImage(getActivity(), "http://app.example/download/down.png");
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * 是否属于多部门
     */
    final void isBelongMore(String customer_id, String u_id, String customerName) {
        if (!SpUtil.getBoolean(getActivity(), "remenber_fh", false)) {
            HintCreateConversationDialog dialog = new HintCreateConversationDialog(getActivity());
            dialog.show();
            dialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean isSelect) {
                    dialog.dismiss();
                    // A checked box stores false and an unchecked one true, the same mapping as in
                    // getTypeListAndSet.
                    if (isSelect) {
                        SpUtil.putBoolean(getActivity(), "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(getActivity(), "remenber_fh", true);
                    }
                    if (SaleCustomerClassification != null) {
                        List<GetshowDimensionBean.BodyBean.DatasBean> classifyAdapterData = SaleCustomerClassification.getData();
                        GetshowDimensionBean.BodyBean.DatasBean dimensionBean = null;
                        for (GetshowDimensionBean.BodyBean.DatasBean classfy : classifyAdapterData) {
                            if (classfy.getIsSelect() == 2) {
                                dimensionBean = classfy;
                            }
                        }
                        String customerType = dimensionBean.getId();
                        String typeName = dimensionBean.getName();
                        if (customerType.equals("-1") || customerType.equals("0")) {
                            //如果分类是未分类，需要先弹框提示用户选择分类信息
                            checkClass(customer_id, u_id, customerName);

                        } else {
                            InviteGroupInfoActivity.start(getActivity(), u_id, customerName, customerType, typeName, "2");
                        }
                    } else {
                        checkClass(customer_id, u_id, customerName);
                    }
                }
            });
        } else {
            if (SaleCustomerClassification != null) {
                List<GetshowDimensionBean.BodyBean.DatasBean> classifyAdapterData = SaleCustomerClassification.getData();
                GetshowDimensionBean.BodyBean.DatasBean dimensionBean = null;
                for (GetshowDimensionBean.BodyBean.DatasBean classfy : classifyAdapterData) {
                    if (classfy.getIsSelect() == 2) {
                        dimensionBean = classfy;
                    }
                }
                String customerType = dimensionBean.getId();
                String typeName = dimensionBean.getName();
                if (customerType.equals("-1") || customerType.equals("0")) {
                    //如果分类是未分类，需要先弹框提示用户选择分类信息
                    checkClass(customer_id, u_id, customerName);

                } else {
                    InviteGroupInfoActivity.start(getActivity(), u_id, customerName, customerType, typeName, "2");
                }
            } else {
                checkClass(customer_id, u_id, customerName);
            }
        }
    }

    /**
     * Looks up the supplier's departments with type "2". Several open a multi-select dialog, one
     * is used directly, and none leads to loadUserDep when "isOpenSupplier" is "1" or to an invite
     * without a department.
     */
    private void checkClass(String customer_id, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("id", u_id);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                UserDepartmentBean mybean = JsonDataUtil.stringToObject(res, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> list = mybean.getDatas();
                if (list.size() > 0) {
                    if (list.size() > 1) {
                        List<SelectDepartmentBean> myList = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean datasBean : list) {
                            SelectDepartmentBean bean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                            myList.add(bean);
                        }
                        InviteSelectDepDialog dialog1 = new InviteSelectDepDialog(getActivity(), myList, 2);
                        dialog1.show();
                        dialog1.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> departmentBeans) {
                                dialog1.dismiss();
                                StringBuilder builder = new StringBuilder();
                                StringBuilder builderName = new StringBuilder();
                                for (SelectDepartmentBean bean : departmentBeans) {
                                    builder.append(bean.getId());
                                    builder.append(",");
                                    builderName.append(bean.getName());
                                    builderName.append(",");
                                }
                                // Joins the picked departments into parallel comma lists, so ids 2
                                // and 6 with names X and Y become "2,6" and "X,Y".
                                String strNew = builder.substring(0, builder.length() - 1);
                                String strNameNew = builderName.substring(0, builderName.length() - 1);

                                InviteGroupInfoActivity.start(getActivity(), u_id, customerName, strNew, strNameNew, "2");
                            }
                        });
                    } else {
                        InviteGroupInfoActivity.start(getActivity(), u_id, customerName, list.get(0).getId(), list.get(0).getName(), "2");
                    }
                } else {
                    //判断用户是否有部门
                    String isOpenSupplier = SpUtil.getString(getActivity(), "isOpenSupplier");
                    if ("1".equals(isOpenSupplier)) {
                        loadUserDep(customer_id, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(getActivity(), u_id, customerName, "", "", "2");
                    }
                }
            }

            @Override
            public void onError(int code, String res) {
                Toast.makeText(activity, "" + res, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 加载用户业务组
     */
    private void loadUserDep(String customer_id, String u_id, String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("person_id", SpUtil.getString(getActivity(), "person_id"));
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                SupplierTypeBean bean = JsonDataUtil.stringToObject(res, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = bean.getDatas();
                List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                for (SupplierTypeBean.DatasBean datasBean : datas) {
                    SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(datasBean
                            .getId(), datasBean.getName());
                    departmentBeans.add(selectDepartmentBean);
                }
                ChangeDepDialog dialog = new ChangeDepDialog(getActivity(), departmentBeans);
                dialog.show();
                dialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> mList) {
                        dialog.dismiss();
                        getUserDid(customer_id, mList, u_id, customerName);
                    }
                });
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 获取用户id
     */
    private void getUserDid(final String customer_id, final List<SelectDepartmentBean> mList, final String u_id, final String customerName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getTypeListAndSet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                SupTypeBean bean = JsonDataUtil.stringToObject(res, SupTypeBean.class);
                SupTypeBean.DatasBean datas = bean.getDatas();
                changeUserType(customer_id, datas.getId(), mList, u_id, customerName);
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 直接修改分组
     */
    private void changeUserType(String customer_id, String did, List<SelectDepartmentBean> mList, final String u_id, final String customerName) {
        StringBuilder builder = new StringBuilder();
        StringBuilder builderName = new StringBuilder();
        for (SelectDepartmentBean bean : mList) {
            builder.append(bean.getId());
            builder.append(",");
            builderName.append(bean.getName());
            builderName.append(",");
        }
        final String selectIds = builder.substring(0, builder.length() - 1);
        final String selectNames = builderName.substring(0, builderName.length() - 1);
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        map.put("ori_type_id", "-1");
        map.put("to_type_id", selectIds);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/transferCustomerToType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                InviteGroupInfoActivity.start(getActivity(), u_id, customerName, selectIds, selectNames, "2");
            }

            @Override
            public void onError(int code, String res) {
                Toast.makeText(activity, res, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 业务切换后的监听
     *
     * @param homeModifyBranch
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeModifyBranch homeModifyBranch) {
        if (homeModifyBranch.getType() == 2) {
            if (!backDid.isEmpty() && !backTypeId.isEmpty() && !backCustomerId.isEmpty()) {
                transferCustomerToType(backDid, backTypeId, backCustomerId);
            }
        }
    }

    /**
     * Type 2 scrolls to the top and starts a server refresh, but only once the view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData refreshBookData) {
        if (refreshBookData.getType() == 2) {
            if (isLoading) {
                rv.scrollToPosition(0);
                sr_refresh.autoRefresh();
            }
        }
    }

    /**
     * Type 2 only re-checks the update banner; type 4 re-reads the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeStatusBean changeStatusBean) {
        //接收到可以通讯录需要更新时的通知
        if (changeStatusBean.getType() == 2) {
            checkUserUpdate();
        } else if (changeStatusBean.getType() == 4) {
            getDbData();
        }
    }

    /***
     * //跳转到货单页面
     * @param item
     */
    private void loadSiteList(DaoSupplierInfo item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                SiteBean siteBean = JsonDataUtil.stringToObject(res, SiteBean.class);
                List<SiteBean.DatasBean> datas = siteBean.getDatas();
                if (datas.size() == 0) {
                    NoGoodsBuyConfirmActivity.start(getActivity(), item.getSupplier_name(), item.getSupplier_id(),
                            type_id,
                            "", "",
                            item.getU_id(), type_name);
                } else if (datas.size() == 1) {
                    String site_id = datas.get(0).getId();
                    String site_name = datas.get(0).getSite_name();
                    NoGoodsBuyConfirmActivity.start(getActivity(), item.getSupplier_name(), item.getSupplier_id(), type_id,
                            site_id, site_name,
                            item.getU_id(),
                            type_name);
                } else {
                    SiteActivity.start(getActivity(), 2,
                            item.getSupplier_name(), item.getSupplier_id(), type_id,
                            item.getU_id(),
                            type_name);
                }
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 邀请联系人列表
     */
    private void getFriendByWl(DaoSupplierInfo item, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", item.getU_id());
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(res, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                if ("0".equals(fid)) {
                    pointsIsOpen(item);
                } else {
                    checkFriendGroup(item, fid);
                }
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * Checks only the first page of 20 friends. Any friend offers invite or bind in a bottom
     * dialog; none explains the situation, and its confirm button goes to isBelongMore.
     */
    private void checkNoWlFriend(DaoSupplierInfo item, final int is_open) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 1);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getFriendsListByDir", map, new ResponseCallback<FriendsDirectoryBean>(getActivity()) {
            @Override
            public void ok(FriendsDirectoryBean directoryBeansBean) throws Exception {
                if (!directoryBeansBean.getHead().getCode().equals("200") || directoryBeansBean.getBody() == null) {
                    return;
                }
                if (directoryBeansBean.getBody().size() > 0) {
                    InviteGroupBottomDialog dialog = new InviteGroupBottomDialog(getActivity(), "" + is_open);
                    dialog.show();
                    dialog.setOnDialogClick(new InviteGroupBottomDialog.OnDialogClick() {
                        @Override
                        public void clickInvite() {
                            dialog.dismiss();
                            verifyPointsShow(item);
                        }

                        @Override
                        public void clickBind() {
                            dialog.dismiss();
                            WlBindFriendActivity.start(getActivity(), 1, item.getU_id());
                        }
                    });
                } else {
                    KnowHintDialog dialog = new KnowHintDialog(getActivity(), "未发现可用会话，您与客户还不是企业好友,现在立即去邀请");
                    dialog.show();
                    dialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            isBelongMore(item.getsupplier_id(), item.getU_id(), item.getsupplier_name());
                        }
                    });
                }
            }
        });
    }

    /**
     * 判断积分是否展示
     *
     * @param item
     */
    private void pointsIsOpen(DaoSupplierInfo item) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/pointsIsOpen", map, new ResponseCallback<PointsIsOpenBean>(getActivity()) {
            @Override
            public void ok(PointsIsOpenBean isOpenBean) throws Exception {
                if (!isOpenBean.getHead().getCode().equals("200") || isOpenBean.getBody() == null) {
                    return;
                }
                int is_open = isOpenBean.getBody().getIs_open();
                checkNoWlFriend(item, is_open);
            }
        });
    }

    /**
     * 判断点赞数据和分享数据
     *
     * @param item
     */
    private void verifyPointsShow(DaoSupplierInfo item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_id", item.getsupplier_id());
        map.put("sup_id", item.getU_id());
        map.put("type", 2);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/verifyPointsShow", map, new ResponseCallback<Response>(getActivity()) {
            @Override
            public void ok(Response pointBean) throws Exception {
                if (!pointBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(activity, pointBean.getHead().getMsg());
                    return;
                }
                InviteGroupInfoActivity.start(getActivity(), item.getU_id(), item.getsupplier_name(), "", "", "2");
            }
        });
    }


    /**
     * The "-1" unclassified id is sent as "0". No group leads to creating one, one group opens its
     * chat, and several are offered in a dialog.
     */
    private void checkFriendGroup(DaoSupplierInfo item, String id) {
        String groupTypeId = type_id;
        if (groupTypeId.equals("-1")) {
            groupTypeId = "0";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("role", "2");
        map.put("type_id", groupTypeId);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(res, FriendGroupsBean
                        .class);
                if (friendGroupsBeans.size() == 0) {
                    //创建群
                    getCustomerType(2, item.getU_id(), item.getSupplier_name());
                } else if (friendGroupsBeans.size() == 1) {
                    FriendGroupsBean bean = friendGroupsBeans.get(0);
                    toTalk(bean);
                } else {
                    FriendGroupDialog dialog = new FriendGroupDialog(getActivity(), friendGroupsBeans);
                    dialog.show();
                    dialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean groupsBean) {
                            dialog.dismiss();
                            toTalk(groupsBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * Started for result with request 1, which onActivityResult turns into the contact picker.
     */
    private void toTalk(FriendGroupsBean bean) {
        Intent intent = new Intent(getActivity(), IMActivity.class);
        intent.putExtra("groupId", bean.getId());
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("order_type", bean.getRole());
        intent.putExtra("dealings_name", bean.getDealings_name());
        intent.putExtra("session_type", "group");
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    /**
     * Looks up departments for wl_id. None creates the group with no type ids, and one or a picked
     * set is passed as a JSON list. The type argument is forwarded as "1" or "2", and other values
     * do nothing.
     */
    private void getCustomerType(int type, String wl_id, String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", wl_id);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                UserDepartmentBean data = JsonDataUtil.stringToObject(res, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> list = data.getDatas();
                if (list.size() == 0) {
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, "", "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, "", "2");
                    }
                } else if (list.size() == 1) {
                    String typeIds = new Gson().toJson(list);
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeIds, "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeIds, "2");
                    }
                } else {
                    List<SelectDepartmentBean> mList = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : list) {
                        SelectDepartmentBean bean = new SelectDepartmentBean(datasBean.getId(), datasBean
                                .getName());
                        mList.add(bean);
                    }
                    SelectGroupDepDialog dialog = new SelectGroupDepDialog(getActivity(), "", mList,
                            false);
                    dialog.show();
                    dialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> list) {
                            dialog.dismiss();
                            String typeIds = new Gson().toJson(list);
                            if (type == 1) {
                                CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeIds, "1");
                            } else if (type == 2) {
                                CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeIds, "2");
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 判断是否需要开户
     */
    private void loadAccountStatus() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                accountStatusBean = JsonDataUtil.stringToObject(res, AccountStatusBean.class);
                if (accountStatusBean.getSup_if_open_account() == 0) {
                    open_account_btn.setVisibility(View.VISIBLE);
                } else {
                    open_account_btn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * Success refreshes the status and opens the payable screen. Code 202 asks whether to clear
     * existing beginning values, with the message chosen by change_type, and a confirm clears
     * them; other errors toast the server text.
     */
    private void changeBeginWay(String type, String change_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("change_type", change_type);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/changeBeginningWay", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                loadAccountStatus();
                SupplierPayableActivity.start(getActivity(), 0);
            }

            @Override
            public void onError(int code, String res) {

                if (code == 202) {
                    //提示用户是否清空
                    String content;
                    if (change_type.equals("1")) {
                        content = getString(R.string.openaccount_37);
                    } else {
                        content = getString(R.string.openaccount_36);
                    }
                    HintDialog dialog = new HintDialog(getActivity(), content, "", "取消", "立即清空");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            clearBeginValue(type);
                        }
                    });
                } else {
                    Toast.makeText(activity, res, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    /**
     * 清空期初信息
     */
    private void clearBeginValue(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/clearBeginningValue", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String res) {
                loadAccountStatus();
                SupplierPayableActivity.start(getActivity(), 0);
            }

            @Override
            public void onError(int code, String res) {

            }

            @Override
            public void onFail(String res) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAccountStatus();
    }

    /**
     * 弹出进度条
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * 弹出进度条+自定义消息
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) { // 显示进度框
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * 获取通讯录是否需要更新
     */
    private void checkUserUpdate() {
        Log.e("checkSup", "================");
        int isUpdate = ContactChangeDao.querySupplierStatus();
        if (isUpdate == 1) {
            user_update_tv.setVisibility(View.VISIBLE);
        } else {
            user_update_tv.setVisibility(View.GONE);
        }
    }
}
