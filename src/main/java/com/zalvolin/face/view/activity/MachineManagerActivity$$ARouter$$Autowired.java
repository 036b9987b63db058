/*
 * Copies the Parcelable "bean" launch extra, the shop whose machines are listed, into a
 * MachineManagerActivity; bean stays null if the extra is absent.
 */
package com.zalvolin.face.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.shopapp.ShopInfoBean;

public class MachineManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MachineManagerActivity substitute = (MachineManagerActivity)target;
    substitute.bean = substitute.getIntent().getParcelableExtra("bean");
  }
}
