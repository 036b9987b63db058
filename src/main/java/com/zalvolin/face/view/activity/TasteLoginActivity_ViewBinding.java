/*
 * Binds the phone and code fields and wires btn_code and btn_login to codeClick() and loginClick()
 * through debounced listeners. The two buttons are kept only so unbind() can remove their
 * listeners after clearing the fields. Binding needs the layout set first, and unbind() may run
 * once.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

/**
 * Binds the phone and code fields and sends the clicks of btn_code and btn_login to codeClick()
 * and loginClick().
 */
public class TasteLoginActivity_ViewBinding implements Unbinder {
  private TasteLoginActivity target;

  private View btnCodeView;

  private View btnLoginView;

  @UiThread
  public TasteLoginActivity_ViewBinding(TasteLoginActivity target) {
    // The decor view is the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TasteLoginActivity_ViewBinding(final TasteLoginActivity target, View source) {
    this.target = target;

    View view;
    // Both fields must be EditText views; a missing id or another type throws.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The button is found but not cast or stored in the activity; only its listener matters.
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'codeClick'");
    btnCodeView = view;
    // Rapid repeated taps call codeClick() once until the listener re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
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
    TasteLoginActivity target = this.target;
    // Target is nulled before the fields, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;

    // Detaching both listeners stops clicks from reaching the activity after unbind.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
