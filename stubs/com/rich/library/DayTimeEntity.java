/*
 * Stand-in for the calendar range picker (com.rich.library, calendar_select), written from the
 * app's callers: a day picked in a CalendarSelectView. month is 0-based as in Calendar; day 0
 * means no day was picked.
 */
package com.rich.library;

import android.os.Parcel;
import android.os.Parcelable;

public class DayTimeEntity implements Parcelable {

    public int year;
    /** 0-based, as Calendar.MONTH. */
    public int month;
    /** 1-31, or 0 when no day was picked. */
    public int day;

    public DayTimeEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    protected DayTimeEntity(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DayTimeEntity> CREATOR = new Creator<DayTimeEntity>() {
        @Override
        public DayTimeEntity createFromParcel(Parcel in) {
            return new DayTimeEntity(in);
        }

        @Override
        public DayTimeEntity[] newArray(int size) {
            return new DayTimeEntity[size];
        }
    };
}
