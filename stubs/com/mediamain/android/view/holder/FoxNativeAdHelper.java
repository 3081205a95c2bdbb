package com.mediamain.android.view.holder;

/**
 * Stand-in for the Fox (Tuia) ad SDK's holder factory, which no registry serves: the call the app
 * makes. Each call hands out a new splash holder (see FoxNativeSplashHolder).
 */
public final class FoxNativeAdHelper {

    private FoxNativeAdHelper() {
    }

    public static FoxNativeSplashHolder getNativeSplashHolder() {
        return new FoxNativeSplashHolder();
    }
}
