package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times (milliseconds) as chat screens show them.
 */
public class ChatDateUtil {

    /** In a chat: "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". */
    public static String getConversationFormatDate(long millis, Context context) {
        int days = daysAgo(millis);
        if (days == 0) {
            return format("HH:mm", millis);
        } else if (days == 1) {
            return "昨天 " + format("HH:mm", millis);
        }
        return format(sameYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", millis);
    }

    /** Same, for ids that hold the time as text; non-numbers give "". */
    public static String getConversationFormatDate(String millis, Context context) {
        try {
            return getConversationFormatDate(Long.parseLong(millis), context);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** In a conversation list: "HH:mm" today, "昨天", "MM-dd" this year, else "yyyy-MM-dd". */
    public static String getConversationListFormatDate(long millis, Context context) {
        int days = daysAgo(millis);
        if (days == 0) {
            return format("HH:mm", millis);
        } else if (days == 1) {
            return "昨天";
        }
        return format(sameYear(millis) ? "MM-dd" : "yyyy-MM-dd", millis);
    }

    /** Whether two messages are more than the given seconds apart. */
    public static boolean isShowChatTime(long currentTime, long previousTime, int seconds) {
        return Math.abs(currentTime - previousTime) > seconds * 1000L;
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static int daysAgo(long millis) {
        Calendar day = startOfDay(millis);
        Calendar today = startOfDay(System.currentTimeMillis());
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / 86400000.0);
    }

    private static Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static boolean sameYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR) == year;
    }
}
