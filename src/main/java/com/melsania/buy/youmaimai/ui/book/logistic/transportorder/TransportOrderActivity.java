/*
 * Shows a paged list of waybills for the id in the launching intent, filtered by a date window and
 * an optional keyword, and lets the user open a route screen or delete a waybill from each row.
 * The current window is held in startTime and endTime. The day, week and month helpers and the
 * calendar picker each overwrite both fields, then refreshOrLoadmore sends them in seconds to
 * getData. getData replaces or extends mDatas, which backs WaybillListAdapter. showTime counts
 * steps away from today in the active unit, and horizontal swipes move it through setDate.
 * initListener must create the adapter before initData registers listeners and makes the first
 * request.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.transportorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.logistic.amap.RouteActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

/**
 * function:运单列表
 */
public class TransportOrderActivity extends BaseActivity {

    /**
     * Tag passed to LogUtils by the calendar's date-click logging.
     */
    private static final String TAG = TransportOrderActivity.class.getSimpleName();

    /**
     * Applied to all three tab labels, so the day, week and month tabs differ only by which
     * underline view is visible.
     */
    @BindColor(R.color.white)
    int whiteText;

    /**
     * Waybill owner id read from the launching intent in initData and sent as the "id" request
     * parameter.
     */
    String id = "";
    /**
     * Rows shown by the adapter. A refresh points this field at the response's list, a load-more
     * appends to it, and a confirmed delete removes one row by position.
     */
    private ArrayList<WaybillListBean.Body.Datas> mDatas = new ArrayList<>();
    WaybillListAdapter adapter;
    /**
     * One-based page number. Every new filter, refresh or search resets it to 1, and load-more
     * increments it before requesting.
     */
    int page = 1;
    /**
     * Search keyword taken from et_search on an editor action. It is sent only when non-empty.
     */
    String key = "";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_waybill)
    RecyclerView rv_list;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.refresh_waybill)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_waybill_num)
    TextView tv_waybill_num;
    @BindView(R.id.tv_waybill_price)
    TextView tv_waybill_price;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.view_week)
    View viewWeek;

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.view_day)
    View viewDay;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.view_month)
    View viewMonth;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;


    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
     /*
    选择时间
     */

    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.ll_weekmonth_week)
    LinearLayout ll_weekmonth_week;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.ll_realtime)
    LinearLayout llRealtime;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;

    /**
     * Whether the ll_select dropdown is open. Toggled by ll_realtime, and closed by every select*
     * helper and by a calendar pick.
     */
    private boolean isShow = false;
    /**
     * Tracks which of ll_time and rl_weekmonth the weekmonth back button last made visible.
     */
    private boolean isShowSwitch = false;
    /**
     * Set true only when the day comes from the calendar picker, and false when a tab or a day
     * swipe sets it.
     */
    private boolean isShowQHData = false;
    /**
     * Full formatted date of the day currently shown in tvRealtime, which shows only the part
     * after "月".
     */
    private String tvRealtime_ago = "";

    public int showTime = 0; //向前请几次数，现在week为0 ，month为当前0,向前1次减1  (一天是86400000毫秒)
    /**
     * Today's date in the yyyy年MM月dd日 pattern, captured once in initListener. The calendar picker
     * measures showTime in days from this value.
     */
    public String cunDate = "";//存当前时间

    /**
     * Selects which custom string refreshOrLoadmore passes and how setDate and swipes step
     * showTime.
     */
    private int dateType = 2; // 0天，1week ,2month
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    /**
     * Cleared by the weekmonth back button. Unlike the day, week and month strings,
     * refreshOrLoadmore never passes it.
     */
    private String freeCustom = "";//自定义时间传这个
    private long freeStartTime = 0;//自定义时间
    private long freeEndTime = 0;//自定义时间
    private long freeEndTimeOnlyShow = 0;//自定义时间(返回当前时间的时候用到)

    /**
     * Query window in epoch milliseconds. getOldDate, getSpecifiedDayDate, getTimeOfWeekStart and
     * getMonth each overwrite both fields, and getData sends them divided by 1000.
     */
    private long startTime;
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;

    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;

    /**
     * Day portion, the text after "月", of the date last picked in the calendar.
     */
    private String dataSubString = "";
    /**
     * Picked calendar day formatted as yyyy年MM月dd日, returned by getSpecifiedDayDate.
     */
    private String qhData = "";
    @BindView(R.id.ll_allmessage)
    LinearLayout ll_allmessage;


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout id that BaseActivity inflates for this screen.
        return R.layout.activity_transportorder_list;
    }

    /**
     * Loading dialog made non-cancelable in initListener.
     */
    private LoadingDialog dialog;
    private Timer timer;

    @Override
    protected void initListener() {
        // Builds the screen's initial state: the loading dialog, the month filter, the list
        // adapter, the search action and the calendar.
        dialog = new LoadingDialog(this);
        dialog.setCancelable(false);
        ll_allmessage.setVisibility(View.GONE);
        setTitle("运单列表");

        // Formatting to a date-only string and parsing it back truncates the time of day, so the
        // next parse yields today's local midnight.
        SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy年MM月dd日"); // 获取当前时间，进一步转化为字符串
        Date date = new Date(System.currentTimeMillis());
        Calendar mCalendar = Calendar.getInstance();
        cunDate = sdf_date.format(date);
        tvRealtime.setText(BasisTimesUtils.getDeviceTimeOfD() + "日");
        tvRealtime_ago = cunDate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date1;
        Date date2;
        try {
            date1 = sdf.parse(sdf.format(mCalendar.getTime()));
            startTime = date1.getTime();
            startTimePurchase = date1.getTime();
            // Setting HOUR_OF_DAY to 24 on the lenient default Calendar rolls over to 00:00 of the
            // next day, so endTime becomes the following midnight.
            mCalendar.set(Calendar.HOUR_OF_DAY, 24);
            mCalendar.set(Calendar.SECOND, 0);
            mCalendar.set(Calendar.MINUTE, 0);
            mCalendar.set(Calendar.MILLISECOND, 0);
            date2 = sdf.parse(sdf.format(mCalendar.getTime()));
            endTime = date2.getTime();
            endTimePurchase = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        isShowQHData = false;
        // Month is the starting filter. getMonth below overwrites the day bounds just computed in
        // startTime and endTime with the current month's window.
        selectMonth();
        isShowSwitch = true;
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("月");
        isShow = false;
        ll_select.setVisibility(View.GONE);
        dateType = 2;
        showTime = 0;
        tv_weekmonth_date.setText(getMonth());

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray, 0));
        // The adapter is created here, before initData, because setInitListener dereferences it
        // without a null check.
        adapter = new WaybillListAdapter(this, mDatas);
        rv_list.setAdapter(adapter);

        // Any editor action, not only the search key, takes the keyword, resets to page 1 and
        // reruns initData. That also flips the adapter's check flag and re-registers the listeners
        // before refreshing. Returning false leaves the default action handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = StringUtils.getText(et_search);
                page = 1;
                KeyBoardUtils.hideKeyBoard(TransportOrderActivity.this, et_search);
                initData();
                return false;
            }
        });
        // Calendar setup comes last because its header and selection use the mCalendarView binding
        // set up by the base class.
        initViewTime();
    }

    @Override
    protected void initData() {
        // Re-read on every call, including calls made by the search action.
        id = mIntent.getStringExtra("id");

        if (null != adapter) {
            // Each call inverts the adapter's check flag, so consecutive calls alternate it.
            adapter.setIscheck(!adapter.isIscheck());
            adapter.notifyDataSetChanged();
        }
        setInitListener();
        // Pull-to-refresh restarts at page 1 and replaces the list. Load-more requests the next
        // page and appends to it.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                refreshOrLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                refreshOrLoadmore(true);
            }
        });
        // First request for the filter set in initListener, as a full replace.
        refreshOrLoadmore(true);
    }


    private void setInitListener() {
        // The adapter reports which control was tapped through count. 2 opens the route screen, 10
        // asks to delete, and other values are ignored.
        adapter.setOnItemClickListener(new WaybillListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int count, String countPos) {
                switch (count) {
                    case 2:
                        // Route checks run in order: sender address flag, sender coordinates,
                        // receiver address flag, receiver coordinates. The first failure shows a
                        // toast and nothing opens.
                        if ("1".equals(mDatas.get(position).getS_flag())) {
                            NToast.shortToast(TransportOrderActivity.this, "该发货方没有地址");
                        } else if (TextUtils.isEmpty(mDatas.get(position).getSend_longitude()) || TextUtils.isEmpty(mDatas.get(position).getSend_latitude())) {
                            NToast.shortToast(TransportOrderActivity.this, "该发货方暂无具体的经纬度信息");
                        } else if ("1".equals(mDatas.get(position).getB_flag())) {
                            NToast.shortToast(TransportOrderActivity.this, "该收货方没有地址");
                        } else if (TextUtils.isEmpty(mDatas.get(position).getReceive_longitude()) || TextUtils.isEmpty(mDatas.get(position).getReceive_latitude())) {
                            NToast.shortToast(TransportOrderActivity.this, "该发货方暂无具体的经纬度信息");
                        } else {
                            Intent intent = new Intent(TransportOrderActivity.this, RouteActivity.class);
                            intent.putExtra("waybill_id", mDatas.get(position).getId());
                            intent.putExtra("amap_now", mDatas.get(position).getAmap_now());
                            // Position is sent as a string, and the request code is 1.
                            intent.putExtra("waybill_position", position + "");
                            intent.putExtra("status", mDatas.get(position).getStatus());
                            intent.putExtra("send_longitude", mDatas.get(position).getSend_longitude());
                            intent.putExtra("send_latitude", mDatas.get(position).getSend_latitude());
                            intent.putExtra("receive_longitude", mDatas.get(position).getReceive_longitude());
                            intent.putExtra("receive_latitude", mDatas.get(position).getReceive_latitude());
                            startActivityForResult(intent, 1);
                        }

                        break;
                    case 10:
                        setListener10(position);
                        break;
                }
            }
        });
    }

    private void setListener10(int position) {
        String content = "";
        // Order type "0" adds a warning that the waybill was generated from a customer order. Type
        // "1" and any other value leave the body empty.
        if ("1".equals(mDatas.get(position).getOrder_type())) {
            content = "";
        } else if ("0".equals(mDatas.get(position).getOrder_type())) {
            content = "当前运单由客户的订单推送生成，您删除此运单，意味着您无法承运当前客户的订单。";
        }
        // This local dialog shadows the LoadingDialog field, so dismiss() in both callbacks closes
        // the confirmation dialog.
        CustomBaseDialog dialog = new CustomBaseDialog(TransportOrderActivity.this, content, "确定", "取消", "确认要删除运单吗", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                delWaybill(position);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void delWaybill(int position) {
        Map<String, Object> params = new HashMap<>();
        // The waybill id is read when the request is built. The same position is removed from
        // mDatas once the server answers.
        params.put("id", mDatas.get(position).getId());//运单id
        OkManager.getInstance().doPost(this, "https://api.example/api.php/delDelivery", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // The server message is shown either way. Only code "200" removes the row locally.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(TransportOrderActivity.this, response.getHead().getMsg());
                    mDatas.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                } else {
                    NToast.shortToast(TransportOrderActivity.this, response.getHead().getMsg());
                }
            }
        });
    }


    /**
     * Handles the filter tabs, the dropdown toggle, the weekmonth back button and the calendar
     * month arrows.
     */
    @OnClick({R.id.iv_back, R.id.ll_week, R.id.ll_day, R.id.ll_month, R.id.ll_realtime, R.id.iv_weekmonth_back, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_week:
                isShowQHData = false;
                // Week mode restarts at the current week. showTime must be reset before
                // getTimeOfWeekStart, which reads it to set the window and label.
                selectWeek();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("周");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                dateType = 1;
                showTime = 0;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_day:
                isShowQHData = false;
                selectDay();
                dayCustom = "";
                dateType = 0;
                showTime = 0;
                // getOldDate(0) sets startTime and endTime to today's midnight bounds. The label
                // keeps only the text after "月", so a date ending in 月05日 shows as 05日.
                String date = getOldDate(showTime);
                String substring = date.substring(date.indexOf("月") + 1);
                tvRealtime.setText(substring);
                tvRealtime_ago = date;
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_month:
                isShowQHData = false;
                selectMonth();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("月");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                dateType = 2;
                showTime = 0;
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_realtime:
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_weekmonth_back:
                // Whichever branch runs, selectDay below shows ll_time and hides rl_weekmonth, so
                // the day row always ends up visible.
                if (isShowSwitch) {
                    isShowSwitch = false;
                    ll_time.setVisibility(View.VISIBLE);
                    rl_weekmonth.setVisibility(View.GONE);
                } else {
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                }
                selectDay();
                // Leaves the week, month and free modes with their custom strings cleared and
                // returns to today in day mode.
                weekCustom = "";
                monthCustom = "";
                freeCustom = "";
                dateType = 0;
                showTime = 0;
                String day = getOldDate(showTime);
                String ss = day.substring(day.indexOf("月") + 1);
                tvRealtime.setText(ss);
                tvRealtime_ago = day;
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.tv_last:
                // The arrows only page the calendar's visible month. They do not change the query
                // window.
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            default:
                break;
        }
    }

    private void refreshOrLoadmore(boolean isRefresh) {
        // Every branch sends the same startTime and endTime fields and differs only in the custom
        // string. A dateType outside 0 to 2 sends no request.
        if (dateType == 0) {
            getData(page, startTime, endTime, dayCustom, isRefresh);
        } else if (dateType == 1) {
            getData(page, startTime, endTime, weekCustom, isRefresh);
        } else if (dateType == 2) {
            getData(page, startTime, endTime, monthCustom, isRefresh);
        }
    }

    /**
     * 下一个月
     */
    public void next(View view) {
        // Moves the calendar view forward one month and refreshes the header.
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();
    }

    /**
     * 上一个月
     */
    public void last(View view) {
        // Moves the calendar view back one month and refreshes the header.
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    /**
     * 设置当前日期
     */
    private void setCurDate() {
        // One is added because the calendar's month is zero-based, the same convention used in
        // onSelectedDayChange and getSpecifiedDayDate.
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * 初始化时间计算
     */
    private void initViewTime() {
        // Preselects today, formatted by initDataTime in the calendar's own pattern.
        mCalendarView.setSelectDate(initDataTime());
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean selected, int year, int month, int day) {
                // Only a selection, not a deselection, changes the filter.
                if (selected) {
                    tv_colendardate.setText(year + "年" + (month + 1) + "月" + day + "日");
                    String dateString = tv_colendardate.getText().toString();
                    dataSubString = dateString.substring(dateString.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = dateString;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;
                    isShowQHData = true;
                    // Sets startTime and endTime to the picked day's midnight bounds as a side
                    // effect, and returns that day formatted.
                    qhData = getSpecifiedDayDate(year, month, day);

                    DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
                    String searchTime = qhData;
                    String mySelfTime = cunDate;
                    Date date2 = null;
                    Date date = null;
                    try {
                        date2 = df.parse(searchTime);
                        date = df.parse(mySelfTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (date2 != null) {
                        // showTime becomes the signed day distance from today. A day three days
                        // back gives -3 × 86400000 / 86400000 = -3.
                        String ff = String.valueOf((date2.getTime() - date.getTime()) / 86400000);
                        showTime = Integer.parseInt(ff);
                    }
                    // Shows the day row but leaves dateType unchanged. The request below still
                    // uses the picked day, because every refreshOrLoadmore branch sends startTime
                    // and endTime.
                    selectDay();

                    freeEndTimeOnlyShow = new Date().getTime();

                    if (date2 != null) {
                        String ff = String.valueOf((date2.getTime() - date.getTime()) / 86400000);
                        showTime = Integer.parseInt(ff);
                    }
                    // 日期发生变化

                    page = 1;
                    // Requests the first page for the picked day and replaces the list.
                    refreshOrLoadmore(true);
                }
            }
        });
        mCalendarView.setChangeDateStatus(true);
        // Date clicks are only logged. Filtering happens in the change listener above.
        mCalendarView.setOnDataClickListener(new CalendarView.OnDataClickListener() {
            @Override
            public void onDataClick(@NonNull CalendarView view, int year, int month, int day) {
                LogUtils.d(TAG, "year: " + year);
                LogUtils.d(TAG, "month,: " + (month + 1));
                LogUtils.d(TAG, "day: " + day);
            }
        });
        mCalendarView.setClickable(true);
        setCurDate();
    }

    /**
     * Returns a one-element list holding today's date, formatted with the calendar's own pattern
     * so setSelectDate can match it.
     */
    private List<String> initDataTime() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        sdf.format(calendar.getTime());
        list.add(sdf.format(calendar.getTime()));
        LogUtils.d("---dates:", String.valueOf(list));
        return list;
    }

    /**
     * Shows the day row and hides the week/month row, closes the dropdown, and underlines only the
     * day tab.
     */
    private void selectDay() {
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        isShow = false;
        ll_select.setVisibility(View.GONE);

        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the week/month row labelled "周", closes the dropdown, and underlines only the week
     * tab.
     */
    private void selectWeek() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("周");
        isShow = false;
        ll_select.setVisibility(View.GONE);

        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the week/month row labelled "月", closes the dropdown, and underlines only the month
     * tab.
     */
    private void selectMonth() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("月");
        isShow = false;
        ll_select.setVisibility(View.GONE);

        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the date distanceDay days from today and sets startTime and endTime to that day's
     * midnight and the following midnight.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // The default Calendar is lenient, so day numbers past either end roll into neighbouring
        // months. On the 1st, a distance of -1 sets DATE to 0, which is the last day of the
        // previous month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = sdf.parse(sdf.format(date.getTime()));
            startTime = endDate.getTime();
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            endTime = sdf.parse(sdf.format(date.getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(endDate);
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07" and 12 gives "12".
     */
    public String dataLong(int d) {
        if (d < 10) {
            return "0" + String.valueOf(d);
        } else {
            return String.valueOf(d);
        }

    }

    /**
     * Takes a zero-based month, as Calendar.MONTH does. Returns that day formatted, and sets
     * startTime and endTime to its midnight bounds.
     */
    public String getSpecifiedDayDate(int year, int month, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        DecimalFormat mDecimalFormat = new DecimalFormat("00");

        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, day);

        Date endDate = null;
        try {
            endDate = sdf.parse(sdf.format(date.getTime()));
            startTime = endDate.getTime();
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            endTime = sdf.parse(sdf.format(date.getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(endDate);
    }

    /**
     * Builds the Monday-to-Sunday week that is showTime weeks from the current one. Sets startTime
     * and endTime and returns the "start-end" label.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 周日按一周的第7天计算
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. After subtracting 1 and mapping Sunday's 0
        // to 7, a Wednesday gives 3, and offset1 = 1 - 3 = -2 lands on Monday.
        int offset1 = 1 - (dayOfWeek == 0 ? 7 : dayOfWeek);
        calendar.add(Calendar.DATE, offset1);
        //获取本周开始时间
        String weekStart = sdf.format(calendar.getTime());
        // From Monday this is 1, so offset2 is 6 and the calendar moves to that week's Sunday.
        int dayOfWeek2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int offset2 = 7 - (dayOfWeek2 == 0 ? 7 : dayOfWeek2);
        calendar.add(Calendar.DATE, offset2);
        //获取本周结束时间
        String weekEnd = sdf.format(calendar.getTime());
        String startTime2 = "";
        String endTime2 = "";

        // showTime counts weeks relative to the current one, and both ends shift by showTime * 7
        // days. For example, showTime -2 shifts by -14 days.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            startTime2 = getDateStr(weekStart, showTime * 7);
            endTime2 = getDateStr(weekEnd, showTime * 7);
        } else {
            startTime2 = getDateStr(weekStart, showTime * 7);
            endTime2 = getDateStr(weekEnd, showTime * 7);
        }

        // The window starts at the shifted Monday as parsed by DateUtils.
        startTime = DateUtils.getStringToDate(startTime2);
        // The current week's window ends at the midnight after today rather than after Sunday.
        // Earlier weeks end at the midnight after their Sunday.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
            return startTime2 + "-" + TimeUtils.millis2Str("" + (endTime - 86400L), sdf);
        } else {
            endTime = DateUtils.getStringToDate(endTime2) + 24 * 60 * 60 * 1000;
            return startTime2 + "-" + endTime2;
        }
    }

    /**
     * 将一个String的日期值增加固定天数，
     * 然后返回一个String的字符串
     *
     * @param data1 日期字符串
     * @param data2 增加的天数
     * @return 增加后的日期字符串
     */
    public static String getDateStr(String data1, int data2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(data1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The 24L factor forces long arithmetic, so large day counts do not overflow int. For
        // example, -14 days is -1209600000 ms.
        Date date2 = new Date(date.getTime() + data2 * 24L * 60L * 60L * 1000L);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        String old = sdf2.format(date2);
        return old;
    }

    /**
     * Builds the month window showTime months from the current month. Sets startTime and endTime
     * and returns the "first day-end" label.
     */
    public String getMonth() {
        SimpleDateFormat simp1 = new SimpleDateFormat("yyyy年MM月");
        Calendar c1 = Calendar.getInstance();
        // c1 moves to the first day of the target month at 00:00:00.000.
        c1.add(Calendar.MONTH, showTime);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);

        Calendar c2 = Calendar.getInstance();

        // When TimeUtils.isSameDay matches c1 with BasisTimesUtils.initDateByDay(), both the
        // window start and the label start move back one more month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c1.getTime())) {//同一天
            c1.add(Calendar.MONTH, -1);
            startTime = c1.getTime().getTime();

            c2.add(Calendar.MONTH, showTime);
            c2.set(Calendar.DAY_OF_MONTH, 1);
            c2.add(Calendar.MONTH, -1);
            Date date2 = c2.getTime();
        } else {
            startTime = c1.getTime().getTime();

            c2.add(Calendar.MONTH, showTime);
            c2.set(Calendar.DAY_OF_MONTH, 1);
            Date date2 = c2.getTime();
        }

        // Adding a month and subtracting 1 ms gives the last millisecond before the month after
        // c1's start.
        c1.add(Calendar.MONTH, 1);
        c1.add(Calendar.MILLISECOND, -1);
        Date date = c1.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");


        Calendar c3 = Calendar.getInstance();
        // c3 is the last day of the target month. With showTime -1, it is the first of the current
        // month minus one day.
        c3.add(Calendar.MONTH, showTime + 1);
        c3.set(Calendar.DAY_OF_MONTH, 1);
        c3.add(Calendar.DAY_OF_MONTH, -1);

        // The current month's window ends at the midnight after today. Other months end at c1's
        // last millisecond and are labelled through c3.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
            return sdf.format(c2.getTime()) + "-" + TimeUtils.millis2Str("" + (endTime - 86400L), sdf);
        } else {
            endTime = date.getTime();
            return sdf.format(c2.getTime()) + "-" + sdf.format(c3.getTime());
        }

    }

    /**
     * Touch coordinates from the last ACTION_DOWN and ACTION_UP, used to detect horizontal swipes.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            // Week and month cannot step past the current period, but day mode can move into
            // future days.
            if (x1 - x2 > 400) {
                //手指在屏幕上已向左滑动，本周/本月不再向后切换
                if ((dateType == 1 || dateType == 2) && showTime == 0) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                //此处添加的代码为手指在屏幕上已向右滑动的操作
                doAnim(0);
            }
        }
        ev.getAction();
        // The event is always passed to super, so child views still get the touches that made a
        // swipe.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * type 1 steps forward and type 0 steps back. The window and labels change at once, and the
     * request is deferred until rl_sale finishes sliding.
     */
    private void doAnim(int type) {

        LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);

        // Runs before the animation so startTime and endTime already hold the new window when
        // onAnimationEnd requests data.
        setDate(type, dateType);
        Animation mAnimation = null;
        if (1 == type) {
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);// java code to load the animation.( Right to left)
        } else if (0 == type) {
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);// java code to load the animation.(Left to Right)
        }
        if (mAnimation != null) {
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Replaces the list with page 1 of the new window once the slide ends.
                    page = 1;
                    refreshOrLoadmore(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_sale.startAnimation(mAnimation);// start the animation
        }
    }

    /**
     * The dateType parameter shadows the field. Callers pass the field's value.
     */
    public void setDate(int type, int dateType) {//设置时间

        if (1 == type) {
            showTime = showTime + 1;
        } else if (0 == type) {
            showTime = showTime - 1;
        }
        if (dateType == 0) {

            // Day steps recompute the window through getOldDate and mark the day as not coming
            // from the calendar picker.
            String day = getOldDate(showTime);
            String ss = day.substring(day.indexOf("月") + 1);
            tvRealtime.setText(ss);
            tvRealtime_ago = day;
            isShowQHData = false;
        } else if (dateType == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }

    /**
     * Sends one page request of 10 rows for the given window. custom is accepted but not sent.
     */
    private void getData(int page, Long startTime, Long endTime, String custom, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("page", page);
        params.put("per", "10");
        // Milliseconds become whole epoch seconds. A window of 86400000 ms to 172800000 ms is sent
        // as 86400 and 172800.
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        if (!TextUtils.isEmpty(key))
            params.put("keywords", key);

        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDeliveryList", params, new ResponseCallback<WaybillListBean>(this) {
            @Override
            public void ok(WaybillListBean waybillListBean) throws Exception {
                // Only code "200" is handled here, and other codes leave the list unchanged.
                if (waybillListBean.getHead().getCode().equals("200")) {
                    if (isRefresh) {
                        mDatas.clear();
                        // A refresh makes mDatas refer to the response's list. Later load-mores
                        // append to that list.
                        mDatas = waybillListBean.getBody().getDatas();
                        sr_refresh.finishRefresh();
                    } else {
                        // A load-more appends its page and ends the footer indicator.
                        mDatas.addAll(waybillListBean.getBody().getDatas());
                        sr_refresh.finishLoadMore();
                    }

                    // The empty view and the list swap visibility depending on whether any rows
                    // remain.
                    if (mDatas.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        rv_list.setVisibility(View.GONE);
                    }
                    if (null != mDatas) {
                        // The adapter receives the current list reference after each successful
                        // load.
                        adapter.setData(mDatas);
                    }
                }
            }
        });
    }
}
