/*
 * Wires the success screen's close button to btnCloseClick through a ButterKnife
 * DebouncingOnClickListener and removes that listener again in unbind(). No view is stored on the
 * activity, so only the private reference to the button is kept.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class CreateMarketing1SuccessActivity_ViewBinding implements Unbinder {
  private CreateMarketing1SuccessActivity target;

  private View view2131165240;

  @UiThread
  public CreateMarketing1SuccessActivity_ViewBinding(
      CreateMarketing1SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMarketing1SuccessActivity_ViewBinding(
      final CreateMarketing1SuccessActivity target, View source) {
    this.target = target;

    View view;
    // The error text names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseClick'");
    view2131165240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind() a second time throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131165240.setOnClickListener(null);
    view2131165240 = null;
  }
}
