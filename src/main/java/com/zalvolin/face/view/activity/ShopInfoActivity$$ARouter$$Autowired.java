/*
 * Copies the "id" and "firstAdd" intent extras into the matching fields of the ShopInfoActivity
 * passed to inject. When an extra is missing, the field keeps its current value, so this must run
 * once the activity has its intent.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopInfoActivity substitute = (ShopInfoActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.firstAdd = substitute.getIntent().getBooleanExtra("firstAdd", substitute.firstAdd);
  }
}
