package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CheckBox;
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
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.WlBindFriendActivity;
import com.melsania.buy.youmaimai.adapter.MyClientAdapter;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.db.dao.ContactChangeDao;
import com.melsania.buy.youmaimai.db.dao.CustomerInfoDao;
import com.melsania.buy.youmaimai.db.dao.CustomerPriceDao;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModel;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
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
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerStatusBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.PointsIsOpenBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.changedep.InviteGroupListInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.changedep.NoDepGroupListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.contact.AddFriendWindow;
import com.melsania.buy.youmaimai.ui.book.customer.CustomerListAdapter;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsSaleConfirmActivity;
import com.melsania.buy.youmaimai.ui.order.activity.SiteActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerAccreditActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.ArrayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintCreateConversationDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.OperateAuthorDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.popupwindow.MyClientIMPop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MyClientAdapter.OnClickClassListener, so category taps and long presses coming from
 * rows reach getTypeListAndSet and showTop. onAttach casts the host context to MainActivity, so
 * attaching the fragment to any other activity throws ClassCastException.
 */
public class MyClientFragment extends Fragment implements MyClientAdapter.OnClickClassListener {
    private static final String TAG = "MyClientFragment";
    private View view;
    Unbinder unbinder;
    /**
     * Host activity set in onAttach; its getMyClientMainFragment().gopage switches the sibling
     * tabs behind page2 and page3.
     */
    MainActivity activity;
    /**
     * Set from getActivity() in onCreateView after setLayout has run, so it stays null until then;
     * the listeners built in setLayout only read it when clicked.
     */
    Context mContext;
    /**
     * Read from SharedPreferences key "userId" in onCreateView. It is sent as id, sid or sup_id on
     * several requests and is also the key for reading and deleting local customer rows.
     */
    private String userId;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.ll_zhtype_two)//个人账号布局
            LinearLayout zhTypeTwoLayout;
    @BindView(R.id.ll_zhtype_one)//组织账号布局
            LinearLayout zhTypeOneLayout;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.et_search_myclientfragment)
    EditText et_Search;
    @BindView(R.id.page1)
    TextView page1;
    @BindView(R.id.page2)
    TextView page2;
    @BindView(R.id.page3)
    TextView page3;
    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.focus)
    LinearLayout focus;
    @BindView(R.id.tv_money_left)
    TextView tv_money_left;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_money)
    ImageView iv_money;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.ll_hint_pop2)
    LinearLayout ll_hint_pop2;
    @BindView(R.id.ll_hint_pop3)
    LinearLayout ll_hint_pop3;
    @BindView(R.id.iv_hint_del)
    ImageView iv_hint_del;
    @BindView(R.id.iv_hint_del2)
    ImageView iv_hint_del2;
    @BindView(R.id.iv_hint_del3)
    ImageView iv_hint_del3;
    @BindView(R.id.invite_auth_layout)
    LinearLayout inviteAuthLayout;
    @BindView(R.id.open_account_btn)
    TextView open_account_btn;
    @BindView(R.id.user_update_tv)
    TextView user_update_tv;

    /**
     * Vertical layout manager shared by the phone-book mode, the IndexBar (setmLayoutManager) and
     * setData; changeUi reuses this same instance when switching back from quick-billing mode.
     */
    private LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
    /**
     * Trimmed search-box text. getCustomerList sends it as restaurant_name, and afterTextChanged
     * filters searchSourceList by it locally.
     */
    private String searchStr = "";
    /**
     * Also sent to the server as "type" and passed to AddFriendWindow; changeUi and the iv_money
     * handler are the places that flip it.
     */
    private String type = "0";  //0电话簿页面 1极速开单页面
    /**
     * Selected category id. "0" means all, "-1" unclassified, and "" is used when the server
     * returns no categories. It keys the local rows and is stored on each row as click_type_id.
     */
    String type_id = "0";
    /**
     * Name of the selected category; only loadSiteList reads it, passing it to SiteActivity.
     */
    private String type_name = "";
    /**
     * Account kind from SharedPreferences; "2" marks a personal account, and most buttons then
     * only show a toast.
     */
    private String zhType = "";
    /**
     * List the adapter is showing. Adapter callbacks pass positions that are looked up here, so
     * every path that changes the adapter data also reassigns dbList to keep the two aligned.
     */
    List<DaoCustomerInfo> dbList = new ArrayList<>();
    /**
     * Unfiltered list set by showData. The text watcher filters from it, so clearing the search
     * box restores every row without a network call.
     */
    private List<DaoCustomerInfo> searchSourceList = new ArrayList<>();
    /**
     * Receivable sort state. "0" means no receivable sort; iv_money toggles between "1" and "2",
     * and getCustomerList sends these as if_flag "1" with sort "0" or "1".
     */
    String canPay = "0";
    /**
     * Index tag given to pinned rows in showData, so the suspension decoration groups them under
     * this heading instead of a letter.
     */
    public static final String INDEX_STRING_TOP = "顶";
    /**
     * Created lazily by setData the first time the real list is shown. The null check there keeps
     * decorations and the footer from being added twice.
     */
    private SuspensionDecoration mDecoration;
    /**
     * Category bar adapter, set only by setCustomerClassificationAdapter. isBelongMore falls back
     * to checkClass while it is null.
     */
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    DividerItemDecoration splitDecoration;
    List<GetshowDimensionBean.BodyBean.DatasBean> classifyList;

    CustomerListAdapter mAdapter;
    LoadingDialog mDialog;
    /**
     * Phone number to pin once. showData moves the first matching row to the top and then sets
     * this back to null.
     */
    String codePhone;
    /**
     * Open-account status from loadAccountStatus; null until the first response arrives, and the
     * open_account_btn handler reads its buy_initial_style.
     */
    private AccountStatusBean accountStatusBean;

    public String getCodePhone() {
        return codePhone;
    }

    /**
     * Setting a phone triggers a full server reload so that showData can find and pin the matching
     * row.
     */
    public void setCodePhone(String codePhone) {
        this.codePhone = codePhone;
        getCustomerList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cast needed because page switching goes through MainActivity's client main fragment.
        activity = (MainActivity) context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binding must come before setLayout and the visibility changes below, because
        // they all use the bound views.
        view = inflater.inflate(R.layout.fragment_myclient, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Tells setUserVisibleHint and the RefreshBookData handler that the views exist, so they
        // can safely touch them.
        isLoading = true;
        // page1 gets the filled left-tab style and dark text, marking it as the current tab; page2
        // and page3 get the white outline style.
        page1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
        page1.setTextColor(getActivity().getResources().getColor(R.color.book_black));
        page3.setTextColor(getActivity().getResources().getColor(R.color.white));//标题色
        page3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white));//标题背景
        page2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
        page2.setTextColor(getActivity().getResources().getColor(R.color.white));
        setLayout();
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        // Read before any request is built. setLayout runs earlier but only captures userId inside
        // click handlers.
        userId = SpUtil.getString(getContext(), "userId");
        iv_money.setImageResource(R.drawable.ic_can_pay);
        this.mContext = getActivity();
        // The isRegistered check prevents a second registration when the view is created again;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtils.d(TAG, "###################------explanatory_text_guide--: " + SpUtil.getString(getActivity(), "explanatory_text_guide"));
        //最外层背景
        if (TextUtils.equals("2_1", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }
        zhType = SpUtil.getString(getActivity(), "zhType", "");
        // Personal accounts hide the letter index and swap in the personal layout; any other
        // value, including the "" default, gets the organisation layout.
        if (zhType.equals("2")) {//个人
            //隐藏排序type==2
            indexBar.setVisibility(View.GONE);
            tvSideBarHint.setVisibility(View.GONE);
            zhTypeOneLayout.setVisibility(View.GONE);
            zhTypeTwoLayout.setVisibility(View.VISIBLE);
        } else {
            zhTypeOneLayout.setVisibility(View.VISIBLE);
            zhTypeTwoLayout.setVisibility(View.GONE);
            indexBar.setVisibility(View.VISIBLE);
        }
        // Decides whether the open-account button or the mode and money toggles are visible;
        // onResume repeats this call.
        loadAccountStatus();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d(TAG, "###################------生命周期------onActivityCreated");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG, "###################------生命周期------setUserVisibleHint" + isVisibleToUser);
        if (isVisibleToUser) {
            LogUtils.d(TAG, "###################------生命周期------相当于Fragment的onResume，Fragment可见");
            //可见
            if (isLoading) {
                checkUserUpdate();
            }
            // Start time that showData subtracts when it logs how long displaying the list took.
            time = System.currentTimeMillis();
            if (focus != null) {
                // Pulls focus onto an empty container so the search EditText does not grab focus
                // and open the keyboard when the tab appears.
                focus.setFocusable(true);
                focus.setFocusableInTouchMode(true);
                focus.requestFocus();
            }
            // When setCodePhone has already started a server load, reloading categories here is
            // skipped.
            if (TextUtils.isEmpty(codePhone)) {
                LogUtils.d(TAG, "###################------获取客户分类列表 --setUserVisibleHint");
                getCustomerClassificationList();
            }
        } else {
            LogUtils.d(TAG, "###################------生命周期------相当于Fragment的onPause，Fragment不可见");
        }

    }

    private void setLayout() {
        LogUtils.d(TAG, "###################------设置布局 --setLayout");
        // Runs before any view state is changed, so the update banner reflects the stored status
        // from the start.
        checkUserUpdate();
        sr_refresh.setEnableLoadMore(false);
        rv.setNestedScrollingEnabled(false);
        iv_money.setVisibility(View.VISIBLE);

        // Station is read once here and captured by the lambda, so a later change in
        // SharedPreferences has no effect until the view is rebuilt.
        String string = SpUtil.getString(activity, "station");//根据岗位判断权限
        page2.setOnClickListener(view -> {
            // page2 opens for stations "9", "4", "2", "3", an empty station or a supplier admin.
            // Any other station opens it only for personal accounts. For example, station "5" on
            // an organisation account gets the no-permission toast.
            if ((!TextUtils.equals(string, "9") && !TextUtils.equals(string, "4") && !TextUtils.isEmpty(string) && !TextUtils.equals(string, "2") && !TextUtils.equals(string, "3") && !"1".equals(SpUtil.getString(activity, "is_sup_admin")))) {
                if (zhType.equals("2")) {//个人账号
                    activity.getMyClientMainFragment().gopage(1);
                } else {
                    NToast.shortToast(activity, getString(R.string.no_permission));
                }
            } else {
                activity.getMyClientMainFragment().gopage(1);
            }
        });
        // Cycles canPay "0" to "1", "1" to "2" and "2" to "1", and swaps the icon. It always
        // forces quick-billing mode: the index bar and the alphabetical headers are removed and
        // type becomes "1".
        iv_money.setOnClickListener(view -> {
            if (zhType.equals("2")) {//个人账号
                NToast.longToast(getActivity(), "请先完成⼿板认证");
            } else {
                if (TextUtils.equals("0", canPay) || TextUtils.equals("2", canPay)) {
                    canPay = "1";
                    iv_money.setImageResource(R.drawable.ic_can_pay_desc);
                } else {
                    canPay = "2";
                    iv_money.setImageResource(R.drawable.ic_can_pay);
                }
                indexBar.setVisibility(View.GONE);

                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.removeItemDecoration(mDecoration);
                ivState.setImageResource(R.mipmap.ic_kh_tongxunlu);
                type = "1";
                // autoRefresh fires the OnRefreshListener set below, so the list is refetched from
                // the server with the new sort flags.
                sr_refresh.autoRefresh();
            }
        });

        page3.setOnClickListener(view -> {
            activity.getMyClientMainFragment().gopage(2);
        });

        ivState.setVisibility(View.VISIBLE);
        // Toggles between the phone-book and quick-billing modes. The confirmation dialog appears
        // unless the stored "don't show again" value for that direction is 2. Both paths reset
        // canPay to "0" before calling changeUi.
        ivState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (zhType.equals("2")) {//个人账号
                    NToast.longToast(getActivity(), "请先完成⼿板认证");
                } else {
                    if ("0".equals(type)) {//切换到极速开单
                        if (SpUtil.getInt(getActivity(), "showJisu", 0) != 2) {
                            showDialog();
                        } else {
                            canPay = "0";
                            iv_money.setImageResource(R.drawable.ic_can_pay);
                            changeUi(false);
                        }
                    } else if ("1".equals(type)) {//切换到通讯录
                        if (SpUtil.getInt(getActivity(), "showTxl", 0) != 2) {
                            showDialog();
                        } else {
                            canPay = "0";
                            iv_money.setImageResource(R.drawable.ic_can_pay);
                            changeUi(false);
                        }
                    }
                }
            }
        });

        tv_menu.setOnClickListener(view -> {
            if (zhType.equals("2")) {//个人账号
                NToast.longToast(getActivity(), "请先完成⼿板认证");
            } else {
                Intent intent = new Intent(getActivity(), IntroductionActivity.class);
                // Introduction screen variant 3.
                intent.putExtra("type", 3);
                getActivity().startActivity(intent);
            }
        });

        menu.setOnClickListener(view -> {
            if (zhType.equals("2")) {//个人账号
                NToast.longToast(getActivity(), "请先完成⼿板认证");
            } else {
                // The popup receives the current category, search text and mode so that what it
                // does matches the visible list.
                AddFriendWindow window = new AddFriendWindow(getActivity(), 0, userId, type_id, searchStr, type);
                window.showPopupWindow(view);
            }
        });

        // Each hint popup can be dismissed by tapping either its background or its delete icon.
        ll_hint_pop.setOnClickListener(view -> {
            ll_hint_pop.setVisibility(View.GONE);
        });
        iv_hint_del.setOnClickListener(view -> {
            ll_hint_pop.setVisibility(View.GONE);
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

        // Server-side search: stores the trimmed text, refetches and hides the keyboard. It
        // returns false so the editor's default action handling still runs.
        et_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Local filter over searchSourceList using each row's search field. For example,
                // "ab" keeps every row whose search value contains "ab". An empty box restores the
                // full list.
                searchStr = s.toString().trim();
                List<DaoCustomerInfo> beans = new ArrayList<>();
                if (!TextUtils.isEmpty(searchStr)) {
                    for (int i = 0; i < searchSourceList.size(); i++) {
                        DaoCustomerInfo bean = searchSourceList.get(i);
                        String search = bean.getSearch();
                        if (search.contains(searchStr))
                            beans.add(bean);
                    }
                    mAdapter.setData(beans);
                    // dbList is reassigned to the filtered list so that adapter positions from
                    // later taps index the filtered rows.
                    dbList = beans;

                } else {
                    dbList = searchSourceList;
                    mAdapter.setData(dbList);
                }
            }
        });


        // Created with the current (initially empty) dbList; showData and the search filter
        // replace the data later through setData.
        mAdapter = new CustomerListAdapter(activity, dbList, R.layout.item_customer_list_can_pay);
        mAdapter.setmListener(new CustomerListClickListener(this));
        // Row actions arrive as adapter positions and are looked up in dbList when the tap
        // happens.
        mAdapter.setmListener(new CustomerListAdapter.onClickRedirectListener() {
            @Override
            public void redirectClick(int i) {
                final DaoCustomerInfo data = dbList.get(i);
                LogUtils.d(TAG, "###################--跳转到开单页面----customerId--: " + data.getBid());
                // Registered customers (be_regist non-empty) go to the already-billed-today check
                // before the sales screen; others go into the invite flow through isBelongMore.
                if (!TextUtils.isEmpty(data.getBe_regist())) {
                    checkIsSaled(data.getCustomer_id(), data.getShow_name(), data.getPhone(), data.getU_id(), data.getIs_group(), data.getIf_app_login());
                } else {
                    isBelongMore(data.getCustomer_id(), data.getU_id(), data.getCustomer_name());
                }
            }

            @Override
            public void yonyue(int i) {
                // The yonyue and kaishi actions both open the site selection for that row.
                loadSiteList(dbList.get(i));
            }

            @Override
            public void kaishi(int i) {
                loadSiteList(dbList.get(i));
            }

            @Override
            public void pay(int i) {
                // Refreshes the row's receivable balance before opening its receipt details.
                getRecitpt(i);
            }
        });
        rv.setAdapter(mAdapter);

        sr_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // getCustomerList calls finishRefresh on both success and failure, which stops the
                // pull indicator.
                getCustomerList();
            }
        });

        inviteAuthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a share link from person_id, the URL-encoded person_name, person_tel and
                // linktype "1". If UTF-8 encoding fails, the name stays "".
                String shareType = "1";
                String person_tel = SpUtil.getString(getActivity(), "person_tel");
                String person_id = SpUtil.getString(getActivity(), "person_id");
                String person_name = "";
                try {//String转utf-8编码写入URL
                    person_name = URLEncoder.encode(SpUtil.getString(getActivity(), "person_name"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String shareUrl = "https://shop-api.example/wxfenxiang/bossVftel.html?psid=" + person_id + "&psname=" + person_name + "&pstel=" + person_tel + "&linktype=" + shareType;
                ShareUtils.workerShare(getActivity(), shareUrl, "http://shop-api.example/upload/public_image/images/shareagain.jpg", 1);
            }
        });

        open_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only main or manager accounts can proceed. Style 1 opens the receivable screen
                // directly. Styles 0 and 2 first call changeBeginWay("1", "1"), which opens the
                // same screen on success. Any other style does nothing.
                if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                    int buy_initial_style = accountStatusBean.getBuy_initial_style();
                    if (buy_initial_style == 0) {
                        changeBeginWay("1", "1");
                    } else if (buy_initial_style == 1) {
                        CustomerReceivableActivity.start(mContext, 0);
                    } else if (buy_initial_style == 2) {
                        changeBeginWay("1", "1");
                    }
                } else {
                    Toast.makeText(activity, "暂无权限操作", Toast.LENGTH_SHORT).show();
                }
            }
        });

        user_update_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update banner triggers a full server reload; getCustomerList then re-runs
                // checkUserUpdate, which can hide it.
                sr_refresh.autoRefresh();
            }
        });


    }


    /**
     * Before deleting a customer, checks for a linked friend. fid "0" means no link, so the row is
     * deleted at once. Otherwise a dialog offers to view the authorisations or to unbind first,
     * because goods authorised through this account are removed along with it.
     */
    final void checkIsFriend(DaoCustomerInfo item, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("wl_id", item.getU_id());
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getFriendByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(body, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                if ("0".equals(fid)) {
                    delCustomer(item.getCustomer_id(), position);
                } else {
                    // Hides the progress HUD before the dialog so the user can interact with it.
                    showProgress(false);
                    OperateAuthorDialog operateAuthorDialog = new OperateAuthorDialog(mContext, "通过该账户授权给好友的商品同步移除", "查看详情", "确定");
                    operateAuthorDialog.show();
                    operateAuthorDialog.setDialogLeftClick(new OperateAuthorDialog.DialogLeftClick() {
                        @Override
                        public void clickLeft() {
                            operateAuthorDialog.dismiss();
                            // Left button: opens the authorisation screen for the friend's id_side
                            // and fid instead of deleting.
                            CustomerAccreditActivity.start(mContext, wlFriendInfo.getId_side(), fid, "", "");
                        }
                    });
                    operateAuthorDialog.setOnDialogClick(new OperateAuthorDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            operateAuthorDialog.dismiss();
                            // Right button: unbind, which then revokes authorisations and deletes
                            // the customer.
                            unbindSupplier(fid, wlFriendInfo.getId_side(), item, position);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Deletes with del_type "1". The server message is always shown. On code 200 the row at
     * position is removed from the adapter data and from the local table, then showData recounts
     * totals and pins.
     */
    private void delCustomer(String customer_id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("sup_id", SpUtil.getString(getActivity(), "userId"));
        map.put("customer_id", customer_id);
        map.put("del_type", "1");
        OkManager.getInstance().doPost("https://shop-api.example/api.php/delCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                showProgress(false);
                try {
                    GetCustomerListBean getCustomerListbean = JsonUtils.fromJson(json, GetCustomerListBean.class);
                    NToast.shortToast(getActivity(), getCustomerListbean.getHead().getMsg());
                    if ("200".equals(getCustomerListbean.getHead().getCode())) {
                        // Uses the position captured when the delete started; a list change in the
                        // meantime would shift it to another row.
                        DaoCustomerInfo info = mAdapter.getItem(position);
                        List<DaoCustomerInfo> data = mAdapter.getData();
                        data.remove(info);
                        CustomerInfoDao.deleteCustomer(info.getUser_id(), info.getClick_type_id(), info.getCustomer_id());
                        mAdapter.notifyDataSetChanged();
                        showData();
                    } else {
                        mAdapter.notifyDataSetChanged();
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

    /**
     * Unbinds the friend as role "1". On success it revokes authorisations through operateGoods
     * without waiting for the result, then deletes the customer. Either failure only hides the
     * HUD.
     */
    private void unbindSupplier(String friendId, String friendOwnerId, DaoCustomerInfo item, int position) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("friend_id", friendId);
        map.put("role", "1");
        OkManager.getInstance().doPost(getActivity(), "https://shop-api.example/api.php/unbindSupplier", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                operateGoods(friendOwnerId);
                delCustomer(item.getCustomer_id(), position);

            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Sends operate_type "3" for the given owner id; every callback is empty, so the result is
     * ignored.
     */
    private void operateGoods(String customer_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customer_id);
        map.put("operate_type", "3");
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/operateBatchAuthor", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Friend lookup for the invite (position 1) and share applet (2) taps; FriendCheckCallback
     * picks the next step.
     */
    final void getFriendByWl(DaoCustomerInfo item, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("wl_id", item.getU_id());
        // FriendCheckCallback receives this fragment, the tapped position and the row, and picks
        // the next step from the response.
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getFriendByWl", map, new FriendCheckCallback(this, position, item));
    }

    /**
     * Checks whether the directory holds any friends (page 1, size 20, type 2). With entries, a
     * bottom dialog offers invite or bind. With none, a hint leads into isBelongMore. A non-200
     * code or null body does nothing.
     */
    private void checkNoWlFriend(DaoCustomerInfo item, int is_open) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 20);
        map.put("type", 2);
        OkManager.getInstance().doPost(getActivity(), "https://shop-api.example/api.php/getFriendsListByDir", map, new ResponseCallback<FriendsDirectoryBean>(getActivity()) {
            @Override
            public void ok(FriendsDirectoryBean result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    if (result.getBody() != null) {
                        if (result.getBody().size() > 0) {
                            // is_open comes from pointsIsOpen and is passed as a string so the
                            // dialog can adapt its invite option.
                            InviteGroupBottomDialog inviteGroupBottomDialog = new InviteGroupBottomDialog(mContext, is_open + "");
                            inviteGroupBottomDialog.show();
                            inviteGroupBottomDialog.setOnDialogClick(new InviteGroupBottomDialog.OnDialogClick() {
                                @Override
                                public void clickInvite() {
                                    inviteGroupBottomDialog.dismiss();
                                    // Invite first checks whether points can be shown for this
                                    // customer; bind opens the friend binding screen in mode 2
                                    // with the customer's user id.
                                    verifyPointsShow(item);
                                }

                                @Override
                                public void clickBind() {
                                    inviteGroupBottomDialog.dismiss();
                                    WlBindFriendActivity.start(mContext, 2, item.getU_id());
                                }
                            });
                        } else {
                            KnowHintDialog knowHintDialog = new KnowHintDialog(getActivity(), "未发现可用会话，您与客户还不是企业好友,现在立即去邀请");
                            knowHintDialog.show();
                            knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                                @Override
                                public void clickRight() {
                                    knowHintDialog.dismiss();
                                    // With no directory friends, confirming the hint goes straight
                                    // to the invite path.
                                    isBelongMore(item.getCustomer_id(), item.getU_id(), item.getCustomer_name());
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * First step of the no-friend flow. It posts an empty map, reads is_open and passes it to
     * checkNoWlFriend; a non-200 code or null body stops the chain silently.
     */
    final void pointsIsOpen(DaoCustomerInfo item) {
        Map<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://shop-api.example/api.php/pointsIsOpen", map, new ResponseCallback<PointsIsOpenBean>(getActivity()) {
            @Override
            public void ok(PointsIsOpenBean result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    if (result.getBody() != null) {
                        int is_open = result.getBody().getIs_open();
                        checkNoWlFriend(item, is_open);
                    }
                }
            }
        });
    }


    /**
     * Sends customer_id, the row's sid and type 1. Code 200 continues to isBelongMore; any other
     * code shows the server message.
     */
    private void verifyPointsShow(DaoCustomerInfo item) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", item.getCustomer_id());
        map.put("sup_id", item.getSid());
        map.put("type", 1);
        OkManager.getInstance().doPost(getActivity(), "https://shop-api.example/api.php/verifyPointsShow", map, new ResponseCallback<ResultData<Object>>(getActivity()) {
            @Override
            public void ok(ResultData<Object> result) throws Exception {
                if (TextUtils.equals("200", result.getHead().getCode())) {
                    isBelongMore(item.getCustomer_id(), item.getU_id(), item.getCustomer_name());
                } else {
                    NToast.shortToast(getActivity(), result.getHead().getMsg());
                }
            }
        });
    }


    /**
     * Looks up the chat groups between this customer and the user as role "1". "-1" (unclassified)
     * is sent as "0". No group starts group creation, one group opens its chat directly, and
     * several groups open a picker.
     */
    final void checkFriendGroup(DaoCustomerInfo item, String id) {
        String groupTypeId = type_id;
        if (groupTypeId.equals("-1")) {
            groupTypeId = "0";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("role", "1");
        map.put("type_id", groupTypeId);
        OkManager.getInstance().doPost(getActivity(), "https://shop-api.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(body, FriendGroupsBean.class);
                if (friendGroupsBeans.size() == 0) {
                    // Type 1 tells getCustomerType to start group creation in mode "1".
                    getCustomerType(1, item.getU_id(), item.getCustomer_short_name());
                } else if (friendGroupsBeans.size() == 1) {
                    FriendGroupsBean friendGroupsBean = friendGroupsBeans.get(0);
                    toTalk(friendGroupsBean);
                } else {
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean groupsBean) {
                            friendGroupDialog.dismiss();
                            toTalk(groupsBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Opens group chat with request code 1; onActivityResult answers RESULT_OK for that code by
     * opening the contact picker.
     */
    private void toTalk(FriendGroupsBean friendGroupsBean) {
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("groupId", friendGroupsBean.getId());
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("order_type", friendGroupsBean.getRole());
        intent.putExtra("dealings_name", friendGroupsBean.getDealings_name());
        intent.putExtra("session_type", "group");
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    /**
     * Fetches the departments for the customer. None starts group creation with an empty
     * department string. One passes that list as JSON. Several show a picker and pass the picked
     * items as JSON. Only type 1 or 2 starts anything, as mode "1" or "2".
     */
    private void getCustomerType(int type, String wl_id, String wl_name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", wl_id);//客户id
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(body, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                if (datas.size() == 0) {
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, "", "2");
                    }
                } else if (datas.size() == 1) {
                    String datasStr = new Gson().toJson(datas);
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, datasStr, "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, datasStr, "2");
                    }
                } else {
                    List<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean datasBean : datas) {
                        SelectDepartmentBean departmentBean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                        selectDepartmentBeans.add(departmentBean);
                    }
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", selectDepartmentBeans, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> data) {
                            selectGroupDepDialog.dismiss();
                            String datasStr = new Gson().toJson(data);
                            if (type == 1) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, datasStr, "1");
                            } else if (type == 2) {
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, wl_name, datasStr, "2");
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Set when the tab becomes visible; showData logs the time elapsed since then.
     */
    long time;

    /**
     * Comma-joined goods ids from today's existing order, built by showRepeat and sent with the
     * follow-up order.
     */
    String select_goods = "";

    /**
     * 检查今日是否已开单
     */
    final void checkIsSaled(String id, String name, String tel, String u_id, String is_group, String if_app_login) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyer_id", id);
        // If the buyer already has an order with goods, showRepeat asks before adding another.
        // Otherwise SalesPlatformActivity opens with type "2" and the current category.
        OkManager.getInstance().doPost(getActivity(), "https://shop-api.example/api.php/getUserOrder", map, new ResponseCallback<ResultData<CheckIsSaledBean>>(getActivity()) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> result) throws Exception {
                CheckIsSaledBean data = result.getData();
                // result.getData() runs before this null check, so the check on result cannot
                // protect that earlier call.
                if (result != null && data != null && data.getGoods() != null && data.getGoods().size() > 0) {
                    showRepeat(data, id, name, tel, u_id, is_group, if_app_login);
                } else {
                    LogUtils.d(TAG, "###################--检查今日是否已开单----name--: " + name);
                    LogUtils.d(TAG, "###################--检查今日是否已开单----id--: " + id);
                    LogUtils.d(TAG, "###################--检查今日是否已开单----type_id--: " + type_id);
                    LogUtils.d(TAG, "###################--检查今日是否已开单----u_id--: " + u_id);
                    Intent intent = new Intent(getActivity(), SalesPlatformActivity.class);
                    intent.putExtra("customerId", id);
                    intent.putExtra("customerName", name);
                    intent.putExtra("customer_type_id", type_id);
                    intent.putExtra("sup_tel", tel);
                    intent.putExtra("type", "2");
                    intent.putExtra("u_id", u_id);
                    intent.putExtra("is_group", is_group);
                    intent.putExtra("if_app_login", if_app_login);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Builds the confirmation text. The owner's name is preferred, then the staff name, otherwise
     * only the time. Each line lists a goods name with its quantity and unit. For example, goods
     * ids 11 and 12 give select_goods "11,12".
     */
    private void showRepeat(CheckIsSaledBean data, String id, String name, String tel, String u_id, String is_group, String if_app_login) {
        // Cleared first so ids from an earlier prompt do not carry over.
        select_goods = "";
        String mark = "当前客户:" + data.getBuyer_name();
        if (!TextUtils.isEmpty(data.getOwner_name()) && !"".equals(data.getOwner_name())) {
            mark += ",已经由:" + data.getOwner_name() + ",于" + TimeUtils.timeStamp2Date(data.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        } else if (!TextUtils.isEmpty(data.getUser_name()) && !"".equals(data.getUser_name())) {
            mark += ",已经由职员:" + data.getUser_name() + ",于" + TimeUtils.timeStamp2Date(data.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        } else {
            mark += ",已经于" + TimeUtils.timeStamp2Date(data.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss") + "开单:\n\n";
        }
        for (CheckIsSaledBean.GoodsBean goodsBean : data.getGoods()) {
            mark += goodsBean.getName() + ":      " + goodsBean.getGoods_num() + goodsBean.getUnit_name() + "\n";
            if (TextUtils.isEmpty(select_goods)) {
                select_goods = goodsBean.getGoods_id();
            } else {
                select_goods += "," + goodsBean.getGoods_id();
            }
        }
        mark += "\n确认再次给客户追加订单吗？";
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), mark, "确定", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                LogUtils.d(TAG, "###################--追加订单----u_id--: " + u_id);
                Intent intent = new Intent(getActivity(), SalesPlatformActivity.class);
                intent.putExtra("customerId", id);
                intent.putExtra("customerName", name);
                intent.putExtra("sup_tel", tel);
                intent.putExtra("customer_type_id", type_id);
                intent.putExtra("type", "2");
                intent.putExtra("select_goods", select_goods);
                intent.putExtra("u_id", u_id);
                intent.putExtra("is_group", is_group);
                intent.putExtra("if_app_login", if_app_login);
                startActivity(intent);
            }
        });
        dialog.show();
    }


    /**
     * 弹出分享
     */
    private void goShareInstallCode() {
        HintMessageDialog.showTwoBtnDialogFH(getActivity(), "分享安装码", "当前客户已在小程序中添加您为好友，但还没有下载满有买卖宝APP，是否现在分享安装码给客户？", "注：小程序不支持会话功能，只有APP支持", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void right() {
                ShareUtils.shareImage(getActivity(), "http://shop-api.example/download/down.png");
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * 判断当前联系人是否和多家供应商联系
     *
     * @param customer_id 选择的子客户id
     * @param u_id        客户用户id
     * @param name        名称
     */
    final void isBelongMore(String customer_id, String u_id, String name) {
        // "remenber_fh" false means the dialog is shown each time. The dialog stores the opposite
        // of its checkbox, so the flag becomes true when the box is left unselected.
        boolean isRemenber = SpUtil.getBoolean(mContext, "remenber_fh", false);
        if (!isRemenber) {
            HintCreateConversationDialog hintConversationDialog = new HintCreateConversationDialog(mContext);
            hintConversationDialog.show();
            hintConversationDialog.setOnDialogClick(new HintCreateConversationDialog.OnDialogClick() {
                @Override
                public void clickRight(boolean selected) {
                    hintConversationDialog.dismiss();
                    if (selected) {
                        SpUtil.putBoolean(mContext, "remenber_fh", false);
                    } else {
                        SpUtil.putBoolean(mContext, "remenber_fh", true);
                    }
                    // With categories loaded, the selected one (isSelect 2; the last match wins)
                    // decides the path. "-1" or "0" looks up the customer's groups through
                    // checkClass; any other id invites straight into that category.
                    if (SaleCustomerClassification != null) {
                        GetshowDimensionBean.BodyBean.DatasBean datasBean = null;
                        List<GetshowDimensionBean.BodyBean.DatasBean> data = SaleCustomerClassification.getData();
                        for (GetshowDimensionBean.BodyBean.DatasBean bean : data) {
                            if (bean.getIsSelect() == 2) {
                                datasBean = bean;
                            }
                        }
                        String id = datasBean.getId();
                        String sup_name = datasBean.getName();
                        if (id.equals("-1") || id.equals("0")) {
                            checkClass(customer_id, u_id, name);
                        } else {
                            InviteGroupInfoActivity.start(getActivity(), u_id, name, id, sup_name,
                                    "1");
                        }
                    } else {
                        checkClass(customer_id, u_id, name);
                    }
                }
            });
        } else {
            // Same branching as in the dialog callback, taken when the prompt is suppressed.
            if (SaleCustomerClassification != null) {
                GetshowDimensionBean.BodyBean.DatasBean datasBean = null;
                List<GetshowDimensionBean.BodyBean.DatasBean> data = SaleCustomerClassification.getData();
                for (GetshowDimensionBean.BodyBean.DatasBean bean : data) {
                    if (bean.getIsSelect() == 2) {
                        datasBean = bean;
                    }
                }
                String id = datasBean.getId();
                String sup_name = datasBean.getName();
                if (id.equals("-1") || id.equals("0")) {
                    checkClass(customer_id, u_id, name);
                } else {
                    InviteGroupInfoActivity.start(getActivity(), u_id, name, id, sup_name,
                            "1");
                }
            } else {
                checkClass(customer_id, u_id, name);
            }
        }
    }

    /**
     * 查询当前客户的群分类
     *
     * @param customer_id 子客户id
     * @param u_id        客户用户id
     * @param name        客户名称
     */
    private void checkClass(String customer_id, String u_id, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("id", u_id);//客户id
        // Looks up the customer's departments as type "1". Several show a multi-select picker, one
        // invites directly into it, and none falls back on the isOpenCustomer setting.
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                UserDepartmentBean datasBean = JsonDataUtil.stringToObject(body, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = datasBean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        ArrayList<SelectDepartmentBean> departmentDatas = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean dep : datas) {
                            SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(dep.getId(), dep.getName());
                            departmentDatas.add(selectDepartmentBean);
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, departmentDatas, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> data) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder idBuilder = new StringBuilder();
                                StringBuilder nameBuilder = new StringBuilder();
                                for (SelectDepartmentBean bean : data) {
                                    idBuilder.append(bean.getId());
                                    idBuilder.append(",");
                                    nameBuilder.append(bean.getName());
                                    nameBuilder.append(",");
                                }
                                // Removes the trailing comma. For example, picking ids 3 and 7
                                // builds "3,7," and sends "3,7"; names are joined the same way.
                                String id = idBuilder.substring(0, idBuilder.length() - 1);
                                String department = nameBuilder.substring(0, nameBuilder.length() - 1);
                                InviteGroupInfoActivity.start(mContext, u_id, name, id, department, "1");
                            }
                        });
                    } else {
                        InviteGroupInfoActivity.start(mContext, u_id, name, datas.get(0).getId(), datas.get(0).getName(), "1");
                    }
                } else {
                    // When customer opening is on, the user picks a category first (loadUserDep);
                    // otherwise the invite starts with no department.
                    if ("1".equals(SpUtil.getString(mContext, "isOpenCustomer"))) {
                        loadUserDep(customer_id, u_id, name);
                    } else {
                        InviteGroupInfoActivity.start(mContext, u_id, name, "", "", "1");

                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Loads the user's categories as type "0" for person_id. The chosen ones go to getUserDid,
     * which moves the customer before the invite.
     */
    private void loadUserDep(String customer_id, String u_id, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(body, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                for (SupplierTypeBean.DatasBean bean : datas) {
                    SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(bean.getId(), bean.getName());
                    departmentBeans.add(selectDepartmentBean);
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, departmentBeans);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> data) {
                        changeDepDialog.dismiss();
                        getUserDid(customer_id, data, u_id, name);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Reads the customer's current department id (type "0") and passes it as did to
     * changeUserType.
     */
    private void getUserDid(String customer_id, List<SelectDepartmentBean> data, String u_id, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getTypeListAndSet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                SupTypeBean typeBean = JsonDataUtil.stringToObject(body, SupTypeBean.class);
                SupTypeBean.DatasBean datasBean = typeBean.getDatas();
                String did = datasBean.getId();
                changeUserType(customer_id, did, data, u_id, name);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });


    }

    /**
     * Moves the customer from unclassified ("-1") to the picked categories, joined as in
     * checkClass. The invite screen opens only after the server accepts the move; an error shows
     * its message.
     */
    private void changeUserType(String customer_id, String did, List<SelectDepartmentBean> data, String u_id, String name) {
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        for (SelectDepartmentBean bean : data) {
            idBuilder.append(bean.getId());
            idBuilder.append(",");
            nameBuilder.append(bean.getName());
            nameBuilder.append(",");
        }
        String to_type_id = idBuilder.substring(0, idBuilder.length() - 1);
        String to_type_name = nameBuilder.substring(0, nameBuilder.length() - 1);
        String ori_type_id = "-1";
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        map.put("ori_type_id", ori_type_id);
        map.put("to_type_id", to_type_id);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/transferCustomerToType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                InviteGroupInfoActivity.start(mContext, u_id, name, to_type_id, to_type_name, "1");
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    String if_mx = "";

    /**
     * 刷新应收余额后打开收款明细
     */
    final void getRecitpt(int i) {
        // i indexes dbList, which matches the adapter rows. The refreshed balance is saved to the
        // row and to the local table before ReceivableListActivity opens. sup_id is taken from
        // customer_id and customer_id from bid.
        DaoCustomerInfo data = dbList.get(i);
        Map<String, Object> map = new HashMap<>();
        map.put("sup_id", userId);
        map.put("buyer_id", data.getBid());
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/updateSupplierInfoA", map, new ResponseCallback<ResultData<ReceiptBean>>(mContext) {
            @Override
            public void ok(ResultData<ReceiptBean> result) throws Exception {
                if (TextUtils.equals("200", result.getHead().getCode())) {
                    if (result.getData() != null) {
                        data.setNow_surplus(result.getData().getNow_surplus());
                        CustomerInfoDao.aloneUpdate(data);
                        Intent intent = new Intent(mContext, ReceivableListActivity.class);
                        intent.putExtra("order_type", 0);
                        intent.putExtra("userid", SpUtil.getString(mContext, "userId"));
                        intent.putExtra("sup_id", data.getCustomer_id());
                        intent.putExtra("customer_id", data.getBid());
                        intent.putExtra("fromSign", "customerlist");
                        intent.putExtra("name", data.getShow_name());
                        mContext.startActivity(intent);
                    }
                } else {
                    NToast.shortToast(mContext, result.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Mode-switch confirmation whose text depends on the current type. Cancel leaves everything
     * unchanged. OK resets canPay and passes the "don't show again" checkbox to changeUi.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_dialog_kd, null);
        builder.setView(view);
        TextView tv_close = view.findViewById(R.id.tv_close);
        TextView tv_detail = view.findViewById(R.id.tv_detail);
        TextView title_model = view.findViewById(R.id.title_model);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        final CheckBox cb_no_show = view.findViewById(R.id.cb_no_show);

        if ("0".equals(type)) {//电话簿模式切换到极速模式
            title_model.setText("切换到极速开单模式吗？");
            tv_detail.setText("按热度智能排序，常开单的客户排在最前面");
        } else if ("1".equals(type)) {
            title_model.setText("切换到电话簿模式吗？");
            tv_detail.setText("按照英文字母顺序排列，通过右侧字母列表查找");
        }
        final AlertDialog dlg = builder.create();
        Window window = dlg.getWindow();
        //  设置Dialog的背景颜色透明,大圆角显示不好，所以隐藏系统背景，自己设置背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canPay = "0";
                iv_money.setImageResource(R.drawable.ic_can_pay);
                dlg.dismiss();
                // The checkbox state decides whether changeUi stores the skip flag for this
                // direction.
                changeUi(cb_no_show.isChecked());
            }
        });
        dlg.show();
    }

    /**
     * "0" to "1": drops the index and headers, stores showJisu 2 if asked, and refetches from the
     * server. "1" to "0": restores mManager and the decoration, stores showTxl 2, and only
     * re-reads the local table. Each flag is named after the mode being entered.
     */
    private void changeUi(boolean isChecked) {
        if ("0".equals(type)) {//显示极速开单
            //按热度智能排序，常开单的客户排在最前面
            indexBar.setVisibility(View.GONE);
            rv.setLayoutManager(new LinearLayoutManager(activity));
            rv.removeItemDecoration(mDecoration);
            ivState.setImageResource(R.mipmap.ic_kh_tongxunlu);
            type = "1";
            if (isChecked) {
                SpUtil.putInt(getActivity(), "showJisu", 2);
            }
            sr_refresh.autoRefresh();
        } else if ("1".equals(type)) {//显示通讯录
            indexBar.setVisibility(View.VISIBLE);
            rv.setLayoutManager(mManager);
            rv.addItemDecoration(mDecoration);
            ivState.setImageResource(R.mipmap.ic_kh_jisukd);
            type = "0";
            if (isChecked) {
                SpUtil.putInt(getActivity(), "showTxl", 2);
            }
            getDbData();
        }
    }

    /**
     * Turns picked phone contacts into telphone/mark pairs and posts them as JSON with sid. On
     * code 200 the local list is re-read; other codes and failures only show a toast.
     */
    private void beRegister(List<SortModel> list) {
        List<Map<String, String>> datas = new ArrayList<>();
        for (SortModel model : list) {
            Map<String, String> map = new HashMap<>();
            map.put("telphone", model.number);
            map.put("mark", model.name);
            datas.add(map);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("datas", datas);
        new Gson().toJson(map);
        OkManager.getInstance().doPostForJson("https://shop-api.example/api.php/beRegister", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(json, UserInfo.class);
                    if (userInfo.getHead().getCode().equals("200")) {
                        Toast.makeText(getActivity(), userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        getDbData(); //重新获取数据
                    } else {
                        Toast.makeText(getActivity(), userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取通讯录数据
     */
    private void getCustomerList() {
        // Start time for the query-duration log line.
        long time_ = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("type_id", type_id);
        map.put("restaurant_name", searchStr);
        map.put("type", type);
        // canPay "1" sends sort "0" and "2" sends sort "1", each with if_flag "1"; "0" sends
        // neither key.
        if (TextUtils.equals("1", canPay)) {
            map.put("if_flag", "1");
            map.put("sort", "0");
        }
        if (TextUtils.equals("2", canPay)) {
            map.put("if_flag", "1");
            map.put("sort", "1");
        }
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getCustomerList", map, new GetCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    GetCustomerListBean userInfo = gson.fromJson(json, GetCustomerListBean.class);
                    GetCustomerListBean.BodyBean body = userInfo.getBody();
                    List<GetCustomerListBean.BodyBean.DatasBean> datas = body.getDatas();
                    // Resets the stored customer status to 0, then lets checkUserUpdate re-read it
                    // and set the banner.
                    ContactChangeDao.updateCustomerStatus(0);
                    checkUserUpdate();
                    String bodyJson = gson.toJson(body);
                    // For the "all" category the price-customer table for imperson_id is cleared
                    // and rebuilt. kindnum "0" is stored under "-1", "1" under its
                    // customer_type_id, and any other value under "-3". Other categories add rows
                    // without clearing, and only for non-managers.
                    if (type_id.equals("0")) {
                        CustomerPriceDao.deleteAllCustomer(SpUtil.getString(mContext, "imperson_id"));
                        CustomerDataBean allTypeBean = JsonDataUtil.stringToObject(bodyJson, CustomerDataBean.class);
                        for (CustomerDataBean.DatasBean bean : allTypeBean.getDatas()) {
                            if (bean.getKindnum().equals("0")) {
                                CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(getActivity(), "imperson_id"), "-1", bean.getRestaurant_name(), bean.getBid()));
                            } else if (bean.getKindnum().equals("1")) {
                                CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(getActivity(), "imperson_id"), bean.getCustomer_type_id(), bean.getRestaurant_name(), bean.getBid()));

                            } else {
                                CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(getActivity(), "imperson_id"), "-3", bean.getRestaurant_name(), bean.getBid()));
                            }
                        }
                    } else if (!PermissionUtil.isManager() && !PermissionUtil.isManager()) {
                        CustomerDataBean allTypeBean = JsonDataUtil.stringToObject(bodyJson, CustomerDataBean.class);
                        for (CustomerDataBean.DatasBean bean : allTypeBean.getDatas()) {
                            if (bean.getKindnum().equals("0")) {
                                CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(getActivity(), "imperson_id"), "-1", bean.getRestaurant_name(), bean.getBid()));
                            } else if (bean.getKindnum().equals("1")) {
                                CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(getActivity(), "imperson_id"), bean.getCustomer_type_id(), bean.getRestaurant_name(), bean.getBid()));

                            } else {
                                CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(getActivity(), "imperson_id"), "-3", bean.getRestaurant_name(), bean.getBid()));
                            }
                        }
                    }
                    LogUtils.d(TAG, "###################------客户列表查询时间--: " + (System.currentTimeMillis() - time_) + "ms");
                    long time_save = System.currentTimeMillis();
                    LogUtils.d(TAG, "###################------客户列表--datas: " + datas);
                    // A null datas list skips saving and redraws from the current dbList; an empty
                    // list still goes through saveData, which clears the local rows for this
                    // category.
                    if (datas != null) {
                        saveData(datas);
                    } else {
                        showData();
                    }
                    // Reached only after parsing and storing succeed; the catch below only prints
                    // the stack trace.
                    sr_refresh.finishRefresh();
                    LogUtils.d(TAG, "###################------数据库处理时间--: " + (System.currentTimeMillis() - time_save) + "ms");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                sr_refresh.finishRefresh();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 保存数据
     *
     * @param datasBeans
     */
    private void saveData(List<GetCustomerListBean.BodyBean.DatasBean> datasBeans) {
        LogUtils.d(TAG, "###################------客户列表数据存储到数据库 ");
        CustomerInfoDao.deleteType(userId, type_id);
        if (datasBeans != null && datasBeans.size() > 0) {
            String account = SpUtil.getString(MyApplication.getInstance(), "account");
            LogUtils.d(TAG, "###################------客户列表数据存储到数据库 --开始");
            for (int i = 0; i < datasBeans.size(); i++) {
                GetCustomerListBean.BodyBean.DatasBean datasBean = datasBeans.get(i);
                DaoCustomerInfo info = new DaoCustomerInfo(null);
                info.setCustomer_id(datasBean.getRestaurant_id());
                info.setCustomer_name(datasBean.getRestaurant_name());
                info.setCustomer_short_name(datasBean.getRestaurant_shortname());
                info.setMark(datasBean.getMark());
                info.setPhone(datasBean.getTelphone());
                info.setUser_id(account);
                info.setIs_new(datasBean.getIsnew());
                info.setIs_double(datasBean.getIs_double());
                info.setIs_tradesman(datasBean.getIs_tradesman());
                info.setTop_add_time(datasBean.getTop_add_time());
                info.setBe_regist(datasBean.getBe_regist());
                info.setHeat(StringUtils.str2Long(datasBean.getHeat()));
                info.setSid(datasBean.getSid());
                info.setBid(datasBean.getBid());
                info.setOwner_id(datasBean.getOwner_id());
                info.setClick_type_id(type_id);
                info.setBuy_initial_value(datasBean.getBuy_initial_value());
                info.setIs_retail(datasBean.getIs_retail());
                info.setNow_surplus(datasBean.getNow_surplus());
                info.setFid(datasBean.getFid());
                info.setU_id(datasBean.getU_id());
                info.setIs_group(datasBean.getIs_group());
                info.setFriend_name(datasBean.getFriend_name());
                info.setIf_app_login(datasBean.getIf_app_login());
                info.setCustomer_status(datasBean.getCustomer_status());
                String customer_type_id = datasBean.getCustomer_type_id();
                // An empty category on a row is stored as "-1", matching the unclassified id used
                // in the category bar.
                if (TextUtils.isEmpty(customer_type_id)) {
                    customer_type_id = "-1";
                }
                info.setType_id(customer_type_id);
                CustomerInfoDao.update(info);
                // getDbData replaces dbList right after this loop, so the rows added here are only
                // there for its log line.
                dbList.add(info);
            }
        }
        LogUtils.d(TAG, "###################------客户列表数据存储到数据库 --结束");
        getDbData();
    }

    /**
     * The first time, shows introduction set 31 instead of customers and drops its first card when
     * customers exist; the real list appears on a later load. After that it sets up the adapter,
     * manager, decorations and footer once, guarded by mDecoration, then calls showData.
     */
    private void setData() {
        LogUtils.d(TAG, "###################------客户列表数据存储到数据库 --setData");
        boolean isShow = SpUtil.getBoolean(getActivity(), "bookIntroductionIsShow", false);
        if (!isShow) {
            List<IntroductionBean> list = IntroductionData.getInstance().getList(getContext(), 31);
            if (dbList.size() > 0) {
                list.remove(0);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            IntroductionAdapter adapter = new IntroductionAdapter(getContext(), list, R.layout.item_introduction);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
            // Stored so the introduction is not shown again.
            SpUtil.putBoolean(getContext(), "bookIntroductionIsShow", true, true);
        } else {
            if (mDecoration == null) {
                rv.setAdapter(mAdapter);
                rv.setLayoutManager(mManager);
                mDecoration = new SuspensionDecoration(getActivity(), dbList);
                rv.addItemDecoration(mDecoration);
                splitDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
                rv.addItemDecoration(splitDecoration);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_footer_user_num, null);
                mAdapter.setFooterView(inflate);
            }
            showData();
        }
    }


    /**
     * In the "all" category rows with is_tradesman "1" are removed. earn sums now_surplus and size
     * counts nonzero balances. The shown name is the mark, otherwise the customer name, otherwise
     * the phone. Pinned rows are inserted at the front.
     */
    private void showData() {
        LogUtils.d(TAG, "###################------处理展示通讯录数据 --showData");
        Iterator<DaoCustomerInfo> iterator = dbList.iterator();
        double earn = 0;
        List<DaoCustomerInfo> topDaoCustomerList = new ArrayList<>();
        int size = 0;
        while (iterator.hasNext()) {
            DaoCustomerInfo info = iterator.next();
            if (TextUtils.equals(type_id, "0") && TextUtils.equals(info.getIs_tradesman(), "1")) {
                iterator.remove();
            } else {
                earn += StringUtils.str2Double(info.getNow_surplus());
                if (StringUtils.str2Double(info.getNow_surplus()) != 0.0) {
                    size += 1;
                }
                if (TextUtils.isEmpty(info.getMark())) {
                    if (TextUtils.isEmpty(info.getCustomer_name())) {
                        info.setShow_name(info.getPhone());
                    } else {
                        info.setShow_name(info.getCustomer_name());
                    }
                } else {
                    info.setShow_name(info.getMark());
                }
                // Rows with top_add_time, tradesman or retail status are pinned. Each is inserted
                // at index 0, so pinned rows end up in reverse order. For example, input
                // A(pinned), B, C(pinned) gives C, A, B.
                if (!TextUtils.isEmpty(info.getTop_add_time()) || TextUtils.equals(info.getIs_tradesman(), "1") || TextUtils.equals("1", info.getIs_retail())) {
                    info.setTop(true);
                    info.setBaseIndexTag(INDEX_STRING_TOP);
                    topDaoCustomerList.add(0, info);
                } else if (!TextUtils.isEmpty(codePhone) && TextUtils.equals(codePhone, info.getPhone())) {
                    info.setTop(true);
                    info.setBaseIndexTag(INDEX_STRING_TOP);
                    topDaoCustomerList.add(0, info);
                    codePhone = null;
                } else {
                    topDaoCustomerList.add(info);
                }
            }
        }

        for (DaoCustomerInfo daoCustomerInfo : topDaoCustomerList) {
            // Covers rows whose mark, name and phone are all null.
            if (daoCustomerInfo.getShow_name() == null) {
                daoCustomerInfo.setShow_name("未命名客户");
            }
        }
        dbList = topDaoCustomerList;
        // The search filter now works from this sorted list.
        searchSourceList = dbList;
        // The letter index is refreshed only in phone-book mode with no receivable sort, the only
        // case where the list is in letter order.
        if ("0".equals(type) && TextUtils.equals("0", canPay)) {
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(dbList)//设置数据
                    .invalidate();
            mDecoration.setmDatas(dbList);
        }

        // Rows show their category control only while the category bar is visible.
        if ((mAdapter == null) || rv_sort.isShown()) {
            mAdapter.setShowClass(true);
        } else {
            mAdapter.setShowClass(false);
        }
        mAdapter.setData(dbList);
        LogUtils.d(TAG, "###################------处理展示通讯录数据 --dbList.size : " + dbList.size());
        // Guide stage "2_4": once the list has a size, the listener removes itself. It then finds
        // the row at position 1, marks the guide done and anchors the chat popup to that row's
        // talk icon at offset -60, -10. If position 1 is not laid out, nothing is shown.
        if (TextUtils.equals("2_4", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = rv.getWidth();
                    int height = rv.getHeight();
                    if (width > 0 && height > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            rv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                    View guide = rv.getLayoutManager().findViewByPosition(1);
                    if (guide != null) {
                        SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
                        ll_hint_pop3.setVisibility(View.VISIBLE);
                        View showPoint = guide.findViewById(R.id.iv_client_talk);
                        MyClientIMPop myClientIMPop = new MyClientIMPop(getActivity());
                            myClientIMPop.showPopupWindowXY(showPoint, -60, -10);
                    }
                }
            });
        }

        // Grouping is turned off so large totals print without separators, for example 12345.5
        // rather than 12,345.5.
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        // For example, three customers with nonzero balances show "3个", and the total goes to
        // tv_money.
        tv_money_left.setText(size + "个");
        tv_money.setText(format.format(earn) + "");
        long time_show = System.currentTimeMillis();
        LogUtils.d(TAG, "###################------处理展示通讯录数据 --时间: " + (time_show - time));

    }

    /**
     * Fetches customer statuses with an empty map, writes them to the local table and redraws from
     * it. This is the cheaper refresh used when a category was already loaded.
     */
    private void getCustomerListS() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getCustomerStatus", map, new ResponseCallback<GetCustomerStatusBean>(mContext) {
            @Override
            public void ok(GetCustomerStatusBean result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    mCustomerStatusList = result.getBody().getData();
                    LogUtils.d(TAG, "###################------客户状态，是否流失 --开始");
                    CustomerInfoDao.updateStatus(mCustomerStatusList);
                    LogUtils.d(TAG, "###################------客户状态，是否流失 --结束");
                    getDbData();
                } else {
                    NToast.shortToast(mContext, result.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Last status list returned by the server; it is passed straight to
     * CustomerInfoDao.updateStatus.
     */
    private List<GetCustomerStatusBean.BodyBean.Data> mCustomerStatusList;

    /**
     * Loads the category dimension for person_id. No categories sets type_id to "", hides the bar
     * and loads once from the server (later times only refresh statuses). Otherwise it builds the
     * bar. A non-200 code toasts, and a failure is ignored.
     */
    private void getCustomerClassificationList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("person_id", SpUtil.getString(getContext(), "person_id"));
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            List<GetshowDimensionBean.BodyBean.DatasBean> datas = getshowDimensionBean.getBody().getDatas();
                            if (datas.size() == 0) {
                                type_id = "";
                                if_mx = "";
                                rv_sort.setVisibility(View.GONE);
                                // The flag key for the no-category case is "loadCustomer" with an
                                // empty suffix.
                                if (SpUtil.getBoolean(activity, "loadCustomer" + type_id, true)) {
                                    getCustomerList();
                                    SpUtil.putBoolean(activity, "loadCustomer" + type_id, false);
                                } else {
                                    LogUtils.d(TAG, "###################------获取客户分类列表 --getDbData");
                                    getCustomerListS();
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
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * classifyList is the server's list itself, so the entries appended here change it in place.
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> datas) {
        this.classifyList = datas;
        //将未分类追加到列表尾部
        GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
        datasBean.setId("-1");
        datasBean.setName("未分类");
        datasBean.setIf_mx("");
        classifyList.add(datasBean);

        // Main and manager accounts get an "all" entry ("0") at the front, selected when type_id
        // is empty or "0"; otherwise the entry matching type_id is marked. Other accounts are
        // forced onto the first category.
        if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
            GetshowDimensionBean.BodyBean.DatasBean bean = new GetshowDimensionBean.BodyBean.DatasBean();
            bean.setId("0");
            bean.setName("全部");
            bean.setIf_mx("");
            if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
                bean.setIsSelect(2);
            } else {
                for (GetshowDimensionBean.BodyBean.DatasBean datasBean1 : classifyList) {
                    if (TextUtils.equals(datasBean1.getId(), type_id)) {
                        datasBean1.setIsSelect(2);
                    }
                }
            }
            classifyList.add(0, bean);
        } else {
            classifyList.get(0).setIsSelect(2);
            type_id = classifyList.get(0).getId();
            if_mx = classifyList.get(0).getIf_mx();
            type_name = classifyList.get(0).getName();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(linearLayoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(getActivity(), classifyList);
        rv_sort.setAdapter(SaleCustomerClassification);
        // Marks only the tapped entry (1 = off, 2 = on) and adopts its id, name and if_mx. The
        // first visit to a category fetches from the server and clears its flag; later visits
        // refresh statuses and read the local table.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < classifyList.size(); i++) {
                classifyList.get(i).setIsSelect(1);
            }
            classifyList.get(position).setIsSelect(2);
            SaleCustomerClassification.notifyDataSetChanged();
            type_id = classifyList.get(position).getId();
            type_name = classifyList.get(position).getName();
            if_mx = classifyList.get(position).getIf_mx();
            mAdapter.setTypeId(type_id);
            if (SpUtil.getBoolean(activity, "loadCustomer" + type_id, true)) {
                getCustomerList();
                SpUtil.putBoolean(activity, "loadCustomer" + type_id, false);
            } else {
                getCustomerListS();
            }
        });

        LogUtils.d(TAG, "###################------获取客户分类列表 --getDbData 2");
        // Draws the initial selection from local rows plus fresh statuses without waiting for a
        // tap.
        getCustomerListS();

    }

    /**
     * Reads the rows for userId and type_id back from the local table and redraws; the server is
     * not contacted.
     */
    private void getDbData() {
        LogUtils.d(TAG, "###################------getDbData --dbList.size : " + dbList.size());
        LogUtils.d(TAG, "###################------getDbData --userId : " + userId);
        LogUtils.d(TAG, "###################------getDbData --type_id : " + type_id);
        checkUserUpdate();
        dbList = CustomerInfoDao.select(userId, type_id);
        LogUtils.d(TAG, "###################------getDbData --dbList.size 2: " + dbList.size());
        setData();


    }

    @Override
    public void onClick(String customerId, String circleId) {
        // Category icon on a row opens the category picker, type "0".
        getTypeListAndSet(customerId, "0");
    }

    @Override
    public void onLongClick(String customerId, String top_add_time) {
        showTop(customerId, top_add_time);
    }


    /**
     * 选择置顶或取消置顶
     *
     * @param customer_id
     * @param top_add_time
     */
    final void showTop(String customer_id, String top_add_time) {
        String str = "";
        if (!TextUtils.isEmpty(top_add_time)) {
            str = "确定要取消置顶吗？";
        } else {
            str = "确定要置顶吗？";
        }
        HintMessageDialog.showTwoBtnDialog(getActivity(), str, "否", "是", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void right() {
                topOrDel(customer_id, top_add_time, 3);
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * 置顶用户 删除置顶
     *
     * @param top_id
     * @param top_add_time
     * @param top_type
     */
    private void topOrDel(String top_id, String top_add_time, int top_type) {
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        if (!TextUtils.isEmpty(top_add_time)) {
            url = "https://shop-api.example/api.php/delTopping";
        } else {
            url = "https://shop-api.example/api.php/addTopping";
        }
        map.put("top_id", top_id);
        map.put("top_type", top_type);
        map.put("type_id", type_id);
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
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
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取当前客户最初所在分类
     *
     * @param customerId
     * @param type
     */
    final void getTypeListAndSet(String customerId, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("customer_id", customerId);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getTypeListAndSet", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    GetshowDimensionBean result = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    if (!"200".equals(result.getHead().getCode())) {
                        NToast.shortToast(getActivity(), result.getHead().getMsg());
                        return;
                    }
                    ori_type_id = "";
                    List<GetshowDimensionBean.BodyBean.DatasBean> datas = result.getBody().getDatas();
                    if (datas != null && datas.size() > 0) {
                        List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                        for (GetshowDimensionBean.BodyBean.DatasBean datasBean : datas) {
                            departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                            if (datasBean.getIsSelect() == 2) {
                                ori_type_id = datasBean.getId();
                            }
                        }
                        ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, departmentBeans);
                        changeDepDialog.show();
                        changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> data) {
                                changeDepDialog.dismiss();
                                if (data != null && data.size() > 0) {
                                    getUserTypeList(data.get(0).getId(), customerId, data.get(0).getName(), "0");
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });


    }

    /**
     * 根据客户标签id查询对象
     *
     * @param toTypeId   目标分类id
     * @param customerId 客户子id
     */
    final void getUserTypeList(String toTypeId, String customerId, String name, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("customer_id", customerId);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getTypeListAndSet", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    GetshowDimensionBean result = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    String lastType = "";
                    // With no categories in the response the chain stops here.
                    if (result != null && result.getBody() != null && result.getBody().getDatas() != null && result.getBody().getDatas().size() > 0) {
                        for (GetshowDimensionBean.BodyBean.DatasBean info : result.getBody().getDatas()) {
                            if (info.getIsSelect() == 2) {
                                if (!toTypeId.equals(info.getId())) {
                                    lastType = info.getId();
                                    break;
                                }
                            }
                        }
                        checkByModifySupplierBranch(toTypeId, customerId, name, "", lastType);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * Arguments of the last cross-category move; transferCustomerToType resets all three to ""
     * after a 200 response.
     */
    private String backDid = "";
    private String backCustomerId = "";
    private String backTypeId = "";
    /**
     * Source category set by getTypeListAndSet and read by transferCustomerToType and
     * NoDepGroupListActivity. It is shared state, so these must run in that order.
     */
    String ori_type_id = "";

    /**
     * 跨部门调整客户分类
     *
     * @param did
     * @param customer_id
     * @param wl_id       客户用户id
     * @param type_id     拟调入分类
     */
    final void checkByModifySupplierBranch(String did, String customer_id, String customer_name, String wl_id, String type_id) {
        backDid = did;
        backCustomerId = customer_id;
        backTypeId = type_id;
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", wl_id);//客户id
        map.put("type_id", type_id);//调入type
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/checkByModifySupplierBranch", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                ModifyBranchChek datasBean = JsonDataUtil.stringToObject(body, ModifyBranchChek.class);
                datasBean.getGroup_list();
                List<ModifyBranchChek.TypeListBean> type_list = datasBean.getType_list();
                int type = datasBean.getType();
                if (type == 1) {
                    transferCustomerToType(did, type_id, customer_id);
                } else if (type == 2) {
                    StringBuilder idBuilder = new StringBuilder();
                    StringBuilder nameBuilder = new StringBuilder();
                    for (ModifyBranchChek.TypeListBean bean : type_list) {
                        idBuilder.append(bean.getId());
                        idBuilder.append(",");
                        nameBuilder.append(bean.getName());
                        nameBuilder.append(",");
                    }
                    // Strips the trailing comma. For example, ids 2 and 4 give "2,4".
                    String id = idBuilder.substring(0, idBuilder.length() - 1);
                    String name = nameBuilder.substring(0, nameBuilder.length() - 1);
                    ArrayUtil.removeSameData(type_id, id);
                    transferCustomerToType(did, type_id, customer_id);
                    InviteGroupListInfoActivity.start(activity, wl_id, customer_name, id, name, "1", 1);
                } else if (type == 3) {
                    NoDepGroupListActivity.start(mContext, did, wl_id, customer_id, customer_name, type_id, ori_type_id, "1");
                    transferCustomerToType(did, type_id, customer_id);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 调整客户分类
     *
     * @param did
     */
    final void transferCustomerToType(String did, String to_type_id, String customer_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        map.put("ori_type_id", ori_type_id);
        map.put("to_type_id", to_type_id);
        map.put("customer_id", customer_id);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/transferCustomerToType", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        reloadDb();
                        backDid = "";
                        backCustomerId = "";
                        backTypeId = "";
                        getCustomerList();
                    } else {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sets every category's "loadCustomer" flag back to true, so the next tap on any category
     * fetches from the server instead of the local table.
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
        LogUtils.d(TAG, "###################---onActivityResult---resultCode--: " + resultCode);
        // Returning from group chat with RESULT_OK opens the contact picker in mode 160 with
        // request code 2.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), ContactsActivity.class);
            intent.putExtra("type", 160);
            startActivityForResult(intent, 2);
        }
        // The picker answers with result code 9 and a JSON list of SortModel in "data". An empty
        // string is ignored; otherwise the contacts go to beRegister.
        if (requestCode == 2 && resultCode == 9) {
            String back = data.getStringExtra("data");
            if (back.length() > 0) {
                List<SortModel> beans = new Gson().fromJson(back, new TypeToken<List<SortModel>>() {
				}.getType());
                beRegister(beans);
            }
        }
        // Result code 100 from any request redraws from the local table.
        if (resultCode == 100) {
            getDbData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeModifyBranch homeModifyBranch) {
    }

    /**
     * Type 1 triggers a pull refresh, which reaches the server, but only after the view exists
     * (isLoading).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData data) {
        if (data.getType() == 1) {
            if (isLoading)
                sr_refresh.autoRefresh();
        }
    }

    /**
     * Type 1 re-checks the update banner; type 3 re-reads the local table.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeStatusBean changeStatusBean) {
        if (changeStatusBean.getType() == 1) {//用户有更新
            checkUserUpdate();
        } else if (changeStatusBean.getType() == 3) {
            getDbData();
        }
    }

    /**
     * 获取场地列表
     */
    final void loadSiteList(DaoCustomerInfo item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                SiteBean siteBean = JsonDataUtil.stringToObject(body, SiteBean.class);
                List<SiteBean.DatasBean> datas = siteBean.getDatas();
                if (datas.size() == 0) {
                    NoGoodsSaleConfirmActivity.start(mContext, item.getCustomer_name(), item.getBid(), type_id, "", "");
                } else if (datas.size() == 1) {
                    String id = datas.get(0).getId();
                    String site_name = datas.get(0).getSite_name();
                    NoGoodsSaleConfirmActivity.start(mContext, item.getCustomer_name(), item.getBid(), type_id, id, site_name);
                } else {
                    SiteActivity.start(getActivity(), 1, item.getCustomer_name(), item.getBid(), type_id, item.getU_id(), type_name);
                }


            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * buy_if_open_account 0 hides the mode and money toggles and shows the open-account button;
     * any other value does the reverse. It runs from onCreateView and onResume, so changes made on
     * the receivable screen show up on return.
     */
    private void loadAccountStatus() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                accountStatusBean = JsonDataUtil.stringToObject(body, AccountStatusBean.class);
                if (accountStatusBean.getBuy_if_open_account() == 0) {
                    ivState.setVisibility(View.GONE);
                    iv_money.setVisibility(View.GONE);
                    open_account_btn.setVisibility(View.VISIBLE);
                } else {
                    ivState.setVisibility(View.VISIBLE);
                    iv_money.setVisibility(View.VISIBLE);
                    open_account_btn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }


    /**
     * 修改期初方式，失败码202时提示清空期初数据
     */
    private void changeBeginWay(String change_begin, String initial_style) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", change_begin);
        map.put("change_type", initial_style);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/changeBeginningWay", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                loadAccountStatus();
                CustomerReceivableActivity.start(mContext, 0);
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 202) {
                    String title = "";
                    if (initial_style.equals("1")) {
                        title = getString(R.string.openaccount_37);
                    } else {
                        title = getString(R.string.openaccount_36);
                    }
                    HintDialog hintDialog = new HintDialog(mContext, title, "", "取消", "立即清空");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            clearBeginValue(change_begin);
                        }
                    });
                } else {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Clears the beginning values for the given type, then follows the same success path as
     * changeBeginWay; errors are ignored.
     */
    private void clearBeginValue(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/clearBeginningValue", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                loadAccountStatus();
                CustomerReceivableActivity.start(mContext, 0);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Created on first show and reused afterwards, so repeated show/hide calls do not stack HUDs.
     */
    private ProgressHUD mProgressHUD;

    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            // The message is used only when the HUD is first created; later calls reshow it with
            // its original text.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(TAG, "###################------生命周期---onCreatView---onDestroyView");
        // Unregistering here pairs with the registration in onCreateView; events sent after this
        // no longer reach the fragment.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "###################------生命周期---Fragment处于运行状态---onResume");
        // Re-reads the account status each time the fragment resumes.
        loadAccountStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "###################------生命周期--Fragment所在的Activity失去焦点----onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(TAG, "###################------生命周期---Fragment不再可见---onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "###################------生命周期------onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d(TAG, "###################------生命周期---onAttach()---onDetach");
    }


    /**
     * Set true only in onCreateView and never reset in this class; it guards view access in
     * setUserVisibleHint and the refresh event.
     */
    private boolean isLoading = false;


    /**
     * Shows the update banner when the stored customer status is 1 and hides it otherwise; tapping
     * the banner starts a server refresh.
     */
    private void checkUserUpdate() {
        int value = ContactChangeDao.queryCustomerStatus();
        LogUtils.d(TAG, "###################------checkUserUpdate--: " + value);
        if (value == 1) {
            user_update_tv.setVisibility(View.VISIBLE);
        } else {
            user_update_tv.setVisibility(View.GONE);
        }
    }
}
