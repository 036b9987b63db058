/*
 * Binds the CreateMarketing1Activity layout views into the activity's fields and wires click
 * handling. Each clickable view is looked up as required, cast to its declared type, stored both
 * on the activity and in a private field here, and given a ButterKnife DebouncingOnClickListener
 * that forwards to the matching activity method. unbind() reverses this: it nulls the activity's
 * view fields, detaches every click listener, and refuses a second call.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class CreateMarketing1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses its null state to detect a repeated
   * call.
   */
  private CreateMarketing1Activity target;

  /**
   * The fields below keep each clickable view so unbind() can remove its listener after the
   * activity's own fields have been cleared.
   */
  private View view2131165552;

  private View view2131165569;

  private View view2131165613;

  private View view2131165564;

  private View view2131165563;

  private View view2131165249;

  @UiThread
  public CreateMarketing1Activity_ViewBinding(CreateMarketing1Activity target) {
    // With no root given, lookups start from the window's decor view, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMarketing1Activity_ViewBinding(final CreateMarketing1Activity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, and the quoted
    // text names the field in that error; iv_icon and tv_content get no click listener.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The view is found once and used for both the field and the click binding, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_condition_content, "field 'tvConditionContent' and method 'tvConditionContentClick'");
    target.tvConditionContent = Utils.castView(view, R.id.tv_condition_content, "field 'tvConditionContent'", TextView.class);
    view2131165552 = view;
    // The listener calls the package-private handler on the final target captured from the
    // constructor, not on this.target, so it does not depend on that field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvConditionContentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_content, "field 'tvDateContent' and method 'tvDateContentClick'");
    target.tvDateContent = Utils.castView(view, R.id.tv_date_content, "field 'tvDateContent'", TextView.class);
    view2131165569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDateContentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_content, "field 'tvTimeContent' and method 'tvTimeContentClick'");
    target.tvTimeContent = Utils.castView(view, R.id.tv_time_content, "field 'tvTimeContent'", TextView.class);
    view2131165613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTimeContentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_start_time, "field 'tvCouponStartTime' and method 'tvCouponStartTimeClick'");
    target.tvCouponStartTime = Utils.castView(view, R.id.tv_coupon_start_time, "field 'tvCouponStartTime'", TextView.class);
    view2131165564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCouponStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_end_time, "field 'tvCouponEndTime' and method 'tvCouponEndTimeClick'");
    target.tvCouponEndTime = Utils.castView(view, R.id.tv_coupon_end_time, "field 'tvCouponEndTime'", TextView.class);
    view2131165563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCouponEndTimeClick();
      }
    });
    // btn_submit is bound like the other clickable views; its click runs btnSubmitClick, which
    // validates before anything is sent.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'btnSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131165249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMarketing1Activity target = this.target;
    // A second unbind() fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even if a later step threw, a repeated call would still
    // be rejected.
    this.target = null;

    target.ivIcon = null;
    target.tvContent = null;
    target.tvConditionContent = null;
    target.tvDateContent = null;
    target.tvTimeContent = null;
    target.tvCouponStartTime = null;
    target.tvCouponEndTime = null;
    target.btnSubmit = null;

    // Removing each listener drops its reference to the activity held through the click handler.
    view2131165552.setOnClickListener(null);
    view2131165552 = null;
    view2131165569.setOnClickListener(null);
    view2131165569 = null;
    view2131165613.setOnClickListener(null);
    view2131165613 = null;
    view2131165564.setOnClickListener(null);
    view2131165564 = null;
    view2131165563.setOnClickListener(null);
    view2131165563 = null;
    view2131165249.setOnClickListener(null);
    view2131165249 = null;
  }
}
