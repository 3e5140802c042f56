/*
 * Shows a paginated list of demand orders in one of two modes: sales (order_type 0) or purchase
 * (order_type 1). The list can be filtered by a day, week, month or free date window, by a
 * customer or supplier, by a receive state and by a customer classification. Each mode keeps its
 * own parallel set of window bounds, offsets, receive states and chosen ids, and refreshOrLoadmore
 * picks the set that matches order_type and dateType or dateTypePurchase before it calls
 * getSaleList. getSaleList posts the page request, fills the shared mDatas list behind the
 * adapter, then chains getOrderOverView to refresh the count and amount summary. The date helpers
 * getOldDate, getTimeOfWeekStart and getMonth return the label text and also write the start and
 * end bounds, so they must run before any fetch that reads those bounds. Horizontal swipes
 * forwarded by the host activity shift the window offset and refetch after a slide animation.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CarListActivity;
import com.melsania.buy.youmaimai.activity.CsOrderActivity;
import com.melsania.buy.youmaimai.activity.CsOrderXQActivity;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.adapter.CsOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderOverView;
import com.melsania.buy.youmaimai.model.javabean.getNeedListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.popupwindow.SalesFilterWindow;
import com.google.gson.Gson;
import com.mob.tools.utils.DH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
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
 * Implements View.OnTouchListener only to log touches on rl_sale and return false. Swipe handling
 * arrives separately through MyTouchListener1, which the host activity calls.
 */
public class CsOrderFragment extends Fragment implements View.OnTouchListener {
    private static final int CONNECT_FAILD_TEXT = 111;
    private static final int JUMP_CHOICE_DATE = 137;
    /**
     * JUMP_DETAIL and JUMP_CHOICE_DATE are the request codes that onActivityResult compares
     * against.
     */
    private static final int JUMP_DETAIL = 136;
    /**
     * Action filtered by the local broadcast receiver. A sender must supply the string extras
     * startTime and endTime as numeric text, because Long.parseLong throws NumberFormatException
     * on null or non-digit input, plus the extras id and current_date.
     */
    public static final String LOGIN_ACTION = "com.ymm.action.customInfo";
    private static final int PRINT_FAILD_TEXT = 112;
    private static final int PRINT_SUCCESS_TEXT = 113;
    /**
     * State codes passed from refreshOrLoadmore into getSaleList. refresh replaces mDatas and ends
     * the pull-to-refresh spinner; loadMore appends and ends the load-more spinner.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    private byte[] barcode1dHRIFontBytes;
    private byte[] barcode1dHRIpositionBytes;
    private byte[] barcode1dHeightBytes;
    private byte[] barcode1dTypeBytes;
    private byte[] barcode1dWidthBytes;
    private byte[] charAlignCenterBytes;
    private byte[] charAlignLeftBytes;
    private byte[] charAlignRightBytes;
    private byte[] esc_character_size_default;
    private byte[] esc_character_size_small;
    @BindView(R.id.tv_freestyle)
    TextView tv_freestyle;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    private MyApplication mApp;
    /**
     * Overwritten with the order's short id when getPrintData succeeds.
     */
    private String id = "1";
    /**
     * 0 selects the sales field set and endpoints, 1 the purchase ones. Every helper branches on
     * it, so it must be set before those helpers are called.
     */
    private int order_type = 0;//订单类型
    private CsOrderAdapter salesOrderAdapter;
    @BindView(R.id.tv_statistics)
    ImageView tvStatistics;
    @BindColor(R.color.blue_3f99f6)
    int blueNormal;
    @BindColor(R.color.gray_text3)
    int grayText3;
    /**
     * Today's date label in yyyy年MM月dd日 form, set once in onActivityCreated.
     */
    public String cunDate = "";
    /**
     * Offset from the current period, in units of the active window (days, weeks or months): 0 is
     * the current period and -1 the previous one. setDate adds 1 for type 1 and subtracts 1 for
     * type 0. doAnim refuses a forward step at 0, so swipes never make it positive.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;
    private LoadingDialog mDialog;
    /**
     * Backing list for salesOrderAdapter. It is cleared and filled in place rather than replaced,
     * so the adapter keeps seeing the same list and notifyDataSetChanged shows the change.
     */
    List<getNeedListBean.BodyBean> mDatas = new ArrayList<>();

    /**
     * Pointer coordinates from ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2), compared in
     * dealTouchEvent to detect a swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Window type for sales: 0 day, 1 week, 2 month, 3 free range, as set by the tab clicks and
     * read by the overview labels. dateTypePurchase plays the same role for purchases.
     */
    private int dateType;
    private int dateTypePurchase;
    /**
     * Millisecond bounds of the current day, week or month window, written by the date helpers.
     * Start is a local midnight; end is usually the next midnight, so the range reads as start
     * inclusive and end exclusive.
     */
    private long startTime, endTime;
    private long startTimePurchase, endTimePurchase;
    /**
     * One-based page number. onLoadMore increments it before requesting, and a failed load-more
     * decrements it again.
     */
    private int pageNo = 1;//默认为1
    /**
     * Becomes true when a load-more page returns fewer than 10 rows, or when a refresh returns no
     * body. While true, onLoadMore ends the spinner without a request. A successful refresh with a
     * body resets it to false.
     */
    private static boolean isLoadMore = false;
    /**
     * Choices offered by the filter window. getCustomerList fills each list once, placing an entry
     * with empty ids at the head.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();//当前日月周对应的客户列表
    private List<SalesStateBean> supList = new ArrayList<>();//连锁商列表
    /**
     * Set to an empty bean in onCreateView, then replaced by the body returned from getPrintData.
     */
    OrderDetailBean.BodyBean print_data = null;

    private Unbinder unbinder;
    @BindView(R.id.relt_allcustomerclassfication_salesorderfragment)
    RelativeLayout relt_allcustomerclassfication;
    @BindView(R.id.tv_allcustomerclassfication_salesorderfragment)
    TextView tv_allcustomerclassfication;
    @BindView(R.id.view_allcustomerclassfication_salesorderfragment)
    View view_allcustomerclassfication;
    @BindView(R.id.rl_customerclassification_salesorderfragment)
    RecyclerView rl_customerclassification;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    /**
     * Classification rows from the last getshowDimension response. Their isSelect is 2 for the
     * chosen row and 1 for the rest.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    /**
     * Sent as type_id in both list and overview requests; empty means all classifications.
     */
    private String customerId = "";

    /**
     * Receive-state filter per window type. The value 1002 makes getSaleList leave if_receive out
     * of the request.
     */
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int freeState = 1002;
    /**
     * Customer id chosen in the filter window for each window type. It is sent as id for sales and
     * as sup_id for purchases.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * Free-range bounds in milliseconds, where 0 means no range chosen yet; refreshOrLoadmore then
     * shows the empty state without a request. freeEndTime is the midnight after the chosen end
     * day, while freeEndTimeOnlyShow keeps the chosen end day for the label.
     */
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;
    private long freeEndTimeOnlyShow = 0L;
    /**
     * Purchase-side copies of the per-window state and custom fields above, with the same 1002 and
     * empty-string defaults.
     */
    private int dayStatePurchase = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    private long freeEndTimeOnlyShowPurchase = 0L;
    /**
     * Registered with the host activity in onResume and removed in onPause, so swipes reach this
     * fragment only while it is resumed.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * Builds the receiver that switches the sales side into free-range mode from broadcast extras,
     * then registers it. Fields written here are the sales ones (freeStartTime, dateType,
     * showTime) whatever the current order_type.
     */
    private void Receive() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (LOGIN_ACTION.equals(intent.getAction())) {
                    String name = intent.getStringExtra("name");
                    freeStartTime = Long.parseLong(intent.getStringExtra("startTime"));
                    freeEndTime = Long.parseLong(intent.getStringExtra("endTime"));
                    freeCustom = intent.getStringExtra("id");
                    tv_title.setText("需求单");
                    // The end day itself, not a following midnight, is kept for the date label.
                    freeEndTimeOnlyShow = freeEndTime;//用来显示日期，页面显示上面的时分秒都设置为0
                    // Same tab highlighting as selectFree: every tab gray except the free tab.
                    tvDay.setTextColor(grayText3);
                    viewDay.setVisibility(View.INVISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    tv_freestyle.setTextColor(blueNormal);
                    view_freestyle.setVisibility(View.VISIBLE);
                    dateType = 3;
                    showTime = 0;

                    tvDate.setText(intent.getStringExtra("current_date"));
                    // Refreshes using the free bounds just stored, because dateType is now 3.
                    refreshOrLoadmore(refresh);
                }
            }
        };
        registerLoginBroadcast();
    }

    public BroadcastReceiver mReceiver;

    /**
     * Does nothing while mReceiver is null, so Receive must create the receiver first.
     * Registration goes through LocalBroadcastManager, which delivers only in-process broadcasts.
     */
    void registerLoginBroadcast() {
        if (mReceiver != null) {
            IntentFilter filter = new IntentFilter(LOGIN_ACTION);
            LocalBroadcastManager.getInstance(DH.SyncMtd.getApplication()).registerReceiver(mReceiver, filter);
        }
    }

    /**
     * Also guarded on null, so it is harmless when Receive never ran.
     */
    void unRegisterLoginBroadcast() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(DH.SyncMtd.getApplication()).unregisterReceiver(mReceiver);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds the ButterKnife fields; unbinder is kept for
        // onDestroyView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_csorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        rl_sale.setOnTouchListener(this);
        // Gives print_data a non-null empty value before any getPrintData response arrives.
        print_data = new OrderDetailBean.BodyBean();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Non-cancelable progress dialog. getSaleList shows it and both its callbacks dismiss it.
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        Calendar ca = Calendar.getInstance();

        // The same pattern is used for every label, so getDateStr and DateUtils can parse these
        // labels back.
        cunDate = sdf.format(curDate);
        tvDate.setText(cunDate);

        // Preloads both the customer and the supplier lists so the filter window has choices in
        // either mode. Each call returns early if its list is already filled.
        getCustomerList(0);
        getCustomerList(1);

        SimpleDateFormat sdf1_ = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            //获取当前时间
            String temp = sdf1_.format(ca.getTime());
            Date tempDate = sdf1_.parse(temp);
            startTime = tempDate.getTime();//获取到当天的0点0分
            startTimePurchase = tempDate.getTime();
            //获取当天的24点0分
            ca.set(Calendar.HOUR_OF_DAY, 24);
            ca.set(Calendar.SECOND, 0);
            ca.set(Calendar.MINUTE, 0);
            ca.set(Calendar.MILLISECOND, 0);
            temp = sdf1_.format(ca.getTime());
            tempDate = sdf1_.parse(temp);
            endTime = tempDate.getTime();
            endTimePurchase = tempDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // First fetch: page 1, no receive filter (1002) and no customer. Its callback uses
        // salesOrderAdapter, which is assigned a few lines below in this same method.
        getSaleList(pageNo, 1002, startTime, endTime, "", refresh);

        rv_sales.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        salesOrderAdapter = new CsOrderAdapter(getActivity(), mDatas);
        rv_sales.setAdapter(salesOrderAdapter);
        // The clicked position indexes mDatas directly, so the adapter and mDatas must describe
        // the same rows.
        salesOrderAdapter.setOnItemClickListener(new CsOrderAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int clickType, String paraMeter) {
                Intent intent = new Intent(getActivity(), CsOrderXQActivity.class);
                intent.putExtra("id", mDatas.get(position).getId());
                startActivity(intent);

            }
        });


        refresh_sales.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over at page 1 with an empty list.
                pageNo = 1;
                mDatas.clear();
                refreshOrLoadmore(refresh);
            }
        });
        refresh_sales.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After the last page has been seen, the spinner is closed immediately with no
                // request.
                if (isLoadMore) {
                    refresh_sales.finishLoadMore();
                    return;
                }
                // Increments before the request; getSaleList's failure path undoes this.
                pageNo++;
                refreshOrLoadmore(loadMore);
            }
        });

    }


    /**
     * Fetches the classification dimension for the current order_type. On head code "200" it
     * stores the rows and rebuilds the horizontal chip list; any other code is shown as a toast.
     * It is called from onResume and on every mode switch.
     */
    private void getCustomerClassificationList() {
        String url = "https://shop.example/api.php/getshowDimension";
        final Map<String, Object> map = new HashMap<>();
        map.put("type", order_type);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(response, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            // Kept in a field so the "all" click handler can clear selection flags
                            // on the same objects.
                            customerListDatas = getshowDimensionBean.getBody().getDatas();
                            setCustomerClassificationAdapter(customerListDatas);
                        } else {
                            NToast.shortToast(getActivity(), getshowDimensionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
            }
        });
    }

    /**
     * Creates a fresh adapter each call, so a reload replaces the previous adapter and its
     * listener.
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> datas) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rl_customerclassification.setLayoutManager(linearLayoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(getActivity(), datas);
        rl_customerclassification.setAdapter(SaleCustomerClassification);
        SaleCustomerClassification.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Picking a specific classification removes the highlight from the "all" entry.
                tv_allcustomerclassfication.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                view_allcustomerclassfication.setBackgroundResource(R.color.transParent);
                // Single selection: every row is set to 1, then the tapped row to 2.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsSelect(1);
                }
                datas.get(position).setIsSelect(2);
                SaleCustomerClassification.notifyDataSetChanged();
                // The selected row's id becomes the type_id filter, and the list restarts at page
                // 1.
                customerId = datas.get(position).getId();
                pageNo = 1;
                refreshOrLoadmore(refresh);
            }
        });

    }

    /**
     * Routes a refresh or load-more to getSaleList with the bounds, receive state and custom id
     * that belong to the active mode and window type. Day, week and month share one start/end pair
     * per mode, because the date helpers overwrite it when the window changes. If order_type or
     * the window type matches no branch, nothing is requested.
     */
    private void refreshOrLoadmore(int state) {
        if (order_type == 0) {
            if (dateType == 0) {
                getSaleList(pageNo, dayState, startTime, endTime, dayCustom, state);
            } else if (dateType == 1) {
                getSaleList(pageNo, weekState, startTime, endTime, weekCustom, state);
            } else if (dateType == 2) {
                getSaleList(pageNo, monthState, startTime, endTime, monthCustom, state);
            } else if (dateType == 3) {
                // Requests the summary for the free range here; on success getSaleList requests it
                // again through getOrderOverView.
                orderOverView();//全部页面刷新一下
                // No free range chosen yet: the list is emptied and shown as empty without a
                // network request, and whichever spinner is running is stopped.
                if (freeStartTime == 0 || freeEndTime == 0) {
                    mDatas.clear();
                    ll_empty.setVisibility(View.VISIBLE);
                    rv_sales.setVisibility(View.INVISIBLE);
                    if (state == refresh) {
                        refresh_sales.finishRefresh();
                    } else {
                        refresh_sales.finishLoadMore();
                    }
                    // Required because mDatas was cleared in place.
                    salesOrderAdapter.notifyDataSetChanged();
                    return;
                }
                getSaleList(pageNo, freeState, freeStartTime, freeEndTime, freeCustom, state);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getSaleList(pageNo, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, state);
            } else if (dateTypePurchase == 1) {
                getSaleList(pageNo, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, state);
            } else if (dateTypePurchase == 2) {
                getSaleList(pageNo, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, state);
            } else if (dateTypePurchase == 3) {
                // Purchase free-range path, mirroring the sales one with the *Purchase fields.
                orderOverView();//全部页面刷新一下
                if (freeStartTimePurchase == 0 || freeEndTimePurchase == 0) {
                    mDatas.clear();
                    ll_empty.setVisibility(View.VISIBLE);
                    rv_sales.setVisibility(View.INVISIBLE);
                    if (state == refresh) {
                        refresh_sales.finishRefresh();
                    } else {
                        refresh_sales.finishLoadMore();
                    }
                    salesOrderAdapter.notifyDataSetChanged();
                    return;
                }
                getSaleList(pageNo, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, state);
            }
        }

    }

    /**
     * Reloads page 1 each time the fragment becomes visible again through a show/hide transaction.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNo = 1;
            mDatas.clear();
            refreshOrLoadmore(refresh);
        }
    }

    /**
     * Requests only the summary figures, choosing the window and custom id by the same rules as
     * refreshOrLoadmore.
     */
    private void orderOverView() {
        if (order_type == 0) {
            if (dateType == 0) {
                getOrderOverView(startTime, endTime, dayCustom);
            } else if (dateType == 1) {
                getOrderOverView(startTime, endTime, weekCustom);
            } else if (dateType == 2) {
                getOrderOverView(startTime, endTime, monthCustom);
            } else if (dateType == 3) {
                getOrderOverView(freeStartTime, freeEndTime, freeCustom);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getOrderOverView(startTimePurchase, endTimePurchase, dayCustomPurchase);
            } else if (dateTypePurchase == 1) {
                getOrderOverView(startTimePurchase, endTimePurchase, weekCustomPurchase);
            } else if (dateTypePurchase == 2) {
                getOrderOverView(startTimePurchase, endTimePurchase, monthCustomPurchase);
            } else if (dateTypePurchase == 3) {
                getOrderOverView(freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase);
            }
        }
    }

    /**
     * Handles the window tabs, the mode tabs, the filter, cart, statistics and "all
     * classifications" buttons.
     */
    @OnClick({R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.iv_car, R.id.iv_filter, R.id.ll_freestyle, R.id.tv_statistics, R.id.relt_allcustomerclassfication_salesorderfragment, R.id.tv_purchase, R.id.tv_title})
    public void click(View v) {
        switch (v.getId()) {
            // Switches to purchase mode only when sales is active. order_type is set first, so
            // uiChange2 and the date helpers it calls write the purchase fields. The
            // classification filter is reset to all, and both the classification list and the
            // orders are reloaded.
            case R.id.tv_purchase:
                if (order_type == 0) {
                    order_type = 1;
                    tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_left_unselected));
                    tv_title.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_right_selected));
                    tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.white));
                    uiChange2();
                    pageNo = 1;
                    customerId = "";
                    tv_allcustomerclassfication.setTextColor(getActivity().getResources().getColor(R.color.blue_3f99f6));
                    view_allcustomerclassfication.setBackgroundResource(R.color.blue_3f99f6);
                    getCustomerClassificationList();
                    refreshOrLoadmore(refresh);
                }
                break;
            // Mirror of the purchase switch, going back to sales mode and restoring the sales
            // window through uiChange.
            case R.id.tv_title:
                if (order_type == 1) {
                    order_type = 0;
                    tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_left_selected));
                    tv_title.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_right_unselected));
                    tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.black));
                    uiChange();
                    pageNo = 1;
                    customerId = "";
                    tv_allcustomerclassfication.setTextColor(getActivity().getResources().getColor(R.color.blue_3f99f6));
                    view_allcustomerclassfication.setBackgroundResource(R.color.blue_3f99f6);
                    getCustomerClassificationList();
                    refreshOrLoadmore(refresh);
                }
                break;
            // The day tab always returns to today: the offset is reset to 0, and getOldDate(0)
            // writes today's bounds before the refresh reads them.
            case R.id.ll_day:
                selectDay();
                if (order_type == 0) {
                    dateType = 0;
                    showTime = 0;
                    tvDate.setText(getOldDate(showTime));
                } else if (order_type == 1) {
                    dateTypePurchase = 0;
                    showTimePurchase = 0;
                    tvDate.setText(getOldDate(showTimePurchase));
                }
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            // getTimeOfWeekStart reads the offset just reset to 0 and writes the current week's
            // bounds.
            case R.id.ll_week:
                selectWeek();
                if (order_type == 0) {
                    dateType = 1;
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 1;
                    showTimePurchase = 0;
                }
                tvDate.setText(getTimeOfWeekStart());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            // getMonth likewise writes the current month's bounds for offset 0.
            case R.id.ll_month:
                selectMonth();
                if (order_type == 0) {
                    dateType = 2;
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 2;
                    showTimePurchase = 0;
                }
                tvDate.setText(getMonth());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.iv_car://跳转购物车
                startActivity(new Intent(getActivity(), CarListActivity.class));
                break;
            // Hands the filter window the customer list in sales mode or the supplier list in
            // purchase mode. If that list is still empty, a new empty list is passed instead.
            case R.id.iv_filter:
                List<SalesStateBean> stringList = new ArrayList<>();
                if (order_type == 0) {
                    if (customerList != null && customerList.size() > 0) {
                        stringList = customerList;
                    }
                } else if (order_type == 1) {
                    if (supList != null && supList.size() > 0) {
                        stringList = supList;
                    }
                }

                SalesFilterWindow salesFilterWindow = new SalesFilterWindow(getActivity(), order_type, 1, stringList, new SalesFilterWindow.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(String current_date, Date startDate, Date endDate, int state, String custom, String type,
                                                    String name_custom, int paytype, int comfrom) {
                        // Three outcomes. Both dates null: only the receive state and custom id of
                        // the current window are updated. Both dates set: a free range is built.
                        // Only a start date: the range ends today. An end date alone matches none
                        // of these and changes only pageNo.
                        pageNo = 1;
                        SimpleDateFormat sdf1_ = new SimpleDateFormat("yyyy年MM月dd日");
                        if (startDate == null && endDate == null) {//不是自由选择日期
                            if (order_type == 0) {
                                if (dateType == 0) {//日
                                    dayState = state;
                                    dayCustom = custom;
                                } else if (dateType == 1) {//周
                                    weekState = state;
                                    weekCustom = custom;
                                } else if (dateType == 2) {//月
                                    monthState = state;
                                    monthCustom = custom;
                                } else if (dateType == 3) {//自由选择
                                    freeState = state;
                                    freeCustom = custom;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {//日
                                    dayStatePurchase = state;
                                    dayCustomPurchase = custom;
                                } else if (dateTypePurchase == 1) {//周
                                    weekStatePurchase = state;
                                    weekCustomPurchase = custom;
                                } else if (dateTypePurchase == 2) {//月
                                    monthStatePurchase = state;
                                    monthCustomPurchase = custom;
                                } else if (dateTypePurchase == 3) {//自由选择
                                    freeStatePurchase = state;
                                    freeCustomPurchase = custom;
                                }
                            }
                            refreshOrLoadmore(refresh);
                        }
                        if (startDate != null && endDate != null) {//自由选择日期
                            LogUtils.d("--", "---pop2");
                            // Same midnight trick as onActivityCreated, applied to the chosen
                            // start day.
                            Calendar ca = Calendar.getInstance();
                            ca.setTime(startDate);
                            int day = ca.get(Calendar.DATE);
                            ca.set(Calendar.DATE, day);
                            try {
                                String temp = sdf1_.format(ca.getTime());
                                Date tempDate = sdf1_.parse(temp);
                                if (order_type == 0) {
                                    freeStartTime = tempDate.getTime();//获取到开始当天的0点0分
                                } else if (order_type == 1) {
                                    freeStartTimePurchase = tempDate.getTime();//获取到开始当天的0点0分
                                }
                                Calendar caEnd = Calendar.getInstance();
                                caEnd.setTime(endDate);
                                int dayOfMonth = caEnd.get(Calendar.DATE);
                                caEnd.set(Calendar.DATE, dayOfMonth);
                                // The end bound is the midnight after the chosen end day, so the
                                // whole end day is included. For example, an end date anywhere on
                                // day D gives D+1 00:00.
                                caEnd.set(Calendar.HOUR_OF_DAY, 24);
                                caEnd.set(Calendar.SECOND, 0);
                                caEnd.set(Calendar.MINUTE, 0);
                                caEnd.set(Calendar.MILLISECOND, 0);
                                temp = sdf1_.format(caEnd.getTime());
                                Date tempDateEnd = sdf1_.parse(temp);
                                if (order_type == 0) {
                                    freeEndTime = tempDateEnd.getTime();
                                } else if (order_type == 1) {
                                    freeEndTimePurchase = tempDateEnd.getTime();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Choosing a range also switches the active mode into free-window type
                            // and stores the receive state and custom id for that window.
                            if (order_type == 0) {
                                freeEndTimeOnlyShow = endDate.getTime();//用来显示日期，页面显示上面的时分秒都设置为0
                                dateType = 3;
                                showTime = 0;
                                freeState = state;
                                freeCustom = custom;
                            } else if (order_type == 1) {
                                freeEndTimeOnlyShowPurchase = endDate.getTime();//用来显示日期，页面显示上面的时分秒都设置为0
                                dateTypePurchase = 3;
                                showTimePurchase = 0;
                                freeStatePurchase = state;
                                freeCustomPurchase = custom;
                            }
                            // selectFree and getFreeDate run after the bounds are set, because
                            // getFreeDate formats them into the label.
                            selectFree();
                            tvDate.setText(getFreeDate());
                            refreshOrLoadmore(refresh);
                        } else {//不是自由选择日期，一个Datepicker要么开始要么结束
                            LogUtils.d("--", "---pop1");
                            // With only a start date, the end defaults to the midnight after today
                            // and a toast tells the user so.
                            if (startDate != null) {
                                Calendar ca = Calendar.getInstance();
                                ca.setTime(startDate);
                                int day = ca.get(Calendar.DATE);
                                ca.set(Calendar.DATE, day);
                                try {
                                    String temp = sdf1_.format(ca.getTime());
                                    Date tempDate = sdf1_.parse(temp);
                                    if (order_type == 0) {
                                        freeStartTime = tempDate.getTime();//获取到开始当天的0点0分
                                    } else if (order_type == 1) {
                                        freeStartTimePurchase = tempDate.getTime();//获取到开始当天的0点0分
                                    }
                                    Calendar caEnd = Calendar.getInstance();
                                    caEnd.setTime(new Date());
                                    int dayOfMonth = caEnd.get(Calendar.DATE);
                                    caEnd.set(Calendar.DATE, dayOfMonth);
                                    caEnd.set(Calendar.HOUR_OF_DAY, 24);
                                    caEnd.set(Calendar.SECOND, 0);
                                    caEnd.set(Calendar.MINUTE, 0);
                                    caEnd.set(Calendar.MILLISECOND, 0);
                                    temp = sdf1_.format(caEnd.getTime());
                                    Date tempDateEnd = sdf1_.parse(temp);
                                    if (order_type == 0) {
                                        freeEndTime = tempDateEnd.getTime();
                                    } else if (order_type == 1) {
                                        freeEndTimePurchase = tempDateEnd.getTime();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (order_type == 0) {
                                    freeEndTimeOnlyShow = new Date().getTime();//用来显示日期，页面显示上面的时分秒都设置为0
                                    dateType = 3;
                                    showTime = 0;
                                    freeState = state;
                                    freeCustom = custom;
                                } else if (order_type == 1) {
                                    freeEndTimeOnlyShowPurchase = new Date().getTime();//用来显示日期，页面显示上面的时分秒都设置为0
                                    dateTypePurchase = 3;
                                    showTimePurchase = 0;
                                    freeStatePurchase = state;
                                    freeCustomPurchase = custom;
                                }
                                selectFree();
                                tvDate.setText(getFreeDate());
                                NToast.shortToast(getActivity(), "默认结束时间选取当前时间");
                                refreshOrLoadmore(refresh);
                            }
                        }
                    }
                });
                //设置PopupWindow显示在排序View的下边。
                salesFilterWindow.showAsDropDown(v, 0, 0);
                // Called after the window is shown.
                salesFilterWindow.setIsCurTime(true);
                break;
            // Switches to the free tab using whatever free bounds were stored before. If none
            // exist, the label is empty and refreshOrLoadmore shows the empty state.
            case R.id.ll_freestyle:
                //自由选择日期
                selectFree();
                if (order_type == 0) {
                    dateType = 3;
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 3;
                    showTimePurchase = 0;
                }
                tvDate.setText(getFreeDate());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            // Clears the classification filter and deselects every chip. The null checks cover the
            // case where no classification response has arrived yet.
            case R.id.relt_allcustomerclassfication_salesorderfragment:
                customerId = "";
                tv_allcustomerclassfication.setTextColor(getActivity().getResources().getColor(R.color.blue_3f99f6));
                view_allcustomerclassfication.setBackgroundResource(R.color.blue_3f99f6);
                if (customerListDatas != null) {
                    for (int i = 0; i < customerListDatas.size(); i++) {
                        customerListDatas.get(i).setIsSelect(1);
                    }
                }
                if (SaleCustomerClassification != null) {
                    SaleCustomerClassification.notifyDataSetChanged();
                }
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            // Opens statistics only when a window label exists and at least one order is loaded.
            // The bounds are passed as decimal strings of milliseconds.
            case R.id.tv_statistics:
                if (!"".equals(tvDate.getText().toString().trim())) {
                    if (mDatas.size() > 0) {
                        Intent intent = new Intent(getActivity(), GoodsSalesStatisticsActivity.class);
                        intent.putExtra("current_date", tvDate.getText().toString().trim());
                        intent.putExtra("order_type", order_type);
                        // The free bounds are used for free mode; the shared window bounds are
                        // used otherwise.
                        if (dateType == 3) {
                            if (order_type == 0) {
                                intent.putExtra("startTimes", "" + freeStartTime);
                                intent.putExtra("endTimes", "" + freeEndTime);
                            } else if (order_type == 1) {
                                intent.putExtra("startTimes", "" + freeStartTimePurchase);
                                intent.putExtra("endTimes", "" + freeEndTimePurchase);
                            }
                        } else {
                            if (order_type == 0) {
                                intent.putExtra("startTimes", "" + startTime);
                                intent.putExtra("endTimes", "" + endTime);
                            } else if (order_type == 1) {
                                intent.putExtra("startTimes", "" + startTimePurchase);
                                intent.putExtra("endTimes", "" + endTimePurchase);
                            }
                        }

                        startActivity(intent);
                    } else {
                        NToast.shortToast(getActivity(), "当前时间段没有订单");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reapplies the sales side's remembered window type after switching back from purchase mode.
     * Its only caller sets order_type to 0 first, so only the sales branches run. Each branch
     * resets the offset to 0 and rewrites the bounds through the matching date helper.
     */
    private void uiChange() {
        //处理日月周页面ui展示
        if (dateType == 0) {
            selectDay();
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                tvDate.setText(getOldDate(showTime));
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                tvDate.setText(getOldDate(showTimePurchase));
            }
        } else if (dateType == 1) {
            selectWeek();
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }
            tvDate.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            selectMonth();
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }
            tvDate.setText(getMonth());
        } else if (dateType == 3) {
            selectFree();
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }
            tvDate.setText(getFreeDate());
        }
    }

    /**
     * Purchase counterpart of uiChange, keyed on dateTypePurchase. Its only caller sets order_type
     * to 1 first.
     */
    private void uiChange2() {
        //处理日月周页面ui展示
        if (dateTypePurchase == 0) {
            selectDay();
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                tvDate.setText(getOldDate(showTime));
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                tvDate.setText(getOldDate(showTimePurchase));

            }
        } else if (dateTypePurchase == 1) {
            selectWeek();
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }
            tvDate.setText(getTimeOfWeekStart());
        } else if (dateTypePurchase == 2) {
            selectMonth();
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }
            tvDate.setText(getMonth());
        } else if (dateTypePurchase == 3) {
            selectFree();
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }
            tvDate.setText(getFreeDate());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful detail result with no Intent triggers a reload of the current window.
        if (requestCode == JUMP_DETAIL && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                refreshOrLoadmore(refresh);
            } else {
                if (data.getStringExtra("state") != null) {
                    String state = data.getStringExtra("id");
                }
                if (data.getBooleanExtra("changeNew", false)) {
                    String id = data.getStringExtra("id");
                }
            }
        }
        // A successful date-choice result always triggers a reload.
        if (requestCode == JUMP_CHOICE_DATE && resultCode == Activity.RESULT_OK) {
            refreshOrLoadmore(refresh);
        }

    }


    /**
     * Undoes both registrations: the local broadcast receiver and the EventBus subscription made
     * in onStart.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除广播
        unRegisterLoginBroadcast();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view is torn down; onDestroyView precedes
        // onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Steps the active mode's offset and relabels tvDate for the given window type. type 1 moves
     * forward one period and type 0 moves back; the date helpers also rewrite the bounds. For
     * example, in week mode with offset -1, type 1 brings it to 0 and the label becomes the
     * current week. The host must be a CsOrderActivity, or the cast throws ClassCastException.
     */
    public void setDate(int type, int date) {
        ((CsOrderActivity) getActivity()).setDateType(date);
        if (order_type == 0) {
            if (1 == type) {
                showTime++;
            } else if (type == 0) {
                showTime--;
            }
            if (date == 0) {
                tvDate.setText(getOldDate(showTime));
            } else if (date == 1) {
                tvDate.setText(getTimeOfWeekStart());
            } else if (date == 2) {
                tvDate.setText(getMonth());
            } else if (date == 3) {
                tvDate.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            if (1 == type) {
                showTimePurchase++;
            } else if (type == 0) {
                showTimePurchase--;
            }
            if (date == 0) {
                tvDate.setText(getOldDate(showTimePurchase));
            } else if (date == 1) {
                tvDate.setText(getTimeOfWeekStart());
            } else if (date == 2) {
                tvDate.setText(getMonth());
            } else if (date == 3) {
                tvDate.setText(getFreeDate());
            }
        }
    }

    /**
     * Labels and bounds the day dayOffset days from today. Calendar is lenient, so an offset past
     * a month edge normalizes. For example, on the 1st with offset -1, DATE becomes 0, which
     * resolves to the previous month's last day. The start of that day goes into startTime or
     * startTimePurchase, and the next midnight into the matching end field.
     */
    public String getOldDate(int dayOffset) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        int t = ca.get(Calendar.DATE) + dayOffset;
        ca.set(Calendar.DATE, t);
        Date bt = null;
        try {
            String temp = sdf.format(ca.getTime());
            bt = sdf.parse(temp);
            if (order_type == 0) {
                startTime = bt.getTime();
            } else if (order_type == 1) {
                startTimePurchase = bt.getTime();
            }
            // HOUR_OF_DAY 24 advances to the following midnight, giving the exclusive end bound.
            ca.set(Calendar.HOUR_OF_DAY, 24);
            ca.set(Calendar.SECOND, 0);
            ca.set(Calendar.MINUTE, 0);
            ca.set(Calendar.MILLISECOND, 0);
            temp = sdf.format(ca.getTime());
            Date endDate = sdf.parse(temp);
            if (order_type == 0) {
                endTime = endDate.getTime();
            } else if (order_type == 1) {
                endTimePurchase = endDate.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(bt);
    }

    /**
     * 获取本周开始和结束时间字符串
     */
    public String getTimeOfWeekStart() {
        // Finds the Monday-to-Sunday week containing today, shifts it by the mode's offset in
        // whole weeks, and writes the bounds. The result is returned as "start-end".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        // Maps DAY_OF_WEEK onto 1 for Monday through 7 for Sunday. Calendar numbers Sunday as 1,
        // which becomes 0 after subtracting, so it is rewritten as 7.
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day == 0) {//day为周日时，变为7
            day = 7;
        }
        // Moving back day-1 days lands on Monday. For example, Wednesday gives day 3, the add is
        // -2, and the result is that week's Monday.
        cal.add(Calendar.DATE, -day + 1);
        String startOfWeek = sdf.format(cal.getTime());

        // Recomputed from Monday, so day is 1 and the add of 6 reaches Sunday.
        day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day == 0) {//day为周日时，变为7
            day = 7;
        }
        cal.add(Calendar.DATE, -day + 7);
        String endOfWeek = sdf.format(cal.getTime());
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            //星期日
            if (order_type == 0) {
                // Shifts both label dates by offset*7 days; an offset of -1 moves the label one
                // week back.
                startOfWeek = getDateStr(startOfWeek, showTime * 7);
                endOfWeek = getDateStr(endOfWeek, showTime * 7);

            } else if (order_type == 1) {
                startOfWeek = getDateStr(startOfWeek, showTimePurchase * 7);
                endOfWeek = getDateStr(endOfWeek, showTimePurchase * 7);

            }

        } else {
            if (order_type == 0) {
                startOfWeek = getDateStr(startOfWeek, showTime * 7);
                endOfWeek = getDateStr(endOfWeek, showTime * 7);

            } else if (order_type == 1) {
                startOfWeek = getDateStr(startOfWeek, showTimePurchase * 7);
                endOfWeek = getDateStr(endOfWeek, showTimePurchase * 7);

            }

        }
        // At offset 0, the window ends at the midnight after today instead of
        // at the week's Sunday, and the label's end is derived from that value. Older weeks end
        // 86,400,000 ms (one day) after their Sunday label, which makes the end bound exclusive.
        if (order_type == 0) {
            startTime = DateUtils.getStringToDate(startOfWeek);
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
                endOfWeek = TimeUtils.millis2Str(endTime - 86400 + "", sdf);
            } else {
                endTime = DateUtils.getStringToDate(endOfWeek) + 24 * 60 * 60 * 1000;
            }
        } else {
            startTimePurchase = DateUtils.getStringToDate(startOfWeek);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
                endOfWeek = TimeUtils.millis2Str(endTimePurchase - 86400 + "", sdf);
            } else {
                endTimePurchase = DateUtils.getStringToDate(endOfWeek) + 24 * 60 * 60 * 1000;
            }

        }
        // Same "start-end" label format used by getMonth and getFreeDate.
        return startOfWeek + "-" + endOfWeek;

    }

    /**
     * Parses a yyyy年MM月dd日 label and adds num days, counted as 86,400 seconds each, then formats
     * the result in the same pattern. For example, num -7 subtracts 604,800 seconds. The
     * arithmetic is done in seconds and multiplied back to milliseconds, which keeps the int
     * product small.
     */
    public static String getDateStr(String date, int num) {
        String beforeOrAfterDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date myDate = null;
        try {
            myDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long myTime = (myDate.getTime() / 1000) + num * 24 * 60 * 60;
        Date newDate = new Date(myTime * 1000);
        beforeOrAfterDate = new SimpleDateFormat("yyyy年MM月dd日").format(newDate);
        return beforeOrAfterDate;
    }


    /**
     * 得到本月第一天和最后一天
     */
    public String getMonth() {
        // Computes the month shifted by the mode's offset. Bounds run from the month's first day
        // at 00:00 to its last millisecond, or to tomorrow's midnight when the offset is 0. The
        // label runs from the first day to the last day, or to today when the offset is 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        if (order_type == 0) {
            // calendar becomes the first day of the shifted month at 00:00 once the sets below
            // run.
            calendar.add(Calendar.MONTH, showTime);
        } else if (order_type == 1) {
            calendar.add(Calendar.MONTH, showTimePurchase);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar ca = Calendar.getInstance();

        // When that first day matches BasisTimesUtils.initDateByDay(), both the start bound and
        // the label start move back one more month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), calendar.getTime())) {
            // 当天

            calendar.add(Calendar.MONTH, -1);
            Date curDateTimeMillisTime = calendar.getTime();
            if (order_type == 0) {
                startTime = curDateTimeMillisTime.getTime();
            } else if (order_type == 1) {
                startTimePurchase = curDateTimeMillisTime.getTime();
            }
            if (order_type == 0) {
                ca.add(Calendar.MONTH, showTime);
            } else if (order_type == 1) {
                ca.add(Calendar.MONTH, showTimePurchase);
            }
            ca.set(Calendar.DAY_OF_MONTH, 1);//设置为1号
            ca.add(Calendar.MONTH, -1);//上一个月
            Date time = ca.getTime();
        } else {
            // 非当天日期
            Date curDateTimeMillisTime = calendar.getTime();
            if (order_type == 0) {
                startTime = curDateTimeMillisTime.getTime();
            } else if (order_type == 1) {
                startTimePurchase = curDateTimeMillisTime.getTime();
            }
            if (order_type == 0) {
                ca.add(Calendar.MONTH, showTime);
            } else if (order_type == 1) {
                ca.add(Calendar.MONTH, showTimePurchase);
            }
            ca.set(Calendar.DAY_OF_MONTH, 1);//设置为1号
            Date time = ca.getTime();
        }

        // One month later minus one millisecond gives the last instant of the month held in
        // calendar. For example, offset -1 yields the last millisecond of the previous month.
        calendar.add(Calendar.MONTH, 1);    //加一个月
        calendar.add(Calendar.MILLISECOND, -1);   //减一毫秒
        Date time = calendar.getTime();  //时间戳，获取到本月最后一毫秒

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // cal is set to the first day of the month after the shifted one, then moved back a day,
        // which gives the shifted month's last day for the label.
        Calendar cal = Calendar.getInstance();
        if (order_type == 0) {
            cal.add(Calendar.MONTH, 1 + showTime);//当前月 +1
        } else if (order_type == 1) {
            cal.add(Calendar.MONTH, 1 + showTimePurchase);//当前月 +1
        }
        cal.set(Calendar.DAY_OF_MONTH, 1);//设置为1号
        cal.add(Calendar.DATE, -1);//本月最后一天

        if (order_type == 0) {
            // At offset 0 the window ends at the midnight after today instead of the month's last
            // millisecond. Older months use the month-end time computed above.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
                return sdf.format(ca.getTime()) + "-" + TimeUtils.millis2Str(endTime - 86400 + "", sdf);
            } else {
                endTime = time.getTime();
                return sdf.format(ca.getTime()) + "-" + sdf.format(cal.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
                return sdf.format(ca.getTime()) + "-" + TimeUtils.millis2Str(endTimePurchase - 86400 + "", sdf);
            } else {
                endTimePurchase = time.getTime();
                return sdf.format(ca.getTime()) + "-" + sdf.format(cal.getTime());
            }
        }

    }

    /**
     * Builds the free-range label from the stored start and the display-only end day. It returns
     * an empty string while either bound is not positive; the statistics button and the free tab
     * both treat an empty label as no range.
     */
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                String startTimeString = format.format(freeStartTime);
                //用于显示页面日期
                String endTimeString = format.format(freeEndTimeOnlyShow);
                LogUtils.d("--------自定义", startTimeString + "-" + endTimeString);
                return startTimeString + "-" + endTimeString;
            } else {
                return "";
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                String startTimeString = format.format(freeStartTimePurchase);
                //用于显示页面日期
                String endTimeString = format.format(freeEndTimeOnlyShowPurchase);
                LogUtils.d("--------自定义", startTimeString + "-" + endTimeString);
                return startTimeString + "-" + endTimeString;
            } else {
                return "";
            }
        }

    }

    /**
     * Only logs. Returning false leaves the touch unconsumed, so rl_sale's normal handling still
     * runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.d("--", "--onTouch1");
        LogUtils.d("--", "--showTime1" + (order_type == 0 ? showTime : showTimePurchase));
        return false;
    }


    /**
     * Applies a swipe step: direction 1 moves forward in time, 0 moves back. A forward step at
     * offset 0 is ignored, so the window never moves past the current period. setDate updates the
     * label and bounds immediately, and the list reloads at page 1 only when the slide animation
     * ends.
     */
    private void doAnim(final int direction) {
        if (order_type == 0) {
            if (showTime == 0 && direction == 1) {
                return;
            }
            setDate(direction, dateType);
        } else if (order_type == 1) {
            if (showTimePurchase == 0 && direction == 1) {
                return;
            }
            setDate(direction, dateTypePurchase);
        }
        // Any other direction loads no animation, so no reload is started.
        Animation anim = null;
        if (1 == direction) {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (direction == 0) {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }
        if (anim != null) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_sale.startAnimation(anim);
        }
    }


    /**
     * Adapter that the host activity calls with its touch events; every event is passed straight
     * to dealTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }


    /**
     * Posts one page of the order list for the given window, receive state and custom id. The
     * parameters pageNo, startTime and endTime shadow the fields of the same names, which is why
     * the failure path writes the field through CsOrderFragment.this. Times are sent in seconds,
     * so 1,700,000,000,000 ms becomes 1,700,000,000.
     */
    private void getSaleList(final int pageNo, int ifReceive, Long startTime, Long endTime, String custom, final int state) {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        // Page size 10; the load-more branch compares the row count against this same number.
        map.put("per", "10");
        map.put("type_id", customerId);
        if (order_type == 0) {
            // In sales mode the seller is the stored userId and the chosen customer goes in id. In
            // purchase mode the chosen supplier goes in sup_id and id is empty.
            map.put("sup_id", SpUtil.getString(getActivity(), "userId"));
            map.put("id", custom);
        } else if (order_type == 1) {
            map.put("sup_id", custom);
            map.put("id", "");
        }
        //时间范围
        if (startTime != null && endTime != null) {
            map.put("start_time", startTime / 1000); //开始时间
            map.put("end_time", endTime / 1000); //结束时间
        }
        // 1002 marks "no receive filter", so the key is left out entirely rather than sent.
        if (ifReceive == 1002) {
        } else {
            map.put("if_receive", ifReceive);
        }
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "value:" + map.get(key));
        }
        LogUtils.d("---", new Gson().toJson(map));
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/getNeedList", map, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                // Dismissed before parsing, so the dialog closes even if parsing throws
                // IOException.
                mDialog.dismiss();
                try {
                    getNeedListBean needListBean = JsonUtils.fromJson(response, getNeedListBean.class);
                    if (needListBean != null) {
                        if (needListBean.getBody() != null) {

                            // Refresh replaces the rows, toggles between the list and the empty
                            // view, and re-enables load-more.
                            if (state == refresh) {
                                mDatas.clear();
                                mDatas.addAll(needListBean.getBody());

                                refresh_sales.finishRefresh();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() > 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    rv_sales.setVisibility(View.VISIBLE);
                                } else {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }
                                isLoadMore = false;
                            } else if (state == loadMore) {
                                //有数据, 加载数据
                                if (needListBean.getBody().size() < 10) {
                                    isLoadMore = true;
                                }
                                mDatas.addAll(needListBean.getBody());

                                salesOrderAdapter.notifyDataSetChanged();
                                refresh_sales.finishLoadMore();
                            }

                        } else {
                            // A null body on refresh is treated as an empty result and blocks
                            // load-more until the next successful refresh.
                            if (state == refresh) {
                                //为空 刷新完成
                                isLoadMore = true;

                                refresh_sales.finishRefresh();
                                mDatas.clear();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }
                            } else if (state == loadMore) {
                                //已加载完
                                refresh_sales.finishLoadMore();
                            }
                        }
                        // After any parsed response, the summary is requested for the same window
                        // and custom id.
                        getOrderOverView(startTime, endTime, custom);
                    } else {
                        Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            // On failure the dialog and the active spinner are closed. A failed load-more rolls
            // back the page number so the next attempt requests the same page.
            @Override
            public void onFailure(String error) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

                mDialog.dismiss();
                if (state == refresh) {
                    refresh_sales.finishRefresh();
                } else if (state == loadMore) {
                    refresh_sales.finishLoadMore();
                    CsOrderFragment.this.pageNo--;
                }
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });

    }

    /**
     * Fetches the order count and amount for a window and updates tv_info and tv_price. Sales
     * posts customer_id to the sales overview endpoint; purchases post sup_id to the purchase
     * endpoint. The bounds are unboxed and divided into seconds, as in getSaleList.
     */
    private void getOrderOverView(Long startTime, Long endTime, String custom) {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("start_time", (startTime / 1000)); //开始时间
        map.put("end_time", (endTime / 1000)); //结束时间
        map.put("type_id", customerId);

        if (order_type == 0) {
            map.put("customer_id", custom);
            url = "https://shop.example/api.php/orderOverview";
        } else if (order_type == 1) {
            map.put("sup_id", custom);
            url = "https://shop.example/api.php/purchaseOrderOverview";
        }
        LogUtils.d("---", new Gson().toJson(map));
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    OrderOverView overView = JsonUtils.fromJson(response, OrderOverView.class);
                    if (overView != null && overView.getBody() != null) {
                        String orderCount = overView.getBody().getList_num();
                        String price = overView.getBody().getMoneyCount();
                        String current_type = "";
                        String station = SpUtil.getString(getActivity(), "station");
                        if (order_type == 0) {
                            if (dateType == 0) {
                                current_type = "今日，销售单";
                            } else if (dateType == 1) {
                                current_type = "本周，销售单";
                            } else if (dateType == 2) {
                                current_type = "本月，销售单";
                            }

                            // In free-range mode both summary texts are cleared instead of showing
                            // a summary.
                            if (dateType != 3) {
                                //自由选择时不显示概览和金额
                                if (!"5".equals(station)) {
                                    tv_info.setText(current_type + orderCount + "，销售金额");
                                    // The amount string goes through StringUtils.transTwoDouble2
                                    // and is prefixed with the ¥ sign.
                                    tv_price.setText("￥" + StringUtils.transTwoDouble2(price));
                                } else {
                                    tv_info.setText(current_type + orderCount);
                                    tv_price.setText("");
                                }
                            } else {
                                tv_info.setText("");
                                tv_price.setText("");
                            }
                        } else if (order_type == 1) {
                            // Same labeling as the sales branch, using the purchase window type
                            // and wording.
                            if (dateTypePurchase == 0) {
                                current_type = "今日，采购单";
                            } else if (dateTypePurchase == 1) {
                                current_type = "本周，采购单";
                            } else if (dateTypePurchase == 2) {
                                current_type = "本月，采购单";
                            }

                            if (dateTypePurchase != 3) {
                                //自由选择时不显示概览和金额
                                if (!"5".equals(station)) {
                                    tv_info.setText(current_type + orderCount + "，采购金额");
                                    tv_price.setText("￥" + StringUtils.transTwoDouble2(price));
                                } else {
                                    tv_info.setText(current_type + orderCount);
                                    tv_price.setText("");
                                }
                            } else {
                                tv_info.setText("");
                                tv_price.setText("");
                            }

                        }
                    } else {
                        Toast.makeText(getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads filter choices: type 0 loads customers for the stored userId, and type 1 loads
     * suppliers for the stored bid. A list that already has entries is not fetched again, so each
     * list loads at most once per fragment instance unless the request fails.
     */
    private void getCustomerList(final int type) {
        String url = "";
        HashMap<String, Object> map = new HashMap<>();
        if (type == 0) {
            if (customerList != null && customerList.size() > 0) {
                return;
            }
            map.put("id", SpUtil.getString(getActivity(), "userId"));
            url = "https://shop.example/api.php/getCustomerList";
        } else if (type == 1) {
            if (supList != null && supList.size() > 0) {
                return;
            }
            map.put("userid", SpUtil.getString(getContext(), "bid"));
            url = "https://shop.example/api.php/client/SupController/getSupList";
        }

        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("-GETCUSTTOMERLIST-", "---response:" + response);
                try {
                    GetCustomerList customerList_ = JsonUtils.fromJson(response, GetCustomerList.class);
                    if (customerList_ != null) {
                        List<SalesStateBean> request_customerList = customerList_.getBody() != null ? customerList_.getBody().getDatas() : null;
                        if (customerList_.getBody() != null && request_customerList != null) {
                            // The prepended entry has empty ids and the name 全部, so picking it in
                            // the filter places no restriction.
                            SalesStateBean salesStateBean = new SalesStateBean();
                            salesStateBean.setRestaurant_id("");
                            salesStateBean.setSup_id("");
                            salesStateBean.setRestaurant_name("全部");
                            if (type == 0) {
                                customerList.add(salesStateBean);
                                customerList.addAll(request_customerList);
                            } else if (type == 1 && request_customerList.size() > 0) {
                                List<SalesStateBean> newSupList = new ArrayList<>();
                                for (SalesStateBean item : request_customerList) {
                                    SalesStateBean salesStateBean1 = item.getList().get(0);
                                    newSupList.add(salesStateBean1);
                                }
                                supList.add(salesStateBean);
                                supList.addAll(newSupList);
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the isRegistered check prevents a second
        // registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String tag) {
        // Any post of the string "com.ymm.refresh" reloads page 1 on the main thread, unless a
        // pull-to-refresh is already running.
        if (TextUtils.equals("com.ymm.refresh", tag) && !refresh_sales.isRefreshing()) {
            pageNo = 1;
            mDatas.clear();
            refreshOrLoadmore(refresh);
        }
    }

    /**
     * Fetches a sale's details by order id, keeping the body in print_data and its short id in the
     * id field. Failures are only logged.
     */
    private void getPrintData(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "-value:" + map.get(key));
        }
        OkManager.getInstance().doPost("https://shop.example/api.php/getSaleInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    LogUtils.d("--", "---response:" + response);
                    OrderDetailBean orderDetailBean;
                    orderDetailBean = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (orderDetailBean != null && orderDetailBean.getBody() != null) {
                        OrderDetailBean.BodyBean b = orderDetailBean.getBody();
                        print_data = orderDetailBean.getBody();
                        CsOrderFragment.this.id = print_data.getShortid();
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
     * Every resume reloads page 1 for the current window and the classification list, and starts
     * receiving swipes from the host. If the host's stored date type is week or month, that tab is
     * restored and the list is fetched again with the recomputed bounds. The offset is left as it
     * was, so the restored period matches the last swipe.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        mDatas.clear();
        refreshOrLoadmore(refresh);
        getCustomerClassificationList();
        ((CsOrderActivity) getActivity()).registerMyTouchListener(myTouchListener);
        if (((CsOrderActivity) getActivity()).getDateType() != 0) {
            switch (((CsOrderActivity) getActivity()).getDateType()) {
                case 0://日
                    tvDay.setTextColor(blueNormal);
                    viewDay.setVisibility(View.VISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    if (order_type == 0) {
                        dateType = 0;
                        showTime = 0;
                        tvDate.setText(getOldDate(showTime));
                    } else if (order_type == 1) {
                        dateTypePurchase = 0;
                        showTimePurchase = 0;
                        tvDate.setText(getOldDate(showTimePurchase));
                    }
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
                case 1://周
                    tvDay.setTextColor(grayText3);
                    viewDay.setVisibility(View.INVISIBLE);
                    tvWeek.setTextColor(blueNormal);
                    viewWeek.setVisibility(View.VISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    if (order_type == 0) {
                        dateType = 1;
                    } else if (order_type == 1) {
                        dateTypePurchase = 1;
                    }
                    tvDate.setText(getTimeOfWeekStart());
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
                case 2://月
                    tvDay.setTextColor(grayText3);
                    viewDay.setVisibility(View.INVISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(blueNormal);
                    viewMonth.setVisibility(View.VISIBLE);
                    if (order_type == 0) {
                        dateType = 2;
                    } else if (order_type == 1) {
                        dateTypePurchase = 2;
                    }
                    tvDate.setText(getMonth());
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Highlights the day tab: blueNormal text and a visible underline. The other three tabs get
     * gray text and hidden underlines. The week, month and free variants below follow the same
     * pattern.
     */
    private void selectDay() {
        tvDay.setTextColor(blueNormal);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
        tv_freestyle.setTextColor(grayText3);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectWeek() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(blueNormal);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
        tv_freestyle.setTextColor(grayText3);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectMonth() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(blueNormal);
        viewMonth.setVisibility(View.VISIBLE);
        tv_freestyle.setTextColor(grayText3);
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    /**
     * Highlights the free-range tab alone.
     */
    private void selectFree() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
        tv_freestyle.setTextColor(blueNormal);
        view_freestyle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((CsOrderActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);

    }

    /**
     * Treats a gesture as a swipe when the pointer's x moves more than 400 px between down and up;
     * vertical travel is recorded but not checked. Right-to-left means forward (doAnim(1)) and
     * left-to-right means back (doAnim(0)). For example, down at x 600 and up at x 100 is 500 px
     * leftward, so it steps forward.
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
                    //切换周月，并且当前显示的还是本周/本月时，不允许左滑
                    if ((dateType == 1 || dateType == 2) && showTime == 0) {
                        break;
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
}
