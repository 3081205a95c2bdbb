package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Pangle's ad loader (no registry serves the SDK): the loads the app makes. Each load
 * answers on the main thread, without network: with an error (code and message) when the slot's
 * code id is empty, else with ads whose view is a plain placeholder.
 */
public final class TTAdNative {

    /** The stand-in's error code for a load whose slot has no code id. */
    static final int ERROR_NO_CODE_ID = 40006;
    static final String MESSAGE_NO_CODE_ID = "code id is empty";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    /** The answer comes at once, so the timeout never runs out and onTimeout is never called. */
    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener, int timeout) {
        PlaceholderAd.post(new Runnable() {
            @Override
            public void run() {
                TTAdSdk.log("loadSplashAd " + slot.codeId);
                if (PlaceholderAd.isEmpty(slot.codeId)) {
                    listener.onError(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
                } else {
                    listener.onSplashAdLoad(new TTSplashAd(PlaceholderAd.create(context)));
                }
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds("loadBannerExpressAd", slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds("loadNativeExpressAd", slot, listener);
    }

    /** The slot's ad count of ads, each rendered at the slot's accepted image size. */
    private void loadExpressAds(final String call, final AdSlot slot, final NativeExpressAdListener listener) {
        PlaceholderAd.post(new Runnable() {
            @Override
            public void run() {
                TTAdSdk.log(call + " " + slot.codeId);
                if (PlaceholderAd.isEmpty(slot.codeId)) {
                    listener.onError(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(PlaceholderAd.create(context),
                            slot.imgAcceptedWidth, slot.imgAcceptedHeight));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        PlaceholderAd.post(new Runnable() {
            @Override
            public void run() {
                TTAdSdk.log("loadRewardVideoAd " + slot.codeId);
                if (PlaceholderAd.isEmpty(slot.codeId)) {
                    listener.onError(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.rewardName, slot.rewardAmount));
                // nothing to download: the video is cached as soon as it is loaded
                listener.onRewardVideoCached();
            }
        });
    }
}
