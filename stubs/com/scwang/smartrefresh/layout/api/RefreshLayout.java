/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), written from the app's
 * callers: the layout as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Sets both listeners and turns load-more on. */
    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    /** Ends a running refresh now. */
    RefreshLayout finishRefresh();

    /** Ends the refresh running now after delayed ms, unless it has ended before. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more now. */
    RefreshLayout finishLoadmore();

    /** Ends the load-more running now after delayed ms, unless it has ended before. */
    RefreshLayout finishLoadmore(int delayed);

    /** Ends load-more and blocks further load-more until resetNoMoreData(). */
    RefreshLayout finishLoadmoreWithNoMoreData();

    RefreshLayout resetNoMoreData();
}
