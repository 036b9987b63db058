/*
 * Copies the title, fragment route path and fragment argument bundle extras of the launching
 * intent into the CustomerDrawActivity passed as target. An extra that is absent leaves its field
 * null.
 */
package com.zalvolin.face.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a CustomerDrawActivity makes this cast throw ClassCastException.
    CustomerDrawActivity substitute = (CustomerDrawActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.fragmentPath = substitute.getIntent().getStringExtra("fragmentPath");
    substitute.fragmentBundle = substitute.getIntent().getParcelableExtra("fragmentBundle");
  }
}
