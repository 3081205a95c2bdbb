/*
 * Supplies the primary set of ad slot ids as an AdConst subclass, with one fixed string for each
 * of the splash, banner, interstitial and reward formats; getAppId returns an empty string.
 */
package com.vellatia.ad.const_;

import org.jetbrains.annotations.NotNull;

public final class PrimaryAdConst extends AdConst {
    @Override
    @NotNull
    public String getSplashSlotId() {
        return "PRIMARY_SPLASH_SLOT_ID";
    }

    @Override
    @NotNull
    public String getBannerSlotId() {
        return "PRIMARY_BANNER_SLOT_ID";
    }

    @Override
    @NotNull
    public String getInterstitialSlotId() {
        return "PRIMARY_INTERSTITIAL_SLOT_ID";
    }

    @Override
    @NotNull
    public String getRewardSlotId() {
        return "PRIMARY_REWARD_SLOT_ID";
    }

    @Override
    @NotNull
    public String getAppId() {
        return "";
    }
}
