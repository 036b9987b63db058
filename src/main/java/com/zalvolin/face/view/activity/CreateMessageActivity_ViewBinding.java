/*
 * Binds CreateMessageActivity's views from a root view. It assigns the condition label and the two
 * edit texts to the activity's fields, and wires the condition label and the submit button to the
 * activity's click methods. The clickable views are kept so that unbind can detach their listeners
 * and clear every field, after which the binding can't be used again.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class CreateMessageActivity_ViewBinding implements Unbinder {
  private CreateMessageActivity target;

  private View view2131165249;

  private View view2131165552;

  @UiThread
  public CreateMessageActivity_ViewBinding(CreateMessageActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMessageActivity_ViewBinding(final CreateMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_condition_content, "field 'tvConditionContent' and method 'tvConditionContentClick'");
    target.tvConditionContent = Utils.castView(view, R.id.tv_condition_content, "field 'tvConditionContent'", TextView.class);
    view2131165552 = view;
    // The debouncing listener drops further taps until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvConditionContentClick();
      }
    });
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitClick'");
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
    CreateMessageActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditionContent = null;
    target.etSignature = null;
    target.etContent = null;

    view2131165552.setOnClickListener(null);
    view2131165552 = null;
    view2131165249.setOnClickListener(null);
    view2131165249 = null;
  }
}
