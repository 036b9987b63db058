/*
 * Stores the detail text view in the activity's tvInfo field and nulls it on unbind(). The
 * activity must have set its layout before binding.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

/**
 * Binds MarketingDetailActivity's detail text; a missing id throws.
 */
public class MarketingDetailActivity_ViewBinding implements Unbinder {
  private MarketingDetailActivity target;

  @UiThread
  public MarketingDetailActivity_ViewBinding(MarketingDetailActivity target) {
    // Uses the decor view as root; tv_info must be in the layout set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingDetailActivity_ViewBinding(MarketingDetailActivity target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind() into an IllegalStateException.
    this.target = null;

    target.tvInfo = null;
  }
}
