/*
 * Links MessageTemplateHistoryActivity's fields to views in its layout and wires the two filter
 * labels to their click methods. The one-argument constructor uses the window's decor view as the
 * root, and the two-argument constructor does the lookups. The tv_time and tv_status views are
 * kept in fields so that unbind can remove their listeners. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvolin.face.R;

public class MessageTemplateHistoryActivity_ViewBinding implements Unbinder {
    private MessageTemplateHistoryActivity target;

    private View view2131165612;

    private View view2131165610;

    @UiThread
    public MessageTemplateHistoryActivity_ViewBinding(MessageTemplateHistoryActivity target) {
        // The window's decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageTemplateHistoryActivity_ViewBinding(final MessageTemplateHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'tvTimeClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131165612 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'tvStatusClick'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view2131165610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvStatusClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageTemplateHistoryActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why MessageTemplateHistoryActivity checks mRefresh for null
        // before using it in fillMessageTemplateHistoryList.
        target.mRefresh = null;
        target.mRecyclerView = null;
        target.tvTime = null;
        target.tvStatus = null;

        // The listeners are cleared so the views no longer hold references back to the activity.
        view2131165612.setOnClickListener(null);
        view2131165612 = null;
        view2131165610.setOnClickListener(null);
        view2131165610 = null;
    }
}
