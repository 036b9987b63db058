/*
 * Binds Marketing1ContentActivity's five view fields and routes the submit button's clicks to
 * btnSubmitClick. It clears both on unbind. The one-argument constructor searches the window's
 * decor view.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class Marketing1ContentActivity_ViewBinding implements Unbinder {
  private Marketing1ContentActivity target;

  private View btnSubmitView;

  @UiThread
  public Marketing1ContentActivity_ViewBinding(Marketing1ContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Marketing1ContentActivity_ViewBinding(final Marketing1ContentActivity target,
      View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactTel = Utils.findRequiredViewAsType(source, R.id.et_contact_tel, "field 'etContactTel'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitClick'");
    btnSubmitView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a rapid double tap submits once.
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
    Marketing1ContentActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvType = null;
    target.mRecyclerView = null;
    target.etContactName = null;
    target.etContactTel = null;

    // Detaching the listener drops the button's reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
