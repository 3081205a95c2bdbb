package com.ixlador.performance;

import android.app.Application;

import com.squareup.leakcanary.LeakCanary;

/**
 * Watches the app's activities for leaks with LeakCanary.
 */
public class LeakCanaryHelper {

    public static void install(Application application) {
        // LeakCanary's own analyzer process must not watch itself.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        LeakCanary.install(application);
    }
}
