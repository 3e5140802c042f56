package com.melsania.buy.youmaimai.fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps two independent date ranges. order_type 0 reads and writes the unsuffixed fields, and
 * order_type 1 the Purchase ones. showTime and showTimePurchase are period offsets from the
 * current week or month, where 0 means the current one.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {
    static final String TAG;

    @BindView(R.id.rl_sale)
    LinearLayout rl_sale;

    int order_type = 0;
    public int showTime = 0;
    public int showTimePurchase = 0;
    long time = 0;
    /**
     * 自由选择日期的开始时间和结束时间
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;

    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;

    private long freeEndTimeOnlyShow = 0;
    private long freeEndTimeOnlyShowPurchase = 0;

    int dateType;
    int dateTypePurchase;

    /**
     * month is zero-based, as in Calendar.MONTH. s is a Unix time in seconds; a null or
     * non-numeric s throws NumberFormatException.
     */
    public String getSpecifiedDayDate(int year, int month, int day, String s) {
        Date currentDate;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date2 = null;
        Date date = new Date(); // 这里的Date就是当前系统时间
        Calendar c = Calendar.getInstance();
        c.setTime(date); // 需要将date数据转移到Calendar对象中操作
        c.set(Calendar.YEAR, year); // 年份
        c.set(Calendar.MONTH, month); // 月份
        c.set(Calendar.DATE, day);// 日期
        currentDate = c.getTime();
        try {
            // Formatting and then parsing through the day-only pattern drops the time of day,
            // leaving local midnight.
            date2 = format.parse(format.format(currentDate));
            if (order_type == 0) {
                startTime = date2.getTime();
            } else if (order_type == 1) {
                startTimePurchase = date2.getTime();
            }

            // A lenient Calendar rolls hour 24 over to 00:00 of the next day, so the end is the
            // midnight after the chosen day.
            c.set(Calendar.HOUR_OF_DAY, 24);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.MILLISECOND, 0);

            Date date3 = format.parse(format.format(c.getTime()));
            if (order_type == 0) {
                endTime = date3.getTime();
            } else if (order_type == 1) {
                endTimePurchase = date3.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // These four assignments run for both order types and replace anything set above. The
        // stored range always comes from s, while the returned text still comes from year, month
        // and day.
        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(s) * 1000);
        startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(s) * 1000);
        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(s) * 1000);
        endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(s) * 1000);
        return format.format(date2);
    }

    public String getTimeOfWeekStart() {
        String day_first = "";
        String day_last = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        // 获得当前日期是一个星期的第几天
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0)
            day_of_week = 7;
        // 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        cal.add(Calendar.DATE, -day_of_week + 1);
        day_first = format.format(cal.getTime());
        // cal now sits on Monday (value 1), so the shift of +6 lands on Sunday.
        day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0)
            day_of_week = 7;
        cal.add(Calendar.DATE, -day_of_week + 7);
        day_last = format.format(cal.getTime());
        LogUtils.d("-周----------", "-startTimeWeek:" + day_first);
        LogUtils.d("-周----------", "-end_timeWeek:" + day_last);
        LogUtils.d("-周----------", "-showTime:" + showTime);
        LogUtils.d("-周----------", "-dateType:" + dateType);
        String dayBeforeYesterday = day_first;
        String yestedy = day_last;
        // When getCurrentDayOfWeek() returns 1, the range moves one extra week back.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            if (order_type == 0) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTime - 1));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTime - 1)); //结束时间

            } else if (order_type == 1) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTimePurchase - 1));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTimePurchase - 1)); //结束时间
            }
        } else {
            if (order_type == 0) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTime));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTime)); //结束时间

            } else if (order_type == 1) {
                dayBeforeYesterday = getDateStr(day_first, 7 * (showTimePurchase));  //开始时间
                yestedy = getDateStr(day_last, 7 * (showTimePurchase)); //结束时间
            }
        }
        LogUtils.d("-周----------", "-startTimeWeek22222:" + dayBeforeYesterday);
        LogUtils.d("-周----------", "-end_timeWeek22222:" + yestedy);

        if (order_type == 0) {
            startTime = (DateUtils.getStringToDate(dayBeforeYesterday));
            if (showTime == 0) {
                endTime = (DateUtils.getStringToDate(format.format(new Date())));
                return dayBeforeYesterday + "-" + TimeUtils.millis2Str("" + (endTime - 24 * 3600), format);
            } else {
                // Adds one day in milliseconds so the end is the midnight after the week's last
                // day.
                endTime = (DateUtils.getStringToDate(yestedy) + 24 * 3600 * 1000);
                return dayBeforeYesterday + "-" + yestedy;
            }
        } else {
            startTimePurchase = (DateUtils.getStringToDate(dayBeforeYesterday));
            if (showTimePurchase == 0) {
                endTimePurchase = (DateUtils.getStringToDate(format.format(new Date())));
                return dayBeforeYesterday + "-" + TimeUtils.millis2Str("" + (endTimePurchase - 24 * 3600), format);
            } else {
                endTimePurchase = (DateUtils.getStringToDate(yestedy) + 24 * 3600 * 1000);
                return dayBeforeYesterday + "-" + yestedy;
            }
        }
    }

    /**
     * date must match the yyyy年MM月dd日 pattern. If it doesn't, dateNow stays null and the addition
     * below throws NullPointerException.
     */
    public static String getDateStr(String date, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date dateNow = null;
        String stringDate = null;
        try {
            dateNow = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The 24L makes the product long, so large day counts cannot overflow int.
        long dayDate = dateNow.getTime() + day * 24L * 60 * 60 * 1000L; //时间戳 加 day 天
        Date after = new Date(dayDate);
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
        stringDate = format2.format(after);
        return stringDate;
    }

    public String getMonth() {
        // 获取当前月第一天：
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar c = Calendar.getInstance();
        // Shifts by the active offset before pinning to the first day at 00:00:00.000. Only
        // order_type 0 reads showTime; any other value reads showTimePurchase.
        c.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);

        //获取当前月第一天：
        Calendar ca = Calendar.getInstance();

        LogUtils.d("-月----------", "-date.getTime()---------:" + c.getTime());

        LogUtils.d("-月----------", "-BasisTimesUtils.initDateByDay()---------:" + BasisTimesUtils.initDateByDay());
        // If that first day is the same day as initDateByDay(), the start moves one more month
        // back.
        boolean today = TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), c.getTime());

        if (today) {
            c.add(Calendar.MONTH, -1);
            Date time3 = c.getTime();

            if (order_type == 0) {
                startTime = time3.getTime();
            } else if (order_type == 1) {
                startTimePurchase = time3.getTime();
            }
            ca.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            ca.set(Calendar.DATE, 1);//设置天为该月第一天
            ca.add(Calendar.MONTH, -1);
            Date ddd = ca.getTime();

        } else {
            Date time3 = c.getTime();

            if (order_type == 0) {
                startTime = time3.getTime();
            } else if (order_type == 1) {
                startTimePurchase = time3.getTime();
            }
            ca.add(Calendar.MONTH, order_type == 0 ? showTime : showTimePurchase);
            ca.set(Calendar.DATE, 1);//设置天为该月第一天
            Date ddd = ca.getTime();

        }


        // From the first of a month at 00:00:00.000, this gives that month's last day at
        // 23:59:59.999.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.MILLISECOND, -1);

        Date end = c.getTime();
        Calendar aa = Calendar.getInstance();
        if (order_type == 0) {
            aa.add(Calendar.MONTH, showTime + 1);
        } else if (order_type == 1) {
            aa.add(Calendar.MONTH, showTimePurchase + 1);
        }
        aa.set(Calendar.DATE, 1);//设置天为该月第一天
        Date ONDAY = null;
        // The first day of the month after the offset month, minus one day, is the offset month's
        // last day. It is used only in the label.
        aa.add(Calendar.DATE, -1);//本月最后一天
        ONDAY = aa.getTime();

        // With offset 0, the end comes from today's date instead of the month end.
        if (order_type == 0) {
            if (showTime == 0) {
                endTime = (DateUtils.getStringToDate(format.format(new Date())));
                return format.format(ca.getTime()) + "-" + TimeUtils.millis2Str("" + (endTime - 24 * 3600), format);
            } else {
                endTime = (end.getTime());
                return format.format(ca.getTime()) + "-" + format.format(ONDAY.getTime());
            }
        } else {
            if (showTimePurchase == 0) {
                endTimePurchase = (DateUtils.getStringToDate(format.format(new Date())));
                return format.format(ca.getTime()) + "-" + TimeUtils.millis2Str("" + (endTimePurchase - 24 * 3600), format);
            } else {
                endTimePurchase = (end.getTime());
                return format.format(ca.getTime()) + "-" + format.format(ONDAY.getTime());
            }
        }
    }


    public String getFreeDate() {
        if (order_type == 0) {
            // Both bounds must be positive, or the result is an empty string. The label end uses
            // the OnlyShow field, not the stored range end.
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
                return format2.format(freeStartTime) + "-" + format2.format(freeEndTimeOnlyShow);
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
                return format2.format(freeStartTimePurchase) + "-" + format2.format(freeEndTimeOnlyShowPurchase);
            }
        }
        return "";
    }

    private long startTime;
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        LogUtils.d(TAG, "--onTouch1");
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }

    /**
     * type 1 plays right-to-left and 0 left-to-right. Any other value still updates the date but
     * starts no animation.
     */
    private void doAnim(int type) {
        if (order_type == 0) {
            LogUtils.d("-doAnim-", "-向左滑--dateType:" + dateType);
            setDate(type, dateType);
        } else if (order_type == 1) {
            LogUtils.d("-doAnim-", "-向右滑--dateType:" + dateType);
            setDate(type, dateTypePurchase);
        }
        Animation mAnimation = null;
        if (1 == type) {
            mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (type == 0) {
            mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }
        if (mAnimation != null) {
            mAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            rl_sale.startAnimation(mAnimation);
        }
    }

}
