/*
 * Copies the "bean" extra from the launching Intent into CreateMessageActivity's bean field when
 * inject runs. That activity's initView reads fields of bean, so the extra has to be supplied.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.request.MarketingInfoBean;

public class CreateMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type.
    CreateMessageActivity substitute = (CreateMessageActivity)target;
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
  }
}
