/*
 * Copies a product detail activity's launch Intent extras into its @Autowired fields when ARouter
 * injects it. It first fetches the serialization service, then casts the target and reads each
 * extra by the field's own name.
 */
package com.ixlador.mall.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.action = substitute.getIntent().getStringExtra("action");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // When an int extra is absent, the field keeps its current value. When a string or category
    // extra is absent, the field becomes null; initAction later gives a null category three "0"
    // entries, but only when the action parses.
    substitute.firstLevelTopic = substitute.getIntent().getIntExtra("firstLevelTopic", substitute.firstLevelTopic);
    substitute.secondaryTopic = substitute.getIntent().getIntExtra("secondaryTopic", substitute.secondaryTopic);
    substitute.searchKey = substitute.getIntent().getStringExtra("searchKey");
    substitute.category = (ArrayList<String>)substitute.getIntent().getSerializableExtra("category");
  }
}
