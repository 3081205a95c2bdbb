/*
 * Copies launch extras from the target activity's Intent into its fields. action, url and
 * searchKey are read as strings, and category as a serializable list. The two topic ints keep the
 * field's current value as the default when the extra is missing. It also fetches a
 * SerializationService through the router into a public field.
 */
package com.ixlador.mall.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewProductDetailActivity$$ARouter$$Autowired implements ISyringe{
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewProductDetailActivity substitute = (NewProductDetailActivity)target;
    substitute.action = substitute.getIntent().getStringExtra("action");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.firstLevelTopic = substitute.getIntent().getIntExtra("firstLevelTopic", substitute.firstLevelTopic);
    substitute.secondaryTopic = substitute.getIntent().getIntExtra("secondaryTopic", substitute.secondaryTopic);
    substitute.searchKey = substitute.getIntent().getStringExtra("searchKey");
    substitute.category = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("category");
  }
}
