/*
 * The constructor fills the two EditText fields and the RecyclerView, and attaches a debouncing
 * click listener to four views that call historyClick, loginClick, forgetPasswordClick and
 * tasteLoginClick. unbind clears the fields, detaches the listeners and may run only once.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

/**
 * Binds the account and password fields and the account list, and sends the clicks of tv_history,
 * btn_login, tv_forget_password and tv_taste_login to their methods.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One field per clicked view, kept so unbind can detach its listener.
   */
  private View tvHistoryView;

  private View btnLoginView;

  private View tvForgetPasswordView;

  private View tvTasteLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws and names the field if the id is absent or the view has another type.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Clicked views only need to exist, and their type is not checked.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'historyClick'");
    tvHistoryView = view;
    // Repeated taps before the listener's posted reset are dropped, so a quick double tap on login
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyClick();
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
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPasswordClick'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taste_login, "method 'tasteLoginClick'");
    tvTasteLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tasteLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, because target is cleared next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    // Fields are cleared so the activity no longer points at the unbound views.
    target.mRecyclerView = null;

    // After this, taps on these views no longer reach the activity.
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvTasteLoginView.setOnClickListener(null);
    tvTasteLoginView = null;
  }
}
