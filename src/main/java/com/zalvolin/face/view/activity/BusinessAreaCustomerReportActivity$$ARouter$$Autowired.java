/*
 * Fills BusinessAreaCustomerReportActivity's @Autowired shopId and subTitle from the launching
 * intent's extras. BaseActivity.onCreate reaches it through ARouter's inject call, before initView
 * and initData read them.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessAreaCustomerReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessAreaCustomerReportActivity substitute = (BusinessAreaCustomerReportActivity)target;
    // The field's current value is the default, so a fresh instance without a "shopId" extra keeps
    // 0.
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
    // Null when the extra is missing; initView then appends that null to the title.
    substitute.subTitle = substitute.getIntent().getStringExtra("subTitle");
  }
}
