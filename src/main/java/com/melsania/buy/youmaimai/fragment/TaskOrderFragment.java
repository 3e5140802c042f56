/*
 * Lists the truck-bound task orders for one truck over a chosen day, week, month or custom range,
 * and steps that truck through its logistics states. The host calls setdatas, setid and optionally
 * setTime before the view is built. onActivityCreated then labels the state button, selects the
 * month tab or the custom range, and loads page one. Every list load goes through
 * refreshOrLoadmore, which reads dateType and passes startTime and endTime to getSaleList;
 * getOldDate, getTimeOfWeekStart and getMonth rewrite those two fields as a side effect.
 * Horizontal swipes forwarded by TaskOrderActivity move the offset showTime and reload the list,
 * and the state button posts through ifTruckLogisticsStates and orderLogisticsStatesAdd.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AddTaskOrderActivity;
import com.melsania.buy.youmaimai.activity.CarListActivity;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.TaskOrderActivity;
import com.melsania.buy.youmaimai.activity.ZxingActivity;
import com.melsania.buy.youmaimai.adapter.TaskOrderAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.MenuPopwindowBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.dialog.CarSelectMapDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.MenuWindow;
import com.google.gson.Gson;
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

/**
 * @ 任务订单 装卸车订单采购 装卸车订单销售
 */
public class TaskOrderFragment extends Fragment implements View.OnTouchListener, PayResultDialog.OnClickButtonListener {
    /**
     * Statistics entry that opens GoodsSalesStatisticsActivity when clicked; onCreateView sets it
     * to INVISIBLE, so it still takes up its space in the layout.
     */
    @BindView(R.id.tv_statistics)
    ImageView tvStatistics;
    /**
     * Left half of the two-part toggle; clicking it while order_type is 1 switches to order_type
     * 0, restyles both halves and reloads.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Right half of the toggle; clicking it while order_type is 0 switches to order_type 1 and
     * reloads with the purchase tab state.
     */
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    /**
     * Day tab label; the selected tab gets blueNormal text and its underline view made visible,
     * and the others get grayText3 and invisible underlines.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;
    /**
     * Underline under the day tab, shown only while the day range is selected.
     */
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    /**
     * Month tab label; it is the tab selected by default when no custom range was given through
     * setTime.
     */
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;

    /**
     * Range label; getOldDate, getTimeOfWeekStart, getMonth or getFreeDate writes it each time the
     * period or tab changes.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Pull-to-refresh and load-more container; every path that handles its listeners ends with
     * finishRefresh or finishLoadMore, so the spinner does not stay up.
     */
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;

    /**
     * List container that receives the slide animation in doAnim; this fragment is its touch
     * listener, but onTouch returns false, so it consumes nothing.
     */
    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
    /**
     * Placeholder shown in place of rv_sales whenever a refresh leaves mDatas empty.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    //装卸车司机传过来的对象
    private GetOwnerTruckListBean.BodyBean.DatasBean data1;

    /**
     * Shows the truck number from data1, filled in onActivityCreated.
     */
    @BindView(R.id.cph)
    TextView cph;
    /**
     * Shows the person name from data1.
     */
    @BindView(R.id.sj)
    TextView sj;
    /**
     * Logistics state button; its label follows data1's logistics_state from 1 to 5, and clicking
     * it starts the next transition for that state.
     */
    @BindView(R.id.ddcz)
    TextView ddcz;

    /**
     * Offset for the purchase side; only uiChange and uiChange2 write it, and they always reset it
     * to 0. The week and month helpers read showTime instead.
     */
    public int showTimePurchase = 0;

    @BindColor(R.color.blue_3f99f6)
    int blueNormal;
    @BindColor(R.color.gray_text3)
    int grayText3;

    /**
     * Id given by setid; it is also copied into the four per-tab custom values and sent as the
     * "id" extra when an order is added.
     */
    private String id;
    /**
     * ButterKnife binding handle, released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Chooses the list, bind and unbind endpoints, and which id field of a row goes into detail,
     * car and unbind requests.
     */
    private int order_type = 0;//0装卸车订单销售 1 装卸车订单采购
    //当前日期
    public String cunDate = "";
    //显示时间偏移量
    public int showTime = 0;

    /**
     * Static, so every instance of this fragment shares it. It becomes true when a load-more page
     * brings fewer than 10 rows or a refresh returns no body; the load-more listener then only
     * finishes the spinner. A refresh that has a body sets it back to false.
     */
    private static boolean isLoadMore;
    /**
     * Mode tag passed through refreshOrLoadmore to getSaleList: loadMore appends the page to
     * mDatas and refresh replaces the list.
     */
    private static final int loadMore = 1002;
    private static final int refresh = 1001;
    /**
     * Request code that onActivityResult handles for order detail results carrying "state" and
     * "id" extras.
     */
    private static final int JUMP_DETAIL = 136;
    /**
     * Rows handed to TaskOrderAdapter when it is built. Item clicks index this list by adapter
     * position, and every change to it is followed by notifyDataSetChanged.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    /**
     * Touch-down and touch-up coordinates recorded by dealTouchEvent to detect a horizontal swipe.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    /**
     * One-based page number for getSaleList; every refresh path sets it to 1 first, and load more
     * adds 1.
     */
    private int pageNo = 1;
    /**
     * Customer choices filled by getCustomerList, always starting with a "全部" entry whose
     * restaurant id is empty.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    private TaskOrderAdapter salesOrderAdapter;
    /**
     * Address sent with every logistics state change. It stays empty until the arrival dialog's ok
     * callback or a request-104 result sets it, and it then keeps that value for later posts.
     */
    private String detail_addrss = "";
    private String name;
    private String current_date;

    //=====================日，周，月的tab相关=========================
    private int dayState = 7;
    /**
     * Each tab keeps its own state and custom value. All four states start at 7 and are passed as
     * the salesType argument of getSaleList, chosen by dateType.
     */
    private int weekState = 7;
    private int monthState = 7;
    private int freeState = 7;
    /**
     * Per-tab truck id; setid writes the same id into all four, and getSaleList sends it as
     * truck_id.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * Custom range bounds in epoch millis from setTime. A value of 0 means no custom range;
     * onActivityCreated, refreshOrLoadmore and getFreeDate all check for it.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    /**
     * End bound minus one millisecond, used only for display. An exclusive end at midnight
     * starting day 11 therefore shows as day 10 in the label.
     */
    private long freeEndTimeOnlyShow = 0;


    /**
     * Also selects which helper computes the range and which state and custom pair
     * refreshOrLoadmore sends.
     */
    private int dateType;//数据类型 0 日  1 周  2 月  3 自定义
    /**
     * Tab kept for the purchase side. It defaults to 0, so the first switch to purchase shows the
     * day tab.
     */
    private int dateTypePurchase;//数据类型 0 日  1 周  2 月  3 自定义
    /**
     * Query range in millis for the day, week and month tabs. The date helpers overwrite it, so
     * each caller sets the label before calling refreshOrLoadmore.
     */
    private long startTime;
    private long endTime;

    /**
     * One field shared by the loading dialogs of getSaleList and ifTruckLogisticsStates; each
     * request builds a new dialog and overwrites this reference.
     */
    private LoadingDialog mDialog;
    /**
     * Confirmation shown when the server reports orders that are not loaded or unloaded yet; this
     * fragment handles its two buttons.
     */
    private PayResultDialog transformDialog;
    /**
     * Registered with TaskOrderActivity in onResume and removed in onPause, so swipes reach
     * dealTouchEvent only while the fragment is resumed.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();


    /**
     * Must be called before onActivityCreated, which reads data1's logistics state without a null
     * check; the state button and the bind calls also read data1.
     */
    public void setdatas(GetOwnerTruckListBean.BodyBean.DatasBean datas) {
        this.data1 = datas;
    }

    /**
     * Stores the id and copies it into all four per-tab custom values, so every tab queries the
     * same truck.
     */
    public void setid(String id) {
        this.id = id;
        this.dayCustom = id;
        this.weekCustom = id;
        this.monthCustom = id;
        this.freeCustom = id;
    }

    /**
     * Both bounds are parsed with Long.parseLong, so a null or non-numeric string throws
     * NumberFormatException. For bounds 1000 and 5000, the display end becomes 4999.
     */
    public void setTime(String name, String freeStartTime, String freeEndTime, String current_date) {
        this.freeStartTime = Long.parseLong(freeStartTime);
        this.freeEndTime = Long.parseLong(freeEndTime);

        this.name = name;
        this.current_date = current_date;
        freeEndTimeOnlyShow = this.freeEndTime - 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates from the activity's inflater and binds the views, so each @BindView field is
        // set before onActivityCreated runs.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_taskorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        rl_sale.setOnTouchListener(this);
        tvStatistics.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Runs after the view exists: it labels the state button, fills the truck fields, sets up the
     * list and its listeners, picks the initial range and loads page one.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Maps logistics_state to the button label; only states 1 and 5 also set the background
        // color, and other values keep the label from the layout.
        switch (data1.getLogistics_state()){
            case 1:
                //装车
                ddcz.setText("发车");
                ddcz.setBackgroundColor(Color.parseColor("#3f99f6"));
                break;
            case 2:
                //到达
                ddcz.setText("到达");
                break;
            case 3:
                //返航
                ddcz.setText("返航");
                break;
            case 4:
                //已返航
                ddcz.setText("已返航");
                break;
            case 5:
                //不可操作
                ddcz.setText("不可操作");

                ddcz.setBackgroundColor(Color.parseColor("#898989"));
                break;
        }

        // Today's label; the tab selection below overwrites it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        cunDate = format.format(date);
        tvDate.setText(cunDate);
        if (data1 != null) {
            cph.setText(data1.getTruckNo());
            sj.setText(data1.getPerson_name());
        }
        // Starts the customer request at the same time as the list setup; its result only fills
        // customerList.
        getCustomerList();
        final SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        // Formatting and parsing drops the time of day, so startTime is midnight today. Setting
        // HOUR_OF_DAY to 24 rolls the lenient calendar to midnight of the next day, so 14:30 on
        // day 10 gives the range from day 10 00:00 to day 11 00:00.
        try {
            startTime = format1.parse(format1.format(calendar.getTime())).getTime();

            calendar.set(Calendar.HOUR_OF_DAY, 24);//时
            calendar.set(Calendar.MINUTE, 0);//分
            calendar.set(Calendar.SECOND, 0);//秒
            calendar.set(Calendar.MILLISECOND, 0);
            endTime = format1.parse(format1.format(calendar.getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        rv_sales.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        salesOrderAdapter = new TaskOrderAdapter(getActivity(), mDatas);
        rv_sales.setAdapter(salesOrderAdapter);
        // Type 4 opens the car list and type 5 unbinds the truck; any other type opens the order
        // detail. Sales rows use shortid each time, while purchase rows use single for the detail
        // and id for the car and unbind calls.
        salesOrderAdapter.setOnItemClickListener(new TaskOrderAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int type, String json) {
                switch (type) {
                    default://进入订单详情
                        Intent i = new Intent(getActivity(), OrderDetailActivity.class);
                        if (order_type == 0) {
                            i.putExtra("id", mDatas.get(position).getShortid());
                        } else {
                            i.putExtra("id", mDatas.get(position).getSingle());
                        }
                        i.putExtra("task", "1");
                        i.putExtra("order_type", order_type);
                        startActivity(i);
                        break;
                    case 4://车辆信息
                        Intent carIntent = new Intent(getActivity(), CarListActivity.class);
                        if (order_type == 0) {
                            carIntent.putExtra("id", mDatas.get(position).getShortid());
                        } else {
                            carIntent.putExtra("id", mDatas.get(position).getId());
                        }
                        carIntent.putExtra("type", 1);
                        // Request code 1 comes back in onActivityResult, which binds the truck
                        // chosen there when the result code is 3.
                        startActivityForResult(carIntent, 1);
                        break;
                    case 5://取消绑定
                        GetSaleListBean.BodyBean bean = new Gson().fromJson(json, GetSaleListBean.BodyBean.class);
                        if (order_type == 0) {
                            // Unbinds this fragment's truck and person from the clicked order; a
                            // successful reply reloads page one.
                            deldistributionOrderTruckBind(mDatas.get(position).getShortid(), data1.getId(), data1.getPerson_id());

                        } else {
                            deldistributionOrderTruckBind(mDatas.get(position).getId(), data1.getId(), data1.getPerson_id());
                        }
                        break;
                }
            }

        });
        // A pull resets to page one and empties the rows before reloading, so stale rows are not
        // shown during the request.
        refresh_sales.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                mDatas.clear();
                refreshOrLoadmore(refresh);
            }
        });
        // Once isLoadMore marks the end of the data, a pull only ends the spinner; otherwise it
        // requests the next page.
        refresh_sales.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isLoadMore) {
                    refresh_sales.finishLoadMore();
                } else {
                    pageNo += 1;
                    refreshOrLoadmore(loadMore);
                }
            }
        });
        // A custom range given through setTime takes priority: no tab is highlighted and the
        // date_type becomes 3. Without it, the month tab is selected and getMonth sets startTime
        // and endTime.
        if (freeStartTime > 0 && freeEndTime > 0) {
            tvDate.setText(current_date);
            selectFree();
            dateType = 3;
            showTime = 0;
        } else {
            tvDay.setTextColor(grayText3);
            viewDay.setVisibility(View.INVISIBLE);
            tvWeek.setTextColor(grayText3);
            viewWeek.setVisibility(View.INVISIBLE);
            tvMonth.setTextColor(blueNormal);
            viewMonth.setVisibility(View.VISIBLE);
            dateType = 2;
            showTime = 0;
            tvDate.setText(getMonth());
        }
        // First load; the branch above must run first, because it sets dateType and the range.
        refreshOrLoadmore(refresh);
    }

    /**
     * Sends the state, range and custom value that belong to the current dateType to getSaleList.
     * For a custom type without bounds, it makes no request: it empties the list, shows the
     * placeholder and ends whichever spinner mode started it.
     */
    private void refreshOrLoadmore(int i) {
        if (dateType == 0) {
            getSaleList(pageNo, dayState, startTime, endTime, dayCustom, i);
        } else if (dateType == 1) {
            getSaleList(pageNo, weekState, startTime, endTime, weekCustom, i);
        } else if (dateType == 2) {
            getSaleList(pageNo, monthState, startTime, endTime, monthCustom, i);
        } else if (dateType == 3) {
            if (freeStartTime != 0 && freeEndTime != 0) {
                getSaleList(pageNo, freeState, freeStartTime, freeEndTime, freeCustom, i);
            } else {
                mDatas.clear();
                ll_empty.setVisibility(View.VISIBLE);
                rv_sales.setVisibility(View.INVISIBLE);
                if (i == refresh) {
                    refresh_sales.finishRefresh();
                } else {
                    refresh_sales.finishLoadMore();
                }
                salesOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads page one each time the fragment is shown again, with the current tab and range.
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
     * Handles the toolbar, tab, toggle, menu and state button clicks; each tab click resets
     * showTime to 0, sets the label, and with it the range, before reloading.
     */
    @OnClick({R.id.tv_title, R.id.tv_purchase, R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.tv_statistics, R.id.iv_filter,R.id.ddcz})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_statistics:
                startActivity(new Intent(getActivity(), GoodsSalesStatisticsActivity.class));
                break;
            case R.id.iv_filter:
                // The icon and title arrays are parallel; menu position 0 opens the scanner and
                // any other position opens AddTaskOrderActivity with the truck and person of
                // data1.
                int[] icons = new int[]{R.mipmap.saoyisao, R.mipmap.h_add};
                String[] titles = new String[]{"扫一扫", "添加订单"};
                List<MenuPopwindowBean> menuPopwindowBeans = new ArrayList<>();
                for (int i = 0; i < icons.length; i++) {
                    MenuPopwindowBean menuPopwindowBean = new MenuPopwindowBean();
                    menuPopwindowBean.setIcon(icons[i]);
                    menuPopwindowBean.setText(titles[i]);
                    menuPopwindowBeans.add(menuPopwindowBean);
                }
                MenuWindow menuWindow = new MenuWindow(getActivity(), menuPopwindowBeans);
                menuWindow.setOnItemClick((parent, viewClicked, position, rowId) -> {
                    if (position == 0) {
                        startActivity(new Intent(getActivity(), ZxingActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), AddTaskOrderActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("truck_id", data1.getId());
                        intent.putExtra("truck_person_id", data1.getPerson_id());
                        startActivity(intent);

                    }
                });

                // v is the view with id iv_filter, and View.findViewById returns the view itself
                // when the id matches, so the popup anchors to the clicked icon.
                menuWindow.showPopupWindow(v.findViewById(R.id.iv_filter));
                break;
            // Day tab: showTime 0 makes getOldDate set the range to today, from midnight to
            // midnight.
            case R.id.ll_day:
                tvDay.setTextColor(blueNormal);
                viewDay.setVisibility(View.VISIBLE);
                tvWeek.setTextColor(grayText3);
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(grayText3);
                viewMonth.setVisibility(View.INVISIBLE);
                dateType = 0;
                showTime = 0;
                tvDate.setText(getOldDate(showTime));
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            // Week tab: getTimeOfWeekStart sets the range from this week's Monday to the end of
            // today.
            case R.id.ll_week:
                tvDay.setTextColor(grayText3);
                viewDay.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(blueNormal);
                viewWeek.setVisibility(View.VISIBLE);
                tvMonth.setTextColor(grayText3);
                viewMonth.setVisibility(View.INVISIBLE);
                dateType = 1;
                showTime = 0;
                tvDate.setText(getTimeOfWeekStart());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.ll_month:
                tvDay.setTextColor(grayText3);
                viewDay.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(grayText3);
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(blueNormal);
                viewMonth.setVisibility(View.VISIBLE);
                dateType = 2;
                showTime = 0;
                tvDate.setText(getMonth());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            // Clicking the half that is already selected does nothing; only a real switch
            // restyles, reapplies the tab and reloads.
            case R.id.tv_title:
                if (order_type == 1) {
                    order_type = 0;
                    tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_left_selected));
                    tv_title.setTextColor(getActivity().getResources().getColor(R.color.book_black));
                    tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_right_unselected));
                    tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.white));
                    // Reapplies the sales tab kept in dateType before the reload.
                    uiChange();
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                }
                break;
            case R.id.tv_purchase:
                if (order_type == 0) {
                    order_type = 1;
                    tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_left_unselected));
                    tv_title.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_right_selected));
                    tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.book_black));
                    // Reapplies the purchase tab kept in dateTypePurchase before the reload.
                    uiChange2();
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                }
                break;
            // State 1 checks before moving to 2; state 2 asks for an address, then runs the check
            // used for state 3. State 3 checks with target 4, state 4 posts 5 directly, and state
            // 5 does nothing.
            case R.id.ddcz:
                switch (data1.getLogistics_state()){
                    case 1:
                        //装车
                        ifTruckLogisticsStates(2);
                        break;
                    case 2:
                        //到达
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        CarSelectMapDialog carSelectMapDialog = new CarSelectMapDialog(getActivity(),
                                new CarSelectMapDialog.OnCloseListener() {
                                    @Override
                                    public void ok(String id) {
                                        detail_addrss=id;
                                        ifTruckLogisticsStates(4);
                                    }

                                    @Override
                                    public void back() {
                                        ifTruckLogisticsStates(4);

                                    }

                                    @Override
                                    public void map() {
                                    }
                                });
                        carSelectMapDialog.setView(new EditText(getActivity()));
                        carSelectMapDialog.show();
                        break;
                    case 3:
                        //返航
                        ifTruckLogisticsStates(4);
                        break;
                    case 4:
                        //已返航
                        orderLogisticsStatesAdd(5);
                        break;
                    case 5:
                        //不可操作
                        break;
                }



                break;
        }
    }

    /**
     * Asks the server whether the truck can move on. The argument only chooses the prompt texts:
     * flag 0, or confirming the dialog, posts the current state plus one. For example, from state
     * 2 the call with 4 posts 3.
     */
    private void ifTruckLogisticsStates(int i) {

                // Cannot be cancelled, so the user waits for the check; every reply path below
                // dismisses it.
                mDialog = new LoadingDialog(getActivity(), "正在检查订单状态...请稍候");
                mDialog.setCancelable(false);
                mDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("logistics_state", i);
        params.put("truck_id", data1.getId());
        LogUtils.d("--", "----response:" + params.toString());
        OkManager.getInstance().doPostForJson("https://api.example/api.php/ifTruckLogisticsStates", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    JsonRootBean bean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {

                            mDialog.dismiss();

                            String content = "";
                            String confirmContent = "";
                            if (i==4){
                                //返航
                                confirmContent = "返航";
                                // Flags 1 to 3 pick the prompt; a flag not listed leaves the
                                // content empty and still opens the dialog.
                                switch (bean.getBody().getFlag()) {
                                    case 0:
                                        //0:正常流转
                                        orderLogisticsStatesAdd(data1.getLogistics_state() + 1);
                                        return;
                                    case 1:
                                        //1:当前提货任务有未装车的订单，是否直接发车并将所有订单设置为已装车
                                        content = "当前提货任务有未装车的订单，是否直接发车并将所有订单设置为已装车？";
                                        break;
                                    case 2:
                                        //2:当前配送任务还有未卸货的订单，是否直接发车并将所有订单设置为已卸货
                                        content = "当前配送任务还有未卸货的订单，是否直接发车并将所有订单设置为已卸货？";
                                        break;
                                    case 3:
                                        //3:当前提货任务有未装车的订单并且配送任务还有未卸货的订单，是否直接发车并将所有订单设置为已装车/已卸货
                                        content = "当前提货任务有未装车的订单并且配送任务还有未卸货的订单，是否直接发车并将所有订单设置为已装车/已卸货？";
                                        break;
                                }

                            }else if(i==2){
                                //到达
                                confirmContent = "发车";
                                // When leaving the loading state, only flag 0, which moves
                                // straight to the next state, and flag 1 have their own handling.
                                switch (bean.getBody().getFlag()) {
                                    case 0:
                                        //0:正常流转
                                        orderLogisticsStatesAdd(data1.getLogistics_state() + 1);
                                        return;
                                    case 1:
                                        //1:当前配送任务还有未装车的订单，是否直接发车并将所有订单设置为已装车
                                        content = "当前配送任务还有未装车的订单，是否直接发车并将所有订单设置为已装车？";
                                        break;
                                }
                            }
                            // The left button cancels; the right button, labelled with
                            // confirmContent, goes to onClickRightBtn, which posts the next state.
                            transformDialog = new PayResultDialog(getActivity(),
                                    "提示",content, true, "取消", confirmContent);
                            transformDialog.setListener(TaskOrderFragment.this);
                            transformDialog.show();

                        }
                    }
                    // Also covers a null bean or a code other than 200, which show nothing else.
                    mDialog.dismiss();
                } catch (IOException e) {
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                mDialog.dismiss();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the target state with detail_addrss and data1's truck id. Only a 200 reply stores the
     * new state in data1 and relabels the button, so the next click works from it; after a move to
     * 4 the label reads "完成".
     */
    private void orderLogisticsStatesAdd(int i) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("logistics_state", i);
        params.put("address", detail_addrss);
        params.put("truck_id", data1.getId());
        LogUtils.d("--", "----response:" + params.toString());
        OkManager.getInstance().doPostForJson("https://api.example/api.php/truckLogisticsStatesAdd", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    JsonRootBean bean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();

                            data1.setLogistics_state(i);

                            switch (data1.getLogistics_state()){
                                case 1:
                                    //装车
                                    ddcz.setText("发车");
                                    ddcz.setBackgroundColor(Color.parseColor("#3f99f6"));
                                    break;
                                case 2:
                                    //到达
                                    ddcz.setText("到达");
                                    break;
                                case 3:
                                    //返航
                                    ddcz.setText("返航");
                                    break;
                                case 4:
                                    //已返航
                                    ddcz.setText("完成");
                                    break;
                                case 5:
                                    //不可操作
                                    ddcz.setText("不可操作");
                                    ddcz.setBackgroundColor(Color.parseColor("#898989"));
                                    break;
                            }

                        } else {
                            // A reply with a code other than 200 leaves data1 and the button
                            // unchanged.
                            Toast.makeText(getActivity(), "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Highlights only the day tab; selectWeek and selectMonth follow the same pattern for their
     * tabs.
     */
    private void selectDay() {
        tvDay.setTextColor(blueNormal);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
    }

    private void selectWeek() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(blueNormal);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
    }

    private void selectMonth() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(blueNormal);
        viewMonth.setVisibility(View.VISIBLE);
    }

    /**
     * The custom range has no tab of its own, so all three tabs are shown unselected.
     */
    private void selectFree() {
        tvDay.setTextColor(grayText3);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(grayText3);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(grayText3);
        viewMonth.setVisibility(View.INVISIBLE);
    }

    /**
     * Only called after order_type has been set to 0, so only the sales branches run: the tab and
     * label follow dateType and the offset goes back to 0. For the custom type, getFreeDate only
     * builds the label.
     */
    private void uiChange() {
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
     * Only called after order_type has been set to 1, so only the purchase branches run. The
     * reload after it still branches on dateType; the helpers called here set the startTime and
     * endTime that the request uses for dateType 0 to 2.
     */
    private void uiChange2() {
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
        // Rows are matched by shortid and the loop does not stop at the first hit, so every row
        // with that id is updated. Sales rows keep the state in if_receive, purchase rows in
        // if_receive_b.
        if (requestCode == JUMP_DETAIL && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("state") != null && data.getStringExtra("id") != null) {
                for (GetSaleListBean.BodyBean mData : mDatas) {
                    if (mData.getShortid().equals(data.getStringExtra("id"))) {
                        if (order_type == 0) {
                            mData.setIf_receive(Integer.parseInt(data.getStringExtra("state")));
                            salesOrderAdapter.notifyDataSetChanged();
                        } else if (order_type == 1) {
                            mData.setIf_receive_b(Integer.parseInt(data.getStringExtra("state")));
                            salesOrderAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (requestCode == 1 && resultCode == 3) {
            String dataExtra = data.getStringExtra("id");
            String orderid = data.getStringExtra("orderid");
            GetOwnerTruckListBean.BodyBean.DatasBean bean = new Gson().fromJson(dataExtra, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            takeOrderTruckBindAdd(1, bean.getId(), bean.getPerson_id(), orderid);
        } else if (requestCode == 104) {
            if (data != null && data.getStringExtra("detail_addrss") != null) {
                detail_addrss = data.getStringExtra("detail_addrss");
                orderLogisticsStatesAdd(3);

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Views go away here while the fragment instance may stay, so the ButterKnife binding is
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * 切换上一个/下一个时段
     *
     * @param type 1 下一个时段  0 上一个时段
     */
    public void setDate(int type, int dateType) {
        ((TaskOrderActivity) getActivity()).setDateType(dateType);
        // After the host records dateType, so onResume can restore the tab, type 1 adds one to
        // showTime and type 0 subtracts one; any other value leaves it unchanged.
        if (1 == type) {//加一天或者一月或者一周
            showTime++;
        } else if (type == 0) {
            showTime--;
        }
        // Each branch writes the label and, through the helper, the range for the new offset; the
        // caller reloads afterwards.
        if (dateType == 0) {//日
            tvDate.setText(getOldDate(showTime));
        } else if (dateType == 1) {//周
            tvDate.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {//月
            tvDate.setText(getMonth());
        } else if (dateType == 3) {//自定义
            tvDate.setText(getFreeDate());
        }
    }

    /**
     * 前几天数据
     */
    public String getOldDate(int distanceDay) {
        // The range for the day distanceDay days from today, from midnight to the next midnight.
        // The lenient calendar rolls over month ends, so -1 on the first of a month gives the last
        // day of the month before.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
            startTime = endDate.getTime();

            date.set(Calendar.HOUR_OF_DAY, 24);//时
            date.set(Calendar.MINUTE, 0);//分
            date.set(Calendar.SECOND, 0);//秒
            date.set(Calendar.MILLISECOND, 0);
            endTime = dft.parse(dft.format(date.getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    //获取当前周
    public String getTimeOfWeekStart() {
        // Weeks start on Monday. DAY_OF_WEEK gives Sunday as 1, so it becomes 7. On a Wednesday
        // (4), c_day is 3 and adding -2 days reaches Monday; from Monday, w_day is 1 and adding 6
        // days reaches Sunday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar c1 = Calendar.getInstance();
        // 周一
        // 获取本周的星期一是几号
        int c_day = c1.get(Calendar.DAY_OF_WEEK) - 1;
        c_day = c_day == 0 ? 7 : c_day;
        c1.add(Calendar.DAY_OF_MONTH, -c_day + 1 + 0);
        String start = format.format(c1.getTime());//从本周开始算.
        // 周日
        // 获取本周的星期日是几号
        int w_day = c1.get(Calendar.DAY_OF_WEEK) - 1;
        w_day = w_day == 0 ? 7 : w_day;
        c1.add(Calendar.DAY_OF_MONTH, -w_day + 1 + 6);
        String end = format.format(c1.getTime());//到本周结束
        int dayOfWeek = BasisTimesUtils.getCurrentDayOfWeek();//当天是星期几
        // Both ends move showTime weeks, e.g. showTime -2 shifts the range 14 days earlier.
        if (dayOfWeek == 1) {
            start = getDateStr(start, showTime * 7);
            end = getDateStr(end, showTime * 7);
        } else {
            start = getDateStr(start, showTime * 7);
            end = getDateStr(end, showTime * 7);
        }
        // The range starts at the shifted Monday, parsed back to millis by
        // DateUtils.getStringToDate.
        startTime = DateUtils.getStringToDate(start);
        // For the current week the range ends one day after today's parsed date, so it stops at
        // today and not at Sunday. For other weeks, one day is added to the parsed Sunday;
        // 24*60*60*1000 is 86,400,000, which fits in an int.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(format.format(new Date())) + 24 * 60 * 60 * 1000L;
            end = TimeUtils.millis2Str((endTime - 24 * 60 * 60) + "", format);
        } else {
            endTime = DateUtils.getStringToDate(end) + 24 * 60 * 60 * 1000;
        }
        return start + "-" + end;
    }

    /**
     * Moves a formatted date by whole days using millisecond arithmetic. The cast to long comes
     * before the multiply, so large day counts do not overflow int; for example, adding 7 to
     * Monday's label gives the next Monday.
     */
    public static String getDateStr(String dateStr, int addDays) {
        String startTime = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date newDate2 = new Date(date.getTime() + (long) addDays * 24 * 60 *
                60 * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        startTime = sdf.format(newDate2);
        return startTime;
    }

    //获取一个月的时间
    public String getMonth() {
        // The range starts on the first of the month that lies showTime months from now. When
        // TimeUtils.isSameDay finds that first day equal to BasisTimesUtils.initDateByDay(), the
        // start and the label's first day both move back one month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, showTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0); //小时
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar calendar1 = Calendar.getInstance();
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), calendar.getTime())) {
            //往前移一个月
            calendar.add(Calendar.MONTH, -1);
            startTime = calendar.getTime().getTime();
            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            calendar1.add(Calendar.MONTH, -1);
            calendar1.getTime();
        } else {
            startTime = calendar.getTime().getTime();
            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            calendar1.getTime();
        }
        // Adding one month and subtracting one millisecond gives the last instant of that month;
        // cale gives the last calendar day for the label.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);//月末
        Date date = calendar.getTime();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, showTime + 1);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        cale.add(Calendar.DATE, -1);

        // For the current month, the range and the label end with today. For example, with
        // showTime -1 on a day other than the first, the range runs from the first of last month
        // to its last millisecond.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf2.format(new Date())) + 24 * 60 * 60 * 1000L;
            return sdf2.format(calendar1.getTime()) + "-" + TimeUtils.millis2Str((endTime - 24 * 60 * 60) + "", sdf2);
        } else {
            endTime = date.getTime();
            return sdf2.format(calendar1.getTime()) + "-" + sdf2.format(cale.getTime());
        }
    }

    //获取自定义时间
    public String getFreeDate() {
        // Returns an empty label when either bound is missing; otherwise the end shown is
        // freeEndTimeOnlyShow, which is one millisecond before the exclusive end.
        if (freeStartTime <= 0 || freeEndTime <= 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String startTime = sdf.format(freeStartTime);
        String endTime = sdf.format(freeEndTimeOnlyShow);
        LogUtils.d("--------自定义", startTime + "-" + endTime);
        return startTime + "-" + endTime;
    }

    /**
     * Moving forward from the current period is blocked. setDate updates the label and range right
     * away, but the list reloads only when the slide ends; a type other than 0 or 1 changes
     * nothing and starts no animation.
     */
    private void doAnim(int type) {
        if (0 == this.showTime && 1 == type) {
            return;
        }

        setDate(type, dateType);

        Animation animation = null;
        if (1 == type) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (0 == type) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }

        if (null != animation) {
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                }
            });
            rl_sale.startAnimation(animation);
        }
    }

    //获取任务订单列表
    private void getSaleList(final int pageNo, int salesType, Long startTimes, Long endTimes, String customId, final int refreshOrLoadMore) {
        // Shows a loading dialog that cannot be cancelled; both reply paths dismiss it.
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();

        // Asks for pages of 10 rows for the user id stored under "userId". Calls through
        // refreshOrLoadmore always pass boxed longs, so the time bounds are always sent.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("per", "10");
        params.put("sup_id", SpUtil.getString(getActivity(), "userId"));
        if (startTimes != null && endTimes != null) {
            params.put("start_time", startTimes);
            params.put("end_time", endTimes);
        }
        params.put("truck_id",customId);
        String url = "";
        // Sales tasks and purchase tasks come from different endpoints; order_type picks one when
        // the request is built.
        if (order_type == 0) {
            url = "https://api.example/api.php/getDistributionTaskList";
        } else if (order_type == 1) {
            url = "https://api.example/api.php/getTakeGoodsTaskList";
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                mDialog.dismiss();
                // The dialog is dismissed first, so a reply that arrives after the view or
                // activity is gone still closes it and then stops.
                if (getView() == null || getActivity() == null) {
                    return;
                }
                try {
                    GetSaleListBean saleListbean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (saleListbean != null) {
                        if (saleListbean.getBody() != null) {
                            // A refresh replaces all rows, switches between the list and the
                            // placeholder, and reopens load more.
                            if (refreshOrLoadMore == refresh) {
                                mDatas.clear();
                                mDatas.addAll(saleListbean.getBody());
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
                            } else if (refreshOrLoadMore == loadMore) {
                                if (saleListbean.getBody().size() < 10) {
                                    isLoadMore = true;
                                }
                                mDatas.addAll(saleListbean.getBody());
                                salesOrderAdapter.notifyDataSetChanged();
                                refresh_sales.finishLoadMore();
                            }
                        } else {
                            // A refresh with no body empties the list, shows the placeholder and
                            // stops load more; a load more with no body only ends its spinner.
                            if (refreshOrLoadMore == refresh) {
                                isLoadMore = true;
                                refresh_sales.finishRefresh();
                                mDatas.clear();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }
                            } else if (refreshOrLoadMore == loadMore) {
                                refresh_sales.finishLoadMore();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
                // The spinner is finished only while the view still exists, because refresh_sales
                // is a bound view.
                if (getView() != null) {
                    if (refreshOrLoadMore == refresh) {
                        refresh_sales.finishRefresh();
                    } else if (refreshOrLoadMore == loadMore) {
                        refresh_sales.finishLoadMore();
                    }
                }
                LogUtils.d("ymm", "onFailure: " + response);
            }
        });
    }

    /**
     * 订单绑定车辆
     * flag 操作标识
     * order_id 订单id
     * truck_id 车辆id
     * truck_person_id 司机id
     */
    private void takeOrderTruckBindAdd(int flag, String truckId, String truckPersonId, String orderId) {
        // Sends a JSON body with flag, truck_id, truck_person_id and an orderList holding one
        // entry with the order id. The endpoint depends on order_type; a 200 reply reloads page
        // one, and any other reply shows the server message.
        List<Map<String, Object>> maps1 = new ArrayList<>();
        HashMap<String, Object> maps = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        maps1.add(params);
        if (maps1.size() == 0) {
            Toast.makeText(getActivity(), "请选择要操作的订单", Toast.LENGTH_SHORT).show();
            return;
        }
        maps.put("flag", flag);
        maps.put("truck_id", truckId);
        maps.put("truck_person_id", truckPersonId);
        maps.put("orderList", maps1);
        LogUtils.d("--", "----response:" + maps.toString());
        String url = "";
        if (order_type == 1) {
            url = "https://api.example/api.php/takeOrderTruckBindAdd";
        } else if (order_type == 0) {
            url = "https://api.example/api.php/distributionOrderTruckBindAdd";
        }
        OkManager.getInstance().doPostForJson(url, maps, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    JsonRootBean bean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                            pageNo = 1;
                            refreshOrLoadmore(refresh);
                        } else {
                            Toast.makeText(getActivity(), bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Sent as form parameters; the sales or purchase unbind endpoint is chosen by order_type, and
     * success reloads page one.
     */
    private void deldistributionOrderTruckBind(String orderId, String truckId, String truckPersonId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("truck_id", truckId);
        params.put("truck_person_id", truckPersonId);
        LogUtils.d("ymm", "onFailure: " + new Gson().toJson(params));
        String url = "";
        if (order_type == 0) {
            url = "https://api.example/api.php/deldistributionOrderTruckBind";
        } else {
            url = "https://api.example/api.php/deltakeOrderTruckBind";
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    JsonRootBean bean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
                            pageNo = 1;
                            refreshOrLoadmore(refresh);
                        } else {
                            Toast.makeText(getActivity(), "取消失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 获取客户列表
     */
    private void getCustomerList() {
        // Clears and refills customerList only when the body and its data are both present; the
        // entry "全部", with an empty restaurant id, always comes first.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(getActivity(), "userId"));
        OkManager.getInstance().doPost("https://api.example/api.php/getCustomerList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    GetCustomerList bean = JsonUtils.fromJson(response, GetCustomerList.class);
                    if (bean != null) {
                        if (bean.getBody() != null && bean.getBody().getDatas() != null) {
                            customerList.clear();
                            SalesStateBean salesStateBean1 = new SalesStateBean();
                            salesStateBean1.setRestaurant_id("");
                            salesStateBean1.setRestaurant_name("全部");
                            customerList.add(salesStateBean1);
                            customerList.addAll(bean.getBody().getDatas());
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TaskOrderActivity) getActivity()).registerMyTouchListener(myTouchListener);
        // TaskOrderActivity keeps the last dateType passed through setDate; when it is not 0,
        // values 1 and 2 reselect that tab from the current period and reload.
        if (((TaskOrderActivity) getActivity()).getDateType() != 0) {
            switch (((TaskOrderActivity) getActivity()).getDateType()) {
                case 0:
                    tvDay.setTextColor(blueNormal);
                    viewDay.setVisibility(View.VISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    dateType = 0;
                    showTime = 0;
                    tvDate.setText(getOldDate(showTime));
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
                case 1:
                    tvDay.setTextColor(grayText3);
                    viewDay.setVisibility(View.INVISIBLE);
                    tvWeek.setTextColor(blueNormal);
                    viewWeek.setVisibility(View.VISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    dateType = 1;
                    showTime = 0;
                    tvDate.setText(getTimeOfWeekStart());
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
                case 2:
                    tvDay.setTextColor(grayText3);
                    viewDay.setVisibility(View.INVISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(blueNormal);
                    viewMonth.setVisibility(View.VISIBLE);
                    dateType = 2;
                    showTime = 0;
                    tvDate.setText(getMonth());
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((TaskOrderActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    /**
     * Cancel only closes the dialog; the state stays as it is.
     */
    @Override
    public void onClickLeftBtn() {
        transformDialog.dismiss();
    }

    /**
     * Posts the current state plus one, like flag 0 would, before closing; from state 2 this posts
     * 3.
     */
    @Override
    public void onClickRightBtn() {
        orderLogisticsStatesAdd(data1.getLogistics_state()+1);
        transformDialog.dismiss();
    }

    /**
     * Receives touch events forwarded by TaskOrderActivity while it is registered.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }

    /**
     * 对上一天|下一天的操作
     */
    private void dealTouchEvent(MotionEvent event) {
        // A horizontal move of more than 400 pixels between down and up counts as a swipe:
        // leftward goes to the next period and rightward to the previous one; vertical movement is
        // recorded but never compared. The week and month tabs do not go forward past the current
        // period.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                if (x1 - x2 > 400) {
                    if ((dateType == 1 || dateType == 2) && (showTime == 0)) {
                        break;
                    }
                    doAnim(1);
                } else if (x2 - x1 > 400) {
                    doAnim(0);
                }
                break;
        }
    }

    /**
     * Returning false lets rl_sale and its children handle their own touches; swipes arrive
     * through the host listener instead.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
