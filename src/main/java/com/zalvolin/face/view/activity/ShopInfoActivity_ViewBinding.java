/*
 * Binds ShopInfoActivity's form: text and edit fields, two seek bars, a list and a container. Four
 * text fields and the submit button also get debounced click listeners that call the activity's
 * handlers. The five clicked views are kept in this binding so unbind() can remove their listeners
 * after nulling all fourteen activity fields. Binding needs the layout already set; any required
 * id that is missing or has the wrong view type throws during construction, and unbind() may run
 * once.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

/**
 * Binds ShopInfoActivity's form fields, seek bars, consume-time grid and container, and sends the
 * industry-type, business-time, city, business-area and submit clicks to their handlers. A missing
 * id throws.
 */
public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  /**
   * The five views that carry listeners; unbind() detaches from these, not from the activity's
   * fields, which are already null by then.
   */
  private View tvIndustryTypeContentView;
  private View tvBusinessTimeContentView;
  private View tvCityContentView;
  private View tvBusinessAreaContentView;
  private View btnSubmitView;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // The decor view is the root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: find it, cast it into the field, keep it, then attach the
    // listener.
    View view;
    // The description names the field and the click method, so a missing tv_industry_type_content
    // reports both.
    view = Utils.findRequiredView(source, R.id.tv_industry_type_content, "field 'tvIndustryTypeContent' and method 'tvIndustryTypeContentClick'");
    target.tvIndustryTypeContent = Utils.castView(view, R.id.tv_industry_type_content, "field 'tvIndustryTypeContent'", TextView.class);
    tvIndustryTypeContentView = view;
    // Repeated taps are dropped until the listener re-enables itself on the main thread, so a
    // handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvIndustryTypeContentClick();
      }
    });
    // etName is checked only as a TextView, so an EditText or any other TextView subclass with
    // this id passes.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_business_time_content, "field 'tvBusinessTimeContent' and method 'tvBusinessTimeContentClick'");
    target.tvBusinessTimeContent = Utils.castView(view, R.id.tv_business_time_content, "field 'tvBusinessTimeContent'", TextView.class);
    tvBusinessTimeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBusinessTimeContentClick();
      }
    });
    // The plain fields need no listener, so they use the one-step find-and-cast lookup.
    target.etAcreage = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'etAcreage'", EditText.class);
    target.etPerConsume = Utils.findRequiredViewAsType(source, R.id.et_per_consume, "field 'etPerConsume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city_content, "field 'tvCityContent' and method 'tvCityContentClick'");
    target.tvCityContent = Utils.castView(view, R.id.tv_city_content, "field 'tvCityContent'", TextView.class);
    tvCityContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCityContentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_area_content, "field 'tvBusinessAreaContent' and method 'tvBusinessAreaContentClick'");
    target.tvBusinessAreaContent = Utils.castView(view, R.id.tv_business_area_content, "field 'tvBusinessAreaContent'", TextView.class);
    tvBusinessAreaContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBusinessAreaContentClick();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The submit button follows the same pattern; with the debounce, a double tap calls
    // btnSubmitClick() once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'btnSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClick();
      }
    });
    // The seek bars, list and container come last; their order matters only for which missing id
    // is reported first.
    target.mSeekBarOutstore = Utils.findRequiredViewAsType(source, R.id.seek_bar_outstore, "field 'mSeekBarOutstore'", SeekBar.class);
    target.mSeekBarInstore = Utils.findRequiredViewAsType(source, R.id.seek_bar_instore, "field 'mSeekBarInstore'", SeekBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the fields, so a second unbind() throws at
    // the check.
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndustryTypeContent = null;
    target.etName = null;
    target.etTel = null;
    target.tvBusinessTimeContent = null;
    target.etAcreage = null;
    target.etPerConsume = null;
    target.tvCityContent = null;
    target.tvBusinessAreaContent = null;
    target.etAddress = null;
    target.btnSubmit = null;
    target.mSeekBarOutstore = null;
    target.mSeekBarInstore = null;
    target.mRecyclerView = null;
    target.cl1 = null;

    // Listeners are removed after the fields are cleared; each view field is non-null once the
    // constructor has finished.
    tvIndustryTypeContentView.setOnClickListener(null);
    tvIndustryTypeContentView = null;
    tvBusinessTimeContentView.setOnClickListener(null);
    tvBusinessTimeContentView = null;
    tvCityContentView.setOnClickListener(null);
    tvCityContentView = null;
    tvBusinessAreaContentView.setOnClickListener(null);
    tvBusinessAreaContentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
