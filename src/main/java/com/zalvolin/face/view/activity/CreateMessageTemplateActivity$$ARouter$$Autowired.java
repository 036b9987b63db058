/*
 * Reads the "bean" extra from the launching Intent into CreateMessageTemplateActivity's bean field
 * when inject runs. With no extra, bean stays null, and that activity's initView then creates an
 * empty MessageTemplateBean.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.request.MessageTemplateBean;

public class CreateMessageTemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type.
    CreateMessageTemplateActivity substitute = (CreateMessageTemplateActivity)target;
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
  }
}
