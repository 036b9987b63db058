/*
 * Stand-in for the calendar range picker (com.rich.library, calendar_select), written from the
 * app's callers: what a CalendarSelectView reports when the user confirms.
 */
package com.rich.library;

public interface ConfirmSelectDateCallback {

    /** A single day (single mode; this stand-in picks ranges only and does not call it). */
    void selectSingleDate(DayTimeEntity timeEntity);

    /** A range; a side the user did not pick has day 0. */
    void selectMultiDate(DayTimeEntity startTimeEntity, DayTimeEntity endTimeEntity);
}
