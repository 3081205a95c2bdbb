/*
 * Fills TaoBaoAuthLoginActivity's @Autowired fields when the activity calls ARouter.inject:
 * services are looked up by interface through ARouter, and flags are read from the launch intent.
 */
package com.ixlador.account.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.provider.IMallService;

public class TaoBaoAuthLoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaoBaoAuthLoginActivity substitute = (TaoBaoAuthLoginActivity)target;
    substitute.mallService = ARouter.getInstance().navigation(IMallService.class);
    // If the intent has no "forceLogin" extra, the field keeps its current value.
    substitute.forceLogin = substitute.getIntent().getBooleanExtra("forceLogin", substitute.forceLogin);
  }
}
