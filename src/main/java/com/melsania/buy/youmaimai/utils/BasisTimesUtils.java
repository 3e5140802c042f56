package com.melsania.buy.youmaimai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date helpers on "yyyy-MM-dd" texts and millisecond times; weeks run Monday to Sunday. */
public class BasisTimesUtils {
    private static final String YMD = "yyyy-MM-dd";

    private static SimpleDateFormat fmt(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    private static Calendar midnight(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Milliseconds of a "yyyy-MM-dd" date at 00:00; 0 when it can't be parsed. */
    public static long getStringToDate(String date) {
        try {
            return fmt(YMD).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            LogUtils.e("BasisTimesUtils", "bad date " + date);
            return 0;
        }
    }

    /** A time given in seconds, formatted with pattern. */
    public static String getDateToString(long seconds, String pattern) {
        return fmt(pattern).format(new Date(seconds * 1000));
    }

    /** The date days before today ("yyyy-MM-dd"); a negative count gives a later date. */
    public static String getBeforeDate(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return fmt(YMD).format(c.getTime());
    }

    /** Whether date2 is the same day as date1 or later (both "yyyy-MM-dd"). */
    public static boolean isDate2Bigger(String date1, String date2) {
        return getStringToDate(date1) <= getStringToDate(date2);
    }

    /** First day of the month of date ("yyyy-MM-dd"). */
    public static String getFirstDay(String date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getStringToDate(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return fmt(YMD).format(c.getTime());
    }

    /** Last day of a period of months starting with the month of date: 1 gives the month's last day. */
    public static String calculateEndDate(String date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getStringToDate(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return fmt(YMD).format(c.getTime());
    }

    /** 00:00:00.000 of the day of the time. */
    public static long getDailyStartTime(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return midnight(c).getTimeInMillis();
    }

    /** 23:59:59.999 of the day of the time. */
    public static long getDailyEndTime(long millis) {
        return getDailyStartTime(millis) + 24L * 60 * 60 * 1000 - 1;
    }

    /** Today at 00:00. */
    public static Date initDateByDay() {
        return midnight(Calendar.getInstance()).getTime();
    }

    /** Calendar.DAY_OF_WEEK of today: 1 = Sunday ... 7 = Saturday. */
    public static int getCurrentDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /** Today's weekday as text, Monday "1" ... Sunday "7". */
    public static String getWeek() {
        int d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return String.valueOf(d == Calendar.SUNDAY ? 7 : d - 1);
    }

    /** Monday 00:00 of the week of date. */
    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return midnight(c).getTime();
    }

    /** Sunday 00:00 of the week of date. */
    public static Date getLastDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getFirstDayOfWeek(date));
        c.add(Calendar.DAY_OF_MONTH, 6);
        return c.getTime();
    }

    /** Today as "yyyy-MM-dd". */
    public static String getDeviceTimeOfYMD() {
        return fmt(YMD).format(new Date());
    }

    /** Today's day of the month, "dd". */
    public static String getDeviceTimeOfD() {
        return fmt("dd").format(new Date());
    }

    /** Now with milliseconds, "yyyy-MM-dd HH:mm:ss.SSS". */
    public static String getDeviceTimeOfSSS() {
        return fmt("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }
}
