/*
 * A NestedScrollView subclass with no added behaviour: its three constructors only pass their
 * arguments to the matching NestedScrollView constructors, so it can be declared in layouts and
 * used exactly like its parent.
 */
package com.example.common.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 可放进布局的 NestedScrollView，调用方只用到 ViewGroup 的方法
 */
public class ObservableNestedScrollView extends NestedScrollView {

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
