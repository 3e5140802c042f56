/*
 * Converts between epoch times (as numbers or strings, in milliseconds or seconds), Date objects
 * and formatted text, in the device's default time zone. Callers either pass one of the shared
 * public formatters or give a pattern from which a fresh SimpleDateFormat is built per call;
 * toDate(String) parses through a per-thread formatter instead. Most converters swallow parse
 * errors and return an empty string or null. getNetTime reads the clock from an HTTP response
 * header and falls back to the device clock, and formatData and formatTime turn a timestamp into a
 * short label relative to today.
 */
package com.melsania.buy.youmaimai.utils;

import android.text.TextUtils;

import java.net.URL;
import java.net.URLConnection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间格式转换
 */
public class TimeUtils {
    //显示年月日 时分秒
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT =

            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //显示年月日
    public static final SimpleDateFormat DATE_FORMAT_DATE =
            new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DD = new SimpleDateFormat("dd");

    public static final SimpleDateFormat CHINESE_DATE =
            new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat CHINESE_DATE_HMS =
            new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * These three are pattern strings for SimpleDateFormat or for pattern-taking helpers such as
     * toDate and date2TimeStamp, not formatters.
     */
    public static final String CHINESE = "yyyy年MM月dd日 HH:mm";//年月日 时分 中文
    public static final String CHINESE_YMDHMS = "yyyy年MM月dd日 HH:mm:ss";//年月日 时分秒 中文
    public static final String YYYYMMDD = "yyyy-MM-dd";//年月日 英文
    public static final SimpleDateFormat TIME_PICKER =
            new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Throwing here stops instantiation even through reflection; every other member is static.
     */
    private TimeUtils() {
        throw new AssertionError();
    }

    /**
     * long time to string
     *
     * @param timeInMillis
     * @param dateFormat
     * @return
     */
    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        // The result follows the given formatter's pattern and time zone; the shared fields use
        // the device default zone.
        return dateFormat.format(new Date(timeInMillis));
    }

    //将“yyyy年MM月dd日”格式的日期转为秒级时间戳字符串
    public static String getStringToDate(String dateString) {
        String timeLong = "";

        // A fresh formatter per call, with the same pattern as the shared CHINESE_DATE field.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            Date date = formatter.parse(dateString);
            // Keeps the first ten digits of the millisecond count, which for a 13-digit value
            // equals whole seconds: 1234567890123 becomes "1234567890". A parse failure leaves the
            // empty string.
            timeLong = String.valueOf(date.getTime()).substring(0,10);
        } catch (ParseException e) {
        }
        return timeLong;
    }

        /**
     * long time to string
     *
     * @param timeInMillis
     * @return
     */
    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    /**
     * get current time in milliseconds
     *
     * @return
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * Blocks for up to five seconds each on connect and on read, so it belongs off the UI thread.
     * Any exception returns the device clock instead. A response with no Date header makes getDate
     * return 0, which yields the epoch.
     */
    public static Date getNetTime() {
        URL url = null;//取得资源对象
        try {
            url = new URL("http://www.ntsc.ac.cn");    //中国科学院国家授时中心

            URLConnection uc = url.openConnection();//生成连接对象
            uc.setReadTimeout(5000);
            uc.setConnectTimeout(5000);
            uc.connect(); //发出连接
            long ld = uc.getDate(); //取得网站日期时间

            Date date = new Date(ld); //转换为标准时间对象

            return date;
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * get current time in milliseconds, format is {@link #DEFAULT_DATE_FORMAT}
     *
     * @return
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    /**
     * get current time in milliseconds
     *
     * @return
     */
    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    /**
     * @param date 时间戳
     * @return返回日期 如果是今天就返回时间  否则返回年月日
     */
    public static String formatData(long date) {

        // Zero means no time and gives an empty string instead of the epoch date.
        if (date == 0) {
            return "";
        }

        // Both values are whole days since the epoch counted in the device's time zone, so
        // today and yesterday switch at local midnight. Times later than today fall through to the
        // full date.
        int ss = (int) ((date + TimeZone.getDefault().getOffset(date)) / 1000 / 60 / 60 / 24);
        int s2 = (int) ((System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis())) / 1000 / 60 / 60 / 24);
        // Example in a UTC+8 zone: a stamp at local 23:30 with now at local 00:10 the next day
        // gives ss + 1 == s2, so the result is 昨天 23:30. The same stamp read on the same local day
        // shows just 23:30.
        if (ss == s2) {//当day多少天的时候 都是同一天  也就是说  都是今天

            return fromatDate(date, "HH:mm");//如果是今天就返回时间
        } else if ((ss + 1) == s2) {
            return String.format("昨天 %s", fromatDate(date, "HH:mm"));

        } else {
            return fromatDate(date, "yyyy-MM-dd");
        }
    }public static String formatTime(long date) {

        if (date == 0) {
            return "";
        }

        // Same local-day arithmetic as formatData; only the fallback differs, keeping hours and
        // minutes for days before yesterday and for future days.
        int ss = (int) ((date + TimeZone.getDefault().getOffset(date)) / 1000 / 60 / 60 / 24);
        int s2 = (int) ((System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis())) / 1000 / 60 / 60 / 24);
        if (ss == s2) {//当day多少天的时候 都是同一天  也就是说  都是今天

            return fromatDate(date, "HH:mm");//如果是今天就返回时间
        } else if ((ss + 1) == s2) {
            return String.format("昨天 %s", fromatDate(date, "HH:mm"));

        } else {
            return fromatDate(date, "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Builds a new formatter in the device default zone on each call; formatData and formatTime
     * produce all their labels through it.
     */
    private static String fromatDate(long time, String format) {


        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date theDate = new Date(time);
        return formatter.format(theDate);
    }

    public static String date2Second(String date) {
        String str2 = "";
        try {
            // Strings under 11 characters are taken as a date-only yyyy-MM-dd value (10
            // characters) and padded to local midnight, so they parse with the full pattern below.
            // Any failure returns the empty string.
            if (date.length() < 11) {
                date = date + " 00:00:00";
            }
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            calendar.setTime(fm.parse(date));
            str2 = calendar.getTimeInMillis() / 1000 + "";
        } catch (Exception e) {
        }
        return str2;
    }

    /**
     * Date to String
     */
    public static String dateToString(SimpleDateFormat dateFormat, Date date) {
        try {
          if (date == null) {
              return "";
          }
          return  dateFormat.format(date);

        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            return "";
        }
    }
    /**
     * date to second
     */

    public static String date2Second(Date date) {
        String str2 = "";
        try {
            if (date == null) {
                return str2;
            }
            Timestamp stamp = new Timestamp(date.getTime());
            // Integer division drops the milliseconds, so 1999 ms gives "1".
            long day = stamp.getTime() / 1000;
            str2 = day + "";
        } catch (Exception e) {
            str2 = "";
        }
        return str2;
    }

    /**
     * second to date string
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Converts seconds to milliseconds by appending three zeros to the text, so "1" becomes
        // 1000 ms. Non-numeric text makes Long.valueOf throw NumberFormatException, which is not
        // caught here.
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * 时间戳转字符串
     *
     * @param timeStamp
     * @return
     */
    public static String timeStamp2Str(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        try {
            // Reads the string as milliseconds, not seconds; text that does not parse as a long
            // comes back unchanged.
            Timestamp stamp = new Timestamp(Long.parseLong(timeStamp));
            return DATE_FORMAT_DATE.format(stamp);
        } catch (Exception e) {
            return timeStamp;
        }
    }

    /**
     * 时间戳转字符串
     *
     * @param dates
     * @return
     */
    public static String stampToDate(String dates) {
        // A string of exactly 10 characters is read as seconds and padded to milliseconds; any
        // other length is read as milliseconds as is. Example: "1234567890" becomes 1234567890000.
        if (dates.length() == 10) {
            dates += "000";
        }
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(dates);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 时间戳转字符串(精确到时分秒)
     *
     * @param dates
     * @return
     */
    public static String stampToDateSecond(String dates) {
        // Same length rule as stampToDate, formatted down to seconds.
        if (dates.length() == 10) {
            dates += "000";
        }
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(dates);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 获取结束时间戳
     *
     * @param date
     * @return
     */
    public static String str2StampEnd(String date) {
        // Returns a string, not a number. Date-only input under 11 characters gets end-of-day text
        // appended, and anything longer comes back unchanged.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            if (date.length() < 11) {
                date += " 23:59:59 000";
            }
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取开始时间戳
     *
     * @param date
     * @return
     */
    public static String str2StampStart(String date) {
        // Start-of-day counterpart of str2StampEnd, with the same length rule and the same
        // unchanged return for longer input.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            if (date.length() < 11) {
                date += " 00:00:00 000";
            }
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 本地日期转换成时间戳（精确到秒）
     *
     * @param date   日期
     * @param format 格式
     * @return
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            // Parses in the device default zone and truncates to whole seconds; a null date or
            // format, or text that does not match the format, returns the empty string.
            String ret = String.valueOf(dateFormat.parse(date).getTime() / 1000);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 毫秒值格式转化
     *
     * @param millis 毫秒值
     * @param format 格式
     * @return
     */
    public static String millis2Str(String millis, SimpleDateFormat format) {
        try {
            if (TextUtils.isEmpty(millis)) {
                return "";
            }
            // A null format falls back to CHINESE_DATE, so the default output is a Chinese-style
            // date without a time.
            if (format == null) {
                format = CHINESE_DATE;
            }
            Date date = new Date(Long.parseLong(millis));
            return format.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * String to Date
     */
    public static Date stringToDate(SimpleDateFormat dateFormat, String dateString) {
        try {
            if (TextUtils.isEmpty(dateString)) {
                return null;
            }
            // Empty input and parse failures both give null, so callers cannot tell them apart.
            return dateFormat.parse(dateString);

        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            return null;
        }
    }

    /**
     * Gives each thread its own formatter because SimpleDateFormat keeps mutable state while
     * parsing; toDate(String) parses through it.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 输入的Date是否为同一天
     *
     * @param d1
     * @param d2
     * @return
     */
    public static boolean isSameDay(Date d1, Date d2){
        // Compares the yyyy-MM-dd text of both dates in the default zone; a null date formats to
        // "", so two nulls count as the same day.
        return dateToString(DATE_FORMAT_DATE, d1).equals(dateToString(DATE_FORMAT_DATE, d2));
    }

    /**
     * 将字符串转位日期类型
     *
     * @param sdate
     * @return
     */
    public static Date toDate(String sdate) {
        try {
            // The input must match yyyy-MM-dd HH:mm:ss; a parse failure gives null.
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 将字符串转位日期类型
     *
     * @param sdate
     * @return
     */
    public static Date toDate(String sdate, String format) {
        if (StringUtils.isEmpty(sdate)) {
            return null;
        }
        SimpleDateFormat dateFormater = null;
        // An empty format, as judged by StringUtils.isEmpty, falls back to the shared
        // DEFAULT_DATE_FORMAT.
        if (!StringUtils.isEmpty(format)) {
            dateFormater = new SimpleDateFormat(format);
        } else {
            dateFormater = DEFAULT_DATE_FORMAT;
        }
        try {
            return dateFormater.parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }
}
