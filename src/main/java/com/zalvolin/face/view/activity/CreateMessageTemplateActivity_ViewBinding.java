/*
 * Binds CreateMessageTemplateActivity's signature, content and warning views from a root view, and
 * routes taps on the submit button to btnSubmitClick. unbind clears those fields and the button's
 * listener and can be called once; a second call throws IllegalStateException.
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

public class CreateMessageTemplateActivity_ViewBinding implements Unbinder {
  private CreateMessageTemplateActivity target;

  private View view2131165249;

  @UiThread
  public CreateMessageTemplateActivity_ViewBinding(CreateMessageTemplateActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMessageTemplateActivity_ViewBinding(final CreateMessageTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // type.
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitClick'");
    view2131165249 = view;
    // Debounced: further taps are dropped until the main thread has handled the first one.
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
    CreateMessageTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.etSignature = null;
    target.etContent = null;
    target.tvWarn = null;

    view2131165249.setOnClickListener(null);
    view2131165249 = null;
  }
}
