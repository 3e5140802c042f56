/*
 * Shows a paged list of orders fetched for a chosen time range (one day, a week, a month or a
 * custom range) and posts the checked orders to be bound to a truck. A tab click, a horizontal
 * swipe forwarded by AddTaskOrderActivity, a pull to refresh, or the fragment becoming visible
 * each leads to refreshOrLoadmore, which picks the range fields for the current dateType and calls
 * getSaleList; that request fills mDatas and the adapter from the server reply. The period helpers
 * getOldDate, getTimeOfWeekStart and getMonth both return the label text and overwrite startTime
 * and endTime, so they must run before the list request that reads those fields. setid and setTime
 * are called before onActivityCreated: order_type picks the take-goods or distribution endpoints,
 * and a set custom range makes the list open on dateType 3.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AddTaskOrderActivity;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.adapter.AddTaskOrderAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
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

public class AddTaskOrderFragment extends Fragment implements View.OnTouchListener {

    public int showTimePurchase = 0;
    private static final int JUMP_DETAIL = 0x0088;
    /**
     * Request modes passed through refreshOrLoadmore to getSaleList: refresh replaces mDatas with
     * the page results, loadMore appends them.
     */
    private static final int refresh = 0x3E9;
    private static final int loadMore = 0x3EA;
    /**
     * True once a load-more page came back with fewer than 10 rows or a refresh came back without
     * a body, which blocks further load-more; it is static, so one value is shared by every
     * instance of this fragment.
     */
    private static boolean isLoadMore;
    private int dateTypePurchase;
    /**
     * Today's date label in the yyyy年MM月dd日 pattern, set in onActivityCreated.
     */
    public String cunDate = "";
    /**
     * Offset in periods from the current one for the active tab: 0 is today, this week or this
     * month, -1 the one before; swipes change it, and doAnim refuses to raise it once it is 0.
     */
    public int showTime = 0;
    private Unbinder unbinder;
    /**
     * Rows shown by salesOrderAdapter; it is passed to the adapter at creation and afterwards only
     * cleared and filled in place, followed by notifyDataSetChanged.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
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
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.tv_statistics)
    ImageView tvStatistics;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindColor(R.color.blue_3f99f6)
    int blueNormal;
    @BindColor(R.color.gray_text3)
    int grayText3;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;
    @BindView(R.id.ddcz)
    TextView ddcz;

    /**
     * Touch coordinates from ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2), compared in
     * dealTouchEvent to detect a swipe.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;
    /**
     * 1-based page requested by getSaleList; reset to 1 before every refresh and incremented for
     * each load-more.
     */
    private int pageNo = 1;
    /**
     * Label shown for a custom range, passed in through setTime.
     */
    private String current_date;

    private LoadingDialog mDialog;
    //各个列表的状态，区间状态
    private List<SalesStateBean> customerList = new ArrayList<>();
    /**
     * Active range: 0 day, 1 week, 2 month, 3 custom range from setTime; refreshOrLoadmore,
     * setDate and dealTouchEvent all branch on it.
     */
    private int dateType;
    private int dayState = 7;
    private int weekState = 7;
    private int monthState = 7;
    private int freeState = 7;

    //各个列表的客户筛选值
    private String dayCustom = "";
    /**
     * All four filters start empty and are overwritten with the id from setid; getSaleList sends
     * the active tab's value as truck_id.
     */
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    private AddTaskOrderAdapter salesOrderAdapter;
    /**
     * Range bounds in epoch milliseconds for tabs 0 to 2, written as a side effect of getOldDate,
     * getTimeOfWeekStart and getMonth.
     */
    private long startTime;
    private long endTime;

    private long freeStartTime = 0;//选择时间段开始
    private long freeEndTime = 0;//选择时间段结束
    private long freeEndTimeOnlyShow = 0;//只用于显示选择时间段，不用于传参数
    private String name;
    private String id;
    private String truck_id;
    private String truck_person_id;
    /**
     * 1 selects the take-goods endpoints and title, 0 the distribution ones.
     */
    private int order_type = 0;

    /**
     * Stores the ids used when binding orders and copies id into every tab's filter, so each list
     * request sends it as truck_id; it has to run before the first load for that load to use it.
     */
    public void setid(String id, String truck_id, String truck_person_id, int order_type) {
        this.id = id;
        this.truck_id = truck_id;
        this.order_type = order_type;
        this.truck_person_id = truck_person_id;
        dayCustom = id;
        weekCustom = id;
        monthCustom = id;
        freeCustom = id;
    }


    /**
     * Both times are parsed with Long.parseLong, so a non-numeric string throws
     * NumberFormatException. freeEndTimeOnlyShow is one millisecond before the end, so an end
     * exactly at a midnight is displayed as the day before: a range ending at 00:00 on the 11th
     * shows as ending on the 10th.
     */
    public void setTime(String name, String startTime, String endTime, String current_date) {
        freeStartTime = Long.parseLong(startTime);
        freeEndTime = Long.parseLong(endTime);
        this.name = name;
        this.current_date = current_date;
        freeEndTimeOnlyShow = freeEndTime - 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_addtaskorder, container, false);
        // The unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // onTouch only logs and returns false, so touches on this area are not consumed; swipe
        // handling arrives through myTouchListener instead.
        rl_sale.setOnTouchListener(this);
        tvStatistics.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        iv_back.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
// 获取当前时间
        Date curDate = new Date(System.currentTimeMillis());
        // Holds the current moment and is reused below to compute the day bounds.
        Calendar calendar = Calendar.getInstance();
// 格式化
        cunDate = simpleDateFormat.format(curDate);
        tvDate.setText(cunDate);

        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("添加任务订单");

        getCustomerList();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            // Formatting to a date-only pattern and parsing back drops the time of day, giving
            // local midnight: at 15:30 on the 10th, startTime becomes 00:00 on the 10th.
            Date date = formatter.parse(formatter.format(calendar.getTime()));
            startTime = date.getTime();
            // HOUR_OF_DAY 24 rolls the lenient Calendar over to 00:00 of the next day, so endTime
            // is the following midnight and the day range is start inclusive, end exclusive.
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date date1 = formatter.parse(formatter.format(calendar.getTime()));
            endTime = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        rv_sales.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        salesOrderAdapter = new AddTaskOrderAdapter(getActivity(), mDatas);
        rv_sales.setAdapter(salesOrderAdapter);

        refresh_sales.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh always restarts from page 1 with the list cleared.
                pageNo = 1;
                mDatas.clear();
                refreshOrLoadmore(refresh);
            }
        });

        refresh_sales.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once isLoadMore is set no further page is requested; the footer is closed at
                // once so it does not keep spinning.
                if (isLoadMore) {
                    refresh_sales.finishLoadMore();
                    return;
                }
                pageNo++;
                refreshOrLoadmore(loadMore);
            }
        });

        // A custom range given by setTime wins over the default: no tab is highlighted and the
        // list opens on dateType 3. Otherwise the month tab is selected and getMonth sets
        // startTime and endTime, replacing the day range computed above.
        if (freeStartTime > 0 && freeEndTime > 0) {
            tvDate.setText(current_date);
            tvDay.setTextColor(grayText3);
            viewDay.setVisibility(View.INVISIBLE);
            tvWeek.setTextColor(grayText3);
            viewWeek.setVisibility(View.INVISIBLE);
            tvMonth.setTextColor(grayText3);
            viewMonth.setVisibility(View.INVISIBLE);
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
            String month = getMonth();
            tvDate.setText(month);
        }

        // The first load runs only after dateType and the range fields are final.
        refreshOrLoadmore(refresh);
    }

    private void refreshOrLoadmore(int state) {
        // Each tab supplies its own filter string, but the day, week and month tabs share
        // startTime and endTime, so those must already match the active tab when this runs.
        if (dateType == 0) {
            getSaleList(pageNo, dayState, startTime, endTime, dayCustom, state);
        } else if (dateType == 1) {
            getSaleList(pageNo, weekState, startTime, endTime, weekCustom, state);
        } else if (dateType == 2) {
            getSaleList(pageNo, monthState, startTime, endTime, monthCustom, state);
        } else if (dateType == 3) {
            // With no custom range there is nothing to request: the list is emptied, the empty
            // view shown and whichever indicator matches state is closed so the refresh layout
            // does not stay busy.
            if (freeStartTime == 0 || freeEndTime == 0) {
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
            getSaleList(pageNo, freeState, freeStartTime, freeEndTime, freeCustom, state);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 1 each time the fragment is shown again, keeping the current tab and
        // offset.
        if (!hidden) {
            pageNo = 1;
            mDatas.clear();
            refreshOrLoadmore(refresh);
        }
    }

    @OnClick({R.id.tv_statistics, R.id.ll_week, R.id.ll_month, R.id.ll_day, R.id.ddcz})
    public void click(View view) {
        // Each tab branch resets showTime to 0, lets the period helper recompute startTime and
        // endTime while producing the label, then reloads page 1; the order matters because the
        // request reads those fields.
        switch (view.getId()) {
            case R.id.ddcz:
                // Uses flag 1 with the truck ids from setid; the request is only sent when at
                // least one row is checked.
                takeOrderTruckBindAdd(1, truck_id, truck_person_id);
                break;
            case R.id.tv_statistics:
                startActivity(new Intent(getActivity(), GoodsSalesStatisticsActivity.class));
                break;
            case R.id.ll_day:
                tvDay.setTextColor(blueNormal);
                viewDay.setVisibility(View.VISIBLE);
                tvWeek.setTextColor(grayText3);
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(grayText3);
                viewMonth.setVisibility(View.INVISIBLE);
                dateType = 0;
                showTime = 0;
                String oldDate = getOldDate(showTime);
                tvDate.setText(oldDate);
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
                String month = getMonth();
                tvDate.setText(month);
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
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
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getSaleList's callbacks check getView() before touching views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Builds one {"order_id": id} map per checked row of mDatas and posts them as JSON together
     * with flag and the two truck ids. Example: rows a, b, c with a and c checked give orderList
     * [{order_id: a}, {order_id: c}]. A reply whose head code is "200" shows a success toast and
     * reloads page 1 of the current range; any other code shows the server's message.
     */
    private void takeOrderTruckBindAdd(int flag, String truck_id, String truck_person_id) {
        List<Map<String, String>> orderList = new ArrayList<>();
        Map<String, Object> parameterMap = new HashMap<>();
        for (GetSaleListBean.BodyBean bean : mDatas) {
            if (bean.isCheck()) {
                Map<String, String> orderMap = new HashMap<>();
                orderMap.put("order_id", bean.getId());
                orderList.add(orderMap);
            }
        }
        // With nothing checked the user is prompted and no request is sent.
        if (orderList.size() == 0) {
            Toast.makeText(getActivity(), "请选择要操作的订单", Toast.LENGTH_SHORT).show();
            return;
        }
        parameterMap.put("flag", flag);
        parameterMap.put("truck_id", truck_id);
        parameterMap.put("truck_person_id", truck_person_id);
        parameterMap.put("orderList", orderList);
        LogUtils.d("--", "----response:" + parameterMap.toString());
        String url = "";
        // order_type 1 posts to the take-goods binding endpoint, 0 to the distribution one.
        if (order_type == 1) {
            url = "https://shop.example/api.php/takeOrderTruckBindAdd";
        } else if (order_type == 0) {
            url = "https://shop.example/api.php/distributionOrderTruckBindAdd";
        }
        OkManager.getInstance().doPostForJson(url, parameterMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    JsonRootBean rootBean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (rootBean != null) {
                        if (rootBean.getHead().getCode().equals("200")) {
                            Toast.makeText(getActivity(), "添加成功", Toast.LENGTH_SHORT).show();
                            pageNo = 1;
                            refreshOrLoadmore(refresh);
                        } else {
                            Toast.makeText(getActivity(), rootBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String meaasge) {
                LogUtils.d("ymm", "onFailure: " + meaasge);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Tells the host activity the active type, so onResume can restore that tab. Action 1 moves
     * one period later, 0 one period earlier, any other value keeps showTime. For types 0 to 2 the
     * helper that builds the label also resets startTime and endTime; type 3 only reformats the
     * fixed custom range, whatever showTime is.
     */
    public void setDate(int action, int type) {
        ((AddTaskOrderActivity) getActivity()).setDateType(type);
        if (1 == action) {
            showTime++;
        } else if (action == 0) {
            showTime--;
        }
        if (type == 0) {
            tvDate.setText(getOldDate(showTime));
        } else if (type == 1) {
            tvDate.setText(getTimeOfWeekStart());
        } else if (type == 2) {
            tvDate.setText(getMonth());
        } else if (type == 3) {
            tvDate.setText(getFreeDate());
        }

    }

    /**
     * Example: called on the 10th with distanceDay -2, it moves the calendar to the 8th, sets
     * startTime to 00:00 on the 8th and endTime to 00:00 on the 9th, and returns the 8th
     * formatted. Setting DATE to day + distanceDay relies on Calendar leniency to cross month
     * ends, so day 1 with -1 becomes the last day of the previous month.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        int day = date.get(Calendar.DATE);
        date.set(Calendar.DATE, day + distanceDay);
        Date endDate = null;
        try {
            endDate = sdf.parse(sdf.format(date.getTime()));
            startTime = endDate.getTime();
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            Date date1 = sdf.parse(sdf.format(date.getTime()));
            endTime = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateString = sdf.format(endDate);
        return dateString;
    }

    /**
     * Weeks run Monday to Sunday and are shifted by showTime weeks; the returned label is
     * "start-end" in the yyyy年MM月dd日 pattern, and startTime and endTime are set to match.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        // Maps DAY_OF_WEEK (Sunday 1 to Saturday 7) to 1 for Monday up to 7 for Sunday and steps
        // back to Monday: on a Wednesday DAY_OF_WEEK is 4, the mapped value 3, so it adds -2 days.
        cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) - 1 == 0 ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1) + 1);
        String datafirst = sdf.format(cal.getTime());
        // cal now sits on Monday, whose mapped value is 1, so this adds 6 days and lands on
        // Sunday.
        cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) - 1 == 0 ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1) + 7);
        String datalast = sdf.format(cal.getTime());
        String startData = "", endData = "";
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            startData = getDateStr(datafirst, showTime * 7);
            endData = getDateStr(datalast, showTime * 7);
        } else {
            startData = getDateStr(datafirst, (showTime) * 7);
            endData = getDateStr(datalast, (showTime) * 7);
        }
        // startTime is the Monday of the shown week as converted by DateUtils.getStringToDate.
        startTime = DateUtils.getStringToDate(startData);
        // For the current week the range and the label stop at today instead of Sunday: endTime is
        // set one day past today's value from DateUtils.getStringToDate, and the label end is
        // formatted from a value slightly below endTime.
        if (showTime == 0) {
            String startDate = sdf.format(new Date());
            endTime = DateUtils.getStringToDate(startDate) + 24 * 60 * 60 * 1000L;
            long nextDayStart = endTime - 24 * 60 * 60;

            String endDate = TimeUtils.millis2Str(nextDayStart + "", sdf);
            return startData + "-" + endDate;
        } else {
            // For earlier weeks endTime is one day past Sunday's value, so the whole of Sunday is
            // included.
            endTime = DateUtils.getStringToDate(endData) + 24 * 60 * 60 * 1000;
            return startData + "-" + endData;
        }
    }

    /**
     * Adds nowSize whole days as 24-hour blocks of milliseconds, computed in long so large offsets
     * do not overflow int. The input must match the yyyy年MM月dd日 pattern; nowSize 0 returns the
     * same day reformatted.
     */
    public static String getDateStr(String date, int nowSize) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date dt1 = null;
        try {
            dt1 = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // new一个Date,传一个Long型进去
        Date dt2 = new Date(dt1.getTime() + (nowSize * 24L * 60L * 60L * 1000L));
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf1.format(dt2);
    }

    /**
     * Builds the range for the month showTime months from now. cal starts at 00:00 on the first of
     * that month; with showTime -1 it becomes the first of last month, which is then used as
     * startTime.
     */
    public String getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, showTime);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String first = null;
        String last = null;
        Calendar cale = null;
        Date initDate = BasisTimesUtils.initDateByDay();
        cale = Calendar.getInstance();
        // When BasisTimesUtils.initDateByDay() falls on the same day as that first, both startTime
        // and the label start move back one more month.
        if (TimeUtils.isSameDay(initDate, cal.getTime())) {
            cal.add(Calendar.MONTH, -1);
            startTime = cal.getTime().getTime();
            cale.add(Calendar.MONTH, showTime);
            cale.set(Calendar.DAY_OF_MONTH, 1);
            cale.add(Calendar.MONTH, -1);
            first = sdf.format(cale.getTime());
        } else {
            startTime = cal.getTime().getTime();
            cale.add(Calendar.MONTH, showTime);
            cale.set(Calendar.DAY_OF_MONTH, 1);
            first = sdf.format(cale.getTime());
        }
        // Adding a month and subtracting 1 ms leaves cal on the last millisecond of the month it
        // holds; that value is used as endTime only for earlier months.
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.MILLISECOND, -1);
        Date date = cal.getTime();
        SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy年MM月dd日");
        // last is recomputed from a fresh calendar: the first of the month after the shown one,
        // minus a day, which is the shown month's last day for the label.
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, showTime + 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        last = sdfEnd.format(cal.getTime());
        // For the current month both endTime and the label stop at today, in the same way as
        // getTimeOfWeekStart.
        if (showTime == 0) {
            String startDate = sdfEnd.format(new Date());
            endTime = DateUtils.getStringToDate(startDate) + 24 * 60 * 60 * 1000L;
            long nextDayStart = endTime - 24 * 60 * 60;
            String endDate = TimeUtils.millis2Str(nextDayStart + "", sdfEnd);
            return first + "-" + endDate;
        } else {
            endTime = date.getTime();
            return first + "-" + last;
        }
    }

    /**
     * Returns an empty label when either custom bound is 0 or below; the end shown is
     * freeEndTimeOnlyShow, one millisecond before freeEndTime.
     */
    public String getFreeDate() {
        if (!(freeStartTime > 0 && freeEndTime > 0)) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String dateStart = sdf.format(freeStartTime);
            String dateEnd = sdf.format(freeEndTimeOnlyShow);
            LogUtils.d("--------自定义", dateStart + "-" + dateEnd);
            return dateStart + "-" + dateEnd;
        }
    }

    /**
     * Only logs; returning false leaves the event unconsumed for other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.d("--", "--onTouch1");
        LogUtils.d("--", "--showTime1" + showTime);
        return false;
    }

    /**
     * Action 1, a right-to-left swipe, moves to a later period and is ignored when already on the
     * current one; action 0 moves earlier. setDate updates showTime, the label and the range
     * first, and the reload runs in onAnimationEnd, so the list is fetched for the new range after
     * the slide finishes. Any other action keeps showTime and skips the reload because no
     * animation is loaded.
     */
    private void doAnim(int action) {

        if (showTime == 0 && 1 == action) {
            return;
        }
        setDate(action, dateType);
        Animation animation = null;
        if (1 == action) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (action == 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }

        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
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
            rl_sale.startAnimation(animation);
        }
    }

    /**
     * Each call shows a new non-cancelable loading dialog, dismissed in both callbacks. per is
     * fixed at 10, matching the fewer-than-10-rows end-of-data test below. trunk, the active tab's
     * filter, is sent as truck_id, and the endpoint and title follow order_type.
     */
    private void getSaleList(int page, int way, Long startTime, Long endTime, String trunk, int state) {
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("page", page);
        parameter.put("per", "10");
        parameter.put("sup_id", SpUtil.getString(getActivity(), "userId"));
        // Callers pass primitive longs, so both values are non-null here and the range is always
        // sent.
        if (startTime != null && endTime != null) {
            parameter.put("start_time", startTime);
            parameter.put("end_time", endTime);
        }
        parameter.put("truck_id", trunk);
        String url = "";
        if (order_type == 1) {
            tv_title.setText("添加提货订单");
            url = "https://shop.example/api.php/getAddTakeGoodsTaskList ";
        } else if (order_type == 0) {
            tv_title.setText("添加配送订单");
            url = "https://shop.example/api.php/getAddDistributionTaskList ";
        }
        OkManager.getInstance().doPost(url, parameter, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                mDialog.dismiss();
                // After the dialog closes, a reply for a fragment whose view or activity is gone
                // is dropped before any view is touched.
                if (getView() == null || getActivity() == null) {
                    return;
                }
                try {
                    GetSaleListBean getSaleListBean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (getSaleListBean != null) {
                        if (getSaleListBean.getBody() != null) {
                            // A refresh replaces the list, toggles the empty view and resets
                            // isLoadMore; a load-more appends and marks the end when the page
                            // holds fewer than 10 rows, so 7 rows on page 3 means page 4 is never
                            // requested.
                            if (state == refresh) {
                                mDatas.clear();
                                mDatas.addAll(getSaleListBean.getBody());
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
                                if (getSaleListBean.getBody().size() < 10) {
                                    isLoadMore = true;
                                }
                                mDatas.addAll(getSaleListBean.getBody());
                                salesOrderAdapter.notifyDataSetChanged();
                                refresh_sales.finishLoadMore();
                            }
                        } else {
                            // A reply without a body on refresh is treated as an empty list with
                            // no further pages; on load-more only the footer is closed.
                            if (state == refresh) {
                                isLoadMore = true;
                                refresh_sales.finishRefresh();
                                mDatas.clear();
                                salesOrderAdapter.notifyDataSetChanged();

                                if (mDatas.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }
                            } else if (state == loadMore) {
                                refresh_sales.finishLoadMore();
                            }
                        }
                    } else {
                        // Reached when JsonUtils.fromJson returns null for the reply.
                        Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String meaasge) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + meaasge);
                // Indicators are closed only while the view still exists.
                if (getView() != null) {
                    if (state == refresh) {
                        refresh_sales.finishRefresh();
                    } else {
                        refresh_sales.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Loads the customers for the stored userId and rebuilds customerList with a leading "全部"
     * entry that has an empty restaurant id; a reply without data leaves the previous list
     * unchanged.
     */
    private void getCustomerList() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("id", SpUtil.getString(getActivity(), "userId"));
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", parameter, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);

                try {
                    GetCustomerList getCustomerList = JsonUtils.fromJson(response, GetCustomerList.class);
                    if (getCustomerList != null) {
                        if (getCustomerList.getBody() != null && getCustomerList.getBody().getDatas() != null) {
                            customerList.clear();
                            SalesStateBean bean = new SalesStateBean();
                            bean.setRestaurant_id("");
                            bean.setRestaurant_name("全部");
                            customerList.add(bean);
                            customerList.addAll(getCustomerList.getBody().getDatas());
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String meaasge) {
                LogUtils.d("ymm", "onFailure: " + meaasge);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers for touch events forwarded by the activity while resumed, then re-applies the week
     * or month tab stored through setDate and reloads it; a stored 0 or 3 leaves the tabs as they
     * are.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AddTaskOrderActivity) getActivity()).registerMyTouchListener(myTouchListener);
        if (((AddTaskOrderActivity) getActivity()).getDateType() != 0) {
            // Restoring a tab resets showTime to 0, so the current period is shown again after a
            // pause rather than the one swiped to.
            switch (((AddTaskOrderActivity) getActivity()).getDateType()) {
                case 0:
                    tvDay.setTextColor(blueNormal);
                    viewDay.setVisibility(View.VISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    dateType = 0;
                    showTime = 0;
                    String oldDate = getOldDate(showTime);
                    tvDate.setText(oldDate);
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
                    String month = getMonth();
                    tvDate.setText(month);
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
            }
        }
    }

    /**
     * Unregisters the same listener instance so swipes stop reaching the fragment while it is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((AddTaskOrderActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    /**
     * Bridges the activity's MyTouchListener callback to dealTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }

    //实现MyTouchListener接口（观察者），这里的event是由Activity(被观察者)传递过来的
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * A swipe needs more than 400 px of horizontal travel between down and up; the vertical
     * coordinates are recorded but not compared. Example: down at x 900 and up at x 300 gives 600,
     * a right-to-left swipe, so doAnim(1) moves one period later unless the week or month tab is
     * already on the current period.
     */
    private void dealTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://捕获手指触摸按下动作
                x1 = event.getX();//获取到手指按下时的X坐标
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP: // 捕获手指触摸离开动作
                x2 = event.getX();
                y2 = event.getY();
                //表示从右向左滑
                if (x1 - x2 > 400) {
                    if ((dateType == 1 || dateType == 2) && showTime == 0) {

                    } else {
                        doAnim(1);
                    }

                }
                //表示从左向右滑
                else if (x2 - x1 > 400) {
                    // A left-to-right swipe always moves one period earlier, with no lower limit
                    // on showTime.
                    doAnim(0);
                }
                break;
        }
    }
}
