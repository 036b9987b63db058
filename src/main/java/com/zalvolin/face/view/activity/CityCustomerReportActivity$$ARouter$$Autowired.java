/*
 * Copies launch-intent extras into a CityCustomerReportActivity's shopId, subTitle and total
 * fields when ARouter injects it.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CityCustomerReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityCustomerReportActivity substitute = (CityCustomerReportActivity)target;
    // An absent int extra falls back to the field's current value, so shopId and total keep their
    // defaults; a missing subTitle extra becomes null.
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
    substitute.subTitle = substitute.getIntent().getStringExtra("subTitle");
    substitute.total = substitute.getIntent().getIntExtra("total", substitute.total);
  }
}
