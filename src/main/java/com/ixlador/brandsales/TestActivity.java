package com.ixlador.brandsales;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.base.BaseActivity;

/**
 * The test page that the developer page opens in debug builds.
 */
@Route(path = "/main/testPage")
public class TestActivity extends BaseActivity {
}
