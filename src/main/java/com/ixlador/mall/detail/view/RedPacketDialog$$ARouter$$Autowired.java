/*
 * Acts as ARouter's injector for RedPacketDialog, copying its "action" and "redPacketValue"
 * arguments into the same-named fields. RedPacketDialog.onCreate triggers it through
 * ARouter.inject.
 */
package com.ixlador.mall.detail.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedPacketDialog$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedPacketDialog substitute = (RedPacketDialog)target;
    // getArguments() must be non-null here or this throws a NullPointerException; a missing key
    // yields null.
    substitute.action = substitute.getArguments().getString("action");
    substitute.redPacketValue = substitute.getArguments().getString("redPacketValue");
  }
}
