package com.ixlador.mall.utils;

import android.app.Application;

/**
 * The app's side of the JD shopping SDK.
 */
public class JdUtils {

    /**
     * The JD SDK is not part of this build: no registry serves it, and the app calls nothing of it
     * beyond this start, so there is nothing to start.
     */
    public static void initJdSdk(Application application) {
    }
}
