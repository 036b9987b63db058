/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), written from the app's
 * callers: the footer a SmartRefreshLayout shows below its content (ClassicsFooter).
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    /** The view placed below the content. */
    View getView();

    /** Called on every state change of the layout, so the footer can show the state. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** true: no more data, the footer says so; false: back to normal. Returns whether it shows it. */
    boolean setLoadmoreFinished(boolean finished);
}
