/*
 * A one-line text header for SmartRefreshLayout that acts as its own RefreshHeader view and
 * changes its text in onStateChanged. It is centred, 14sp, grey and 60dp tall. States other than
 * the four handled keep whatever text was set last.
 */
package com.example.common.widget.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新的头部：一行文字，随 SmartRefreshLayout 的状态显示“下拉刷新 / 释放立即刷新 / 正在刷新 / 刷新完成”。
 */
public class TaobaoHeader extends TextView implements RefreshHeader {

    public TaobaoHeader(Context context) {
        this(context, null);
    }

    public TaobaoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(0xff666666);
        // setHeight takes pixels, so 60dp is first converted using the display density, for
        // example 180px at density 3.
        setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                setText("释放立即刷新");
                break;
            case Refreshing:
                setText("正在刷新...");
                break;
            case RefreshFinish:
                setText("刷新完成");
                break;
            // Other states leave the current text in place.
            default:
                break;
        }
    }
}
