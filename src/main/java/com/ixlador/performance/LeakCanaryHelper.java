package com.ixlador.performance;

import android.app.Application;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * Watches the app's activities for leaks with LeakCanary.
 */
public class LeakCanaryHelper {

    public static void install(Application application) {
        // LeakCanary's own analyzer process must not watch itself, and it is installed once
        // per process.
        if (LeakCanary.isInAnalyzerProcess(application) || LeakCanary.installedRefWatcher() != RefWatcher.DISABLED) {
            return;
        }
        LeakCanary.install(application);
    }
}
