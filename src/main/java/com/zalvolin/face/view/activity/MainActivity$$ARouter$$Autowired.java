/*
 * Fills MainActivity's shops field from the launching intent's serializable "shops" extra, which
 * the router looks up by that key.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // The cast is unchecked, and getSerializableExtra returns null when no "shops" extra exists,
    // so shops may be null here.
    substitute.shops = (ArrayList<com.example.common.shopapp.ShopInfoBean>)substitute.getIntent().getSerializableExtra("shops");

  }
}
