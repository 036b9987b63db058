/*
 * Copies the "fragmentPath", "fragmentBundle" and "title" extras from the activity's intent into
 * its fields. FragmentActivity's initData then reads them to choose its fragment and set its title
 * bar.
 */
package com.example.common.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails if inject is given any object other than a FragmentActivity.
    FragmentActivity substitute = (FragmentActivity)target;
    substitute.fragmentPath = substitute.getIntent().getStringExtra("fragmentPath");
    substitute.fragmentBundle = substitute.getIntent().getParcelableExtra("fragmentBundle");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
