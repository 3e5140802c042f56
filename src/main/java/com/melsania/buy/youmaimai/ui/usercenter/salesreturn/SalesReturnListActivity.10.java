package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.widget.CalendarView;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 退货单列表
 *
 */
public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    private static final String TAG = SalesReturnListActivity.class.getSimpleName();

    /**
     * The plain fields (dateType, startTime, endTime) serve order_type 0, and the *Purchase twins
     * serve order_type 1. Every method picks one set by order_type, so a change to one set must be
     * mirrored in the other.
     */
    private int dateType;
    private int dateTypePurchase;
    private long startTime;
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;

    @BindColor(R.color.white)
    int whiteText;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.view_freestyle)
    View view_freestyle;

    /**
     * Selects which field set is read and written. 0 uses the plain fields and 1 uses the Purchase
     * fields. getFreeDate, getMonth and getTimeOfWeekStart treat any non-zero value as 1.
     */
    int order_type = 0;
    private int page = 1;
    //是否显示日历
    private boolean isShow = false;
    //是否显示日历头部开关
    private boolean isShowSwitch = false;
    //是否显示切换的年月日
    private boolean isShowQHData = false;
    //----------------------------------日历代码-----------------------------------------
    //顶部时间
    private String dataSubString = "";
    //头部切换日周月的时间
    private String tvRealtime_ago = "";
    //当前时间
    public String cunDate = "";
    //切换的时间
    private String qhData = "";
    private String sort = "desc";
    private String sortPurchase = "desc";
    /**
     * Offset from the current period: days in day mode, weeks in week mode, months in month mode.
     * 0 is the current period and -1 the one before it.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;
    private long freeEndTimeOnlyShow = 0L;
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    private long freeEndTimeOnlyShowPurchase = 0L;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_colendardate)
    TextView tv_colendardate;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    /**
     * Branches on dateTypePurchase for both order types. It resets the active offset to 0 and
     * redraws the header for that mode.
     */
    private void uiChange2() {
        if (dateTypePurchase == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String oldDate = getOldDate(showTime);
                // Keeps only the text after "月", so the header shows just the "dd日" part while
                // tvRealtime_ago keeps the full date.
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldDate = getOldDate(showTimePurchase);
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }

        } else if (dateTypePurchase == 1) {
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateTypePurchase == 2) {
            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getMonth());
        } else if (dateTypePurchase == 3) {
            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    private void initViewTime() {
        List<String> initDataTime = initDataTime();
        mCalendarView.setSelectDate(initDataTime);//回显选中的日期列表
        //设置当前显示的日期
        Calendar instance = mCalendarView.getCalendar();
        instance.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(instance);
        //设置日期变化监听
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean isClick, int year, int month, int day) {
                //仅处理用户点击选择的日期
                if (isClick) {
                    tv_colendardate.setText(year + "年" + (month + 1) + "月" + day + "日");
                    //直接转换为字符串，然后计算字符串变动几天
                    String substring = tv_colendardate.getText().toString();
                    dataSubString = substring.substring(substring.indexOf("月") + 1);
                    tvRealtime.setText(dataSubString);
                    tvRealtime_ago = substring;
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                    isShowSwitch = true;
                    isShowQHData = true;

                    qhData = getSpecifiedDayDate(year, month, day);
                    //取两个时间的差值
                    String qhTimeString = qhData;
                    String curTimeString = cunDate;
                    // Both strings use this pattern, so both parse to local midnight. The division
                    // then yields whole days, e.g. a pick two days before cunDate gives -2.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    Date reload1 = null;
                    Date reload2 = null;
                    try {
                        reload1 = sdf.parse(qhTimeString);
                        reload2 = sdf.parse(curTimeString);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // If parsing failed, reload1 stays null and showTime keeps its previous value.
                    if (reload1 != null) {
                        showTime = Integer.parseInt(String.valueOf(((reload1.getTime() - reload2.getTime()) / (1000 * 60 * 60 * 24))));
                    }
                    selectDay();
                    freeEndTimeOnlyShow = new Date().getTime();
                    if (reload1 != null) {
                        showTime = Integer.parseInt(String.valueOf(((reload1.getTime() - reload2.getTime()) / (1000 * 60 * 60 * 24))));
                    }
                    setDateType(dateType);
                    // The list restarts from the first page because the date range has changed.
                    page = 1;
                    refreshOrLoadmore(true);
                }
            }
        });
        //允许改变日期状态
        mCalendarView.setChangeDateStatus(true);
        //设置日期点击监听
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

    //获取时间
    private List<String> initDataTime() {
        List<String> dates = new ArrayList<>();
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);//日期格式化，
        sdf.format(instance.getTime());
        dates.add(sdf.format(instance.getTime()));
        LogUtils.d("---dates:", String.valueOf(dates));
        return dates;
    }

    //日历的切换
    public void next(View view) {
        mCalendarView.nextMonth();
        LogUtils.d("--", "-切换下一个月:");
        setCurDate();
    }

    public void last(View view) {
        mCalendarView.lastMonth();
        LogUtils.d("--", "-切换上一个月:");
        setCurDate();
    }

    private void setCurDate() {
        // getMonth() is zero-based, hence the +1.
        tv_colendardate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    //自由选择的开始时间和结束时间的显示文字
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat SDF = new SimpleDateFormat("yyyy年MM月dd日");
                return SDF.format(freeStartTime) + "-" + SDF.format(freeEndTimeOnlyShow);
            } else {
                return "";
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat SDF = new SimpleDateFormat("yyyy年MM月dd日");
                return SDF.format(freeStartTimePurchase) + "-" + SDF.format(freeEndTimeOnlyShowPurchase);
            } else {
                return "";
            }
        }
    }

    //---------------------------------日历代码----------------------------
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
        view_freestyle.setVisibility(View.INVISIBLE);
    }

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
        view_freestyle.setVisibility(View.INVISIBLE);
    }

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
        view_freestyle.setVisibility(View.INVISIBLE);
    }

    private void selectFree() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("Time");
        isShow = false;
        ll_select.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.INVISIBLE);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.INVISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.INVISIBLE);
        view_freestyle.setVisibility(View.VISIBLE);
    }


    /**
     * A type of 1 steps one period forward and 0 steps one back; any other value only redraws the
     * text. The offset must change before the getters run, because they read it.
     */
    public void setDate(int type, int showType) {
        if (order_type == 0) {
            setDateType(showType);
            if (1 == type) {
                showTime = showTime + 1;
            } else if (type == 0) {
                showTime = showTime - 1;
            }
            if (showType == 0) {
                //日
                String oldDate = getOldDate(showTime);
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
                // Stepping leaves the calendar-picked state.
                isShowQHData = false;
            } else if (showType == 1) {
                //周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (showType == 2) {
                //月
                tv_weekmonth_date.setText(getMonth());
            } else if (showType == 3) {
                //自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            setDateTypePurchase(dateTypePurchase);
            if (1 == type) {
                showTimePurchase = showTimePurchase + 1;
            } else if (type == 0) {
                showTimePurchase = showTimePurchase - 1;
            }
            if (showType == 0) {
                //日
                String oldDate = getOldDate(showTimePurchase);
                String string = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(string);
                tvRealtime_ago = oldDate;
                isShowQHData = false;
            } else if (showType == 1) {
                //周
                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (showType == 2) {
                //月
                tv_weekmonth_date.setText(getMonth());
            } else if (showType == 3) {
                //自由时间
                tv_weekmonth_date.setText(getFreeDate());
            }
        }
    }


    /**
     * Moves distanceDay days from today. Calendar is lenient, so a day number of 0 or less rolls
     * into the previous month. It stores the active set's start at that day's midnight and its end
     * at the next midnight. For example, -1 gives yesterday 00:00 up to today 00:00. It returns
     * the day as "yyyy年MM月dd日".
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        //在今天的基础上偏移 distanceDay 天
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);

        Date date1 = null;
        try {
            String format = sdf.format(date.getTime());
            // Formatting and re-parsing through a date-only pattern drops the time of day.
            date1 = sdf.parse(format);
            if (order_type == 0) {
                startTime = date1.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date1.getTime();
            }
            // Hour 24 rolls over leniently to 00:00 of the following day.
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            String format1 = sdf.format(date.getTime());
            Date date2 = sdf.parse(format1);
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date1);
    }

    /**
     * Pads to two digits: 7 becomes "07" and 12 stays "12".
     */
    public String dataLong(int number) {
        String s;
        if (number >= 10) {
            s = String.valueOf(number);
        } else {
            s = "0" + String.valueOf(number);
        }
        return s;
    }


    /**
     * 返回日历选择的时间
     */
    public String getSpecifiedDayDate(int year, int month, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        DecimalFormat df = new DecimalFormat("00");
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DATE, day);

        Date date1 = null;

        try {
            String format = sdf.format(date.getTime());
            date1 = sdf.parse(format);

            if (order_type == 0) {
                startTime = date1.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date1.getTime();
            }

            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            String format1 = sdf.format(date.getTime());
            Date date2 = sdf.parse(format1);
            if (order_type == 0) {
                endTime = date2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date2.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date1);
    }

    // 取得所在周的起止日期
    public String getTimeOfWeekStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar date = Calendar.getInstance();

        int dayOfWeek = date.get(Calendar.DAY_OF_WEEK) - 1;
        // Wednesday gives 4 - 1 = 3, so it moves -2 days to Monday. Sunday gives 0, mapped to 7,
        // so it moves -6 days to Monday.
        date.add(Calendar.DATE, -(dayOfWeek == 0 ? 7 : dayOfWeek) + 1);
        String s5 = sdf.format(date.getTime());//周一时间


        int dayOfWeek1 = date.get(Calendar.DAY_OF_WEEK) - 1;
        // Date now sits on Monday, so dayOfWeek1 is 1 and the move is +6 days to Sunday.
        date.add(Calendar.DATE, -(dayOfWeek1 == 0 ? 7 : dayOfWeek1) + 7);
        String s4 = sdf.format(date.getTime());//周日时间

        // When BasisTimesUtils.getCurrentDayOfWeek() returns 1, both ends move one extra week
        // back. Offset 0 then shows the week before.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            if (order_type == 0) {
                s5 = getDateStr(s5, (showTime - 1) * 7);
                s4 = getDateStr(s4, (showTime - 1) * 7);
            } else if (order_type == 1) {
                s5 = getDateStr(s5, (showTimePurchase - 1) * 7);
                s4 = getDateStr(s4, (showTimePurchase - 1) * 7);
            }

        } else {
            if (order_type == 0) {
                s5 = getDateStr(s5, showTime * 7);
                s4 = getDateStr(s4, showTime * 7);
            } else if (order_type == 1) {
                s5 = getDateStr(s5, showTimePurchase * 7);
                s4 = getDateStr(s4, showTimePurchase * 7);
            }
        }
        if (order_type == 0) {
            startTime = DateUtils.getStringToDate(s5);
            // The current week is cut off at today instead of running to Sunday.
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(sdf.format(new Date()));
                s4 = TimeUtils.millis2Str(endTime - 86400 + "", sdf);
            } else {
                // Adds one day in milliseconds to Sunday, so the bound is the following Monday
                // 00:00.
                endTime = DateUtils.getStringToDate(s4) + 24 * 60 * 60 * 1000;
            }
            return s5 + "-" + s4;
        } else {
            startTimePurchase = DateUtils.getStringToDate(s5);
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(sdf.format(new Date()));
                s4 = TimeUtils.millis2Str(endTimePurchase - 86400 + "", sdf);
            } else {
                endTimePurchase = DateUtils.getStringToDate(s4) + 24 * 60 * 60 * 1000;
            }
            return s5 + "-" + s4;
        }

    }

    /**
     * Shifts a "yyyy年MM月dd日" string by j days of exactly 24 hours. The long cast matters because j
     * * 86400000 passes the int limit once |j| exceeds 24.
     */
    public static String getDateStr(String str, int j) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A week offset of -4, multiplied by 7, gives j = -28. Without the cast, that product
        // would already overflow an int.
        Date date1 = new Date(date.getTime() + ((long) j * 24 * 60 * 60 * 1000));

        sdf = new SimpleDateFormat("yyyy年MM月dd日");

        return sdf.format(date1);
    }

    /**
     * The month range for the active offset starts on day 1 at 00:00. For example, offset -1
     * covers the first to the last day of the previous month. At offset 0 the end bound is today
     * rather than the month's end.
     */
    public String getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar instance = Calendar.getInstance();
        if (order_type == 0) {
            instance.add(Calendar.MONTH, showTime);
        } else {
            instance.add(Calendar.MONTH, showTimePurchase);
        }
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        Calendar baseUpCal = Calendar.getInstance();
        // When that first day is the same day as BasisTimesUtils.initDateByDay(), the start moves
        // back one month. The displayed start moves back with it.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), instance.getTime())) {
            instance.add(Calendar.MONTH, -1);
            Date date = instance.getTime();
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }
            if (order_type == 0) {
                baseUpCal.add(Calendar.MONTH, showTime);
            } else {
                baseUpCal.add(Calendar.MONTH, showTimePurchase);
            }
            baseUpCal.set(Calendar.DAY_OF_MONTH, 1);
            baseUpCal.add(Calendar.MONTH, -1);
            baseUpCal.getTime();
        } else {
            Date date = instance.getTime();
            if (order_type == 0) {
                startTime = date.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date.getTime();
            }

            if (order_type == 0) {
                baseUpCal.add(Calendar.MONTH, showTime);
            } else {
                baseUpCal.add(Calendar.MONTH, showTimePurchase);
            }
            baseUpCal.set(Calendar.DAY_OF_MONTH, 1);
            baseUpCal.getTime();
        }
        // One month ahead minus 1 ms is the last millisecond of the month. It is used as the end
        // bound for non-zero offsets.
        instance.add(Calendar.MONTH, 1);
        instance.add(Calendar.MILLISECOND, -1);
        Date weekLastDayTime = instance.getTime();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar baseUpdownCal = Calendar.getInstance();
        if (order_type == 0) {
            // Day 1 of the month after the offset, minus one day, is the month's last day. It is
            // used only for display.
            baseUpdownCal.add(Calendar.MONTH, showTime + 1);
        } else {
            baseUpdownCal.add(Calendar.MONTH, showTimePurchase + 1);
        }
        baseUpdownCal.set(Calendar.DAY_OF_MONTH, 1);
        baseUpdownCal.add(Calendar.DATE, -1);
        if (order_type == 0) {
            if (showTime == 0) {
                endTime = DateUtils.getStringToDate(sdf2.format(new Date()));
                return sdf2.format(baseUpCal.getTime()) + "-" + TimeUtils.millis2Str(endTime - 86400 + "", sdf2);
            } else {
                endTime = weekLastDayTime.getTime();
                return sdf2.format(baseUpCal.getTime()) + "-" + sdf2.format(baseUpdownCal.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = DateUtils.getStringToDate(sdf2.format(new Date()));
                return sdf2.format(baseUpCal.getTime()) + "-" + TimeUtils.millis2Str(endTimePurchase - 86400 + "", sdf2);
            } else {
                endTimePurchase = weekLastDayTime.getTime();
                return sdf2.format(baseUpCal.getTime()) + "-" + sdf2.format(baseUpdownCal.getTime());
            }
        }

    }

}
