/*
 * Copies the shop and machine Parcelable extras of the launching intent into the
 * CustomerReportActivity passed as target. Both are needed: the activity's init reads create_time
 * from machine and shop_name from shop.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.bean.MachineBean;

public class CustomerReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerReportActivity substitute = (CustomerReportActivity)target;
    substitute.shop = substitute.getIntent().getParcelableExtra("shop");
    substitute.machine = substitute.getIntent().getParcelableExtra("machine");
  }
}
