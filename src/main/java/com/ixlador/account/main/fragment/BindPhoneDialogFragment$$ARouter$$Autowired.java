/*
 * Fills the @Autowired fields of a BindPhoneDialogFragment. inject casts the target, looks up
 * SerializationService and IMallService through ARouter, and reads forceLoginPhone, forceLogin,
 * showGender and entryType from the fragment's arguments Bundle. The Bundle must already be set; a
 * missing boolean key reads as false and a missing entryType as null.
 */
package com.ixlador.account.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.provider.IMallService;

public class BindPhoneDialogFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneDialogFragment substitute = (BindPhoneDialogFragment)target;
    substitute.service = ARouter.getInstance().navigation(IMallService.class);
    substitute.forceLoginPhone = substitute.getArguments().getBoolean("forceLoginPhone");
    substitute.forceLogin = substitute.getArguments().getBoolean("forceLogin");
    // This keeps the field's initial true, so the gender dialog is shown unless the caller
    // passes showGender.
    substitute.showGender = substitute.getArguments().getBoolean("showGender", substitute.showGender);
    substitute.entryType = substitute.getArguments().getString("entryType");
  }
}
