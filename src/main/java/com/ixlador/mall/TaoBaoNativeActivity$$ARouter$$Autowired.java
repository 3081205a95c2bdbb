/*
 * Fills TaoBaoNativeActivity's action field from its launching intent. inject first looks up the
 * SerializationService through ARouter. It then casts the target and copies the action string
 * extra, which is null when absent.
 */
package com.ixlador.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaoBaoNativeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaoBaoNativeActivity substitute = (TaoBaoNativeActivity)target;
    substitute.action = substitute.getIntent().getStringExtra("action");
  }
}
