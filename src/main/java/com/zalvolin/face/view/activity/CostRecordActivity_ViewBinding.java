/*
 * Binds CostRecordActivity's five views from its layout and routes taps on tv_time and tv_type to
 * tvTimeClick and tvTypeClick. The two tapped views are kept in fields so that unbind can remove
 * their listeners after clearing the activity's references. Construction must happen after the
 * layout is set, and unbind may run only once.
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

public class CostRecordActivity_ViewBinding implements Unbinder {
  private CostRecordActivity target;

  /**
   * Holds the tv_time view only so that unbind can detach its click listener.
   */
  private View view2131165612;

  private View view2131165620;

  @UiThread
  public CostRecordActivity_ViewBinding(CostRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostRecordActivity_ViewBinding(final CostRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once and reused for both the field and the listener; the cast throws
    // if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'tvTimeClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131165612 = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the
    // current one has been handled and re-enabled by a posted reset, so a double tap opens the
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'tvTypeClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131165620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTypeClick();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostRecordActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvTotal = null;

    // Detaching the listeners drops their hold on the activity through the anonymous click
    // handlers.
    view2131165612.setOnClickListener(null);
    view2131165612 = null;
    view2131165620.setOnClickListener(null);
    view2131165620 = null;
  }
}
