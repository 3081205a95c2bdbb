package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Getui's PushManager (com.igexin.sdk), which no registry serves: starts the app's
 * push service and remembers the app's intent service, to which GTServiceManager hands what a push
 * delivers.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> userPushService) {
        context.startService(new Intent(context, userPushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        intentService = userIntentService;
    }
}
