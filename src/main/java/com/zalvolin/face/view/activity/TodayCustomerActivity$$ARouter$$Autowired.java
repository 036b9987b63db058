/*
 * Fills TodayCustomerActivity's type and shopId from the launching Intent's int extras of the same
 * names.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TodayCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodayCustomerActivity substitute = (TodayCustomerActivity)target;
    // The field's current value is the fallback, so an absent extra leaves it unchanged (0 unless
    // set before injection).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
  }
}
