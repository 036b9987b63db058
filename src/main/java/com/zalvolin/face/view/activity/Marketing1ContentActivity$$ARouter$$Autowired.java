/*
 * Fills Marketing1ContentActivity's bean from the launching intent's parcelable "bean" extra.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.request.MarketingInfoBean;

public class Marketing1ContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Marketing1ContentActivity substitute = (Marketing1ContentActivity)target;
    // getParcelableExtra returns null when no "bean" extra exists. The activity reads
    // bean.marketing_type in initView without a check, so callers must pass it.
    substitute.bean = (MarketingInfoBean) substitute.getIntent().getParcelableExtra("bean");

  }
}
