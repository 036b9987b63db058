/*
 * Fills a MarketingDetailActivity's id from the "id" int extra of the Intent that started it,
 * through ARouter's ISyringe inject hook.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketingDetailActivity substitute = (MarketingDetailActivity)target;
    // The current id is the default, so a missing extra leaves it unchanged.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
