/*
 * Wires ScanMachineActivity's barcode view and flash label from its layout, and undoes that wiring
 * in unbind. Lookups are required, so a missing id throws. The label's click passes through a
 * debouncing listener to flashClick. unbind nulls both fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalvolin.face.R;

public class ScanMachineActivity_ViewBinding implements Unbinder {
  private ScanMachineActivity target;

  private View tvFlashView;

  @UiThread
  public ScanMachineActivity_ViewBinding(ScanMachineActivity target) {
    // Searches the whole window's decor view, so the ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanMachineActivity_ViewBinding(final ScanMachineActivity target, View source) {
    this.target = target;

    View view;
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'mBarcodeView'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'flashClick'");
    target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    tvFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanMachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarcodeView = null;
    target.tvFlash = null;

    // tvFlashView keeps its own reference, so the listener can be detached after the field is
    // cleared.
    tvFlashView.setOnClickListener(null);
    tvFlashView = null;
  }
}
