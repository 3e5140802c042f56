/*
 * Shows a paged list of expense sheets fetched with the flag del set to 1, filtered by a time
 * range, a type chosen in a horizontal strip and a search text. The time range is held in dateType
 * (day, week or month) and showTime (how many periods away from the current one). getOldDate,
 * getTimeOfWeekStart and getMonth turn these into startTime and endTime and return the label text.
 * Horizontal swipes, the period buttons and the date dialog change that state, reset page to 1 and
 * call loadData, which replaces the list or, for pull-up, appends to it. EventBus events either
 * reload the whole list or refresh only the row last tapped, so registration in initListener is
 * paired with unregistering in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostSheetListEvent;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostSheetListAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.SheetListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's row-button callbacks only to satisfy CostSheetListAdapter.setItemClick;
 * every one of them is empty here.
 */
public class DeleteCostSheetListActivity extends BaseActivity implements CostSheetListAdapter.ItemClick {
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sheet_all_num)
    TextView allNumTv;
    @BindView(R.id.sheet_all_price)
    TextView allPriceTv;
    @BindView(R.id.num_ll)
    LinearLayout num_ll;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;//实时
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;//按周 按月
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;//具体时间
    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;

    private LogisticDepAdapter depAdapter;
    private CostSheetListAdapter costSheetListAdapter;
    /**
     * True while the current request is a pull-up load; it decides whether finishLoadMore or
     * finishRefresh ends the indicator, and whether a failure rolls page back.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page index sent to the server; each filter change resets it to 1 so the list is
     * replaced rather than appended.
     */
    private int page = 1;
    /**
     * Offset from the current period, counted in days, weeks or months depending on dateType; 0 is
     * today, this week or this month, negatives are earlier periods.
     */
    public int showTime = 0;
    /**
     * Range bounds in milliseconds, rewritten by the date helpers and the date dialog; loadData
     * sends them divided by 1000, as seconds.
     */
    private long startTime, endTime;
    private String typeId = "";
    private String typeName = "";
    private String condition = "";
    /**
     * Row last tapped, kept so loadOrderItem can replace just that row after a detail screen
     * reports a change; -1 until a row is tapped.
     */
    private int clickItemPosition = -1;
    /**
     * Touch coordinates saved on finger down (x1, y1) and finger up (x2, y2); only the horizontal
     * distance is used to detect a swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * 0（实时）  1（最近一周） 2（最近一月）
     */
    private int dateType;

    /**
     * Starts this screen with an empty extras bundle; the screen needs no arguments.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DeleteCostSheetListActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_sheet_list;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so both event handlers below only fire
        // while the activity exists.
        EventBus.getDefault().register(this);
        bt_new.setVisibility(View.GONE);
        num_ll.setVisibility(View.GONE);

        depAdapter = new LogisticDepAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(depAdapter);
        // Tapping a type chip marks it selected, stores its id and name as the filter and reloads
        // from page 1 with the progress shown.
        depAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                depAdapter.setSelectPosition(position);
                SelectDepartmentBean bean = depAdapter.getItem(position);
                typeId = bean.getId();
                typeName = bean.getName();
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        costSheetListAdapter = new CostSheetListAdapter(new ArrayList<>());

        recyclerView.setAdapter(costSheetListAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView inflate the empty layout into
        // it when the list has no rows.
        costSheetListAdapter.bindToRecyclerView(recyclerView);
        costSheetListAdapter.setEmptyView(R.layout.empty_view);

        costSheetListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is saved before opening the detail screen so a later RefreshOrderItem
                // event knows which row to reload.
                clickItemPosition = position;
                SheetListBean.DatasBean datasBean = costSheetListAdapter.getItem(position);
                DeleteCostSheetDetailActivity.start(mContext, datasBean.getId());
            }
        });

        costSheetListAdapter.setItemClick(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }
        });
        // Load-more advances page before the request; finishLoadFailed undoes this if the request
        // fails so the same page is asked for again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });

        //键盘搜索事件
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search key runs a search; the text is trimmed, the keyboard
            // hidden and focus moved to the search bar so the field stops blinking. Returning true
            // consumes the action, other actions fall through with false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();//失去焦点
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
                return true;
            }
            return false;
        });
    }

    /**
     * Week and month views share the same header row; only the day header is hidden and the
     * week/month one shown.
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
     * Finds Monday and Sunday of the week offset by showTime weeks. Calendar counts Sunday as 1,
     * so subtracting 1 and mapping 0 to 7 numbers Monday 1 through Sunday 7. Example on a
     * Wednesday: DAY_OF_WEEK is 4, so day_of_week is 3 and adding -3+1 = -2 days lands on Monday;
     * there the value is 1, so adding -1+7 = 6 days lands on Sunday.
     */
    public String getTimeOfWeekStart() {
        //取得当前日期所在周的第一天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0)
            day_of_week = 7;
        calendar.add(Calendar.DATE, -day_of_week + 1);
        String timeOfWeekStart = sdf.format(calendar.getTime());
        //取得当前日期所在周的最后一天
        int day_of_week1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week1 == 0)
            day_of_week1 = 7;
        calendar.add(Calendar.DATE, -day_of_week1 + 7);
        String timeOfWeekEnd = sdf.format(calendar.getTime());
        String weekStart2 = "";//格式化后的周开始时间
        String weekEnd = "";//格式化后的周结束时间

        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {//如果当前时间是周日显示上一周的周一 和周日。 因为周日算新一周的第一天
            // Both dates are shifted by showTime*7 days; with showTime -1 the label moves one full
            // week back.
            String weekStart = getDateStr(timeOfWeekStart, showTime * 7);
            weekStart2 = weekStart;
            weekEnd = getDateStr(timeOfWeekEnd, showTime * 7);
        } else {
            String weekStart = getDateStr(timeOfWeekStart, showTime * 7);
            weekStart2 = weekStart;
            weekEnd = getDateStr(timeOfWeekEnd, showTime * 7);
        }
        // startTime is the start of the week's Monday as parsed by DateUtils.getStringToDate from
        // the formatted text.
        startTime = DateUtils.getStringToDate(weekStart2);//开始时间
        // For the current week the range stops at the end of today rather than Sunday: endTime is
        // today's parsed start plus one day, and the label shows endTime minus one second, which
        // still falls on today.
        if (showTime == 0) {
            String format = sdf.format(new Date());//当前时间
            endTime = DateUtils.getStringToDate(format) + 24 * 60 * 60 * 1000;//结束时间
            String s = TimeUtils.millis2Str("" + (endTime - 1000), sdf);
            return weekStart2 + "-" + s;
        }
        endTime = DateUtils.getStringToDate(weekEnd);//结束时间
        endTime += 24 * 60 * 60 * 1000;//周日加一天,    因为选择时间的时候会初始化成为当天的初始时间 0:0:0:0. 周日没有包含在时间内。所以加上一天
        return weekStart2 + "-" + weekEnd;
    }

    /**
     * Parses a "yyyy年MM月dd日" string and moves it dayNum whole days. The long literals keep
     * dayNum*24*60*60*1000 in long arithmetic; with int math an offset of 25 days or more would
     * overflow. Example: dayNum -7 subtracts 604800000 ms, one week.
     */
    public static String getDateStr(String timeOfWeekStart, int dayNum) {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy年MM月dd日");
        //将字符串转化为data日期类型
        Date date = null;
        try {
            date = simple.parse(timeOfWeekStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date before = new Date(date.getTime() + dayNum * 24L * 60L * 60L * 1000L);
        SimpleDateFormat afterSdf = new SimpleDateFormat("yyyy年MM月dd日");
        String dateformat = afterSdf.format(before);
        return dateformat;
    }

    /**
     * 获取相隔几天的时间 传入天数
     */
    @SuppressLint("SimpleDateFormat")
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
        String s = dft.format(endDate);
        return s;
    }

    /**
     * Builds the month range for showTime months from now and returns its label. monthFirst is set
     * to midnight on the first of that month and becomes startTime.
     */
    public String getMonth() {
        String dataformat = "yyyy年MM月";
        SimpleDateFormat sdf = new SimpleDateFormat(dataformat);
        Calendar monthFirst = Calendar.getInstance();
        monthFirst.add(Calendar.MONTH, showTime);
        monthFirst.set(Calendar.DAY_OF_MONTH, 1);
        monthFirst.set(Calendar.HOUR_OF_DAY, 0);
        monthFirst.set(Calendar.MINUTE, 0);
        monthFirst.set(Calendar.SECOND, 0);
        monthFirst.set(Calendar.MILLISECOND, 0);
        Calendar monthSecond = Calendar.getInstance();//日历对象   获得本月的第一天
        // When today is the first day of the current month, the range starts one month earlier:
        // both monthFirst and the label's start date (monthSecond) move back a month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), monthFirst.getTime())) {
            monthFirst.add(Calendar.MONTH, -1);
            Date timeMonthFirst= monthFirst.getTime();
            startTime = timeMonthFirst.getTime();//开始时间

            monthSecond.add(Calendar.MONTH, showTime);
            monthSecond.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
            monthSecond.add(Calendar.MONTH, -1);//如果当前时间是在月初,最近一个月包含上个月。所以减去一个月
            Date timeMonthSecond=monthSecond.getTime();
        } else {
            Date time = monthFirst.getTime();
            startTime = time.getTime();
            monthSecond.add(Calendar.MONTH, showTime);
            monthSecond.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
            Date timeMonthSecond=monthSecond.getTime();
        }
        // Adding a month and removing one millisecond turns monthFirst into the last millisecond
        // of its month, used as endTime for past months.
        monthFirst.add(Calendar.MONTH, 1);//加一个月减一毫秒，变成这个月的结尾
        monthFirst.add(Calendar.MILLISECOND, -1);
        Date time = monthFirst.getTime();

        SimpleDateFormat MillisecondSdf = new SimpleDateFormat("yyyy年MM月dd日");
        // Going to the first of the following month and back one day gives the last calendar day
        // of the shown month, used as the label's end date.
        Calendar MillisecondMonthFirst = Calendar.getInstance();
        MillisecondMonthFirst.add(Calendar.MONTH, showTime + 1);
        MillisecondMonthFirst.set(Calendar.DAY_OF_MONTH, 1);
        MillisecondMonthFirst.add(Calendar.DAY_OF_MONTH, -1);
        Date MillisecondMonthFirstTime = MillisecondMonthFirst.getTime();

        // For the current month, as in the week view, endTime is the end of today and the label
        // ends on today instead of the month's last day.
        if (showTime == 0) {
            String format = MillisecondSdf.format(new Date());//当前时间
            endTime = DateUtils.getStringToDate(format) + 24 * 60 * 60 * 1000;//结束时间
            String s = TimeUtils.millis2Str("" + (endTime - 1000), MillisecondSdf);
            return MillisecondSdf.format(monthSecond.getTime()) + "-" + s;
        }
        endTime = time.getTime();//结束时间
        return MillisecondSdf.format(monthSecond.getTime()) + "-" + MillisecondSdf.format(MillisecondMonthFirstTime.getTime());
    }

    //监听滑动事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_DOWN stores the start point; on ACTION_UP a horizontal move of more than 400
        // pixels counts as a swipe. Finger moving left (x1 - x2 > 400) goes to the next period,
        // moving right goes to the previous one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            if (x1 - x2 > 400) {
                // In week or month view the current period (showTime 0) is the latest one, so a
                // left swipe is ignored there; day view has no such limit.
                if ((dateType == 1 || dateType == 2) && showTime == 0) {
                    return super.dispatchTouchEvent(event);
                }
                doAnim(1);
            } else if (x2 - x1 > 400) {
                doAnim(0);
            }
        }

        // The event is always passed on, so scrolling and taps keep working whether or not a swipe
        // was detected.
        return super.dispatchTouchEvent(event);
    }

    /**
     * setDate runs first, so the label and the range are updated before the slide animation
     * starts. The list is reloaded from page 1 only in onAnimationEnd, once the animation
     * finishes; if num is neither 0 nor 1 no animation is loaded and nothing is fetched.
     */
    private void doAnim(int num) {
        setDate(num, dateType);
        //1后一天 0前一天
        Animation animation = null;
        if (1 == num) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (0 == num) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    bt_new.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bt_new.setVisibility(View.GONE);
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_recycler.startAnimation(animation);
        }
    }

    /**
     * Shifts showTime by one (1 forward, 0 back), then recomputes the range and label for the
     * active dateType: day view shows only the day part after "月", week and month views show the
     * full span.
     */
    public void setDate(int num, int dateType) {
        //1后一天 0前一天
        if (1 == num) {
            showTime++;
        } else if (0 == num) {
            showTime--;
        }
        if (dateType == 0) {//实时之间显示
            String oldDate = getOldDate(showTime);
            int index = oldDate.indexOf("月");
            oldDate = oldDate.substring(index + 1);
            tvRealtime.setText(oldDate);
        } else if (dateType == 1) {//最近一周
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {//最近一月
            tv_weekmonth_date.setText(getMonth());
        }
    }

    /**
     * Adds up act_price across the given accounts, counting an empty string as 0; a non-numeric
     * value would make Double.parseDouble throw NumberFormatException.
     */
    private double getAllPrice(List<SheetListBean.DatasBean.AccountArrBean> accountArr) {
        double allPrice = 0;
        for (SheetListBean.DatasBean.AccountArrBean accountArrBean : accountArr) {
            String act_price = accountArrBean.getAct_price();
            if (act_price.isEmpty()) {
                allPrice += 0.00;
            } else {
                allPrice += Double.parseDouble(act_price);
            }
        }
        return allPrice;
    }

    @Override
    protected void initData() {
        // First load uses today in day view: getOldDate(0) fills startTime and endTime before
        // loadData reads them.
        String oldDate = getOldDate(showTime);  //实时 显示
        int index = oldDate.indexOf("月");
        oldDate = oldDate.substring(index + 1);
        tvRealtime.setText(oldDate);
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    /**
     * Sends the current page, range in seconds, type id and search text. On success page 1
     * replaces the adapter data and later pages are appended, then the matching refresh or
     * load-more indicator is closed.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("condition", condition);
        params.put("del", 1);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseSheetList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String responseBody) {
                showProgress(false);
                SheetListBean bean = JsonDataUtil.stringToObject(responseBody, SheetListBean.class);
                List<SheetListBean.DatasBean> datas = bean.getDatas();

                if (page == 1) {
                    costSheetListAdapter.setNewData(datas);
                } else {
                    costSheetListAdapter.addData(datas);
                }
                costSheetListAdapter.setShowBottom(0);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showProgress(false);
                finishLoadFailed();
            }

            @Override
            public void onFail(String errMsg) {
                showProgress(false);
                finishLoadFailed();
            }
        });
    }

    /**
     * On a failed pull-up the page counter is moved back, since onLoadMore had already advanced
     * it.
     */
    private void finishLoadFailed() {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Handles the period controls; each branch sets dateType and showTime before computing the
     * label, because the date helpers read showTime.
     */
    @OnClick({R.id.iv_weekmonth_back, R.id.ll_realtime, R.id.ll_week, R.id.ll_month})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_realtime://实时
                // The dialog opens at the current startTime.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        Log.e("dadadat",date);
                        choiceDateDialog.dismiss();
                        // The picked "yyyyMMdd" date is turned into a timestamp string in seconds,
                        // hence the multiplication by 1000 below.
                        String time = DateUtils.date2TimeStamp(date, "yyyyMMdd");
                        String date1 = DateUtils.timeStamp2Date(time, "dd");
                        tvRealtime.setText(date1 + "日");

                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(time) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(time) * 1000);
                        // showTime becomes the whole-day distance from today, so later swipes
                        // continue from the picked day. Example: a day two days back gives l =
                        // -172800000 ms and showTime -2.
                        long l = startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());
                        showTime = (int) (l/1000/60/60/24);
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            // Week and month always reopen on the current period, with showTime reset to 0.
            case R.id.ll_week://最近一周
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
            case R.id.ll_month://最近一月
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
            // Returns to day view on today, resetting the offset and showing the day header again.
            case R.id.iv_weekmonth_back://日周月 回到首次显示
                selectDay();
                showTime = 0;
                dateType = 0;
                String oldDate = getOldDate(showTime);  //实时 显示
                int index = oldDate.indexOf("月");
                oldDate = oldDate.substring(index + 1);
                tvRealtime.setText(oldDate);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCostSheetListEvent event) {
        if (event.getRefresh().equals("1")) {
            showProgress(true);
            page = 1;
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 4) {
            loadOrderItem();
        }
    }

    /**
     * Re-queries the list with order_id set to the tapped row's id and replaces that row with the
     * first result. It returns early when the adapter has no item at clickItemPosition, which is
     * -1 until a row is tapped, and leaves the row as it is when the result is empty.
     */
    private void loadOrderItem() {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
        if (item == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("condition", condition);
        params.put("order_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getExpenseSheetList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String responseBody) {
                SheetListBean bean = JsonDataUtil.stringToObject(responseBody, SheetListBean.class);
                List<SheetListBean.DatasBean> datas = bean.getDatas();
                if (datas.size() > 0) {
                    costSheetListAdapter.setData(clickItemPosition, datas.get(0));
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String errMsg) {
                showProgress(false);
            }
        });
    }


    /**
     * These row-button callbacks do nothing on this screen; print, examine, posting, pay voucher,
     * forward and delete have no action here.
     */
    @Override
    public void clickPrint(int position) {

    }

    @Override
    public void clickExamine(int position) {

    }

    @Override
    public void clickPosting(int position) {

    }

    @Override
    public void clickPayVoucher(int position) {

    }

    @Override
    public void clickForward(int position) {

    }

    /**
     * Delete from this list has no action; rows are only opened via the item click listener.
     */
    @Override
    public void clickDel(int position) {

    }
}
