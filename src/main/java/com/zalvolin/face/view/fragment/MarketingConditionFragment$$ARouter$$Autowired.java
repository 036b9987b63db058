/*
 * Copies the int argument stored under "type" in MarketingConditionFragment's arguments Bundle
 * into its type field when ARouter injects the fragment.
 */
package com.zalvolin.face.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketingConditionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketingConditionFragment substitute = (MarketingConditionFragment)target;
    // Requires the fragment to have an arguments Bundle; a missing "type" key gives 0.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
