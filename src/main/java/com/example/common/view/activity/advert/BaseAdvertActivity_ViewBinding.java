/*
 * Looks up the advert image and skip text views by id under a root view, stores them in the
 * activity's fields, and clears them again on unbind; the binding holds the activity until then.
 */
package com.example.common.view.activity.advert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.common.R;

public class BaseAdvertActivity_ViewBinding implements Unbinder {
  private BaseAdvertActivity target;

  @UiThread
  public BaseAdvertActivity_ViewBinding(BaseAdvertActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAdvertActivity_ViewBinding(BaseAdvertActivity target, View source) {
    this.target = target;

    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAdvertActivity target = this.target;
    // The reference is nulled before the fields are cleared, so any second unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAd = null;
    target.mTvSkip = null;
  }
}
