/*
 * Binds the report list, the shop name label and the scroll view of CustomerReportActivity by
 * layout id, and sends clicks on the share button to btnShareClick. The button is kept in a field
 * so unbind can detach its listener. unbind nulls the bound fields and may run only once.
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

import com.example.common.widget.ObservableNestedScrollView;
import com.zalvolin.face.R;

public class CustomerReportActivity_ViewBinding implements Unbinder {
  private CustomerReportActivity target;

  private View view2131165248;

  @UiThread
  public CustomerReportActivity_ViewBinding(CustomerReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerReportActivity_ViewBinding(final CustomerReportActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_customer_report, "field 'scrollView'", ObservableNestedScrollView.class);
    // The share button has no field in the activity; if its id is missing, the lookup throws an
    // exception naming the method.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'btnShareClick'");
    view2131165248 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a quick
    // double tap starts only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvShopName = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131165248.setOnClickListener(null);
    view2131165248 = null;
  }
}
