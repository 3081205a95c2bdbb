package com.ixlador.statistics;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

/**
 * UMeng statistics, started once by the application.
 */
public class StatisticsUtils {

    public static void init(Application application, String appKey, String channel, String pushSecret, boolean debug) {
        UMConfigure.setLogEnabled(debug);
        UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
    }
}
