/*
 * Binds six views into ShopCustomerActivity: the refresh layout, the list, two plain views and
 * four text tabs. It wires a click listener on each tab that calls the matching activity method.
 * The binding keeps the four tab views so unbind() can take their listeners off after it has
 * nulled the activity's fields. Clicks reach the activity only while the binding is bound, and
 * unbind() works once.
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

/**
 * Binds ShopCustomerActivity's list, popup anchor, mask and the four filter tabs, and sends each
 * tab's clicks to its handler. A missing id throws.
 */
public class ShopCustomerActivity_ViewBinding implements Unbinder {
  private ShopCustomerActivity target;

  /**
   * References to the four clicked views, kept only so unbind() can detach their listeners; the
   * activity's own fields are nulled separately.
   */
  private View tvCustomerTypeView;
  private View tvCountTypeView;
  private View tvPhoneTypeView;
  private View tvCostTimeView;

  @UiThread
  public ShopCustomerActivity_ViewBinding(ShopCustomerActivity target) {
    // Uses the decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCustomerActivity_ViewBinding(final ShopCustomerActivity target, View source) {
    this.target = target;

    // One local is reused for each tab: find, cast into the field, remember, then attach the
    // listener.
    View view;
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // view5 and mask are bound as plain View with no cast, so any view type with these ids is
    // accepted.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    // The description names both the field and the click method, so a missing id reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType' and method 'tvCustomerTypeClick'");
    // Casts the already found view rather than searching again, which keeps the field and the
    // listener on the same view.
    target.tvCustomerType = Utils.castView(view, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    tvCustomerTypeView = view;
    // The debouncing listener drops repeated clicks until it re-enables itself on the main thread,
    // so a quick double tap calls tvCustomerTypeClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCustomerTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_type, "field 'tvCountType' and method 'tvCountTypeClick'");
    target.tvCountType = Utils.castView(view, R.id.tv_count_type, "field 'tvCountType'", TextView.class);
    tvCountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCountTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_type, "field 'tvPhoneType' and method 'tvPhoneTypeClick'");
    target.tvPhoneType = Utils.castView(view, R.id.tv_phone_type, "field 'tvPhoneType'", TextView.class);
    tvPhoneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPhoneTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_time, "field 'tvCostTime' and method 'tvCostTimeClick'");
    target.tvCostTime = Utils.castView(view, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    tvCostTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCostTimeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the fields be cleared after this.target is set to null.
    ShopCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.view5 = null;
    target.mask = null;
    target.tvCustomerType = null;
    target.tvCountType = null;
    target.tvPhoneType = null;
    target.tvCostTime = null;

    // Removing the listeners stops the views from calling into the activity after unbind; these
    // fields are set only when the constructor completes.
    tvCustomerTypeView.setOnClickListener(null);
    tvCustomerTypeView = null;
    tvCountTypeView.setOnClickListener(null);
    tvCountTypeView = null;
    tvPhoneTypeView.setOnClickListener(null);
    tvPhoneTypeView = null;
    tvCostTimeView.setOnClickListener(null);
    tvCostTimeView = null;
  }
}
