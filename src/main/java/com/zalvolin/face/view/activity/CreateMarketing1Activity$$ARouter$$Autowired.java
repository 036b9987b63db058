/*
 * Copies the "bean" Parcelable extra from the launching intent into CreateMarketing1Activity.bean
 * when inject is given that activity, so the screen receives its marketing model through ARouter
 * rather than reading the intent itself.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.request.MarketingInfoBean;

public class CreateMarketing1Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateMarketing1Activity substitute = (CreateMarketing1Activity)target;
    // If the intent carries no "bean" extra, getParcelableExtra returns null and bean stays null;
    // initView dereferences bean immediately, so this injection has to run before initView.
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
  }
}
