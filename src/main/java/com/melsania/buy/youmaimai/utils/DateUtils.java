/*
 * Converts between date strings, Date objects and epoch timestamps (seconds or milliseconds,
 * depending on the method), finds week and month boundaries, and builds Chinese relative-time
 * labels. All members are static. parse and format share a formatter cache keyed by pattern. The
 * month-boundary and relative-time methods share one yyyy-MM-dd formatter, and most other methods
 * build a SimpleDateFormat per call. The week-boundary methods chain through getDateStr and
 * getStringToDate via the 年月日 form and return seconds as strings. getWidth reads the screen width
 * from an Activity.
 */
package com.melsania.buy.youmaimai.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DateUtils {


    /**
     * YMD_DASH1 and FORMAT_yyyyMMdd hold the same pattern. MS_FORMART puts two spaces between date
     * and time, ends in milliseconds, and is the fallback pattern of dateToString.
     */
    static public final String YMD_DASH1 = "yyyyMMdd"
            , YMD_DASH = "yyyy-MM-dd"
            , FORMAT_yyyyMMdd = "yyyyMMdd"
            , MS_FORMART = "yyyy-MM-dd  HH:mm:ss SSS"
            ;


    /**
     * Formatter cache filled lazily by getFormat and keyed by pattern alone, so the locale given
     * on the first request for a pattern is the one every later caller of that pattern gets, and
     * all of them share the same instance.
     */
    private static final Map<String, DateFormat> DFS = new HashMap<String, DateFormat>();

    static public Date parse(final String date, final String pattern) {
        if (date == null) {
            return null;
        }
        return parse(date, pattern, null);
    }

    /**
     * Text that does not match the pattern prints the stack trace and yields null, the same result
     * as a null input.
     */
    static public Date parse(final String date, final String pattern, final Locale locale) {
        if (date == null) {
            return null;
        }
        try {
            return getFormat(pattern, locale).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    static public String format(final Date date, final String pattern) {
        if (date == null) {
            return null;
        }
        return getFormat(pattern, null).format(date);
    }

    /**
     * A null locale becomes the device default, but the locale only matters when the pattern is
     * not cached yet, since the cache key ignores it.
     */
    static public DateFormat getFormat(final String pattern, Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        DateFormat df = DFS.get(pattern);
        if (df == null) {
            df = new SimpleDateFormat(pattern, locale);
            DFS.put(pattern, df);
        }
        return df;
    }

    /**
     * 时间戳转为日期类型
     * timeStamp 时间戳
     * format 日期格式
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        // The literal text null counts as empty here, just like a null or empty input, and gives
        // an empty string.
        if (timeStamp == null || timeStamp.isEmpty() || timeStamp.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The input is taken as seconds: appending three zeros turns it into milliseconds, so 12
        // becomes 12000 ms. Non-digit input makes Long.valueOf throw NumberFormatException.
        return sdf.format(new Date(Long.valueOf(timeStamp + "000")));
    }

    public static String timeStampData(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String data = sdf.format(new Date(Long.valueOf(timestamp)));
        return data;
    }

    /**
     * 日期类型转为时间戳
     *
     * @param date   yyyy-MM-dd
     * @param format yyyy-MM-dd
     **/
    public static String date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Integer division drops the milliseconds, so the result is whole seconds. Any
            // failure, including a null argument or unparsable text, ends in the empty string.
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 中文字符的时间转化为long
     */
    public static long getStringToDate2(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd号");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, the Date created before the try is kept, so the result is the current
        // time in milliseconds.
        return date.getTime();
    }

    /**
     * Parses the 年月日 form to local midnight in milliseconds, and the week methods use it to turn
     * their computed day back into a number. As above, a failed parse returns the current time.
     */
    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    public static String dateToString(Date date, String format) {
        if (date == null) {
            return null;
        }
        if (format == null || format.length() == 0) {
            format = MS_FORMART; // 默认毫秒
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getWidth(Context context) {
        // The context is cast to Activity, so any other Context type throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    // 日期对比 当前时间
    public static String timecha(String time) {
        Calendar a = Calendar.getInstance();
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //当前时间的毫秒值
        long nowTime = a.getTimeInMillis();
        LogUtils.d("作者测试时间的毫秒值", nowTime + "");

        long postTime;
        try {//去发帖时间的毫秒值
            Date date = formatter1.parse(time);
            postTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            postTime = 0;
        }
        //计算时间差
        long caauhaTime = (nowTime - postTime) / 1000;
        StringBuilder builder = new StringBuilder();
        String shijian;
        if (caauhaTime > 0 & caauhaTime < 60) {
            shijian = builder.append("刚刚").toString();
            LogUtils.d("shijian", shijian);
            return shijian;
        } else if (caauhaTime >= 60 & caauhaTime < 3600) {
            long minute = caauhaTime / 60;
            shijian = builder.append(minute).append("分钟前")
                    .toString();
            return shijian;
        } else if (caauhaTime >= 3600 && caauhaTime < 3600 * 24) {
            long pnue = caauhaTime / 3600;
            shijian = builder.append(pnue).append("小时前")
                    .toString();
            return shijian;
        } else if (caauhaTime >= 3600 * 24 && caauhaTime < 3600 * 24 * 2) {
            shijian = builder.append("1天前").toString();
            return shijian;
        } else if (caauhaTime >= 3600 * 24 * 2 && caauhaTime < 3600 * 24 * 3) {
            shijian = builder.append("2天前").toString();
            return shijian;
        } else if (caauhaTime >= 3600 * 24 * 3 && caauhaTime < 3600 * 24 * 4) {
            shijian = builder.append("3天前").toString();
            return shijian;
        }
        // Reached when the difference is zero, negative or at least four days, and then the input
        // comes back unchanged. A failed parse sets postTime to 0, so its very large difference
        // also lands here.
        return time;
    }



    /**
     * Days to add to today to reach this week's Monday, with Monday as the first day. Calendar
     * numbers Sunday as 1, so Sunday gives -6 and Tuesday (3) gives 2 - 3 = -1.
     */
    public static int getMondayPlus() {
        Calendar cd = Calendar.getInstance();
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);
        // 因为按中国礼拜一作为第一天所以这里减1
        if (dayOfWeek == 1) {
            return -6;
        } else {
            return 2 - dayOfWeek;
        }
    }
    //添加某天返回时间
//    传入时间  预添加天数
    public static String getDateStr(String time, int num) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The 24L makes the product long, so a large num does not overflow int. If parsing failed,
        // date is still null and this line throws NullPointerException.
        Date date1 = new Date(date.getTime() + num * 24L * 60 * 60 * 1000L);
        return new SimpleDateFormat("yyyy年MM月dd日").format(date1);
    }
//    开始时间 传入开始日期
//    传入时间 及要加的周数

    public static String getStartMonday(String time, int num) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

            Calendar cal = Calendar.getInstance();
            // Input shorter than 11 characters is taken as a bare yyyy-MM-dd date and is padded to
            // sdf2's full pattern at the start of the day.
            if (time.length() < 11)
                time = time + " 00:00:00 000";
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
            cal.setTime(sdf2.parse(time));
            // Maps Calendar's Sunday-first numbering to Monday = 1 … Sunday = 7, so stepping back
            // columnday - 1 days lands on Monday. Wednesday gives 3 and moves back 2 days.
            int columnday = cal.get(Calendar.DAY_OF_WEEK) - 1;//今天周几
            if (columnday == 0) {
                columnday = 7;
            }
            cal.add(Calendar.DAY_OF_MONTH, -columnday + 1);
            String time1 = sdf.format(cal.getTime());
            // The Monday is written in the 年月日 form that getDateStr and getStringToDate expect,
            // then shifted by num whole weeks. A negative num moves to earlier weeks.
            time1 = getDateStr(time1, num * 7);//加上周数对应的天数
            int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (day == 0) {
                day = 7;
            }
            cal.add(Calendar.DAY_OF_MONTH, -day + 7);
            //计算完成==========================================
            long start_time = getStringToDate(time1);
            return start_time / 1000 + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //    结束时间 传入结束日期
//    传入时间 及要加的周数
    public static String getEndSunday(String time, int num) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            Calendar cal = Calendar.getInstance();
            // Date-only input is padded with the last second of the day before sdf2 parses it.
            if (time.length() < 11)
                time = time + " 23:59:59 000";
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
            cal.setTime(sdf2.parse(time));
            int columnday = cal.get(Calendar.DAY_OF_WEEK) - 1;//今天周几
            if (columnday == 0) {
                columnday = 7;
            }

            // Same Monday step as getStartMonday. The Monday then has day1 = 1, so the next add
            // moves forward 6 days to that week's Sunday.
            cal.add(Calendar.DAY_OF_MONTH, -columnday + 1);

            int day1 = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (day1 == 0) {
                day1 = 7;
            }
            cal.add(Calendar.DAY_OF_MONTH, -day1 + 7);
            String time2 = sdf.format(cal.getTime());
            time2 = getDateStr(time2, num * 7);//加上周数对应的天数
            LogUtils.d("-DateUtils 周----------", "-end_timeWeek:" + time2);
            // Today's local midnight, found by formatting now in the 年月日 form and parsing it back.
            // When num is 0, this value in seconds is the result, whatever the input date.
            long time3 = getStringToDate(sdf.format(new Date()));
            LogUtils.d("-DateUtils 周----------", "-endTime:" + time3);
            if (num == 0) {
                return time3 / 1000 + "";
            }
            // For any other num, one day is added to the shifted Sunday's midnight, so the end is
            // the following Monday at 00:00, in seconds.
            long end_time = getStringToDate(time2) + 86400000L;
            return end_time / 1000 + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    //    获取时间 时间分割
//    年--月--日
    public static List<Integer> getDateForString(String timeStr) {
        String re_SP = "-";
        // Fewer than three dash-separated parts throws ArrayIndexOutOfBoundsException, and
        // non-numeric parts throw NumberFormatException.
        String[] re_trStr = timeStr.split(re_SP);
        List<Integer> list = new ArrayList<>();
        list.add(Integer.parseInt(re_trStr[0]));
        list.add(Integer.parseInt(re_trStr[1]));
        list.add(Integer.parseInt(re_trStr[2]));
        return list;
    }

    //    获取 Calendar
    public static Calendar getCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }



    /**
     * 获取当月最小的时间
     */
    public static String getMinMonthDate(String date, int n) {
        Calendar c = Calendar.getInstance();//获得当前日期对象
        try {
            // Uses the shared yyyy-MM-dd dateFormat declared further down. A parse failure returns
            // null.
            c.setTime(dateFormat.parse(date));
            c.add(Calendar.MONTH, n);//月份加n
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));//获取某月最小天数
            return dateFormat.format(c.getTime());//格式化日期返回
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 获取当月最后时间
     */
    public static String getMaxMonthDate(String date, int n) {
        Calendar c = Calendar.getInstance();//获得当前日期对象
        try {
            c.setTime(dateFormat.parse(date));
            c.add(Calendar.MONTH, n);//月份加n
            // getActualMaximum follows the month reached after adding n, e.g. February of a leap
            // year yields 29 and April yields 30.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));//获取某月最大天数
            return dateFormat.format(c.getTime());//格式化日期返回
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String timeStampToDate(long timeStamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // DateFormat.format accepts a Number as epoch milliseconds, so timeStamp must be
        // milliseconds, not seconds.
        return sdf.format(timeStamp);
    }


    // 获取指定年月有多少天
    public static int getMonthDays(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;

            case 2:
                // Gregorian rule: a leap year is divisible by 4 but not by 100, or divisible by
                // 400. A year divisible by 100 but not 400 therefore gets 28.
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
                    return 29;
                else
                    return 28;

            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
        }
        return -1;
    }

    // 获取指定年月一号前一天为星期几
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // month is 1-based here. Day 0 makes the lenient Calendar roll back to the previous
        // month's last day, so the result is that day's weekday, Sunday = 1 to Saturday = 7.
        calendar.set(year, month - 1, 0);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    // 获取指定年月日的星期
    public static String getDayWeek(int year, int month, int day) {
        String dayWeek = "";
        Calendar calendar = Calendar.getInstance();
        // Unlike getFirstDayWeek, month goes straight into Calendar, which counts from 0, so 0
        // means January here.
        calendar.set(year, month, day);
        LogUtils.d("DateView", "DateView:First:" + calendar.getFirstDayOfWeek());
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                dayWeek = "周日";
                break;
            case 2:
                dayWeek = "周一";
                break;
            case 3:
                dayWeek = "周二";
                break;
            case 4:
                dayWeek = "周三";
                break;
            case 5:
                dayWeek = "周四";
                break;
            case 6:
                dayWeek = "周五";
                break;
            case 7:
                dayWeek = "周六";
                break;
        }
        return dayWeek;
    }

    public static String monthNumToMonthName(String number) {
        if ("1".equals(number)) {
            number = "一月份";
        } else if ("2".equals(number)) {
            number = "二月份";
        } else if ("3".equals(number)) {
            number = "三月份";
        } else if ("4".equals(number)) {
            number = "四月份";
        } else if ("5".equals(number)) {
            number = "五月份";
        } else if ("6".equals(number)) {
            number = "六月份";
        } else if ("7".equals(number)) {
            number = "七月份";
        } else if ("8".equals(number)) {
            number = "八月份";
        } else if ("9".equals(number)) {
            number = "九月份";
        } else if ("10".equals(number)) {
            number = "十月份";
        } else if ("11".equals(number)) {
            number = "十一月份";
        } else if ("12".equals(number)) {
            number = "十二月份";
        }
        // Only the exact strings 1 to 12 are mapped. Anything else, such as 01, comes back
        // unchanged.
        return number;
    }

    public static String getTomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The month is zero-padded but the day is not, so month 3 day 5 reads yyyy-03-5.
        return year + "-" + ((month > 9) ? month : ("0" + month)) + "-" + day;
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static String getToday() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "-" + ((month > 9) ? month : ("0" + month)) + "-" + day;
    }

    public static String getPosttime() {
        long totalseconds = System.currentTimeMillis();
        Timestamp time = new Timestamp(totalseconds);
        return time.toString();
    }

    public static String getTimeStame() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static boolean isToday(String date) {
        if (StringUtils.isEmpty(date)) {
            return false;
        }
        String today = dateToString(new Date(), "yyyy-MM-dd");
        // Exact text comparison, so the input must use zero-padded yyyy-MM-dd to match.
        return date.equals(today);
    }

    public static Date getFirstdayofThisMonth() {
        Calendar cal_1 = Calendar.getInstance();//获取当前日期
        cal_1.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        return cal_1.getTime();
    }

    public static int dayForWeek(String pTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = format.parse(pTime);
            c.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        int dayForWeek = 0;
        // Converts to Monday = 1 … Sunday = 7. The value 0 is left for text that does not parse as
        // yyyy-MM-dd.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            dayForWeek = 7;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayForWeek;
    }

    public static String friendly_time(String timeStamp) {
        return friendly_time(timeStamp, null);
    }

    /**
     * 相对于当前时间的格式化
     *
     * @param timeStamp 时间戳
     * @param format    时间格式     yyyy-MM-dd HH:mm:ss
     * @return 10分钟前
     * 5小时前
     * 昨天
     * 前天
     * 5天前
     * yyyy-mm-dd  距离10天之后
     */
    public static String friendly_time(String timeStamp, String format) {

        // When TimeUtils.toDate yields null, the original text is returned as is.
        Date time = TimeUtils.toDate(timeStamp, format);

        if (time == null)
            return timeStamp;

        String _Date;
        //获取当前时间
        final Calendar mCalendar = Calendar.getInstance();

        //同年同月同日
        if (dateFormat.format(mCalendar.getTime()).equals(dateFormat.format(time)))
        {

            // Same local calendar day: whole hours elapsed, and under an hour whole minutes with a
            // floor of 1. So 20 seconds reads 1分钟前 and 30 minutes reads 30分钟前.
            long i = (mCalendar.getTimeInMillis() - time.getTime()) / (1000 * 60 * 60);

            if (i == 0) {
                long j = Math.max((mCalendar.getTimeInMillis() - time.getTime()) / (1000 * 60), 1);
                _Date = j + "分钟前";
            } else {
                _Date = i + "小时前";
            }
            return _Date;
        } else {
            // Dividing epoch milliseconds by 86,400,000 counts UTC days, not local ones. The day
            // == 0 branch covers a different local day that is still the same UTC day.
            long t1 = time.getTime() / (1000 * 60 * 60 * 24);
            long t2 = mCalendar.getTimeInMillis() / (1000 * 60 * 60 * 24);
            int day = (int) (t2 - t1);
            if (day == 0) {
                long i = (mCalendar.getTimeInMillis() - time.getTime()) / (1000 * 60 * 60);

                if (i == 0) {

                    long j = Math.max((mCalendar.getTimeInMillis() - time.getTime()) / (1000 * 60), 1);

                    _Date = j + "分钟前";
                } else {
                    _Date = i + "小时前";
                }
            } else if (day == 1) {
                _Date = "昨天";
            } else if (day == 2) {
                _Date = "前天";
            } else if (day > 2 && day <= 10) {
                _Date = day + "天前";
            } else if (day > 10) {
                // More than ten days back shows the plain yyyy-MM-dd date. A negative count,
                // meaning a future time, gives an empty string.
                _Date = dateFormat.format(time);
            } else {
                _Date = "";
            }
            return _Date;
        }
    }

    public static String showTime(String timeStamp, String format, SimpleDateFormat simpleDateFormat) {

        Date time = TimeUtils.toDate(timeStamp, format);

        if (time == null)
            return timeStamp;

        //获取当前时间
        final Calendar mCalendar = Calendar.getInstance();

        //同年同月同日
        if (dateFormat.format(mCalendar.getTime()).equals(dateFormat.format(time))) {

            // On the same day, a is the AM/PM marker followed by 24-hour time. Other days use the
            // caller's formatter.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("a  HH:mm");
            return dateFormat1.format(time);
        } else {
            return simpleDateFormat.format(time);
        }

    }

    /**
     * Shared by getMinMonthDate, getMaxMonthDate, friendly_time and showTime. Its static
     * initializer runs at class initialization, before any of them can run.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String friendly_time2(String timeStamp) {
        return friendly_time2(timeStamp, null);
    }

    // 毫秒时间戳
    public static String friendly_time2(String timeStamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // timeStamp must be milliseconds as digits; other text makes Long.parseLong throw
        // NumberFormatException.
        Date time = new Date(Long.parseLong(timeStamp));
        String _Date = "";
        //获取当前时间
        final Calendar mCalendar = Calendar.getInstance();

        long t1 = time.getTime() / (1000 * 60 * 60 * 24);
        long t2 = mCalendar.getTimeInMillis() / (1000 * 60 * 60 * 24);
        // UTC day difference as in friendly_time: 0 is today, 1 is yesterday, 2 or more is
        // earlier, and a future time leaves the empty string.
        int day = (int) (t2 - t1);
        if (day == 0) {
            _Date = "今天";
        } else if (day == 1) {
            LogUtils.d("", "--day " + day);
            _Date = "昨天";
        } else if (day >= 2) {
            _Date = "更早以前";
        }
        return _Date;
    }

    public static String friendly_date(long date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(date);
        int hour = mCalendar.get(Calendar.HOUR);
        int apm = mCalendar.get(Calendar.AM_PM);

        // AM_PM is 0 before noon, so from 12:00 on the greeting is 下午好.
        if (apm == 0)//上午
        {
            return "上午好";
        } else {
            return "下午好";
        }

    }
}
