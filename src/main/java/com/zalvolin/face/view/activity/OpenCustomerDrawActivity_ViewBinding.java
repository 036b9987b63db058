/*
 * Wires OpenCustomerDrawActivity's views and click handler from its layout, and undoes that wiring
 * in unbind. The one-argument constructor searches the window's decor view. The button's click
 * goes through a debouncing listener to openClick. unbind clears the fields and the listener, and
 * it throws if called twice.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.largeimage.LargeImageView;
import com.zalvolin.face.R;

public class OpenCustomerDrawActivity_ViewBinding implements Unbinder {
  private OpenCustomerDrawActivity target;

  private View btnOpenView;

  @UiThread
  public OpenCustomerDrawActivity_ViewBinding(OpenCustomerDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenCustomerDrawActivity_ViewBinding(final OpenCustomerDrawActivity target, View source) {
    this.target = target;

    View view;
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", LargeImageView.class);
    // Required lookup: a missing view makes this throw, and the text names the field and the
    // method for the error.
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'openClick'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenCustomerDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.btnOpen = null;

    // btnOpenView holds its own reference, so the listener can be removed even after
    // target.btnOpen is cleared.
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
