/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers:
 * a date picker with a column for each of year, month, day, hour, minute and second that the
 * type shows, kept inside the range. Submit reports the picked date; the fields without a column
 * keep the values of the initial date.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final String[] mLabels;
    private final Calendar mStart;
    private final Calendar mEnd;
    /** The date the columns show. */
    private final Calendar mCurrent;
    private final WheelView[] mWheels = new WheelView[6];

    /**
     * @param type   which of year, month, day, hour, minute, second have a column
     * @param labels text after each value, e.g. "年"
     * @param date   the initial date
     * @param start  first day that can be picked
     * @param end    last day that can be picked
     */
    public TimePickerView(Context context, PickerStyle style, OnTimeSelectListener listener,
                          boolean[] type, String[] labels, Calendar date, Calendar start, Calendar end) {
        super(context, style);
        mListener = listener;
        mType = type;
        mLabels = labels;
        mStart = start;
        mEnd = end;
        mCurrent = (Calendar) date.clone();
        clampDay();
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Moves the day of mCurrent into the range, keeping its time of day. */
    private void clampDay() {
        Calendar limit = null;
        if (dayKey(mCurrent) < dayKey(mStart)) {
            limit = mStart;
        } else if (dayKey(mCurrent) > dayKey(mEnd)) {
            limit = mEnd;
        }
        if (limit != null) {
            mCurrent.set(limit.get(Calendar.YEAR), limit.get(Calendar.MONTH), limit.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Smallest value column i may show for the current year and month. */
    private int min(int i) {
        int year = mCurrent.get(Calendar.YEAR);
        int month = mCurrent.get(Calendar.MONTH);
        switch (i) {
            case 0:
                return mStart.get(Calendar.YEAR);
            case 1:
                return year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) : 0;
            case 2:
                return year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH)
                        ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
            default:
                return 0;
        }
    }

    /** Largest value column i may show for the current year and month. */
    private int max(int i) {
        int year = mCurrent.get(Calendar.YEAR);
        int month = mCurrent.get(Calendar.MONTH);
        switch (i) {
            case 0:
                return mEnd.get(Calendar.YEAR);
            case 1:
                return year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) : 11;
            case 2:
                return year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH)
                        ? mEnd.get(Calendar.DAY_OF_MONTH) : mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Sets field i, then keeps month and day valid: a shorter month or the range may cut them. */
    private void setValue(int i, int value) {
        if (i <= 1) {
            // 先把日设为 1，换年月时不会滚到下个月
            int day = mCurrent.get(Calendar.DAY_OF_MONTH);
            mCurrent.set(Calendar.DAY_OF_MONTH, 1);
            mCurrent.set(FIELDS[i], value);
            if (i == 0) {
                mCurrent.set(Calendar.MONTH, Math.max(min(1), Math.min(max(1), mCurrent.get(Calendar.MONTH))));
            }
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.max(min(2), Math.min(max(2), day)));
        } else {
            mCurrent.set(FIELDS[i], value);
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            int min = min(i);
            int max = max(i);
            for (int v = min; v <= max; v++) {
                int shown = i == 1 ? v + 1 : v;
                items.add((i >= 3 ? String.format("%02d", shown) : String.valueOf(shown)) + label(i));
            }
            mWheels[i].setItems(items, mCurrent.get(FIELDS[i]) - min);
        }
    }

    private String label(int i) {
        return mLabels != null && i < mLabels.length && mLabels[i] != null ? mLabels[i] : "";
    }

    @Override
    protected View createWheels() {
        LinearLayout row = wheelRow();
        for (int i = 0; i < 6; i++) {
            mWheels[i] = null;
            if (mType != null && i < mType.length && !mType[i]) {
                continue;
            }
            final int column = i;
            WheelView wheel = new WheelView(mContext, mStyle);
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    setValue(column, min(column) + index);
                    refreshWheels();
                }
            });
            mWheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshWheels();
        return row;
    }

    @Override
    protected void onSubmit(View v) {
        if (mListener != null) {
            mListener.onTimeSelect(mCurrent.getTime(), v);
        }
    }
}
