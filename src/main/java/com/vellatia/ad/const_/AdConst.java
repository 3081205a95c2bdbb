package com.vellatia.ad.const_;

import org.jetbrains.annotations.NotNull;

/**
 * The ad slot ids of one const set (PrimaryAdConst or SecondaryAdConst, picked by AdManager.init)
 * and the app id that starts the ad SDK.
 */
public abstract class AdConst {

    private String appId;

    @NotNull
    public abstract String getSplashSlotId();

    @NotNull
    public abstract String getBannerSlotId();

    @NotNull
    public abstract String getInterstitialSlotId();

    @NotNull
    public abstract String getRewardSlotId();

    /**
     * The app id given to setAppId; a const set that has its own app id overrides this.
     */
    @NotNull
    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The slot used when a page names none: the reward-video slot, the ad that web pages load.
     */
    @NotNull
    public String getDefaultAdCode() {
        return getRewardSlotId();
    }

    /**
     * Same as getDefaultAdCode: the name RewardResultDialog asks by.
     */
    @NotNull
    public String getAdCode() {
        return getDefaultAdCode();
    }

    /**
     * The slot of the launch (splash) ad.
     */
    @NotNull
    public String getSplashAdId() {
        return getSplashSlotId();
    }
}
