/*
 * Formats millisecond timestamps and counts calendar days between dates in the device's default
 * time zone and locale. dayDiff relies on setCalendarZero to move both dates to midnight before
 * subtracting.
 */
package com.example.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与日期计算
 */
public class TimeUtil {
    /**
     * The long literal makes the product 86,400,000 computed in long arithmetic.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private TimeUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 按 SimpleDateFormat 的 pattern 格式化毫秒时间，例如 "yyyy-MM-dd"
     */
    public static String long2Str(long millis, String pattern) {
        // A new SimpleDateFormat per call, so no formatter instance is shared between threads. An
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 把时、分、秒、毫秒清零，即当天 0 点
     */
    public static void setCalendarZero(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * from 到 to 相差的自然日数（按日历日计，不看时分秒）；to 在 from 之前时为负
     */
    public static long dayDiff(Date from, Date to) {
        // For example, 23:59 on one day and 00:01 on the next both become midnight, so the result
        // is 1. A 23-hour day gives 23 / 24 ≈ 0.96, which rounds to 1.
        Calendar start = Calendar.getInstance();
        start.setTime(from);
        setCalendarZero(start);
        Calendar end = Calendar.getInstance();
        end.setTime(to);
        setCalendarZero(end);
        // 四舍五入抵消夏令时带来的一小时误差
        return Math.round((end.getTimeInMillis() - start.getTimeInMillis()) * 1.0 / DAY_MILLIS);
    }
}
