/*
 * Binds MarketingIntroduceActivity's views and its submit click, and later releases them. The
 * constructor looks up each required view by id under the source view, stores it in the activity's
 * fields and wires btn_submit to btnSubmitClick. unbind clears the same fields and the listener.
 * Each binding can be unbound only once.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalvolin.face.R;

public class MarketingIntroduceActivity_ViewBinding implements Unbinder {
  private MarketingIntroduceActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View btnSubmit;

  @UiThread
  public MarketingIntroduceActivity_ViewBinding(MarketingIntroduceActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingIntroduceActivity_ViewBinding(final MarketingIntroduceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, when the id is missing or its
    // view has the wrong type.
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerViewFlow'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitClick'");
    // The debouncing listener filters rapid repeat taps before they reach btnSubmitClick.
    btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingIntroduceActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntro = null;
    target.mBanner = null;
    target.mRecyclerViewFlow = null;
    target.tvState = null;
    target.tvCost = null;
    target.tvTime = null;

    // Removing the listener drops its reference to the activity.
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
