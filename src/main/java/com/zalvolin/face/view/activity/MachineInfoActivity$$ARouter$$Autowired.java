/*
 * Copies launch extras into a MachineInfoActivity before its fields are read: the "machineId" int
 * extra and the Parcelable "bean" extra.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.bean.MachineBean;

public class MachineInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MachineInfoActivity substitute = (MachineInfoActivity)target;
    // Passing the field as the default leaves machineId at 0 when the extra is missing, and the
    // activity treats 0 as the add-new-machine case.
    substitute.machineId = substitute.getIntent().getIntExtra("machineId", substitute.machineId);
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
  }
}
