/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers:
 * builds an OptionsPickerView with the look set here.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerStyle;

public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final PickerStyle mStyle = new PickerStyle();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        mStyle.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        mStyle.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        mStyle.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        mStyle.submitText = text;
        return this;
    }

    /** Text size of cancel and submit, in sp. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        mStyle.subCalSize = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        mStyle.textColorCenter = color;
        return this;
    }

    /** Text size of the items, in sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        mStyle.contentTextSize = size;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mStyle, mListener);
    }
}
