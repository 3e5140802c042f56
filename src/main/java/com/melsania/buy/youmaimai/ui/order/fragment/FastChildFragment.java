/*
 * Shows a paged list of quick sale or purchase orders for one day, week or month, with a bar of
 * order totals, and runs per-order actions: posting, voiding or deleting, printing over Bluetooth,
 * sharing into a chat group and showing the partner's balance. orderType 1 selects the sale
 * endpoints and buyer fields; other values select the purchase ones. The date range, partner
 * filter, posting/payment/print filters, category tab and search text are kept in fields. Each
 * change to them resets page to 1 and calls loadData, whose success then calls orderOverView so
 * the totals match the same filters. Horizontal swipes, forwarded by the host activity, move the
 * period back or forward. Printing, posting and sharing first pass checkErpAndPlatPower, then
 * chain further server calls that end in dialogs or other screens.
 */
package com.melsania.buy.youmaimai.ui.order.fragment;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.activity.WlBindFriendActivity;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;
import com.melsania.buy.youmaimai.db.dao.InviteDao;
import com.melsania.buy.youmaimai.db.model.OrderInvitePerson;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack1;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.FastActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsBuyDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsSaleDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.activity.OrderInviteGroupActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderInviteShareActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.FastOrderAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.ErrorData;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderListBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOverViewBean;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteGroupBottomDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.melsania.buy.youmaimai.views.popupwindow.FilterFastPurWindow;
import com.melsania.buy.youmaimai.views.popupwindow.FilterFastSaleWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives row actions from FastOrderAdapter through the ItemClick callbacks, and Bluetooth
 * connection results through the onConnected overrides inherited from BasePrintFragment.
 */
public class FastChildFragment extends BasePrintFragment implements FastOrderAdapter.ItemClick {

    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_order_num_tv)
    TextView all_order_num_tv;
    @BindView(R.id.all_order_price_tv)
    TextView all_order_price_tv;
    @BindView(R.id.noposting_num_tv)
    TextView noposting_num_tv;
    @BindView(R.id.not_posting_price_tv)
    TextView not_posting_price_tv;
    @BindView(R.id.not_posting_count_tv)
    TextView not_posting_count_tv;
    @BindView(R.id.ll_bottom_1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom_2)
    LinearLayout llBottom2;

    /**
     * Backs the horizontal category tab row. The id of the tapped entry becomes typeId, which
     * every list and overview request sends as type_id.
     */
    private LogisticDepAdapter depAdapter;
    /**
     * True only while a load-more request is outstanding. It decides whether a response ends the
     * footer (finishLoadMore) or the header (finishRefresh), and whether a failure rolls page
     * back.
     */
    private boolean isLoadMore = false;
    /**
     * The 1-based page of the list request, fetched 10 rows at a time. Page 1 replaces the adapter
     * data and higher pages append to it.
     */
    private int page = 1;

    FastOrderAdapter orderAdapter;

    private Unbinder unbinder;

    Context mContext;

    /**
     * Set from the fragment arguments in onCreateView. Most branches test for 1 and treat every
     * other value as purchase, but orderOverView, orderPosting, invalidOrder, delOrder and
     * loadPrintData only handle 1 and 2 explicitly.
     */
    int orderType; //1销售 2采购

    /**
     * Signed offset of the shown period from the current one, counted in days, weeks or months
     * depending on dateType. 0 is the current period and -1 the one before it. A left swipe adds 1
     * and a right swipe subtracts 1.
     */
    public int showTime = 0;

    /**
     * 0 is day, 1 is week, 2 is month. It picks the header layout, which range builder runs, and
     * which of the three per-period partner-filter slots is sent.
     */
    private int dateType;
    /**
     * Range bounds in milliseconds. Requests send them divided by 1000, and the filter windows
     * take and return seconds, so the values are converted in both directions.
     */
    private long startTime, endTime;
    /**
     * Empty until getLogisticDep answers. After that it holds the selected tab's id, which is "0"
     * for the leading all-categories entry.
     */
    private String typeId = "", typeName = "";
    /**
     * Trimmed search text. The list request sends it as "name" and the overview request as "key";
     * "" means no search.
     */
    private String condition = "";
    private String stationName = "";
    /**
     * Tag for the host screen, taken from the arguments. "FastActivity" makes onResume and onPause
     * cast the host to FastActivity; any other value casts it to MainActivity, so the tag must
     * match the real host.
     */
    private String from = "";
    /**
     * Stays -1 until a row is opened. A later RefreshOrderItem event reloads only the row at this
     * position.
     */
    private int clickItemPosition = -1;
    /**
     * Written by loadPrintData just before connectPrint is called, and read in onConnected once
     * the printer socket is ready. A connection callback therefore depends on an earlier
     * successful print-data load.
     */
    private FastOrderInfoBean printData;
    /**
     * Sale-side customer filters, one slot per period type, so switching between day, week and
     * month keeps each period's choice. "" means no filter. clickFilterCustom, showFilter and the
     * back arrow change them.
     */
    private String dayCustom = "", weekCustom = "", monthCustom = "";
    /**
     * Purchase-side supplier filters, kept per period type in the same way as the sale slots and
     * sent as sup_id.
     */
    private String dayCustomPurchase = "", weekCustomPurchase = "", monthCustomPurchase = "";

    /**
     * Packs the order kind and host tag into the argument Bundle so they survive fragment
     * recreation; onCreateView reads them back.
     */
    public static FastChildFragment newInstance(int type, String from) {
        FastChildFragment fragment = new FastChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", type);
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the views right after inflating, so every @BindView field is set before initView
        // runs.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fast_child, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();

        // Paired with the unregister in onDestroyView. EventBus rejects registering a subscriber
        // that is already registered, so a recreated view only works if the earlier view was torn
        // down.
        EventBus.getDefault().register(this);

        // The arguments must be read before initView, because initView builds the adapter and
        // picks endpoints and partner lists from orderType.
        if (getArguments() != null) {
            orderType = getArguments().getInt("orderType");
            from = getArguments().getString("from");
        }

        // Read once here; stationName is only consulted in ifTestOpenAccount.
        stationName = SpUtil.getString(getActivity(), "station");
        initView();
        return view;
    }

    private void initView() {
        // getOldDate(0) also sets startTime and endTime to today's bounds, which is why the first
        // loadData below queries today. The string has the form yyyy年MM月dd日, with "月" at index 7,
        // so substring(8) leaves the "dd日" part for the header.
        String monthValue = getOldDate(showTime);
        int index = monthValue.indexOf("月");
        String month = monthValue.substring(index + 1);

        tvRealtime.setText(month);
        dateType = 0;
        page = 1;
        isLoadMore = false;

        depAdapter = new LogisticDepAdapter(new ArrayList());
        typeRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(depAdapter);
        depAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a tab resets paging. The progress shown here is dismissed again by
                // loadData's success or failure callback.
                depAdapter.setSelectPosition(position);
                SelectDepartmentBean item = depAdapter.getItem(position);
                typeId = item.getId();
                typeName = item.getName();
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        // The adapter gets orderType so it renders sale or purchase rows. BaseQuickAdapter needs
        // to be bound to its RecyclerView before setEmptyView is given a layout id, so these two
        // calls must stay in this order.
        orderAdapter = new FastOrderAdapter(new ArrayList(), orderType);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.bindToRecyclerView(recyclerView);
        orderAdapter.setEmptyView(R.layout.empty_view);
        orderAdapter.getEmptyView();
        orderAdapter.setItemClick(this);

        // Pull-to-refresh restarts at page 1 without the progress dialog, since the refresh header
        // already shows progress.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });

        // The page number goes up before the request and loadData's failure paths take it back.
        // For example, a failed load of page 3 returns page to 2, so the next pull asks for page 3
        // again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // Only the keyboard's search action is handled here; returning false for other actions
        // leaves them to the default handling. Moving focus to searchLayout takes it away from the
        // edit box once the keyboard is hidden.
        searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(getActivity());
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });

        // loadData is sent before getLogisticDep's response arrives, so the first list request
        // carries type_id "". The customer or supplier list is fetched up front because the filter
        // windows refuse to open while it is null.
        showProgress(true);
        loadData();
        getLogisticDep();

        if (orderType == 1) {
            loadCustomer();
        } else {
            loadSupplier();
        }
    }

    /**
     * The supplier last chosen in the purchase filter window. It is passed back in so the window
     * opens with that supplier selected.
     */
    private String supplierId = "";

    /**
     * Flattens the grouped supplier response into one list for FilterFastPurWindow. The error and
     * failure callbacks do nothing, so supplierList stays null and showPrFilter keeps showing its
     * still-loading toast.
     */
    private void loadSupplier() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", SpUtil.getString(getActivity(), "bid"));

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/client/SupController/getSupList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                supplierList = new ArrayList<>();
                SupplierDataBean dataBean = JsonDataUtil.stringToObject(result, SupplierDataBean.class);
                for (SupplierDataBean.DatasBean bean : dataBean.getDatas()) {
                    List<SupplierDataBean.DatasBean.ListBean> list = bean.getList();
                    supplierList.addAll(list);
                }

                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private List<SupplierDataBean.DatasBean.ListBean> supplierList;
    private List<CustomerDataBean.DatasBean> customList;

    /**
     * Stores the customer list that FilterFastSaleWindow needs. Until a success arrives,
     * customList stays null and showFilter only shows a toast.
     */
    private void loadCustomer() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(getActivity(), "userId"));

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getCustomerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CustomerDataBean bean = JsonDataUtil.stringToObject(result, CustomerDataBean.class);
                customList = bean.getDatas();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private String customerId = "";
    /**
     * Order-creator filter chosen in a filter window and sent as make_user_id; "" means any
     * creator.
     */
    private String makeId = "";
    /**
     * The back-posting filter for sales. Only "" (all) and "2" are set by the buttons in
     * onViewClick; the filter window can set other values.
     */
    private String postingId = "";    //是否过账(1已过账 2未过账)
    /**
     * Sent as if_receive in list and overview requests. It starts as "1" and only the filter
     * windows change it.
     */
    private String payId = "1";
    private String printId = "0";   //是否打印(1已打印 0未打印)
    /**
     * The purchase-side posting filter, sent as p_is_posting. Its "" and "2" values behave like
     * postingId's.
     */
    private String p_postingId = "";

    /**
     * Builds the list request from every filter field and the current page, then applies the rows
     * to the adapter. On success it triggers orderOverView; on failure it closes the refresh or
     * load-more indicator. Every caller resets page and isLoadMore first, except load-more, which
     * advances page.
     */
    private void loadData() {
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        // The key meanings swap between the two kinds. For sales, "id" carries the chosen customer
        // and sup_id the own "sid" account. For purchases, "id" is the own "bid" account and
        // sup_id carries the chosen supplier.
        if (orderType == 1) {
            url = "https://api.example/api.php/getfastSaleOrderList";
            if (dateType == 0) {
                params.put("id", dayCustom);
            } else if (dateType == 1) {
                params.put("id", weekCustom);
            } else if (dateType == 2) {
                params.put("id", monthCustom);
            }
            params.put("sup_id", SpUtil.getString(mContext, "sid"));
            params.put("is_posting", postingId);
            params.put("if_receive", payId);
            params.put("make_user_id", makeId);
            params.put("is_print", printId);
        } else {
            url = "https://api.example/api.php/getFastPurchaseList";

            params.put("id", SpUtil.getString(mContext, "bid"));
            if (dateType == 0) {
                params.put("sup_id", dayCustomPurchase);
            } else if (dateType == 1) {
                params.put("sup_id", weekCustomPurchase);
            } else if (dateType == 2) {
                params.put("sup_id", monthCustomPurchase);
            }
            params.put("p_is_posting", p_postingId);
            params.put("if_receive", payId);
            params.put("make_user_id", makeId);
        }
        // Times go out in seconds. A one-day range of 86,400,000 ms is sent as 86,400 seconds
        // between start_time and end_time.
        params.put("page", page);
        params.put("per", 10);
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("name", condition);

        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                List<FastOrderListBean> list = JsonDataUtil.stringToList(result, FastOrderListBean.class);
                // Page 1 replaces the rows so a refresh or filter change leaves no stale rows.
                // Later pages are appended under the rows already shown.
                if (page == 1) {
                    orderAdapter.setNewData(list);
                } else {
                    orderAdapter.addData(list);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }

                // Gives the adapter the partner id of the current period's filter slot, so it can
                // render the filtered partner's rows differently; "" means none.
                if (orderType == 1) {
                    if (dateType == 0) {
                        orderAdapter.setFiltrateCustomerId(dayCustom);
                        params.put("sup_id", dayCustomPurchase);
                    } else if (dateType == 1) {
                        orderAdapter.setFiltrateCustomerId(weekCustom);
                        params.put("sup_id", weekCustomPurchase);
                    } else if (dateType == 2) {
                        orderAdapter.setFiltrateCustomerId(monthCustom);
                    }
                } else {
                    if (dateType == 0) {
                        orderAdapter.setFiltrateCustomerId(dayCustomPurchase);
                    } else if (dateType == 1) {
                        orderAdapter.setFiltrateCustomerId(weekCustomPurchase);
                    } else if (dateType == 2) {
                        orderAdapter.setFiltrateCustomerId(monthCustomPurchase);
                    }
                }
                // The totals request is chained after a successful list load, so the bar always
                // reflects the filters of the list just shown.
                orderOverView();
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
                // Only a load-more rolls page back, so the failed page is requested again next
                // time. A failed refresh keeps page at 1.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Fetches the counts and amounts for the bottom bar using the same period, partner, creator,
     * payment, print, posting, category and search filters as loadData, though with partly
     * different keys ("customer_id" and "key"). Failures leave the bar unchanged.
     */
    private void orderOverView() {
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            url = "https://api.example/api.php/fastSaleOrderOverview";
            if (dateType == 0) {
                params.put("customer_id", dayCustom);
            } else if (dateType == 1) {
                params.put("customer_id", weekCustom);
            } else if (dateType == 2) {
                params.put("customer_id", monthCustom);
            }
            params.put("make_user_id", makeId);
            params.put("if_receive", payId);
            params.put("is_print", printId);
            params.put("is_posting", postingId);
        } else if (orderType == 2) {
            url = "https://api.example/api.php/fastPurchaseOrderOverview";
            if (dateType == 0) {
                params.put("sup_id", dayCustomPurchase);
            } else if (dateType == 1) {
                params.put("sup_id", weekCustomPurchase);
            } else if (dateType == 2) {
                params.put("sup_id", monthCustomPurchase);
            }
            params.put("make_user_id", makeId);
            params.put("if_receive", payId);
            params.put("is_print", printId);
            params.put("p_is_posting", p_postingId);
        }

        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("key", condition);

        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                FastOverViewBean bean = JsonDataUtil.stringToObject(result, FastOverViewBean.class);

                all_order_num_tv.setText(bean.getList_num() + "个");
                // Double.parseDouble needs a numeric string here; MathUtils.DF then formats the
                // amount for the "金额:¥" label.
                all_order_price_tv.setText("金额:¥" + MathUtils.DF(Double.parseDouble(bean.getNo_rece_price())));

                noposting_num_tv.setText(bean.getNo_posting_num() + "个");
                not_posting_price_tv.setText("金额:¥" + MathUtils.DF(Double.parseDouble(bean.getNo_rece_price())));
                not_posting_count_tv.setText("未过账:" + bean.getNo_posting_num() + "个");
                // When the unposted filter "2" is active, the bar switches to llBottom2, which
                // holds the unposted count and amount, and hides the general llBottom1.
                if(orderType == 1){
                    if(postingId.equals("2")){
                        llBottom1.setVisibility(View.GONE);
                        llBottom2.setVisibility(View.VISIBLE);
                    } else {
                        llBottom1.setVisibility(View.VISIBLE);
                        llBottom2.setVisibility(View.GONE);
                    }

                }else{
                    if(p_postingId.equals("2")){
                        llBottom1.setVisibility(View.GONE);
                        llBottom2.setVisibility(View.VISIBLE);
                    } else {
                        llBottom1.setVisibility(View.VISIBLE);
                        llBottom2.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Week and month share weekLayout and differ only in the text put into it. Day mode uses
     * timeLayout instead.
     */
    private void selectWeek() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    private void selectDay() {
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }

    private void selectMonth() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the label for the Monday-to-Sunday week shifted by showTime weeks, and as a side
     * effect sets startTime and endTime. Example with today a Wednesday: DAY_OF_WEEK 4 gives
     * dayOfWeek 3, so the date moves back 2 days to Monday; from Monday it moves forward 6 days to
     * Sunday. With showTime -1, getDateStr then moves both ends back 7 days.
     */
    public String getTimeOfWeekStart() {
        //得到本周起始时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar now = Calendar.getInstance();
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar counts Sunday as 1. Mapping Sunday's 0 to 7 makes Sunday the last day of the
        // week, so on a Sunday the code steps back 6 days to Monday.
        int offday = dayOfWeek == 0 ? 7 : dayOfWeek;
        //减去多少天
        now.add(Calendar.DAY_OF_MONTH, -offday + 1);
        String startWeek = sdf.format(now.getTime());
        //得到本周最后一天
        dayOfWeek = now.get(Calendar.DAY_OF_WEEK) - 1;
        int today = dayOfWeek == 0 ? 7 : dayOfWeek;
        now.add(Calendar.DATE, -today + 1 + 6);
        String endWeek = sdf.format(now.getTime());
        String startStr = "";
        String endStr = "";
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            startStr = getDateStr(startWeek, showTime * 7);
            endStr = getDateStr(endWeek, showTime * 7);
        } else {
            startStr = getDateStr(startWeek, showTime * 7);
            endStr = getDateStr(endWeek, showTime * 7);
        }

        // For showTime 0, endTime is one day (86,400,000 ms) past the value for today, so orders
        // made later today fall inside the range.
        startTime = DateUtils.getStringToDate(startStr);
        // The current week (showTime 0) ends one day after today's value rather than at its Sunday. Earlier
        // weeks end one full day after their Sunday's value.
        if (showTime == 0) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
            endTime = DateUtils.getStringToDate(sdf2.format(new Date())) + 3600 * 24 * 1000;
            return startStr + "-" + TimeUtils.millis2Str(endTime - 3600 * 24 + "", sdf2);
        } else {
            endTime = DateUtils.getStringToDate(endStr) + 3600 * 24 * 1000;
            return startStr + "-" + endStr;
        }


    }

    /**
     * Shifts a yyyy年MM月dd日 date by daynum days by adding whole days in epoch seconds, then formats
     * it in the same pattern. For example, daynum -7 subtracts 604,800 seconds and gives the date
     * one week earlier.
     */
    public static String getDateStr(String date, int daynum) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = null;
        try {
            d = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (d.getTime() / 1000) + daynum * 24L * 60 * 60;
        d.setTime(myTime * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(d);
    }

    /**
     * Returns today shifted by distanceDay days and sets startTime and endTime to that day's
     * bounds through BasisTimesUtils. Calendar is lenient by default, so setting DATE past the
     * month's range rolls into the neighbouring month; day 3 with distanceDay -5, for example,
     * lands in the previous month. Formatting and parsing back drops the time of day.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
            startTime = BasisTimesUtils.getDailyStartTime(endDate.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Returns the label for the month shifted by showTime months, and sets startTime and endTime.
     * c is first moved to midnight on the first of the target month. For showTime -2, the range
     * runs from that first day to the last millisecond of that month.
     */
    public String getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, showTime);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date theDate = c.getTime();
        Calendar beginMonth = Calendar.getInstance();
        //当前日期
        Date nowTime = BasisTimesUtils.initDateByDay();
        //判断是否为同一天。
        if (TimeUtils.isSameDay(nowTime, theDate)) {
            //为一号时，判断为上个月。
            c.add(Calendar.MONTH, -1);
            Date time = c.getTime();
            //上个月的月初时间，设置为这次时间范围的月初开始时间
            startTime = time.getTime();
            // beginMonth keeps the current time of day, but only its date is formatted into the
            // label, so that part has no effect.
            beginMonth.add(Calendar.MONTH, showTime);
            beginMonth.set(Calendar.DAY_OF_MONTH, 1);
            beginMonth.add(Calendar.MONTH, -1);
            beginMonth.getTime();
        } else {
            //当前月的月初时间,设置为这次时间范围的月初开始时间
            Date time = c.getTime();
            startTime = time.getTime();
            beginMonth.add(Calendar.MONTH, showTime);
            beginMonth.set(Calendar.DAY_OF_MONTH, 1);
            beginMonth.getTime();
        }

        //加一个月再减1毫秒，得到该月的月底
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);
        Date endTime1 = c.getTime();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        // c1 starts at the first day of the month after the target and steps back one day, giving
        // the target month's last day for the label. For showTime -1, that is the day before the
        // first of the current month.
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.MONTH, showTime + 1);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        c1.add(Calendar.DAY_OF_MONTH, -1);
        Date date_end = c1.getTime();
        // In the current month (showTime 0), the range ends one day after today's value instead of at the end
        // of the month.
        if (showTime == 0) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
            endTime = DateUtils.getStringToDate(sdf2.format(new Date())) + 3600 * 24 * 1000;
            return sf.format(beginMonth.getTime()) + "-" + TimeUtils.millis2Str(endTime - 3600 * 24 + "", sdf2);
        } else {
            endTime = endTime1.getTime();
            return sf.format(beginMonth.getTime()) + "-" + sf.format(date_end);
        }


    }

    /**
     * Moves the period through setDate before the animation starts, so startTime and endTime are
     * ready by the time the list reloads in onAnimationEnd. Type 1 slides right-to-left and type 0
     * left-to-right; any other value leaves no animation and no reload.
     */
    private void doAnim(int anminType) {
        setDate(anminType, dateType);
        Animation mLoadAnimation = null;
        if (1 == anminType) {
            mLoadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (0 == anminType) {
            mLoadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (mLoadAnimation != null) {
            mLoadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            recyclerView.startAnimation(mLoadAnimation);
        }

    }

    /**
     * Steps showTime by +1 for type 1 and -1 for type 0, then rebuilds the header for the period
     * type typeTime. Each builder it calls also rewrites startTime and endTime, so it must run
     * before any reload.
     */
    public void setDate(int type, int typeTime) {
        if (1 == type) {
            showTime = showTime + 1;

        } else if (0 == type) {
            showTime = showTime - 1;

        }
        if (typeTime == 0) {
            String monthValue = getOldDate(showTime);
            int index = monthValue.indexOf("月");
            String month = monthValue.substring(index + 1);
            tvRealtime.setText(month);
        } else if (typeTime == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (typeTime == 2) {
            tv_weekmonth_date.setText(getMonth());
        }

    }

    /**
     * Only status code 2 leads to printing; queryType is 0 for sales and 1 for purchases.
     * print_num is parsed as an integer and that many copies are sent, so "2" prints the order
     * twice, and printClose runs once after the loop.
     */
    @Override
    public void onConnected(BluetoothSocket connect, int printType, int code) {
        if (code == 2) {
            int queryType = 1;
            if(orderType == 1){
                queryType = 0;
            }
            for (int i = 0; i < Integer.parseInt(printData.getPrint_num()); i++) {
                PrintUtilTest.printWorkingFast(queryType,printData,connect, printData.getId());
            }
            PrintUtilTest.printClose();
        }
    }

    /**
     * Coordinates of the last finger-down (x1, y1) and finger-up (x2, y2) events from
     * dealTouchEvent. Only the x values decide a swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * A single listener instance, so the object unregistered in onPause is the same one registered
     * in onResume.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Hooks this fragment into the host activity's touch dispatch only while resumed, so
        // swipes are only handled while the fragment is in the foreground.
        if ("FastActivity".equals(from)) {
            ((FastActivity) getActivity()).registerMyTouchListener(myTouchListener);
        } else {
            ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ("FastActivity".equals(from)) {
            ((FastActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
        } else {
            ((MainActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
        }
    }

    @Override
    public void clickLogistic(int position) {

    }

    @Override
    public void onConnected(BluetoothSocket connect, int printType) {

    }


    /**
     * Adapts the host activity's touch-listener interface to dealTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }

    /**
     * Treats a horizontal movement of more than 400 pixels between down and up as a swipe. For
     * example, down at x 900 and up at x 300 gives 600, a left swipe that shows the next period.
     * Smaller movements do nothing.
     */
    private void dealTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //当手指按下的时候
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                if (x1 - x2 > 400) {
                    // In week or month mode a left swipe from the current period is ignored, so
                    // these views never move past the current week or month. Day mode has no such
                    // stop.
                    if ((dateType == 1 || dateType == 2) && showTime == 0) {
                        break;
                    }
                    //向左滑动
                    doAnim(1);
                } else if (x2 - x1 > 400) {
                    //向右滑动
                    doAnim(0);
                }
                break;
        }

    }

    @OnClick({R.id.iv_weekmonth_back, R.id.ll_realtime, R.id.ll_week, R.id.ll_month,
            R.id.is_posting_img, R.id.ll_select_no_posting})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The back arrow clears every period's partner filter for this order kind, returns to
            // day mode at today (showTime 0) and reloads. getOldDate resets startTime and endTime
            // as well.
            case R.id.iv_weekmonth_back:
                if (orderType == 1) {
                    dayCustom = "";
                    weekCustom = "";
                    monthCustom = "";
                } else {
                    dayCustomPurchase = "";
                    weekCustomPurchase = "";
                    monthCustomPurchase = "";
                }
                selectDay();
                showTime = 0;
                dateType = 0;
                String monthValue = getOldDate(showTime);
                int index = monthValue.indexOf("月");
                String month = monthValue.substring(index + 1);
                tvRealtime.setText(month);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_realtime:
                // The dialog opens at the current startTime and returns the picked day as a
                // yyyyMMdd string.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        choiceDateDialog.dismiss();
                        // The string becomes an epoch-seconds string; its "dd" part fills the
                        // header, and times 1000 it gives that day's start and end bounds.
                        String timeStamp = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String monthValue = DateUtils.timeStamp2Date(timeStamp, "dd");
                        tvRealtime.setText(monthValue + "日");
                        //完整选择开始时间
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeStamp) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(timeStamp) * 1000);

                        long start = startTime;
                        long end = BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());
                        // showTime is rebuilt as the whole-day distance to today so later swipes
                        // step from the picked day. A day three days ago gives (start -
                        // todayStart) / 86,400,000 = -3.
                        showTime = (int) ((start - end) / (1000 * 60 * 60 * 24));
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            case R.id.ll_week:
                selectWeek();
                tv_weekmonth.setText("周");
                // showTime must be zeroed before getTimeOfWeekStart, which reads it and sets the
                // range for the current week.
                showTime = 0;
                dateType = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_month:
                selectMonth();
                // showTime is zeroed before getMonth, which reads it to build the current month's
                // range and label.
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;

            // Clears the posting filter for this order kind, showing posted and unposted orders
            // again, and reloads from page 1.
            case R.id.is_posting_img:
                if (orderType == 1) {
                    postingId = "";
                } else if (orderType == 2) {
                    p_postingId = "";
                }
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;

            // Restricts the list to unposted orders ("2") for this order kind. orderOverView then
            // shows the unposted part of the bar.
            case R.id.ll_select_no_posting:
                if (orderType == 1) {
                    postingId = "2";
                } else if (orderType == 2) {
                    p_postingId = "2";
                }
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the category tabs: type "0" for sales, "1" for purchases. An "全部" entry with id "0" is
     * put first, index 0 is selected and typeId becomes "0". An empty response leaves the tab row
     * empty and typeId unchanged.
     */
    private void getLogisticDep() {
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            params.put("type", "0");
        } else {
            params.put("type", "1");
        }

        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                if (datas.size() > 0) {
                    List<SelectDepartmentBean> list = new ArrayList<>();
                    list.add(new SelectDepartmentBean("0", "全部"));
                    for (SupplierTypeBean.DatasBean bean : datas) {
                        list.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                    }
                    depAdapter.setNewData(list);
                    depAdapter.setSelectPosition(0);
                    SelectDepartmentBean item = depAdapter.getItem(0);
                    typeId = item.getId();
                    typeName = "";
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Created on first use and then reused, so repeated show calls do not stack several dialogs.
     */
    private ProgressHUD mProgressHUD;

    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    /**
     * Hiding is a no-op while no HUD exists yet, so a response arriving before any show call does
     * not fail here.
     */
    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }

    /**
     * Posts one order: sales go to fastConfirmdelivery and purchases to fastOrderPosting. On
     * success the list reloads from page 1 so the row shows its new state; on failure only the
     * progress is dismissed.
     */
    private void orderPosting(String orderId) {
        showProgress(true);
        String url = "";
        if (orderType == 1) {
            url = "https://api.example/api.php/fastConfirmdelivery";
        } else if (orderType == 2) {
            url = "https://api.example/api.php/fastOrderPosting";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                page = 1;
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    @Override
    public void clickDel(int position) {
        // A posted order (is_posting "1", or p_is_posting "1" for purchases) can only be made
        // invalid. Any other state offers deletion. Both paths act only after the dialog's right
        // button is pressed.
        FastOrderListBean item = orderAdapter.getItem(position);
        if (orderType == 1) {
            if (item.getIs_posting().equals("1")) {
                HintDialog hintInviteDepartDialog = new HintDialog(mContext, "订单已过账，确认设为无效订单吗？", "", "取消", "确定");
                hintInviteDepartDialog.show();
                hintInviteDepartDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintInviteDepartDialog.dismiss();
                        invalidOrder(item);
                    }
                });
            } else {
                HintDialog hintInviteDepartDialog = new HintDialog(mContext, "确认删除当前订单吗？", "", "取消", "确定");
                hintInviteDepartDialog.show();
                hintInviteDepartDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintInviteDepartDialog.dismiss();
                        delOrder(item);
                    }
                });
            }
        } else if (orderType == 2) {
            if (item.getP_is_posting().equals("1")) {
                HintDialog hintInviteDepartDialog = new HintDialog(mContext, "订单已过账，确认设为无效订单吗？", "", "取消", "确定");
                hintInviteDepartDialog.show();
                hintInviteDepartDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintInviteDepartDialog.dismiss();
                        invalidOrder(item);
                    }
                });
            } else {
                HintDialog hintInviteDepartDialog = new HintDialog(mContext, "确认删除当前订单吗？", "", "取消", "确定");
                hintInviteDepartDialog.show();
                hintInviteDepartDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintInviteDepartDialog.dismiss();
                        delOrder(item);
                    }
                });
            }
        }
    }

    /**
     * Marks one order invalid with flag "0". On success it shows progress and reloads page 1;
     * loadData's callbacks dismiss that progress. A failure gives no message.
     */
    private void invalidOrder(FastOrderListBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", bean.getId());
        params.put("mark", "无效");
        params.put("flag", "0");
        String url = "";
        if (orderType == 1) {
            url = "https://api.example/api.php/fastSaleOrderInvalid";
        } else if (orderType == 2) {
            url = "https://api.example/api.php/fastOrderInvalid";
        }
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(true);
                page = 1;
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Deletes one order with state "1". On success the list reloads from page 1; a failure gives
     * no message and leaves the list as it is.
     */
    private void delOrder(FastOrderListBean bean) {
        String url = "";
        if (orderType == 1) {
            url = "https://api.example/api.php/fastSaleOrderDel";
        } else if (orderType == 2) {
            url = "https://api.example/api.php/fastOrderDel";
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", bean.getId());
        params.put("state", "1");
        params.put("mark", "删除");
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    public void clickPosting(int position) {
        // Posting, printing and sharing all pass through checkErpAndPlatPower first, with action
        // codes "1", "2" and "3".
        checkErpAndPlatPower("1", position);
    }

    @Override
    public void clickPrint(int position) {
        checkErpAndPlatPower("2", position);
    }

    @Override
    public void clickShare(int position) {
        checkErpAndPlatPower("3", position);
    }

    @Override
    public void clickItem(int position) {
        // The position is remembered so a RefreshOrderItem event can reload this one row after the
        // detail screen changes it.
        clickItemPosition = position;
        FastOrderListBean item = orderAdapter.getItem(position);
        if (orderType == 1) {
            NoGoodsSaleDetailActivity.start(mContext, item.getId(), "2", "");
        } else {
            NoGoodsBuyDetailActivity.start(mContext, item.getId(), "1", "");
        }
    }

    @Override
    public void clickTalk(int position) {
        orderShareGroup(orderAdapter.getItem(position));
    }

    @Override
    public void clickReceivable(int position) {
        FastOrderListBean item = orderAdapter.getItem(position);
        ireceivableBalance(item);
    }

    /**
     * Toggles a partner filter for the current period: an empty slot takes the tapped row's buyer
     * (sales) or seller (purchases) id, and a filled slot is cleared whichever row is tapped. For
     * example, tapping a row in week mode filters the week to that buyer, and tapping any row
     * again removes the filter.
     */
    @Override
    public void clickFilterCustom(int position) {
        FastOrderListBean item = orderAdapter.getItem(position);

        if (orderType == 1) {
            //代表点击的是今日
            if (dateType == 0) {
                if (dayCustom.isEmpty()) {
                    dayCustom = item.getBuyer_id();
                } else {
                    dayCustom = "";
                }
            } else if (dateType == 1) {
                if (weekCustom.isEmpty()) {
                    weekCustom = item.getBuyer_id();
                } else {
                    weekCustom = "";
                }
            } else if (dateType == 2) {
                if (monthCustom.isEmpty()) {
                    monthCustom = item.getBuyer_id();
                } else {
                    monthCustom = "";
                }
            }

        } else {
            if (dateType == 0) {
                if (dayCustomPurchase.isEmpty()) {
                    dayCustomPurchase = item.getSeller_id();
                } else {
                    dayCustomPurchase = "";
                }
            } else if (dateType == 1) {
                if (weekCustomPurchase.isEmpty()) {
                    weekCustomPurchase = item.getSeller_id();
                } else {
                    weekCustomPurchase = "";
                }
            } else if (dateType == 2) {
                if (monthCustomPurchase.isEmpty()) {
                    monthCustomPurchase = item.getSeller_id();
                } else {
                    monthCustomPurchase = "";
                }
            }
        }
        page = 1;
        isLoadMore = false;
        loadData();
    }

    //校验erp/平台权限后按操作类型处理：1过账 2打印 3分享
    private void checkErpAndPlatPower(String from, int position) {
        HashMap<String, Object> params = new HashMap<>();
        // The parameter from shadows the field of the same name; here it is the action code. Only
        // head code "200" goes on to the action. The row is looked up by position when the
        // response arrives, so the position must still point at the same order then.
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/checkErpAndPlatPower", params, new ResponseCallback<ResultData<Object>>(mContext) {
            @Override
            public void ok(ResultData<Object> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    FastOrderListBean item = orderAdapter.getItem(position);
                    if (from.equals("1")) {
                        checkOpenData(orderType, item);
                    } else if (from.equals("2")) {
                        showProgress(true);
                        loadPrintData(item.getId(), position);
                    } else if (from.equals("3")) {
                        getOrderShareGroup(item);
                    }
                }
            }
        });
    }

    /**
     * Fetches full order details, using key "orderId" for sales and "list_id" for purchases. The
     * result is stored in printData, and connectPrint starts only when the order has at least one
     * goods line; onConnected later prints from printData.
     */
    final void loadPrintData(String orderId, int position) {
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            url = "https://api.example/api.php/getfastSaleOrderInfo";
            params.put("orderId", orderId);

        } else if (orderType == 2) {
            url = "https://api.example/api.php/getFastPurchaseInfo";
            params.put("list_id", orderId);

        }

        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                printData = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);
                if (printData.getGoodsArr().size() > 0) {
                    connectPrint(position);
                }
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Reloads from page 1 when the event's type matches this fragment's kind ("1" for sales, "2"
     * for purchases). The isAdded check skips events that arrive while the fragment has no
     * activity, because loading needs the context and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFastList event) {
        if(!isAdded()){
            return;
        }

        if (event.getType().equals("1") && orderType == 1) {
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        }

        if(event.getType().equals("2") && orderType == 2){
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        }
    }

    /**
     * Refreshes only the row last opened through clickItem, and only for events whose order type
     * is 1. Nothing happens while no row has been opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 1) {
            if (clickItemPosition != -1) {
                FastOrderListBean item = orderAdapter.getItem(clickItemPosition);
                loadItemData(item.getId());
            }
        }
    }

    /**
     * Sends the same filters as loadData with page "1" plus order_id, and writes the first
     * returned row over the adapter item at clickItemPosition, leaving the rest of the list and
     * the scroll position as they are. An empty result changes nothing.
     */
    private void loadItemData(String orderId) {
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            url = "https://api.example/api.php/getfastSaleOrderList";
            if (dateType == 0) {
                params.put("id", dayCustom);
            } else if (dateType == 1) {
                params.put("id", weekCustom);
            } else if (dateType == 2) {
                params.put("id", monthCustom);
            }
            params.put("sup_id", SpUtil.getString(mContext, "sid"));
            params.put("is_posting", postingId);
            params.put("if_receive", payId);
            params.put("make_user_id", makeId);
            params.put("is_print", printId);
        } else {
            url = "https://api.example/api.php/getFastPurchaseList";

            params.put("id", SpUtil.getString(mContext, "bid"));
            if (dateType == 0) {
                params.put("sup_id", dayCustomPurchase);
            } else if (dateType == 1) {
                params.put("sup_id", weekCustomPurchase);
            } else if (dateType == 2) {
                params.put("sup_id", monthCustomPurchase);
            }
            params.put("p_is_posting", p_postingId);
            params.put("if_receive", payId);
            params.put("make_user_id", makeId);
        }
        params.put("page", "1");
        params.put("per", 10);
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("name", condition);
        params.put("order_id", orderId);

        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<FastOrderListBean> list = JsonDataUtil.stringToList(result, FastOrderListBean.class);
                if (list.size() > 0) {
                    orderAdapter.setData(clickItemPosition, list.get(0));
                }

            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    /**
     * Starts the chat-share flow for one row: sales pass the customer mark and buyer id, purchases
     * the supplier mark and seller id, along with the order id, wl_id and the customer type.
     */
    private void orderShareGroup(FastOrderListBean bean) {
        if (orderType == 1) {
            getFriendByWl(bean.getId(), bean.getWl_id(), bean.getCustomer_mark(), bean.getBuyer_id(), bean.getCustomer_type_id(), bean.getCustomer_type_name());
        } else {
            getFriendByWl(bean.getId(), bean.getWl_id(), bean.getSup_mark(), bean.getSeller_id(), bean.getCustomer_type_id(), bean.getCustomer_type_name());
        }

    }

    /**
     * Looks up the friend linked to wl_id. An fid of "0" means no link, which leads to the invite
     * or bind choices in checkNoWlFriend. Any other fid goes to checkFriendGroup to find a group
     * to share into.
     */
    private void getFriendByWl(String order_id, String wl_id, String use_name, String user_id, String order_type_id, String order_type_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", wl_id);

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getFriendByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                WlFriendInfo info = JsonDataUtil.stringToObject(result, WlFriendInfo.class);
                String fid = info.getFid();

                if ("0".equals(fid)) {
                    checkNoWlFriend(wl_id, use_name, user_id, order_type_id, order_type_name);
                } else {
                    checkFriendGroup(order_id, wl_id, use_name, fid);
                }

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Fetches the first 20 directory entries of type 3. A non-empty result shows a dialog offering
     * invite or bind; an empty one shows a single hint whose button leads to the invite path.
     * Responses with a code other than "200", or a null body, show nothing.
     */
    private void checkNoWlFriend(String wl_id, String user_name, String user_id, String order_type_id, String order_type_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 20);
        params.put("type", 3);
        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getFriendsListByDir", params, new ResponseCallback<FriendsDirectoryBean>(getActivity()) {
            @Override
            public void ok(FriendsDirectoryBean model) throws Exception {

                if (model.getHead().getCode().equals("200")) {
                    if (model.getBody() != null) {
                        if (model.getBody().size() > 0) {
                            InviteGroupBottomDialog dialog = new InviteGroupBottomDialog(getActivity());
                            dialog.show();
                            dialog.setOnDialogClick(new InviteGroupBottomDialog.OnDialogClick() {
                                @Override
                                public void clickInvite() {
                                    dialog.dismiss();
                                    // An order_type_id of "0" has no category yet, so checkClass
                                    // resolves one first. Any other value opens the invite screen
                                    // directly with that category; the last argument is "1" for
                                    // sales and "2" for purchases.
                                    if (order_type_id.equals("0")) {
                                        checkClass(user_id, wl_id, user_name);
                                    } else {
                                        if (orderType == 1) {
                                            InviteGroupInfoActivity.start(getActivity(), wl_id, user_name, order_type_id, order_type_name, "1");
                                        } else {
                                            InviteGroupInfoActivity.start(getActivity(), wl_id, user_name, order_type_id, order_type_name, "2");
                                        }
                                    }

                                }

                                @Override
                                public void clickBind() {
                                    dialog.dismiss();
                                    // The bind screen takes 2 for sales and 1 for purchases, the
                                    // reverse of the "1"/"2" strings used for the invite screen.
                                    if (orderType == 1) {
                                        WlBindFriendActivity.start(getActivity(), 2, wl_id);
                                    } else {
                                        WlBindFriendActivity.start(getActivity(), 1, wl_id);
                                    }

                                }
                            });

                        } else {
                            KnowHintDialog dialog = new KnowHintDialog(getActivity(), "未发现可用会话，您与客户还不是企业好友,现在立即去邀请");
                            dialog.show();
                            dialog.setDialogListener(new KnowHintDialog.DialogListener() {
                                @Override
                                public void clickRight() {
                                    dialog.dismiss();
                                    if (order_type_id.equals("0")) {
                                        checkClass(user_id, wl_id, user_name);
                                    } else {
                                        if (orderType == 1) {
                                            InviteGroupInfoActivity.start(getActivity(), wl_id, user_name, order_type_id, order_type_name, "1");
                                        } else {
                                            InviteGroupInfoActivity.start(getActivity(), wl_id, user_name, order_type_id, order_type_name, "2");
                                        }

                                    }
                                }
                            });

                        }
                    }
                }
            }
        });

    }

    /**
     * Resolves the category for an invitation by fetching departments for u_id (type "1" for
     * sales, "2" for purchases). Several departments open a multi-select dialog and exactly one is
     * used directly. With none, the isOpenCustomer or isOpenSupplier preference decides between
     * assigning a category through loadUserDep and inviting with empty category fields.
     */
    private void checkClass(String customerId, String u_id, String customerName) {
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }
        params.put("id", u_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserDepartmentBean bean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = bean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        List<SelectDepartmentBean> list = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean bean2 : datas) {
                            list.add(new SelectDepartmentBean(bean2.getId(), bean2.getName()));
                        }
                        InviteSelectDepDialog dialog = new InviteSelectDepDialog(getActivity(), list, orderType);
                        dialog.show();
                        dialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> list) {
                                dialog.dismiss();
                                StringBuilder stringBuilder = new StringBuilder();
                                StringBuilder stringBuilder2 = new StringBuilder();
                                for (SelectDepartmentBean bean : list) {
                                    stringBuilder.append(bean.getId()).append(",");
                                    stringBuilder2.append(bean.getName()).append(",");
                                }
                                // The selected ids and names are joined with commas and the
                                // trailing comma is cut off. For example, ids 3 and 7 give "3,7".
                                // These locals shadow the typeId and typeName fields and do not
                                // change the list filter.
                                String typeId = stringBuilder.substring(0, stringBuilder.length() - 1);
                                String typeName = stringBuilder2.substring(0, stringBuilder2.length() - 1);
                                if (orderType == 1) {
                                    InviteGroupInfoActivity.start(getActivity(), u_id, customerName, typeId, typeName, "1");
                                } else {
                                    InviteGroupInfoActivity.start(getActivity(), u_id, customerName, typeId, typeName, "2");
                                }
                            }
                        });
                    } else {
                        if (orderType == 1) {
                            InviteGroupInfoActivity.start(getActivity(), u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "1");

                        } else {
                            InviteGroupInfoActivity.start(getActivity(), u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "2");
                        }

                    }


                } else {
                    if (orderType == 1) {
                        if ("1".equals(SpUtil.getString(getActivity(), "isOpenCustomer"))) {
                            loadUserDep(customerId, u_id, customerName);
                        } else {
                            InviteGroupInfoActivity.start(getActivity(), u_id, customerName, "", "", "1");
                        }
                    } else {
                        if ("1".equals(SpUtil.getString(getActivity(), "isOpenSupplier"))) {
                            loadUserDep(customerId, u_id, customerName);
                        } else {
                            InviteGroupInfoActivity.start(getActivity(), u_id, customerName, "", "", "2");
                        }

                    }


                }
            }


            @Override
            public void onError(int code, String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Shows this person's categories (type "0" for sales, "1" for purchases) in ChangeDepDialog.
     * The chosen list is passed to getUserDid, which moves the partner into those categories
     * before the invitation opens.
     */
    private void loadUserDep(String customerId, String u_id, String customerName) {
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            params.put("type", "0");
        } else {
            params.put("type", "1");
        }

        params.put("person_id", SpUtil.getString(getActivity(), "person_id"));

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {

                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                for (SupplierTypeBean.DatasBean bean : datas) {
                    list.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                }
                ChangeDepDialog dialog = new ChangeDepDialog(getActivity(), list);
                dialog.show();
                dialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> list) {
                        dialog.dismiss();
                        getUserDid(customerId, list, u_id, customerName);
                    }
                });

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Looks up the partner's current category record through getTypeListAndSet. Its id is passed
     * as the source ("did") of the move done in changeUserType.
     */
    private void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            params.put("type", "0");
        } else {
            params.put("type", "1");
        }

        params.put("customer_id", customerId);

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupTypeBean bean = JsonDataUtil.stringToObject(result, SupTypeBean.class);
                SupTypeBean.DatasBean datas = bean.getDatas();

                changeUserType(customerId, datas.getId(), data, u_id, customerName);

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Joins the chosen category ids and names with commas, as in checkClass, and asks the server
     * to move customer_id into those categories with ori_type_id "-1". The invite screen opens
     * only on success; an error response shows its message in a toast.
     */
    private void changeUserType(String customerId, String type, List<SelectDepartmentBean> data, String u_id, String customerName) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        for (SelectDepartmentBean bean : data) {
            stringBuilder.append(bean.getId()).append(",");
            stringBuilder2.append(bean.getName()).append(",");
        }
        String typeId = stringBuilder.substring(0, stringBuilder.length() - 1);
        String typeName = stringBuilder2.substring(0, stringBuilder2.length() - 1);

        Map<String, Object> params = new HashMap<>();
        params.put("did", type);
        params.put("ori_type_id", "-1");
        params.put("to_type_id", typeId);
        params.put("customer_id", customerId);

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                if (orderType == 1) {
                    InviteGroupInfoActivity.start(getActivity(), u_id, customerName, typeId, typeName, "1");
                } else {
                    InviteGroupInfoActivity.start(getActivity(), u_id, customerName, typeId, typeName, "2");
                }
            }

            @Override
            public void onError(int code, String error) {
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    /**
     * Lists the chat groups shared with friend fid, using role "1" for sales and "2" for
     * purchases. No group leads to creating one through getCustomerType. Exactly one group is used
     * directly. Several open FriendGroupDialog, and the chosen group receives the order.
     */
    private void checkFriendGroup(String order_id, String wl_id, String use_name, String fid) {
        Map<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("id", fid);
        if (orderType == 1) {
            stringStringHashMap.put("role", "1");
        } else {
            stringStringHashMap.put("role", "2");
        }
        stringStringHashMap.put("type_id", "0");

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getGropListByFriend", stringStringHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<FriendGroupsBean> dataInfo = JsonDataUtil.stringToList(result, FriendGroupsBean.class);

                if (dataInfo.size() == 0) {
                    if (orderType == 1) {
                        getCustomerType(1, wl_id, use_name);
                    } else {
                        getCustomerType(2, wl_id, use_name);
                    }

                } else {
                    if (dataInfo.size() == 1) {
                        FriendGroupsBean bean = dataInfo.get(0);
                        manualShareSaleOrder(order_id, bean.getId());
                    } else {
                        FriendGroupDialog dialog = new FriendGroupDialog(getActivity(), dataInfo);
                        dialog.show();
                        dialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                            @Override
                            public void clickRight(FriendGroupsBean depBean) {
                                dialog.dismiss();
                                manualShareSaleOrder(order_id, depBean.getId());
                            }
                        });
                    }
                }


            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });


    }

    /**
     * Prepares a new group with the friend. No department opens the create screen with empty type
     * data; one department passes that list as Gson JSON; several open SelectGroupDepDialog and
     * pass the chosen list as JSON. The last argument is "1" or "2" from the type parameter.
     */
    private void getCustomerType(int type, String wl_id, String wl_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("id", wl_id);

        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserDepartmentBean bean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = bean.getDatas();
                if (datas.size() == 0) {
                    if (type == 1) {
                        CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, "", "1");
                    } else if (type == 2) {
                        CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, "", "2");
                    }
                } else {
                    if (datas.size() == 1) {
                        String typeData = new Gson().toJson(datas);
                        if (type == 1) {
                            CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeData, "1");
                        } else if (type == 2) {
                            CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeData, "2");
                        }
                    } else {
                        List<SelectDepartmentBean> list = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean bean2 : datas) {
                            list.add(new SelectDepartmentBean(bean2.getId(), bean2.getName()));
                        }
                        SelectGroupDepDialog dialog = new SelectGroupDepDialog(getActivity(), "", list, false);
                        dialog.show();
                        dialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> list) {
                                dialog.dismiss();
                                String typeData = new Gson().toJson(list);
                                if (type == 1) {
                                    CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeData, "1");
                                } else if (type == 2) {
                                    CreateEnterpriseGroupActivity.start(getActivity(), wl_id, wl_name, typeData, "2");
                                }
                            }
                        });
                    }

                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Loads the full order, with the same keys as loadPrintData, and opens IMActivity for groupId
     * with the order attached. The order_type extra is "12" for sales and "13" for purchases.
     * ActivityStackManager.finishActivity runs right after the chat is started.
     */
    private void manualShareSaleOrder(String orderId, String groupId) {
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 1) {
            url = "https://api.example/api.php/getfastSaleOrderInfo";
            params.put("orderId", orderId);
        } else {
            url = "https://api.example/api.php/getFastPurchaseInfo";
            params.put("list_id", orderId);
        }

        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                FastOrderInfoBean bean = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);
                Intent intent = new Intent(mContext, IMActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("groupId", groupId);
                if (orderType == 1) {
                    intent.putExtra("order_type", "12");
                } else if (orderType == 2) {
                    intent.putExtra("order_type", "13");
                }
                intent.putExtra("fastOrderInfoBean", bean);
                startActivity(intent);
                ActivityStackManager.finishActivity();
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Opens the sale filter window with the current filters and range in seconds. Its callback
     * writes the chosen buyer into the current period's slot, stores the creator, posting, payment
     * and print filters, converts the returned seconds back to milliseconds and reloads from page
     * 1.
     */
    public void showFilter(List<OfficeBean.RolesBean> roles) {
        if (customList == null) {
            Toast.makeText(mContext, "客户列表正在加载，请稍后", Toast.LENGTH_SHORT).show();
        } else {
            FilterFastSaleWindow window = new FilterFastSaleWindow(getActivity(), customList, roles, customerId, makeId, postingId, payId, printId, startTime / 1000 + "", endTime / 1000 + "");
            window.show();
            window.setOnItemClickListener(new FilterFastSaleWindow.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(String buyId, String makerId, String isPosting, String isPay, String isPrint, String startTime2, String endTime2) {

                    if (dateType == 0) {
                        dayCustom = buyId;
                    } else if (dateType == 1) {
                        weekCustom = buyId;
                    } else if (dateType == 2) {
                        monthCustom = buyId;
                    }
                    makeId = makerId;
                    postingId = isPosting;
                    payId = isPay;

                    startTime = Long.parseLong(startTime2) * 1000;
                    endTime = Long.parseLong(endTime2) * 1000;
                    printId = isPrint;

                    page = 1;
                    loadData();
                }
            });
        }
    }


    /**
     * Opens the purchase filter window in the same way as showFilter. The choice also goes into
     * supplierId so the window opens with it next time, and the posting choice goes into
     * p_postingId.
     */
    public void showPrFilter(List<OfficeBean.RolesBean> roles) {

        if (supplierList == null) {
            Toast.makeText(mContext, "供应商列表正在加载，请稍后", Toast.LENGTH_SHORT).show();
        } else {
            FilterFastPurWindow window = new FilterFastPurWindow(getActivity(), supplierList, roles, supplierId, makeId, p_postingId, payId, printId, startTime / 1000 + "", endTime / 1000 + "");
            window.show();
            window.setOnItemClickListener(new FilterFastPurWindow.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(String supId, String makerId, String isPosting, String isPay, String isPrint, String startTime2, String endTime2) {
                    supplierId = supId;
                    if (dateType == 0) {
                        dayCustomPurchase = supId;
                    } else if (dateType == 1) {
                        weekCustomPurchase = supId;
                    } else if (dateType == 2) {
                        monthCustomPurchase = supId;
                    }

                    makeId = makerId;
                    p_postingId = isPosting;
                    payId = isPay;

                    startTime = Long.parseLong(startTime2) * 1000;
                    endTime = Long.parseLong(endTime2) * 1000;
                    printId = isPrint;

                    page = 1;
                    loadData();
                }
            });

        }
    }

    /**
     * Asks for the current balance between the two parties: sales send the row's buyer and the own
     * "sid" with type "0", purchases send the own "bid" and the row's seller with type "1". Code
     * "200" shows the balance dialog and "201" shows the server message; other codes show nothing.
     */
    private void ireceivableBalance(FastOrderListBean bean) {
        Map<String, Object> stringObjHashMap = new HashMap<>();
        if (orderType == 1) {
            stringObjHashMap.put("buyer_id", bean.getBuyer_id());
            stringObjHashMap.put("sup_id", SpUtil.getString(getActivity(), "sid"));
            stringObjHashMap.put("type", "0");
        } else if (orderType == 2) {
            stringObjHashMap.put("buyer_id", SpUtil.getString(getActivity(), "bid"));
            stringObjHashMap.put("sup_id", bean.getSeller_id());
            stringObjHashMap.put("type", "1");
        }
        OkManager.getInstance().doPost(getActivity(), "https://api.example/api.php/getNowSurplus", stringObjHashMap, new ResponseCallback<GetNowSurplusBean>(getActivity()) {
            @Override
            public void ok(GetNowSurplusBean model) throws Exception {
                if (model.getHead().getCode().equals("200")) {
                    String now_surplus = model.getBody().getNow_surplus();
                    ireceivableBalanceHint(bean, now_surplus);
                } else if (model.getHead().getCode().equals("201")) {
                    NToast.shortToast(getActivity(), model.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Builds the balance message with a display name taken from the remark, then the name (sales)
     * or short name (purchases), then the phone number. The dialog's detail button opens
     * ReceivableListActivity for that partner with order_type 0 for sales and 1 for purchases.
     */
    private void ireceivableBalanceHint(FastOrderListBean bean, String common) {
        String name = "";
        String yuEString = "";
        if (orderType == 1) {
            if (!StringUtils.isEmpty(bean.getCustomer_mark())) {
                name = bean.getCustomer_mark();
            } else {
                if (!StringUtils.isEmpty(bean.getName())) {
                    name = bean.getName();
                } else {
                    name = bean.getTel();
                }
            }
            yuEString = "应收余额";
        } else if (orderType == 2) {
            if (!StringUtils.isEmpty(bean.getSup_mark())) {
                name = bean.getSup_mark();
            } else {
                if (!StringUtils.isEmpty(bean.getShortname())) {
                    name = bean.getShortname();
                } else {
                    name = bean.getTel();
                }
            }
            yuEString = "应付余额";
        }

        String two = name + "的最新" + yuEString + "为：¥" + common;
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), two, "查看详情", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                int orderType2;
                if (orderType == 1) {
                    orderType2 = 0;
                } else {
                    orderType2 = 1;
                }
                Intent intent = new Intent(getActivity(), ReceivableListActivity.class);
                intent.putExtra("order_type", orderType2);
                intent.putExtra("userid", SpUtil.getString(getActivity(), "userId"));
                // The ledger screen receives the own account as sup_id and the partner as
                // customer_id, with the same name fallback as the message.
                switch (orderType2) {
                    case 0:
                        intent.putExtra("sup_id", SpUtil.getString(getActivity(), "sid"));
                        intent.putExtra("customer_id", bean.getBuyer_id());
                        String name = "";
                        if (!StringUtils.isEmpty(bean.getCustomer_mark())) {
                            name = bean.getCustomer_mark();
                        } else {
                            if (!StringUtils.isEmpty(bean.getName())) {
                                name = bean.getName();
                            } else {
                                name = bean.getTel();
                            }
                        }
                        intent.putExtra("name", name);
                        break;
                    case 1:
                        intent.putExtra("sup_id", SpUtil.getString(getActivity(), "bid"));
                        intent.putExtra("customer_id", bean.getSeller_id());
                        String name2 = "";
                        if (!StringUtils.isEmpty(bean.getSup_mark())) {
                            name2 = bean.getSup_mark();
                        } else {
                            if (!StringUtils.isEmpty(bean.getShortname())) {
                                name2 = bean.getShortname();
                            } else {
                                name2 = bean.getTel();
                            }
                        }
                        intent.putExtra("name", name2);
                        break;

                }
                startActivity(intent);
            }
        });
        dialog.show();

    }

    /**
     * Asks the server for the account-opening status of this kind. Status "0" shows the account
     * prompts from loadButtonStatus instead of posting. Otherwise the order's totals are checked
     * and, after confirmation, orderPosting runs.
     */
    final void checkOpenData(int type, FastOrderListBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getOpenAccountStatusByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OpenStatusBan ban = JsonDataUtil.stringToObject(result, OpenStatusBan.class);
                if (ban.getStatus().equals("0")) {
                    loadButtonStatus(type);
                } else {
                    String numAll = bean.getNumAll();
                    String price = bean.getPrice();
                    // Posting is refused while the total quantity or amount is empty or zero.
                    // Price "0", "0.00" or "" show the hint, while a price of "12.50" with a
                    // non-zero quantity reaches the confirmation dialog.
                    if (numAll.isEmpty() || numAll.equals("0") || price.isEmpty() || price.equals("0") || price.equals("0.00")) {
                        new KnowHintDialog(mContext, "订单合计数量及金额未输入").show();
                    } else {
                        HintDialog dialog = new HintDialog(mContext, "确认要过账吗？", "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                orderPosting(bean.getId());
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Users for whom PermissionUtil.isManager and isMain are both true only get a hint. Everyone
     * else gets a confirmation that opens OpenAccountSettingActivity when open_account_flag is 1,
     * and otherwise the receivable (sales) or payable (purchases) screen.
     */
    private void loadButtonStatus(int type) {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(mContext, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(mContext, getString(R.string.fukuan_konw)).show();
            }
        } else {
            HashMap<String, Object> params = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String result) {
                    AccountStatusBean bean = JsonDataUtil.stringToObject(result, AccountStatusBean.class);
                    int flag = bean.getOpen_account_flag();
                    if (type == 1) {
                        HintDialog dialog = new HintDialog(mContext, getString(R.string.shoukuan_title), "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                if (flag == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    CustomerReceivableActivity.start(mContext, 0);
                                }
                            }
                        });
                    } else {
                        HintDialog dialog = new HintDialog(mContext, getString(R.string.fukuan_title), "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                if (flag == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    SupplierPayableActivity.start(mContext, 0);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onFail(String error) {

                }
            });
        }
    }

    private void ifTestOpenAccount() {
        String title = "";
        if (orderType == 1) {
            title = "无法收款或过账:因应付未开账,您可\"输入期初值\"后开账,如直接开账期初值默认为0";
        } else {
            title = "无法付款或过账:因应付未开账,您可\"输入期初值\"后开账,如直接开账期初值默认为0";
        }
        HintDialog dialog = new HintDialog(mContext, title, "", "输入期初值", "直接开账");
        dialog.show();
        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                dialog.dismiss();
                String title2 = "";
                if (orderType == 1) {
                    title2 = "直接开账：所有供应商应收起始值为0";
                } else {
                    title2 = "直接开账：所有供应商应付起始值为0";
                }

                HintDialog dialog = new HintDialog(mContext, title2, "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        addDirectOpenAccount();
                    }
                });
            }
        });
        dialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
            @Override
            public void clickLeft() {
                dialog.dismiss();
                if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                    NToast.shortToast(mContext, "您无权限查看此模块");
                } else {
                    Intent intent = new Intent(mContext, YsYfListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void addDirectOpenAccount() {
        Map<String, Object> stringObjHashMap = new HashMap<>();
        stringObjHashMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        if (orderType == 1) {
            stringObjHashMap.put("user_style", 1);
        } else if (orderType == 2) {
            stringObjHashMap.put("user_style", 2);
        }
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/addDirectOpenAccount  ", stringObjHashMap, new ResponseCallback<ResultData<SiteListBean>>(mContext) {
            @Override
            public void ok(ResultData<SiteListBean> model) throws Exception {
                if (model.getHead().getCode().equals("200")) {
                    String title = "";
                    if (orderType == 1) {
                        title = "应收开账成功：现在可以收款过账了";
                    } else {
                        title = "应付开账成功：现在可以付款过账了";
                    }
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, title);
                    knowHintDialog.show();
                }

            }
        });
    }

    /**
     * Asks for the chat groups that can receive this order, with order_type "2" and the own "bid"
     * as buyer. One or more groups open the share screen. With none, a saved invitation for this
     * person, customer type and wl_id is looked up in InviteDao: without one the invite-group
     * screen opens, with one inviteConversation sends it.
     */
    final void getOrderShareGroup(FastOrderListBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("seller_id", bean.getSeller_id());
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("order_type", "2");
        params.put("customer_type_id", bean.getCustomer_type_id());
        OkManager.getInstance().doPost1(mContext, "https://api.example/api.php/orderShareGroup", params, new ResultCallBack1() {
            @Override
            public void onSuccess(int code, String result) {
                OrderShareGroupBean.BodyBean mDataInfo = JsonDataUtil.stringToObject(result, OrderShareGroupBean.BodyBean.class);

                List<OrderShareGroupBean.Datas> datas = mDataInfo.getDatas();

                if (datas.size() > 1) {
                    OrderInviteShareActivity.start(mContext, bean.getId(), 1, "0", mDataInfo.getFid(), mDataInfo.getId_side());

                } else if (datas.size() == 1) {
                    OrderInviteShareActivity.start(mContext, bean.getId(), 1, "0", mDataInfo.getFid(), mDataInfo.getId_side());
                } else {
                    OrderInvitePerson inviteData = InviteDao.getInviteData(SpUtil.getString(mContext, "imperson_id"), bean.getCustomer_type_id(), bean.getWl_id());
                    if (inviteData == null) {
                        OrderInviteGroupActivity.start(mContext, bean.getWl_id(), bean.getSup_mark(), bean.getCustomer_type_id(), bean.getCustomer_type_name(), "2", bean.getId(), mDataInfo.getFid(), mDataInfo.getId_side());
                    } else {
                        inviteConversation(inviteData, bean.getId(), bean, mDataInfo.getFid(), mDataInfo.getId_side());
                    }
                }
            }


            @Override
            public void onError(int code, String response, String errorBody) {
                showProgress(false);
                // Codes 202 and 201 carry fid and id_side in the error body and take the same
                // no-group path as an empty success. Other error codes only dismiss the progress.
                if (code == 202 || code == 201) {
                    ErrorData errorData = JsonDataUtil.stringToObject(errorBody, ErrorData.class);
                    OrderInvitePerson inviteData = InviteDao.getInviteData(SpUtil.getString(mContext, "imperson_id"), bean.getCustomer_type_id(), bean.getWl_id());
                    if (inviteData == null) {
                        OrderInviteGroupActivity.start(mContext, bean.getWl_id(), bean.getSup_mark(), bean.getCustomer_type_id(), bean.getCustomer_type_name(), "2", bean.getId(), errorData.getFid(), errorData.getId_side());
                    } else {
                        inviteConversation(inviteData, bean.getId(), bean, errorData.getFid(), errorData.getId_side());
                    }
                }

            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Turns the saved invitation into a conversation request: the stored persons JSON is parsed
     * back into a list and sent with the own account and company name, the partner and its type,
     * and the saved auto-send setting. On success the share screen opens with the conversation's
     * order id.
     */
    private void inviteConversation(OrderInvitePerson person, String orderId, FastOrderListBean bean, String fid, String id_side) {

        List<PersonsBean> listPersons = JsonDataUtil.stringToList(person.getPersonsData(), PersonsBean.class);

        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("owner_name", SpUtil.getString(mContext, "company_short_name"));
        params.put("wl_id", bean.getWl_id());
        params.put("wl_name", bean.getSup_mark());
        params.put("type", "2");
        params.put("type_id", bean.getCustomer_type_id());
        params.put("branch_name", bean.getCustomer_type_name());
        params.put("auto_send_group", person.getAutoSend());
        params.put("persons", listPersons);
        params.put("apply_info", "");
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/inviteConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                ConversationBean conversationBean = JsonDataUtil.stringToObject(result, ConversationBean.class);
                OrderInviteShareActivity.start(mContext, orderId, 1, conversationBean.getOrderId(), fid, id_side);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, and not later, keeps event handlers from touching views that no
        // longer exist, and lets the next onCreateView register again.
        EventBus.getDefault().unregister(this);
    }
}
