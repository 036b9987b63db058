/*
 * Fills a MarketingIntroduceActivity's type, shopId and bean from the Intent that started it. The
 * two ints come from extras of the same names, and bean comes from the "bean" Parcelable extra.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.MarketingIntroduceBean;

public class MarketingIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketingIntroduceActivity substitute = (MarketingIntroduceActivity)target;
    // Each int keeps its current value when its extra is absent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.shopId = substitute.getIntent().getIntExtra("shopId", substitute.shopId);
    // Unlike the ints, bean becomes null when the extra is missing, because getParcelableExtra
    // returns null in that case.
    substitute.bean = (MarketingIntroduceBean) substitute.getIntent().getParcelableExtra("bean");
  }
}
