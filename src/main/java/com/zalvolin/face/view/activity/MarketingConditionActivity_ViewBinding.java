/*
 * Puts the pager and its indicator into the activity's fields by id and type, and clears both
 * fields in unbind(). The binding keeps the activity until unbind() runs, and only one unbind() is
 * allowed.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.widget.viewpager_indicator.ViewPagerIndicator;
import com.zalvolin.face.R;

/**
 * Binds MarketingConditionActivity's pager and tab indicator; a missing id throws.
 */
public class MarketingConditionActivity_ViewBinding implements Unbinder {
  private MarketingConditionActivity target;

  @UiThread
  public MarketingConditionActivity_ViewBinding(MarketingConditionActivity target) {
    // With no view given, the lookup root is the decor view, so the layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingConditionActivity_ViewBinding(MarketingConditionActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Lookup order does not matter; each missing or wrongly typed view throws with the field named
    // in the message.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingConditionActivity target = this.target;
    // Clearing target before the fields makes any later unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
