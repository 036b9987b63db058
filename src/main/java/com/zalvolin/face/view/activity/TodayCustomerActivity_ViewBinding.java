/*
 * Finds the activity's refresh layout and customer list in a view tree and assigns them to its
 * fields. unbind later sets those fields to null. The binding keeps a reference to the activity
 * until unbind runs, and unbind may run only once.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvolin.face.R;

/**
 * Binds TodayCustomerActivity's refresh layout and customer list; a missing id throws.
 */
public class TodayCustomerActivity_ViewBinding implements Unbinder {
  private TodayCustomerActivity target;

  @UiThread
  public TodayCustomerActivity_ViewBinding(TodayCustomerActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayCustomerActivity_ViewBinding(TodayCustomerActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is absent or of another
    // type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind call throw instead of clearing the fields
    // again.
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
