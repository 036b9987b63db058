/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers:
 * a picker of items shown by their toString(), either two linked columns (setPicker: the second
 * column lists the children of the item picked in the first) or up to three independent columns
 * (setNPicker). Submit reports the picked indexes.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1 = new ArrayList<>();
    /** setPicker: the children of each item of mOptions1. */
    private List<List<T>> mLinkedOptions2;
    /** setNPicker: the second and third columns (either may be null). */
    private List<T> mOptions2;
    private List<T> mOptions3;
    private int mSelect1;
    private int mSelect2;
    private int mSelect3;

    public OptionsPickerView(Context context, PickerStyle style, OnOptionsSelectListener listener) {
        super(context, style);
        mListener = listener;
    }

    /** Two linked columns: options2Items.get(i) are the children of options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1 = options1Items == null ? new ArrayList<T>() : options1Items;
        mLinkedOptions2 = options2Items;
        mOptions2 = null;
        mOptions3 = null;
    }

    /** Independent columns; a null list has no column. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mOptions1 = options1Items == null ? new ArrayList<T>() : options1Items;
        mLinkedOptions2 = null;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    public void setSelectOptions(int option1, int option2) {
        mSelect1 = option1;
        mSelect2 = option2;
    }

    /** The list the second column shows now, or null for no second column. */
    private List<T> secondList() {
        if (mLinkedOptions2 != null) {
            return mSelect1 < mLinkedOptions2.size() ? mLinkedOptions2.get(mSelect1) : new ArrayList<T>();
        }
        return mOptions2;
    }

    private static int clamp(int index, List<?> list) {
        return list == null || list.isEmpty() ? 0 : Math.max(0, Math.min(index, list.size() - 1));
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item == null ? "" : item.toString());
        }
        return texts;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = wheelRow();
        mSelect1 = clamp(mSelect1, mOptions1);
        final WheelView wheel1 = new WheelView(mContext, mStyle);
        wheel1.setItems(texts(mOptions1), mSelect1);
        row.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        List<T> second = secondList();
        if (second != null) {
            mSelect2 = clamp(mSelect2, second);
            final WheelView wheel2 = new WheelView(mContext, mStyle);
            wheel2.setItems(texts(second), mSelect2);
            wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mSelect2 = index;
                }
            });
            row.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (mLinkedOptions2 != null) {
                // 联动：第一列换了，第二列换成它的子项
                wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        mSelect1 = index;
                        List<T> children = secondList();
                        mSelect2 = clamp(mSelect2, children);
                        wheel2.setItems(texts(children), mSelect2);
                    }
                });
            }
        }
        if (mLinkedOptions2 == null) {
            wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mSelect1 = index;
                }
            });
        }

        if (mLinkedOptions2 == null && mOptions3 != null) {
            mSelect3 = clamp(mSelect3, mOptions3);
            WheelView wheel3 = new WheelView(mContext, mStyle);
            wheel3.setItems(texts(mOptions3), mSelect3);
            wheel3.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mSelect3 = index;
                }
            });
            row.addView(wheel3, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    @Override
    protected void onSubmit(View v) {
        List<T> second = secondList();
        // 没有可选的项时不回调：调用方会按下标取项
        if (mListener == null || mOptions1.isEmpty() || (second != null && second.isEmpty())) {
            return;
        }
        mListener.onOptionsSelect(clamp(mSelect1, mOptions1), clamp(mSelect2, second),
                mOptions3 == null ? 0 : clamp(mSelect3, mOptions3), v);
    }
}
