/*
 * Fills the @Autowired fields of a TaoBaoAuthDialogFragment. inject looks up IMallService through
 * ARouter and reads forceLogin from the fragment's arguments Bundle, which gives false when the
 * key is absent. The Bundle must exist before inject runs.
 */
package com.ixlador.account.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.provider.IMallService;

public class TaoBaoAuthDialogFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaoBaoAuthDialogFragment substitute = (TaoBaoAuthDialogFragment)target;
    substitute.service = ARouter.getInstance().navigation(IMallService.class);
    substitute.forceLogin = substitute.getArguments().getBoolean("forceLogin");
  }
}
