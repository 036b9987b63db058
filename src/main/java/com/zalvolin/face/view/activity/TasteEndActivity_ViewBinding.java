/*
 * Wires the btn_login click to loginClick() with a debounced listener and binds no fields.
 * unbind() removes the listener once; a second call throws.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

/**
 * Sends the clicks of btn_login to loginClick().
 */
public class TasteEndActivity_ViewBinding implements Unbinder {
  private TasteEndActivity target;

  private View btnLoginView;

  @UiThread
  public TasteEndActivity_ViewBinding(TasteEndActivity target) {
    // Looks up btn_login under the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TasteEndActivity_ViewBinding(final TasteEndActivity target, View source) {
    this.target = target;

    View view;
    // A method-only binding: the view is found but not cast, since no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'loginClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no activity fields to clear, so the field is checked and nulled directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops later clicks from reaching loginClick().
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
