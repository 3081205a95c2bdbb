/*
 * Keeps one process-wide holder for an Android Context, created when InstanceHolder is first
 * loaded; setting the context also opens the preference store that SharedPrefUtils reads and
 * writes.
 */
package com.ixlador.base.utils;

import android.content.Context;

public class AppContextHolder {
    public Context context = null;

    public static final class InstanceHolder {
        public static final AppContextHolder INSTANCE = new AppContextHolder();

        public static AppContextHolder getInstance() {
            return INSTANCE;
        }
    }

    public static AppContextHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setContext(Context context) {
        this.context = context;
        SharedPrefUtils.init(this.context);
    }

    public Context getContext() {
        return context;
    }
}
