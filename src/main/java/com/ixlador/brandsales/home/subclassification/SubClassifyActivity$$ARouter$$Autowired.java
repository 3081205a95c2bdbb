/*
 * Fills SubClassifyActivity's routed fields from the Intent that launched it, when inject is
 * called with that activity. It fetches the serialization service from ARouter and casts the
 * target. It then copies the action, categoryName and selectCategoryName string extras and the cid
 * int extra into the matching fields.
 */
package com.ixlador.brandsales.home.subclassification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubClassifyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SubClassifyActivity; any other object throws ClassCastException.
    SubClassifyActivity substitute = (SubClassifyActivity)target;
    substitute.action = substitute.getIntent().getStringExtra("action");
    substitute.categoryName = substitute.getIntent().getStringExtra("categoryName");
    // A missing cid extra leaves the field at its current value, because that value is passed as
    // the default; a missing string extra sets its field to null.
    substitute.cid = substitute.getIntent().getIntExtra("cid", substitute.cid);
    substitute.selectCategoryName = substitute.getIntent().getStringExtra("selectCategoryName");
  }
}
