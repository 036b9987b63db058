/*
 * Binds the calendar view of DateRangeActivity by its layout id and clears the field on unbind.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set. A second unbind call throws IllegalStateException.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rich.library.CalendarSelectView;
import com.zalvolin.face.R;

public class DateRangeActivity_ViewBinding implements Unbinder {
  private DateRangeActivity target;

  @UiThread
  public DateRangeActivity_ViewBinding(DateRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateRangeActivity_ViewBinding(DateRangeActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks calendar_select or that view is not a CalendarSelectView.
    target.calendarSelectView = Utils.findRequiredViewAsType(source, R.id.calendar_select, "field 'calendarSelectView'", CalendarSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarSelectView = null;
  }
}
