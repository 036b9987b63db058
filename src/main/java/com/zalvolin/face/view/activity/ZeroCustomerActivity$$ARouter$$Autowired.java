/*
 * Fills ZeroCustomerActivity's routed fields from the launching Intent extras of the same names:
 * three ints and two strings.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZeroCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZeroCustomerActivity substitute = (ZeroCustomerActivity)target;
    // Int fields keep their current value when the extra is absent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.newCustomer = substitute.getIntent().getIntExtra("newCustomer", substitute.newCustomer);
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
    // String fields are overwritten unconditionally, becoming null when the extra is absent.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.subTitle = substitute.getIntent().getStringExtra("subTitle");
  }
}
