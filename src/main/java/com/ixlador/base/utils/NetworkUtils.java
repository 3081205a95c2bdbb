package com.ixlador.base.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Heights of the soft keyboard and the soft navigation bar, for window layout listeners.
 */
public class NetworkUtils {

    /**
     * A gap under the visible window frame taller than this (a quarter of the screen) means the
     * soft keyboard is shown.
     */
    public static int getSoftInputThreshold(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels / 4;
    }

    /**
     * Height of the soft navigation bar: the real display height minus the usable height; 0 when
     * there is none.
     */
    public static int getSoftButtonsBarHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        display.getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }
}
