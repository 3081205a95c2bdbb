/*
 * Copies extras from a LoginActivity's launching Intent into its @Autowired fields when ARouter
 * injects that activity. The three boolean fields keep their current value when their extra is
 * absent.
 */
package com.ixlador.account.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.forceLoginPhone = substitute.getIntent().getBooleanExtra("forceLoginPhone", substitute.forceLoginPhone);
    substitute.forceLogin = substitute.getIntent().getBooleanExtra("forceLogin", substitute.forceLogin);
    substitute.showGender = substitute.getIntent().getBooleanExtra("showGender", substitute.showGender);
    // No default is passed here, so entryType becomes null when the Intent lacks this extra.
    substitute.entryType = substitute.getIntent().getStringExtra("entryType");
  }
}
