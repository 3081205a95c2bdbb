package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for Pangle's ad manager (no registry serves the SDK): hands out the ad loader.
 */
public final class TTAdManager {

    TTAdManager() {
    }

    /** A null context falls back to the application context recorded by TTAdSdk.init. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context != null ? context : TTAdSdk.getAppContext());
    }
}
