/*
 * Shows a paged list of quick sale orders (orderType 1) or quick purchase orders (any other type
 * in most branches) for a day, week or month period, with category tabs, search, filter windows,
 * swipe-to-change-period and per-order actions. Every reload goes through loadData, which reads
 * the shared fields page, isLoadMore, dateType, typeId, condition and the posting/pay/maker
 * filters, then calls orderOverView on success to refresh the totals bar. The period offset
 * showTime and the range startTime/endTime are recomputed by getOldDate, getTimeOfWeekStart or
 * getMonth before a reload. Actions that change an order on the server (post, delete, invalidate)
 * or an incoming RefreshFastList event reset to page 1 and reload. Swipe gestures arrive through
 * the host activity only while the fragment is resumed.
 */
package com.melsania.buy.youmaimai.ui.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.order.activity.GroupFastOrderActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsBuyDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsSaleDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.NoGoodsShareActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.FastOrderAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderListBean;
import com.melsania.buy.youmaimai.ui.order.bean.FastOverViewBean;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.FilterFastPurWindow;
import com.melsania.buy.youmaimai.views.popupwindow.FilterFastSaleWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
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
 * Acts as the FastOrderAdapter.ItemClick receiver, so each button tapped inside a list row is
 * routed back here with the row position, and the order is looked up again through
 * orderAdapter.getItem.
 */
public class GroupFastFragment extends Fragment implements FastOrderAdapter.ItemClick {
    /**
     * Views below are injected by ButterKnife.bind in onCreateView, so they may be used only after
     * that call and while the view exists.
     */
    @BindView(R.id.noposting_num_tv)
    TextView noposting_num_tv;
    @BindView(R.id.not_posting_price_tv)
    TextView not_posting_price_tv;
    @BindView(R.id.not_posting_count_tv)
    TextView not_posting_count_tv;
    @BindView(R.id.all_order_num_tv)
    TextView all_order_num_tv;
    @BindView(R.id.all_order_price_tv)
    TextView all_order_price_tv;
    @BindView(R.id.ll_bottom_2)
    LinearLayout llBottom2;
    @BindView(R.id.ll_bottom_1)
    LinearLayout llBottom1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    //适配器
    private FastOrderAdapter orderAdapter;
    /**
     * Drives the horizontal category tabs; the tapped tab's id becomes typeId and is sent as
     * type_id to both the list and the overview requests.
     */
    private LogisticDepAdapter depAdapter;
    //客户列表
    private List<CustomerDataBean.DatasBean> customList;
    //供应商列表
    private List<SupplierDataBean.DatasBean.ListBean> supplierList;
    /**
     * Handle returned by ButterKnife.bind for the current view.
     */
    private Unbinder unbinder;
    /**
     * Set from getActivity() in onCreateView and used as the Context for requests, dialogs and
     * adapters.
     */
    private Context mContext;
    // 起始时间 结束时间
    private long startTime, endTime;
    //0 日 1 周 2 月
    private int dateType;
    /**
     * 1 selects the sale endpoints and sale filters; some methods branch on else while others
     * require exactly 2, so a value other than 1 or 2 takes the purchase path in loadData but
     * sends no type-specific parameters from orderOverView.
     */
    private int orderType;
    //分页
    private boolean isLoadMore = false;
    /**
     * One-based page number; loadData asks for 10 rows per page, page 1 replaces the list and
     * higher pages append to it.
     */
    private int page = 1;

    //筛选
    public int showTime = 0;
    /**
     * Category id of the selected tab; empty until getLogisticDep succeeds, then "0" for the
     * leading all-categories tab unless the user picks another tab.
     */
    private String typeId = "";
    /**
     * Name of the selected tab; getLogisticDep resets it to an empty string when it selects the
     * first tab.
     */
    private String typeName = "";
    /**
     * Trimmed search text from the search box; loadData sends it as "name" and orderOverView as
     * "key", and an empty string means no search filter.
     */
    private String condition = "";
    //日客户
    private String dayCustom = "";
    //周客户
    private String weekCustom = "";
    //月客户
    private String monthCustom = "";
    //日供应商
    private String dayCustomPurchase = "";
    //周供应商
    private String weekCustomPurchase = "";
    //月供应商
    private String monthCustomPurchase = "";
    //客户
    private String customerId = "";
    /**
     * Order-maker filter chosen in the filter windows; empty means no filter.
     */
    private String makeId = "";
    /**
     * Sale posting filter sent as is_posting; the posting icon clears it to "" and the not-posted
     * button sets it to "2".
     */
    private String postingId = "";
    /**
     * Sent as if_receive for both order types; starts at "1" and is replaced by the value returned
     * from either filter window.
     */
    private String payId = "1";
    /**
     * Print filter sent as is_print; starts at "0" and is replaced by the filter window result.
     */
    private String printId = "0";
    /**
     * Created on the first showProgress(true) and reused afterwards.
     */
    private ProgressHUD mProgressHUD;
    //供应商
    private String supplierId = "";
    /**
     * Purchase counterpart of postingId, sent as p_is_posting.
     */
    private String p_postingId = "";
    /**
     * Groups returned by orderShareGroup; passed on to the group picker when there is not exactly
     * one.
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    /**
     * Puts the id under the "customerId" key for both order types; onCreateView later stores it in
     * customerId for type 1 and in supplierId otherwise.
     */
    public static GroupFastFragment newInstance(int type, String id) {
        GroupFastFragment productFragment = new GroupFastFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", type);
        bundle.putString("customerId", id);
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_group_fast_child, container, false);

        // Binding must precede initView, which touches every injected view.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // Registered here and unregistered in onDestroyView, so onMessageEvent only fires while a
        // view exists.
        EventBus.getDefault().register(this);
        // Arguments are read before initView because initView passes orderType to the list adapter
        // and uses it to choose which filter list to fetch.
        if (getArguments() != null) {
            orderType = getArguments().getInt("orderType");
            if (orderType == 1) {
                customerId = getArguments().getString("customerId");
            } else {
                supplierId = getArguments().getString("customerId");
            }
        }
        initView();
        return view;
    }

    private void initView() {
        // getOldDate(0) also sets startTime and endTime to today's bounds; the text after "月"
        // keeps only the day part, so a string of the form yyyy年MM月dd日 becomes dd日.
        String currentDay = getOldDate(showTime);
        currentDay = currentDay.substring(currentDay.indexOf("月") + 1);
        tvRealtime.setText(currentDay);
        dateType = 0;
        page = 1;
        isLoadMore = false;

        // Starts empty; getLogisticDep fills the tabs once the category list arrives.
        depAdapter = new LogisticDepAdapter(new ArrayList<>());
        LinearLayoutManager depLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        typeRecycler.setLayoutManager(depLayoutManager);
        typeRecycler.setAdapter(depAdapter);
        depAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a tab resets paging, so the next response replaces the list instead of
                // appending to it.
                depAdapter.setSelectPosition(position);
                SelectDepartmentBean dep = depAdapter.getItem(position);
                typeId = dep.getId();
                typeName = dep.getName();
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        // The adapter receives orderType so it can render sale or purchase rows.
        orderAdapter = new FastOrderAdapter(new ArrayList<>(), orderType);
        recyclerView.setAdapter(orderAdapter);
        // Binding the adapter to the RecyclerView gives setEmptyView(int) a parent to inflate the
        // empty layout into, so it must come before that call.
        orderAdapter.bindToRecyclerView(recyclerView);
        orderAdapter.setEmptyView(R.layout.empty_view);
        orderAdapter.setItemClick(this);
        // Pull-to-refresh always restarts from page 1 and does not show the progress dialog, since
        // the refresh header already indicates loading.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        // The page is advanced before the request; loadData's error callbacks step it back so a
        // failed load-more can be retried for the same page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // Only the keyboard search action triggers a query; returning false for other actions lets
        // the EditText handle them normally.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
//                关闭软键盘
                condition = searchEdit.getText().toString().trim();
                // Hiding the keyboard and moving focus to the search layout keeps the edit box
                // from holding focus after the search.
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
        // The list, the category tabs and the customer or supplier list are requested at the same
        // time, so the filter windows must cope with their list still being null.
        showProgress(true);
        loadData();
        getLogisticDep();
        // Only one of customList and supplierList is ever loaded, matching the filter window the
        // host may open for this order type.
        if (orderType == 1) {
            loadCustomer();
        } else {
            loadSupplier();
        }
    }

    /**
     * Flattens the grouped supplier response into one list for FilterFastPurWindow; showPrFilter
     * refuses to open until this has succeeded at least once.
     */
    private void loadSupplier() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SpUtil.getString(getActivity(), "bid"));
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/client/SupController/getSupList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                // A fresh list on each success keeps a repeated call from duplicating suppliers.
                supplierList = new ArrayList<>();
                SupplierDataBean supplier = JsonDataUtil.stringToObject(result, SupplierDataBean.class);
                for (SupplierDataBean.DatasBean datas : supplier.getDatas()) {
                    List<SupplierDataBean.DatasBean.ListBean> list = datas.getList();
                    supplierList.addAll(list);
                }
                // Also ends the pull-to-refresh indicator, in case a refresh was still showing
                // when this response arrived.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int id, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Fills customList for FilterFastSaleWindow; on error or failure it stays null and showFilter
     * keeps showing the still-loading toast.
     */
    private void loadCustomer() {
        HashMap<String, Object> customerMap = new HashMap<>();
        customerMap.put("id", SpUtil.getString(getActivity(), "userId"));
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getCustomerList", customerMap, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(result, CustomerDataBean.class);
                customList = customerDataBean.getDatas();
            }

            @Override
            public void onError(int id, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Builds the list request from the current state; dateType decides which of the three
     * per-period customer or supplier filters is sent, so switching period keeps each period's own
     * filter.
     */
    private void loadData() {
        String url;
        HashMap<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            url = "https://api.shop.example/api.php/getfastSaleOrderList";
            // For sales the "id" parameter carries the customer filter of the current period, not
            // the logged-in user.
            if (dateType == 0) {
                map.put("id", dayCustom);
            } else if (dateType == 1) {
                map.put("id", weekCustom);
            } else if (dateType == 2) {
                map.put("id", monthCustom);
            }
            // The seller id is read from preferences under "sid"; purchases read the buyer id from
            // "bid" instead.
            map.put("sup_id", SpUtil.getString(mContext, "sid"));
            map.put("is_posting", postingId);
            map.put("if_receive", payId);
            map.put("make_user_id", makeId);
            map.put("is_print", printId);
        } else {
            url = "https://api.shop.example/api.php/getFastPurchaseList";
            map.put("id", SpUtil.getString(mContext, "bid"));
            if (dateType == 0) {
                map.put("sup_id", dayCustomPurchase);
            } else if (dateType == 1) {
                map.put("sup_id", weekCustomPurchase);
            } else if (dateType == 2) {
                map.put("sup_id", monthCustomPurchase);
            }
            map.put("p_is_posting", p_postingId);
            map.put("if_receive", payId);
            map.put("make_user_id", makeId);
        }
        // With per = 10, page 3 asks the server for rows 21 to 30.
        map.put("page", page);
        map.put("per", 10);
        map.put("type_id", typeId);
        map.put("name", condition);
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                showProgress(false);
                // Page 1 replaces the adapter data so a new filter or period never shows stale
                // rows; later pages append.
                List<FastOrderListBean> orderList = JsonDataUtil.stringToList(result, FastOrderListBean.class);
                if (page == 1) {
                    orderAdapter.setNewData(orderList);
                } else {
                    orderAdapter.addData(orderList);
                }
                // isLoadMore picks which indicator to close, because only one of the refresh
                // header or the load-more footer is active for a given request.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // Passes the customer or supplier id filtered in the current period to the adapter
                // so rows can reflect the active filter.
                if (orderType == 1) {
                    if (dateType == 0) {
                        orderAdapter.setFiltrateCustomerId(dayCustom);
                        map.put("sup_id", dayCustomPurchase);
                    } else if (dateType == 1) {
                        orderAdapter.setFiltrateCustomerId(weekCustom);
                        map.put("sup_id", weekCustomPurchase);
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
                // The totals are fetched only after a successful list load, so both reflect the
                // same filters.
                orderOverView();
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
                // A failed load-more steps page back, so pulling up again retries the same page; a
                // failed refresh leaves page at 1.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String fail) {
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


    //订单总概览
    private void orderOverView() {
        // Requests the totals shown above the list, sending the same filters as loadData plus the
        // current time range.
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            url = "https://api.shop.example/api.php/fastSaleOrderOverview";
            if (dateType == 0) {
                map.put("customer_id", dayCustom);
            } else if (dateType == 1) {
                map.put("customer_id", weekCustom);
            } else if (dateType == 2) {
                map.put("customer_id", monthCustom);
            }
            map.put("make_user_id", makeId);
            map.put("if_receive", payId);
            map.put("is_print", printId);
            map.put("is_posting", postingId);
        } else if (orderType == 2) {
            url = "https://api.shop.example/api.php/fastPurchaseOrderOverview";
            if (dateType == 0) {
                map.put("sup_id", dayCustomPurchase);
            } else if (dateType == 1) {
                map.put("sup_id", weekCustomPurchase);
            } else if (dateType == 2) {
                map.put("sup_id", monthCustomPurchase);
            }
            map.put("make_user_id", makeId);
            map.put("if_receive", payId);
            map.put("is_print", printId);
            map.put("p_is_posting", p_postingId);
        }
        // startTime and endTime are kept in milliseconds but sent in seconds, so 1700000000000
        // becomes 1700000000.
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        map.put("type_id", typeId);
        map.put("key", condition);
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                FastOverViewBean fastOverViewBean = JsonDataUtil.stringToObject(result, FastOverViewBean.class);

                // The response amounts are strings; Double.parseDouble throws if a value is null
                // or not numeric, which stops the rest of this callback from updating the labels.
                all_order_num_tv.setText(fastOverViewBean.getList_num() + "个");
                all_order_price_tv.setText("金额:¥" + MathUtils.DF(Double.parseDouble(fastOverViewBean.getNo_rece_price())));
                noposting_num_tv.setText(fastOverViewBean.getNo_posting_num() + "个");
                not_posting_price_tv.setText("金额:¥" + MathUtils.DF(Double.parseDouble(fastOverViewBean.getNo_rece_price())));
                not_posting_count_tv.setText("未过账:" + fastOverViewBean.getNo_posting_num() + "个");
                llBottom1.setVisibility(View.GONE);
                llBottom2.setVisibility(View.GONE);
            }

            @Override
            public void onError(int id, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Week and month share the same header layout; the caller sets the 周 or 月 label and the date
     * range text.
     */
    private void selectWeek() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the single-day header again and hides the week/month header.
     */
    private void selectDay() {
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }

    private void selectMonth() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the text "start-end" for the week shifted by showTime weeks and, as a side effect,
     * sets startTime and endTime for that week.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal;
        cal = Calendar.getInstance();
        String currentDayOfWeekStart;
        String currentDayOfWeekEnd;
        String startDay;
        String endDay;
        //Sunday -- 1 Monday -- 2 Tuesday -- 3 Wednesday -- 4 Thursday -- 5 Friday -- 6
        //Saturday -- 7
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            // Steps back to Monday: on Wednesday DAY_OF_WEEK is 4, so the offset is -(4-1)+1 = -2;
            // on Sunday it is 1, giving -7+1 = -6, so Sunday counts as the last day of its week.
            cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1) + 1);
            currentDayOfWeekStart = simpleDateFormat.format(cal.getTime());

            // 增加到周日，即加6天
            cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1) + 7);
            currentDayOfWeekEnd = simpleDateFormat.format(cal.getTime());
            // Both ends are shifted by whole weeks; showTime -1 moves the range back 7 days.
            startDay = getDateStr(currentDayOfWeekStart, showTime * 7);
            endDay = getDateStr(currentDayOfWeekEnd, showTime * 7);

        } else {
            //本周 的起始日期
            cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1) + 1);
            currentDayOfWeekStart = simpleDateFormat.format(cal.getTime());

            // 增加到周日，即加6天
            cal.add(Calendar.DATE, -(cal.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1) + 7);
            currentDayOfWeekEnd = simpleDateFormat.format(cal.getTime());
            startDay = getDateStr(currentDayOfWeekStart, showTime * 7);
            endDay = getDateStr(currentDayOfWeekEnd, showTime * 7);

        }
        // The start is the Monday string converted by DateUtils.getStringToDate and used directly
        // as milliseconds.
        startTime = DateUtils.getStringToDate(startDay);
        // For the current week the range ends at the start of tomorrow (today's date plus 86400000
        // ms, one day), so no future days are included.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(simpleDateFormat.format(new Date())) + 86400000;
            endDay = TimeUtils.millis2Str(endTime - 86400 + "", simpleDateFormat);
        } else {
            // Past weeks end one day after their Sunday.
            endTime = DateUtils.getStringToDate(endDay) + 86400000;
        }

        return startDay + "-" + endDay;
    }

    /**
     * Shifts a yyyy年MM月dd日 date by whole days and formats it back; str must match that pattern,
     * otherwise date stays null and date.getTime() throws.
     */
    public static String getDateStr(String str, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The cast to long comes before multiplying: 30 days is 2592000000 ms, which would
        // overflow an int.
        long s = (long) day * 24 * 60 * 60 * 1000;
        Date date2 = new Date(date.getTime() + s);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        String format = sdf2.format(date2);
        return format;
    }

    /**
     * Returns today shifted by distanceDay as yyyy年MM月dd日 and sets startTime and endTime to that
     * day's start and end.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient, so an out-of-range day rolls into the neighbouring month: day 1
        // with distanceDay -1 becomes the last day of the previous month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and parsing again drops the time of day, leaving midnight of the target
            // date.
            endDate = dft.parse(dft.format(date.getTime()));
            startTime = BasisTimesUtils.getDailyStartTime(endDate.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Returns the "start-end" text for the month shifted by showTime months and sets startTime and
     * endTime for it.
     */
    public String getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar cStart = Calendar.getInstance();
        // cStart becomes midnight on the first day of the target month.
        cStart.add(Calendar.MONTH, showTime);
        cStart.set(Calendar.DAY_OF_MONTH, 1);
        cStart.set(Calendar.HOUR_OF_DAY, 0);
        cStart.set(Calendar.MINUTE, 0);
        cStart.set(Calendar.SECOND, 0);
        cStart.set(Calendar.MILLISECOND, 0);
        Calendar cStart2 = Calendar.getInstance();
        // When that first day is the same day as BasisTimesUtils.initDateByDay(), both the range
        // start and the label start move back one more month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cStart.getTime())) {
            cStart.add(Calendar.MONTH, -1);
            startTime = cStart.getTime().getTime();
            cStart2.add(Calendar.MONTH, showTime);
            cStart2.set(Calendar.DAY_OF_MONTH, 1);
            cStart2.add(Calendar.MONTH, -1);
            cStart2.getTime();
        } else {
            startTime = cStart.getTime().getTime();
            cStart2.add(Calendar.MONTH, showTime);
            cStart2.set(Calendar.DAY_OF_MONTH, 1);
            cStart2.getTime();
        }

        // Adding a month and then subtracting one millisecond gives the last instant of the target
        // month, e.g. first day of next month 00:00 minus 1 ms.
        cStart.add(Calendar.MONTH, 1);
        // 获取当月的最后一刻，即下月第一天的前一毫秒
        cStart.add(Calendar.MILLISECOND, -1);
        Date date = cStart.getTime();

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        // cStart3 is the last calendar day of the target month: with showTime -1 it adds 0 months,
        // goes to day 1 and steps back a day, landing on the last day of the previous month.
        Calendar cStart3 = Calendar.getInstance();
        cStart3.add(Calendar.MONTH, showTime + 1);
        cStart3.set(Calendar.DAY_OF_MONTH, 1);
        cStart3.add(Calendar.DAY_OF_MONTH, -1);

        // The current month, like the current week, ends at the start of tomorrow instead of at
        // month end.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf2.format(new Date())) + 86400000;
            return sdf2.format(cStart2.getTime()) + "-" + TimeUtils.millis2Str(endTime - 86400 + "", sdf2);
        } else {
            endTime = date.getTime();
            return sdf2.format(cStart2.getTime()) + "-" + sdf2.format(cStart3.getTime());
        }
    }

    /**
     * setDate runs first so the label and time range change at once; the reload waits for
     * onAnimationEnd so new rows appear after the slide, and num values other than 0 or 1 change
     * nothing and load nothing.
     */
    private void doAnim(int num) {
        setDate(num, dateType);
        Animation animation = null;
        if (1 == num) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (num == 0) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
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
            recyclerView.startAnimation(animation);
        }
    }

    /**
     * type 1 moves one period later and 0 one period earlier; datatype picks the day, week or
     * month calculation, each of which also resets startTime and endTime.
     */
    public void setDate(int type, int datatype) {
        if (1 == type) {
            showTime++;
        } else if (type == 0) {
            showTime--;
        }
        if (datatype == 0) {
            String currentDay = getOldDate(showTime);
            currentDay = currentDay.substring(currentDay.indexOf("月") + 1);
            tvRealtime.setText(currentDay);
        } else if (datatype == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (datatype == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }

    /**
     * Every branch resets paging before reloading so the result replaces the current list.
     */
    @OnClick({R.id.ll_realtime, R.id.ll_week, R.id.ll_month, R.id.iv_weekmonth_back, R.id.is_posting_img, R.id.ll_select_no_posting})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_realtime:
                // The picker opens on the current start day.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        choiceDateDialog.dismiss();
                        //日
                        String day = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String day2 = DateUtils.timeStamp2Date(day, "dd");
                        tvRealtime.setText(day2 + "日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(day) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(day) * 1000);
                        // Converts the chosen day into a day offset from today so later swipes
                        // continue from it: a day two days back gives -172800000 / 86400000 = -2.
                        int oTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (86400 * 1000));

                        showTime = oTime;
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            // showTime must be reset before getTimeOfWeekStart, which reads it to compute the
            // range.
            case R.id.ll_week:
                selectWeek();
                tv_weekmonth.setText("周");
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
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            // Returns to the day view on today, restoring today's range through getOldDate.
            case R.id.iv_weekmonth_back:
                selectDay();
                showTime = 0;
                dateType = 0;
                String currentDay = getOldDate(showTime);
                currentDay = currentDay.substring(currentDay.indexOf("月") + 1);
                tvRealtime.setText(currentDay);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            // An empty posting filter shows orders whatever their posting state.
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
            // "2" is the posting value sent when only not-posted orders are wanted.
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
        }
    }


    /**
     * Loads the categories for the tabs, "0" for sales and "1" for purchases, and puts an
     * all-categories tab with id "0" first.
     */
    private void getLogisticDep() {
        Map<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                SupplierTypeBean typeBean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = typeBean.getDatas();
                // With an empty category list no tabs are shown and typeId keeps its previous
                // value.
                if (datas.size() > 0) {
                    List<SelectDepartmentBean> depList = new ArrayList<>();
                    SelectDepartmentBean allDep = new SelectDepartmentBean("0", "全部");
                    depList.add(allDep);
                    for (SupplierTypeBean.DatasBean department : datas) {
                        SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(department.getId(), department.getName());
                        depList.add(selectDepartmentBean);
                    }
                    depAdapter.setNewData(depList);
                    // Selects the leading tab without reloading; the list loaded in initView keeps
                    // showing until the next query.
                    depAdapter.setSelectPosition(0);
                    SelectDepartmentBean dep = depAdapter.getItem(0);
                    typeId = dep.getId();
                    typeName = "";
                }

            }

            @Override
            public void onError(int id, String error) {
            }

            @Override
            public void onFail(String fail) {
            }
        });
    }

    /**
     * Uses the shared loading text; see showProgressWithMsg for how the dialog is reused.
     */
    public void showProgress(boolean b) {
        showProgressWithMsg(b, getString(R.string.loading));
    }

    /**
     * The first call creates the dialog and later calls re-show the same one, so msg only takes
     * effect the first time; hiding is skipped if no dialog exists yet.
     */
    public void showProgressWithMsg(boolean b, String msg) {
        if (b) {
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
     * Posts one order (sale confirm-delivery or purchase posting endpoint by orderType) and
     * reloads page 1 on success so its posted state is shown.
     */
    private void orderPosting(String orderId) {
        showProgress(true);
        String url = "";
        if (orderType == 1) {
            url = "https://api.shop.example/api.php/fastConfirmdelivery";
        } else if (orderType == 2) {
            url = "https://api.shop.example/api.php/fastOrderPosting";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                showProgress(false);
                page = 1;
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
            }
        });
    }

    /**
     * Required by the ItemClick interface; logistics taps do nothing here.
     */
    @Override
    public void clickLogistic(int position) {

    }

    /**
     * A posted order ("1") is marked invalid rather than deleted; either way the user confirms
     * first and only the dialog's right button acts. The posting getter must not return null,
     * since equals is called on it.
     */
    @Override
    public void clickDel(int position) {
        FastOrderListBean orderListBean = orderAdapter.getItem(position);
        if (orderType == 1) {
            if (orderListBean.getIs_posting().equals("1")) {
                final HintDialog hintDialog = new HintDialog(mContext, "订单已过账，确认设为无效订单吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        invalidOrder(orderListBean);
                    }
                });
            } else {
                final HintDialog hintDialog = new HintDialog(mContext, "确认删除当前订单吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        delOrder(orderListBean);
                    }
                });
            }
        } else if (orderType == 2) {
            if (orderListBean.getP_is_posting().equals("1")) {
                final HintDialog hintDialog = new HintDialog(mContext, "订单已过账，确认设为无效订单吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        invalidOrder(orderListBean);
                    }
                });
            } else {
                final HintDialog hintDialog = new HintDialog(mContext, "确认删除当前订单吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        delOrder(orderListBean);
                    }
                });
            }
        }
    }

    /**
     * Marks the order invalid on the server and reloads page 1; the progress dialog shown here is
     * hidden by loadData's callbacks.
     */
    private void invalidOrder(FastOrderListBean orderListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", orderListBean.getId());
        map.put("mark", "无效");
        map.put("flag", "0");
        String url = "";
        if (orderType == 1) {
            url = "https://api.shop.example/api.php/fastSaleOrderInvalid";
        } else if (orderType == 2) {
            url = "https://api.shop.example/api.php/fastOrderInvalid";
        }
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                showProgress(true);
                page = 1;
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int id, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Deletes a not-yet-posted order with state "1" and reloads page 1 on success; errors give no
     * feedback.
     */
    private void delOrder(FastOrderListBean orderListBean) {
        String url = "";
        if (orderType == 1) {
            url = "https://api.shop.example/api.php/fastSaleOrderDel";
        } else if (orderType == 2) {
            url = "https://api.shop.example/api.php/fastOrderDel";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", orderListBean.getId());
        map.put("state", "1");
        map.put("mark", "删除");
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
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
            public void onFail(String fail) {

            }
        });
    }

    /**
     * Posting requires the order to be unposted and to have non-zero totals: "", "0", "0.00" for
     * the amount and "", "0" for the quantity are rejected. Only these exact strings are compared,
     * so a value such as "0.0" passes.
     */
    @Override
    public void clickPosting(int position) {
        FastOrderListBean orderListBean = orderAdapter.getItem(position);
        if (orderType == 1) {
            if (orderListBean.getIs_posting().equals("1")) {
                Toast.makeText(mContext, "单据已过账", Toast.LENGTH_SHORT).show();
            } else {
                String numAll = orderListBean.getNumAll();
                String price = orderListBean.getPrice();
                if (numAll.isEmpty() || numAll.equals("0") || price.isEmpty() || price.equals("0") || price.equals("0.00")) {
                    new KnowHintDialog(mContext, "订单合计数量及金额未输入").show();
                    return;
                }
                final HintDialog hintDialog = new HintDialog(mContext, "确认要过账吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        orderPosting(orderListBean.getId());
                    }
                });
            }
        } else {
            if (orderListBean.getP_is_posting().equals("1")) {
                Toast.makeText(mContext, "单据已过账", Toast.LENGTH_SHORT).show();
            } else {
                String numAll = orderListBean.getNumAll();
                String price = orderListBean.getPrice();
                if (numAll.isEmpty() || numAll.equals("0") || price.isEmpty() || price.equals("0") || price.equals("0.00")) {
                    new KnowHintDialog(mContext, "订单合计数量及金额未输入").show();
                    return;
                }
                final HintDialog hintDialog = new HintDialog(mContext, "确认要过账吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        orderPosting(orderListBean.getId());
                    }
                });
            }
        }
    }


    @Override
    public void clickPrint(int position) {
        // The tapped position is not used; only GetOwnerOtherInfoUtil.ownerOtherInfo() is called.
        GetOwnerOtherInfoUtil.ownerOtherInfo();
    }

    /**
     * The share screen gets 0 for sale orders and 1 for purchase orders.
     */
    @Override
    public void clickShare(int position) {
        FastOrderListBean orderListBean = orderAdapter.getItem(position);
        if (orderType == 1) {
            NoGoodsShareActivity.start(mContext, orderListBean.getId(), 0);
        } else {
            NoGoodsShareActivity.start(mContext, orderListBean.getId(), 1);
        }
    }

    /**
     * Opens the sale detail with "2" or the purchase detail with "1" as its second argument.
     */
    @Override
    public void clickItem(int position) {
        FastOrderListBean orderListBean = orderAdapter.getItem(position);
        if (orderType == 1) {
            NoGoodsSaleDetailActivity.start(mContext, orderListBean.getId(), "2", "");
        } else {
            NoGoodsBuyDetailActivity.start(mContext, orderListBean.getId(), "1", "");
        }
    }

    /**
     * Sharing to chat first looks up which groups the order can go to, see orderShareGroup.
     */
    @Override
    public void clickTalk(int position) {
        FastOrderListBean orderListBean = orderAdapter.getItem(position);
        orderShareGroup(orderListBean);
    }

    /**
     * Fetches the latest balance with this order's counterparty before showing it, see
     * ireceivableBalance.
     */
    @Override
    public void clickReceivable(int position) {
        FastOrderListBean tab = orderAdapter.getItem(position);
        ireceivableBalance(tab);

    }

    /**
     * Toggles the current period's customer or supplier filter: when empty it takes this row's
     * buyer or seller id, otherwise it is cleared, so tapping any row while a filter is set
     * removes it. Each period keeps its own filter.
     */
    @Override
    public void clickFilterCustom(int position) {
        FastOrderListBean orderListBean = orderAdapter.getItem(position);
        if (orderType == 1) {
            if (dateType == 0) {
                if (dayCustom.isEmpty()) {
                    dayCustom = orderListBean.getBuyer_id();
                } else {
                    dayCustom = "";
                }
            } else if (dateType == 1) {
                if (weekCustom.isEmpty()) {
                    weekCustom = orderListBean.getBuyer_id();
                } else {
                    weekCustom = "";
                }
            } else if (dateType == 2) {
                if (monthCustom.isEmpty()) {
                    monthCustom = orderListBean.getBuyer_id();
                } else {
                    monthCustom = "";
                }
            }
        } else {
            if (dateType == 0) {
                if (dayCustomPurchase.isEmpty()) {
                    dayCustomPurchase = orderListBean.getSeller_id();
                } else {
                    dayCustomPurchase = "";
                }
            } else if (dateType == 1) {
                if (weekCustomPurchase.isEmpty()) {
                    weekCustomPurchase = orderListBean.getSeller_id();
                } else {
                    weekCustomPurchase = "";
                }
            } else if (dateType == 2) {
                if (monthCustomPurchase.isEmpty()) {
                    monthCustomPurchase = orderListBean.getSeller_id();
                } else {
                    monthCustomPurchase = "";
                }
            }
        }
        // Reloads without the progress dialog.
        page = 1;
        isLoadMore = false;
        loadData();
    }

    /**
     * Delivered on the main thread; type "1" refreshes only a sale fragment and "2" only a
     * purchase fragment, so several fragments can share one event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFastList refreshFastList) {
        if (refreshFastList.getType().equals("1") && orderType == 1) {
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        }
        if (refreshFastList.getType().equals("2") && orderType == 2) {
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        }
    }

    //单据是否有关联群
    private void orderShareGroup(FastOrderListBean tab) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        //1销售，2采购
        if (orderType == 1) {
            map.put("buyer_id", tab.getBuyer_id());
            map.put("seller_id", SpUtil.getString(mContext, "sid"));
            map.put("order_type", "1");
        } else if (orderType == 2) {
            map.put("buyer_id", SpUtil.getString(mContext, "bid"));
            map.put("seller_id", tab.getSeller_id());
            map.put("order_type", "2");
        }
        map.put("customer_type_id", "");
        map.put("station", SpUtil.getString(mContext, "station"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/orderShareGroup", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                OrderShareGroupBean.BodyBean body = JsonDataUtil.stringToObject(result, OrderShareGroupBean.BodyBean.class);
                mOrderShareGroupBean = body.getDatas();
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(tab, mOrderShareGroupBean.get(0).getId());
                } else {
                    showProgress(false);
                    Intent intent = new Intent(mContext, SelectGroupListActivity.class);
                    intent.putExtra("orderId", tab.getId());
                    if (orderType == 1) {
                        intent.putExtra("order_type", 12);
                        intent.putExtra("customerId", tab.getBuyer_id());
                        intent.putExtra("u_id", tab.getBuyer_id());
                        intent.putExtra("customerName", tab.getCustomer_mark());
                    } else if (orderType == 2) {
                        intent.putExtra("order_type", 13);
                        intent.putExtra("customerId", tab.getSeller_id());
                        intent.putExtra("u_id", tab.getSeller_id());
                        intent.putExtra("customerName", tab.getSup_mark());
                    }
                    intent.putExtra("company_short_name", tab.getShortname());

                    // The cast needs the runtime list to implement Serializable, otherwise it
                    // throws ClassCastException.
                    intent.putExtra("orderShareGroupBean", (Serializable) mOrderShareGroupBean);
                    startActivity(intent);
                    ActivityStackManager.finishActivity();
                }
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
                NToast.shortToast(mContext, error);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
            }
        });
    }




    /**
     * Fetches the full order details and opens IMActivity with them and the group id; sale orders
     * use order type "12" and purchases "13".
     */
    private void manualShareSaleOrder(FastOrderListBean tab, String groupId) {
        showProgress(false);
        String url = "";
        HashMap<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            map.put("orderId", tab.getId());
            url = "https://api.shop.example/api.php/getfastSaleOrderInfo";
        } else {
            map.put("list_id", tab.getId());
            url = "https://api.shop.example/api.php/getFastPurchaseInfo";
        }

        map.put("list_id", tab.getId());
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                FastOrderInfoBean fastOrderInfoBean = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);
                Intent intent = new Intent(mContext, IMActivity.class);
                intent.putExtra("order_id", tab.getId());

                intent.putExtra("groupId", groupId);
                if (orderType == 1) {
                    intent.putExtra("order_type", "12");
                } else if (orderType == 2) {
                    intent.putExtra("order_type", "13");
                }
                intent.putExtra("fastOrderInfoBean", fastOrderInfoBean);
                startActivity(intent);
                ActivityStackManager.finishActivity();
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String fail) {
                showProgress(false);
            }
        });
    }


    /**
     * Opens the sale filter window seeded with the current filters and with times in seconds; it
     * does nothing but toast until loadCustomer has filled customList.
     */
    public void showFilter(List<OfficeBean.RolesBean> roles) {
        if (customList == null) {
            Toast.makeText(mContext, "客户列表正在加载，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        FilterFastSaleWindow filterPopwindow = new FilterFastSaleWindow(getActivity(), customList, roles, customerId, makeId, postingId,
                payId, printId, startTime / 1000 + "", endTime / 1000 + "");
        filterPopwindow.show();
        filterPopwindow.setOnItemClickListener(new FilterFastSaleWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String customerId, String makeId, String postingId,
                                            String payId, String print, String startYear, String endYear) {
                GroupFastFragment.this.customerId = customerId;
                GroupFastFragment.this.makeId = makeId;
                GroupFastFragment.this.postingId = postingId;
                GroupFastFragment.this.payId = payId;
                // The window returns times as second strings, converted back to milliseconds:
                // "1700000000" becomes 1700000000000. A non-numeric value makes Long.parseLong
                // throw.
                startTime = Long.parseLong(startYear) * 1000;
                endTime = Long.parseLong(endYear) * 1000;
                GroupFastFragment.this.printId = print;
                page = 1;
                loadData();
            }

        });
    }

    /**
     * Purchase counterpart of showFilter, using supplierList and the purchase posting filter; it
     * waits until loadSupplier has succeeded.
     */
    public void showPrFilter(List<OfficeBean.RolesBean> roles) {
        if (supplierList == null) {
            Toast.makeText(mContext, "供应商列表正在加载，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        FilterFastPurWindow filterPopwindow = new FilterFastPurWindow(getActivity(), supplierList, roles, supplierId, makeId, p_postingId,
                payId, printId, startTime / 1000 + "", endTime / 1000 + "");
        filterPopwindow.show();
        filterPopwindow.setOnItemClickListener(new FilterFastPurWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String supplierId, String makeId, String postingId,
                                            String payId, String print, String startYear, String endYear) {
                GroupFastFragment.this.supplierId = supplierId;
                GroupFastFragment.this.makeId = makeId;
                GroupFastFragment.this.p_postingId = postingId;
                GroupFastFragment.this.payId = payId;
                startTime = Long.parseLong(startYear) * 1000;
                endTime = Long.parseLong(endYear) * 1000;
                GroupFastFragment.this.printId = print;
                page = 1;
                loadData();
            }

        });
    }

    /**
     * Asks for the current balance with this order's counterparty; type "0" means receivable for
     * sales and "1" payable for purchases. Code "200" shows the balance dialog, "201" shows the
     * server message, and any other code does nothing.
     */
    private void ireceivableBalance(FastOrderListBean tab) {
        Map<String, Object> map = new HashMap<>();
        if (orderType == 1) {
            map.put("buyer_id", tab.getBuyer_id());
            map.put("sup_id", SpUtil.getString(getActivity(), "sid"));
            //0应收 1应付
            map.put("type", "0");
        } else if (orderType == 2) {
            map.put("buyer_id", SpUtil.getString(getActivity(), "bid"));
            map.put("sup_id", tab.getSeller_id());
            //0应收 1应付
            map.put("type", "1");
        }
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getNowSurplus", map, new ResponseCallback<GetNowSurplusBean>(getActivity()) {

            @Override
            public void ok(GetNowSurplusBean getNowSurplusBean) throws Exception {
                if (getNowSurplusBean.getHead().getCode().equals("200")) {
                    ireceivableBalanceHint(tab, getNowSurplusBean.getBody().getNow_surplus());
                } else if (getNowSurplusBean.getHead().getCode().equals("201")) {
                    NToast.shortToast(getActivity(), getNowSurplusBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The shown name falls back in order: sales use the customer remark, then the name, then the
     * phone; purchases use the supplier remark, then the short name, then the phone.
     */
    private void ireceivableBalanceHint(FastOrderListBean tab, String now_surplus) {
        String clientName = "";
        String name = "";
        if (orderType == 1) {
            if (!StringUtils.isEmpty(tab.getCustomer_mark())) {
                clientName = tab.getCustomer_mark();
            } else if (!StringUtils.isEmpty(tab.getName())) {
                clientName = tab.getName();
            } else {
                clientName = tab.getTel();
            }
            name = "应收余额";
        } else if (orderType == 2) {
            if (!StringUtils.isEmpty(tab.getSup_mark())) {
                clientName = tab.getSup_mark();
            } else if (!StringUtils.isEmpty(tab.getShortname())) {
                clientName = tab.getShortname();
            } else {
                clientName = tab.getTel();
            }
            name = "应付余额";
        }
        String content = clientName + "的最新" + name + "为：" + "¥" + now_surplus;
        CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), content, "查看详情", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // The receivables screen takes 0 for sales and 1 for purchases, and is passed the
                // matching own id and counterparty id.
                int type = orderType == 1 ? 0 : 1;
                Intent intent = new Intent(getActivity(), ReceivableListActivity.class);
                intent.putExtra("order_type", type);
                intent.putExtra("userid", SpUtil.getString(getActivity(), "userId"));
                if (type == 0) {
                    intent.putExtra("sup_id", SpUtil.getString(getActivity(), "sid"));
                    intent.putExtra("customer_id", tab.getBuyer_id());
                    String clientName;
                    if (!StringUtils.isEmpty(tab.getCustomer_mark())) {
                        clientName = tab.getCustomer_mark();
                    } else if (!StringUtils.isEmpty(tab.getName())) {
                        clientName = tab.getName();
                    } else {
                        clientName = tab.getTel();
                    }
                    intent.putExtra("name", clientName);
                } else if (type == 1) {
                    intent.putExtra("sup_id", SpUtil.getString(getActivity(), "bid"));
                    intent.putExtra("customer_id", tab.getSeller_id());
                    String clientName;
                    if (!StringUtils.isEmpty(tab.getSup_mark())) {
                        clientName = tab.getSup_mark();
                    } else if (!StringUtils.isEmpty(tab.getShortname())) {
                        clientName = tab.getShortname();
                    } else {
                        clientName = tab.getTel();
                    }
                    intent.putExtra("name", clientName);
                }
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Adapter that lets the host activity forward raw touch events into dealTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }

    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    /**
     * getActivity() must be a GroupFastOrderActivity or the cast throws; registering on resume and
     * unregistering on pause means only a visible fragment reacts to swipes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((GroupFastOrderActivity) getActivity()).registerMyTouchListener(myTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((GroupFastOrderActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    /**
     * Pointer position recorded at ACTION_DOWN (x1, y1) and at ACTION_UP (x2, y2); only the
     * horizontal distance is used.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * A horizontal move of more than 400 px changes the period: down at 700 and up at 200 is 500
     * leftward, giving doAnim(1) (next period), while a rightward move gives doAnim(0). Week and
     * month views cannot go past the current period, but the day view can.
     */
    private void dealTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                if (x1 - x2 > 400) {
                    if ((dateType == 1 || dateType == 2) && showTime == 0) {
                        // 周、月视图不能翻到当前周期之后
                    } else {
                        doAnim(1);
                    }
                } else if (x2 - x1 > 400) {
                    doAnim(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Matches the register in onCreateView, so each newly created view registers exactly once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
