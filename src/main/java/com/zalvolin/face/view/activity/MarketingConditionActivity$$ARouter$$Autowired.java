/*
 * Fills a MarketingConditionActivity's shopId from the "shopId" int extra of the Intent that
 * started it, through ARouter's ISyringe inject hook.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketingConditionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketingConditionActivity substitute = (MarketingConditionActivity)target;
    // The field's current value is the default, so a missing extra leaves shopId as it was (0
    // unless set earlier).
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
  }
}
