/*
 * Stand-in for the calendar range picker (com.rich.library, calendar_select), written from the
 * app's callers: date helpers.
 */
package com.rich.library;

import java.util.Calendar;

public class Util {

    /** Sets the time of day to 00:00:00.000. */
    public static void setCalendarZero(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
