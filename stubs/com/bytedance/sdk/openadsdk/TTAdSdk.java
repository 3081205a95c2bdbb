package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Pangle (Bytedance) ad SDK entry point, which no registry serves: the calls the
 * app makes. init records the config and the application context; the ad manager it hands out
 * answers every load locally with a placeholder view (see TTAdNative). No network.
 */
public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private static TTAdConfig config;
    private static Context appContext;

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
        log("init appId=" + adConfig.appId + " appName=" + adConfig.appName);
        return AD_MANAGER;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    static Context getAppContext() {
        return appContext;
    }

    /** Logs when the recorded config asks for debug logs. */
    static void log(String msg) {
        if (config != null && config.debug) {
            Log.d("TTAdSdk", msg);
        }
    }
}
