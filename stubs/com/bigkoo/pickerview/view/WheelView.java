/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers:
 * one column of a picker, a short list in which the tapped item is the picked one.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;
    private static final int OUTER_TEXT_COLOR = 0xffa8a8a8;

    private final PickerStyle mStyle;
    private final int mRowHeight;
    private List<String> mItems = new ArrayList<>();
    private int mCurrent;
    private OnItemSelectedListener mListener;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setSingleLine(true);
                tv.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mStyle.contentTextSize);
            }
            tv.setText(mItems.get(position));
            boolean picked = position == mCurrent;
            tv.setTextColor(picked ? mStyle.textColorCenter : OUTER_TEXT_COLOR);
            tv.setBackgroundColor(picked ? 0xfff0f0f0 : 0x00000000);
            return tv;
        }
    };

    public WheelView(Context context, PickerStyle style) {
        super(context);
        mStyle = style;
        mRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setAdapter(mAdapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap picks an item here, and scrolling alone changes nothing. The
                // library's wheel picks whichever item comes to rest in the middle row.
                mCurrent = position;
                mAdapter.notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(VISIBLE_ROWS * mRowHeight, MeasureSpec.EXACTLY));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Shows the items with `current` picked (clamped into the list) and scrolled to the middle. */
    public void setItems(List<String> items, int current) {
        mItems = items;
        mCurrent = Math.max(0, Math.min(current, items.size() - 1));
        mAdapter.notifyDataSetChanged();
        setSelectionFromTop(mCurrent, (VISIBLE_ROWS / 2) * mRowHeight);
    }

    public int getCurrentItem() {
        return mCurrent;
    }
}
