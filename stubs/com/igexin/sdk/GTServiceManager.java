package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Getui's GTServiceManager (com.igexin.sdk), which no registry serves, with the
 * calls the app's push service makes (onLowMemory() and onDestroy() have nothing to release
 * here). Getui's service gets the client id and the messages from Getui's servers; here they come
 * in the push service's start intent (EXTRA_CLIENT_ID, EXTRA_PAYLOAD) and are handed on to the
 * intent service registered with PushManager.
 */
public class GTServiceManager {

    public static final String EXTRA_CLIENT_ID = "clientid";
    public static final String EXTRA_PAYLOAD = "payload";

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate(Service service) {
    }

    public int onStartCommand(Service service, Intent intent, int flags, int startId) {
        Class<? extends GTIntentService> intentService = PushManager.getInstance().intentService;
        if (intent != null && intentService != null
                && (intent.hasExtra(EXTRA_CLIENT_ID) || intent.hasExtra(EXTRA_PAYLOAD))) {
            service.startService(new Intent(service, intentService).putExtras(intent));
        }
        return Service.START_STICKY;
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }
}
