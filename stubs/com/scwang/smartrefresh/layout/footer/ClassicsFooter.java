/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), written from the app's
 * callers: the classic footer, a line of text that tells the load-more state.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shows the load-more state as one centered line of text, picked from the last state and the
 * no-more-data flag; the library's ClassicsFooter is instead a RelativeLayout that also shows an
 * arrow and a progress icon.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    private boolean mNoMoreData;
    private RefreshState mState = RefreshState.None;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(0xff666666);
        setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        showState();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mState = newState;
        showState();
    }

    @Override
    public boolean setLoadmoreFinished(boolean finished) {
        mNoMoreData = finished;
        showState();
        return true;
    }

    private void showState() {
        if (mNoMoreData) {
            setText("没有更多数据了");
            return;
        }
        switch (mState) {
            case ReleaseToLoad:
                setText("释放立即加载");
                break;
            case Loading:
                setText("正在加载...");
                break;
            case LoadFinish:
                setText("加载完成");
                break;
            default:
                setText("上拉加载更多");
                break;
        }
    }
}
