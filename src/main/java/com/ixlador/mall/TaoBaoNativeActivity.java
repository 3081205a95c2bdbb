/*
 * Turns a routed launch into opening a page through the mall service. After the layout is set,
 * ARouter fills action with a JSON string, which is parsed into an Action. The HTML URL from its
 * launch params goes to the MallService provider's openUrl, then the activity finishes.
 */
package com.ixlador.mall;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.bean.Action;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.utils.GsonUtils;

/**
 * 淘宝
 */
@Route(path = "/mall/TaoBaoNativePage")
public class TaoBaoNativeActivity extends BaseActivity {

    @Autowired
    public String action;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_tao_bao_native);

        // Must come before openNativePage, which parses the action field this call fills.
        ARouter.getInstance().inject(this);

        openNativePage();
    }


    private void openNativePage() {
        Action param = GsonUtils.fromJson2(action, Action.class);
        // Without launch params it returns and does not finish; a missing URL below finishes
        // instead.
        if (param.getLaunchParams() == null) {
            return;
        }
        String taoBaoUrl = param.getLaunchParams().getHtmlUrl();
        if (taoBaoUrl == null) {
            finish();
            return;
        }
        IMallService iMallService = (IMallService) ARouter.getInstance()
                .build(Uri.parse("/mall/provider/MallService")).navigation();
        iMallService.openUrl(2, taoBaoUrl, this, null);
        finish();
    }
}
