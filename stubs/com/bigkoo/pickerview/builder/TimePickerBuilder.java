/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers:
 * builds a TimePickerView with the columns, initial date, range and look set here.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.PickerStyle;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final PickerStyle mStyle = new PickerStyle();
    private boolean[] mType = {true, true, true, true, true, true};
    private String[] mLabels;
    private Calendar mDate;
    private Calendar mStart;
    private Calendar mEnd;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a column. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    /** Text after the values of each column, year to second. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mLabels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The date shown first; now if not set. */
    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    /** The first and last day that can be picked. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStart = startDate;
        mEnd = endDate;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        mStyle.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mStyle.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        mStyle.submitColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        mStyle.submitText = text;
        return this;
    }

    /** Text size of cancel and submit, in sp. */
    public TimePickerBuilder setSubCalSize(int size) {
        mStyle.subCalSize = size;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        mStyle.textColorCenter = color;
        return this;
    }

    /** Text size of the items, in sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        mStyle.contentTextSize = size;
        return this;
    }

    public TimePickerView build() {
        Calendar date = mDate != null ? mDate : Calendar.getInstance();
        Calendar start = mStart;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1);
        }
        Calendar end = mEnd;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31);
        }
        return new TimePickerView(mContext, mStyle, mListener, mType, mLabels, date, start, end);
    }
}
