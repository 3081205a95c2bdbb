package com.ixlador.base.utils;

import android.app.Application;

public class BaseUtils {

    /**
     * Called once from the application's onCreate; fills DisplayUtils' density and screen sizes.
     */
    public static void init(Application application) {
        DisplayUtils.resetDensity(application);
    }
}
