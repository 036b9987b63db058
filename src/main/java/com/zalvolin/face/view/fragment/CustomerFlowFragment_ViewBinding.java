/*
 * Connects CustomerFlowFragment's annotated fields to the views of an inflated layout and wires
 * the btn_more click to btnMoreClick; unbind reverses each of these steps and may run only once.
 */
package com.zalvolin.face.view.fragment;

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
import com.zalvolin.face.widget.CirqueView;

public class CustomerFlowFragment_ViewBinding implements Unbinder {
  private CustomerFlowFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnMoreView;

  @UiThread
  public CustomerFlowFragment_ViewBinding(final CustomerFlowFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws with the quoted field name
    // in the message, so the layout must contain all seven views and the button.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mCirqueView = Utils.findRequiredViewAsType(source, R.id.cirque_view, "field 'mCirqueView'", CirqueView.class);
    target.mRecyclerVieCirque = Utils.findRequiredViewAsType(source, R.id.recycler_view4, "field 'mRecyclerVieCirque'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'mRecyclerView3'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'btnMoreClick'");
    btnMoreView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // send two presenter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFlowFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mCirqueView = null;
    target.mRecyclerVieCirque = null;
    target.tvTotal = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;

    // Removing the listener drops its captured reference to target, so the button no longer keeps
    // the fragment reachable.
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
