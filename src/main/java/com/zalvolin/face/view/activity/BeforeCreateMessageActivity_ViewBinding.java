/*
 * Connects BeforeCreateMessageActivity to its layout. It binds tvPrompt2 and routes clicks on the
 * create and select buttons to btnCreateTemplateClick and btnSelectTemplateClick. Lookups search
 * the decor view unless a source view is given, and they fail when an id is missing. unbind clears
 * the field, detaches both click listeners and throws if called twice.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class BeforeCreateMessageActivity_ViewBinding implements Unbinder {
  private BeforeCreateMessageActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners later.
   */
  private View btnCreateTemplate;

  private View btnSelectTemplate;

  @UiThread
  public BeforeCreateMessageActivity_ViewBinding(BeforeCreateMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeCreateMessageActivity_ViewBinding(final BeforeCreateMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPrompt2 = Utils.findRequiredViewAsType(source, R.id.tv_prompt2, "field 'tvPrompt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_template, "method 'btnCreateTemplateClick'");
    btnCreateTemplate = view;
    // A DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double
    // tap starts the template screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateTemplateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_template, "method 'btnSelectTemplateClick'");
    btnSelectTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSelectTemplateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeCreateMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt2 = null;

    // Removing the listeners drops the buttons' references to the activity through the anonymous
    // handlers.
    btnCreateTemplate.setOnClickListener(null);
    btnCreateTemplate = null;
    btnSelectTemplate.setOnClickListener(null);
    btnSelectTemplate = null;
  }
}
