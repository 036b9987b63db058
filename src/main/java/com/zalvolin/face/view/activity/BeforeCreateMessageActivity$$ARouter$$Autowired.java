/*
 * Fills BeforeCreateMessageActivity's @Autowired bean from the launching intent's "bean"
 * Parcelable extra. BaseActivity.onCreate reaches it through ARouter's inject call, before any
 * init hook. When the extra is absent, the field becomes null.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.request.MarketingInfoBean;

public class BeforeCreateMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeforeCreateMessageActivity substitute = (BeforeCreateMessageActivity)target;
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
  }
}
