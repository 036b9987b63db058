/*
 * Binds the three views of CityCustomerReportActivity from its layout and clears them again on
 * unbind; it sets no listeners.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class CityCustomerReportActivity_ViewBinding implements Unbinder {
  private CityCustomerReportActivity target;

  @UiThread
  public CityCustomerReportActivity_ViewBinding(CityCustomerReportActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityCustomerReportActivity_ViewBinding(CityCustomerReportActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or the view has another type.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityCustomerReportActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
  }
}
