package com.telredor.qinssmey.mvp.ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server times arrive as epoch milliseconds, as a long or as a String of digits.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Today formatted with the given pattern, e.g. "yyyy-MM" gives "2017-11".
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Number of days in the month; month runs from 1 to 12.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday of a "yyyy-MM-d" date as "周一".."周日"; text that does not parse gives "".
     */
    public static String getDayOfWeekByDate(String date) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        try {
            Date d = new SimpleDateFormat("yyyy-MM-d", Locale.getDefault()).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * How long ago: "刚刚", "5分钟前", "3小时前", "2天前", and the date ("yyyy-MM-dd") from a
     * week on.
     */
    public static String convertTimeToFormat(long timeMillis) {
        long diff = System.currentTimeMillis() - timeMillis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return formatTimeDate(timeMillis);
    }

    /**
     * As {@link #convertTimeToFormat(long)}; text that is not a number gives "".
     */
    public static String convertTimeToFormat(String timeMillis) {
        Long time = parse(timeMillis);
        return time == null ? "" : convertTimeToFormat(time);
    }

    /**
     * The date as "yyyy-MM-dd".
     */
    public static String formatTimeDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * As {@link #formatTimeDate(long)}; text that is not a number gives "".
     */
    public static String formatTimeDate(String timeMillis) {
        Long time = parse(timeMillis);
        return time == null ? "" : formatTimeDate(time);
    }

    private static Long parse(String timeMillis) {
        if (timeMillis == null) {
            return null;
        }
        try {
            return Long.valueOf(timeMillis.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
