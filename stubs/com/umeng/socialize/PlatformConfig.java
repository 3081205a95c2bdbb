package com.umeng.socialize;

/**
 * Stand-in for UMeng share's platform keys (no registry serves UMeng share): the calls the app
 * makes. The stand-in reaches no platform, so it needs no keys and keeps none.
 */
public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
