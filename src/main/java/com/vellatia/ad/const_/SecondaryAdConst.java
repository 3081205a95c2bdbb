/*
 * Parallel to the primary ad constants but with its own fixed slot id strings for splash, banner,
 * interstitial and reward ads; like the primary set, getAppId returns an empty string.
 */
package com.vellatia.ad.const_;

import org.jetbrains.annotations.NotNull;

public final class SecondaryAdConst extends AdConst {
    @Override
    @NotNull
    public String getSplashSlotId() {
        return "SECONDARY_SPLASH_SLOT_ID";
    }

    @Override
    @NotNull
    public String getBannerSlotId() {
        return "SECONDARY_BANNER_SLOT_ID";
    }

    @Override
    @NotNull
    public String getInterstitialSlotId() {
        return "SECONDARY_INTERSTITIAL_SLOT_ID";
    }

    @Override
    @NotNull
    public String getRewardSlotId() {
        return "SECONDARY_REWARD_SLOT_ID";
    }

    @Override
    @NotNull
    public String getAppId() {
        return "";
    }
}
