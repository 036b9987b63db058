/*
 * Binds the fragment's progress bar, found by id under a root view the caller supplies, into its
 * field and clears it on unbind.
 */
package com.example.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class WebLoadFragment_ViewBinding implements Unbinder {
  private WebLoadFragment target;

  @UiThread
  public WebLoadFragment_ViewBinding(WebLoadFragment target, View source) {
    this.target = target;

    // A required lookup, so a missing view fails here at bind time instead of later as a null
    // field.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.process_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLoadFragment target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
