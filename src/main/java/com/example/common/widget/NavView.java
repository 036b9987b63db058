/*
 * A bottom tab bar that inflates four tabs into this horizontal row and keeps one of them
 * selected. The constructor finds each tab by id, routes its click to click with that tab's index,
 * and then selects tab 0. click loops over every tab and sets selected only on the matching index,
 * so selecting a tab clears the others; an index outside 0..3 leaves the selection as it was.
 */
package com.example.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.common.R;

/**
 * 底部标签栏：四个标签 tab0..tab3，同一时间只有一个处于选中状态（图标和文字变为强调色），初始选中第一个
 */
public class NavView extends LinearLayout {
    private static final int[] TAB_IDS = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3};

    private final View[] mTabs = new View[TAB_IDS.length];

    public NavView(Context context) {
        this(context, null);
    }

    public NavView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // A background given in XML or by a style is kept; white is only the fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        LayoutInflater.from(context).inflate(R.layout.common_nav_view, this, true);
        for (int i = 0; i < TAB_IDS.length; i++) {
            // The anonymous listener needs an effectively final copy of the loop variable.
            final int index = i;
            mTabs[i] = findViewById(TAB_IDS[i]);
            mTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(index);
                }
            });
        }
        // Runs after every tab has its listener, so the bar starts with tab 0 selected.
        click(0);
    }

    /**
     * 选中第 index 个标签（0..3），其余取消选中；超出范围时不变
     */
    public void click(int index) {
        if (index < 0 || index >= mTabs.length) {
            return;
        }
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }
}
