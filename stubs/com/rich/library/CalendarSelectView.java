/*
 * Stand-in for the calendar range picker (com.rich.library.CalendarSelectView, calendar_select),
 * written from the app's callers: a month calendar (from a year back to three months ahead) in
 * which the user taps a start day and an end day; confirm reports them to the
 * ConfirmSelectDateCallback with selectMultiDate, day 0 for a day not picked.
 */
package com.rich.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class CalendarSelectView extends LinearLayout {

    private static final int PICKED_COLOR = 0xff3f8cff;
    private static final int IN_RANGE_COLOR = 0xffd8e6ff;
    private static final int TEXT_COLOR = 0xff333333;
    private static final int DISABLED_COLOR = 0xffcccccc;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /** First day of the month shown. */
    private final Calendar mMonth = Calendar.getInstance();
    private final Calendar mFirstMonth = Calendar.getInstance();
    private final Calendar mLastMonth = Calendar.getInstance();
    private final TextView mTitle;
    private final TextView mPrev;
    private final TextView mNext;
    private final TextView mHint;
    private final TextView[] mDays = new TextView[42];
    private DayTimeEntity mStart;
    private DayTimeEntity mEnd;
    private ConfirmSelectDateCallback mCallback;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        Util.setCalendarZero(mMonth);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        mFirstMonth.setTimeInMillis(mMonth.getTimeInMillis());
        mFirstMonth.add(Calendar.YEAR, -1);
        mLastMonth.setTimeInMillis(mMonth.getTimeInMillis());
        mLastMonth.add(Calendar.MONTH, 3);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        mPrev = cell("‹", 22);
        mPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        mTitle = cell("", 17);
        mNext = cell("›", 22);
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        header.addView(mPrev, new LayoutParams(dp(56), dp(48)));
        header.addView(mTitle, new LayoutParams(0, dp(48), 1));
        header.addView(mNext, new LayoutParams(dp(56), dp(48)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView tv = cell(name, 13);
            tv.setTextColor(0xff999999);
            week.addView(tv, new LayoutParams(0, dp(32), 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView tv = cell("", 15);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() != null) {
                            pick((Integer) v.getTag());
                        }
                    }
                });
                mDays[row * 7 + col] = tv;
                line.addView(tv, new LayoutParams(0, dp(44), 1));
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        mHint = cell("", 14);
        mHint.setTextColor(0xff666666);
        addView(mHint, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));

        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(16), dp(8), dp(16), dp(8));
        addView(confirm, lp);

        showMonth();
    }

    public void setConfirmCallback(ConfirmSelectDateCallback callback) {
        mCallback = callback;
    }

    private TextView cell(String text, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(TEXT_COLOR);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private static int key(DayTimeEntity e) {
        return e == null ? 0 : e.year * 10000 + e.month * 100 + e.day;
    }

    private void moveMonth(int delta) {
        Calendar month = (Calendar) mMonth.clone();
        month.add(Calendar.MONTH, delta);
        if (month.before(mFirstMonth) || month.after(mLastMonth)) {
            return;
        }
        mMonth.setTimeInMillis(month.getTimeInMillis());
        showMonth();
    }

    /** First tap: start; second tap: end (or a new start if before the start); then again. */
    private void pick(int day) {
        DayTimeEntity picked = new DayTimeEntity(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), day);
        if (mStart == null || mEnd != null || key(picked) < key(mStart)) {
            mStart = picked;
            mEnd = null;
        } else {
            mEnd = picked;
        }
        showMonth();
    }

    private void confirm() {
        if (mCallback != null) {
            mCallback.selectMultiDate(mStart != null ? mStart : new DayTimeEntity(0, 0, 0),
                    mEnd != null ? mEnd : new DayTimeEntity(0, 0, 0));
        }
    }

    private void showMonth() {
        int year = mMonth.get(Calendar.YEAR);
        int month = mMonth.get(Calendar.MONTH);
        mTitle.setText(year + "年" + (month + 1) + "月");
        mPrev.setTextColor(mMonth.after(mFirstMonth) ? TEXT_COLOR : DISABLED_COLOR);
        mNext.setTextColor(mMonth.before(mLastMonth) ? TEXT_COLOR : DISABLED_COLOR);
        int offset = mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        int start = key(mStart);
        int end = key(mEnd);
        for (int i = 0; i < mDays.length; i++) {
            TextView tv = mDays[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setTag(null);
                tv.setClickable(false);
                tv.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            tv.setText(String.valueOf(day));
            tv.setTag(day);
            tv.setClickable(true);
            int k = year * 10000 + month * 100 + day;
            if (k == start || k == end) {
                tv.setBackgroundColor(PICKED_COLOR);
                tv.setTextColor(Color.WHITE);
            } else if (end != 0 && k > start && k < end) {
                tv.setBackgroundColor(IN_RANGE_COLOR);
                tv.setTextColor(TEXT_COLOR);
            } else {
                tv.setBackgroundColor(Color.TRANSPARENT);
                tv.setTextColor(TEXT_COLOR);
            }
        }
        if (mStart == null) {
            mHint.setText("请选择开始日期");
        } else if (mEnd == null) {
            mHint.setText(text(mStart) + " 至 请选择结束日期");
        } else {
            mHint.setText(text(mStart) + " 至 " + text(mEnd));
        }
    }

    private static String text(DayTimeEntity e) {
        return e.year + "-" + (e.month + 1) + "-" + e.day;
    }
}
