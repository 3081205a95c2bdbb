package com.ixlador.push;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.push.provider.IPushService;

/**
 * Starts push when the main screen opens: the push SDK through PushManager, then the push
 * provider, which uploads again a client id saved on an earlier run.
 */
public class PushInitializer {

    public static void init(Context context) {
        PushManager.getInstance(context).init();
        IPushService pushService = ARouter.getInstance().navigation(IPushService.class);
        pushService.prepare(context);
        pushService.restoreClientId();
    }
}
