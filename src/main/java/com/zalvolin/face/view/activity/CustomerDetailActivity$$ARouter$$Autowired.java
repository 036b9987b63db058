/*
 * Fills CustomerDetailActivity's shopId, bean and type from the launching Intent's extras when
 * inject runs.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.CustomerInfoBean;

public class CustomerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerDetailActivity substitute = (CustomerDetailActivity)target;
    // For the int extras, the field's current value is the fallback, so with no "shopId" extra an
    // unset field stays 0.
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
    // A missing "bean" extra leaves the field null.
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
