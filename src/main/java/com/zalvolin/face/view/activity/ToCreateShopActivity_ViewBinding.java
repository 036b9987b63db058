/*
 * Connects the btn_create view of a ToCreateShopActivity to its btnCreateClick method through a
 * debounced click listener, and unbind undoes that link. The one-argument constructor searches the
 * activity's whole window decor view, and unbind may run only once.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class ToCreateShopActivity_ViewBinding implements Unbinder {
  private ToCreateShopActivity target;

  private View btnCreateView;

  @UiThread
  public ToCreateShopActivity_ViewBinding(ToCreateShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToCreateShopActivity_ViewBinding(ToCreateShopActivity target, View view) {
    this.target = target;

    btnCreateView = Utils.findRequiredView(view, R.id.btn_create, "method 'btnCreateClick'");
    btnCreateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnCreateClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // Dropping the listener and the view reference lets the activity be released; a second unbind
    // fails at the null check above.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
