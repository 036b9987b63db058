/*
 * Sets OpenCustomerDrawActivity.showBtn from the intent's boolean extra "showBtn". When the extra
 * is missing, the field keeps its current value, which is false unless it was set earlier.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenCustomerDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenCustomerDrawActivity substitute = (OpenCustomerDrawActivity)target;
    substitute.showBtn = substitute.getIntent().getBooleanExtra("showBtn", substitute.showBtn);
  }
}
