/*
 * Copies five int extras from ShopCustomerActivity's launch intent into the activity's fields of
 * the same names. ARouter calls inject with the activity as the target.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopCustomerActivity substitute = (ShopCustomerActivity)target;
    // Each read passes the field's current value as the default, so an absent extra leaves the
    // field at its Java default of 0.
    substitute.customerType = substitute.getIntent().getIntExtra("customerType", substitute.customerType);
    substitute.countType = substitute.getIntent().getIntExtra("countType", substitute.countType);
    substitute.phoneType = substitute.getIntent().getIntExtra("phoneType", substitute.phoneType);
    substitute.costTime = substitute.getIntent().getIntExtra("costTime", substitute.costTime);
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
  }
}
