package com.ixlador.web;

import android.app.Application;

import com.socks.library.KLog;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts Tencent's X5 web core; until (or unless) it is ready, X5 web views run on the system
 * WebView.
 */
public class X5WebHelper {

    public static void init(Application application) {
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                KLog.d("X5 core: " + isX5Core);
            }
        });
    }
}
