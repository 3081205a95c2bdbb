package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for Pangle's splash ad (no registry serves the SDK). Its view is a placeholder: once on
 * screen it reports onAdShow, and after SHOW_MILLIS, if still on screen, onAdTimeOver; a tap on it
 * reports onAdClicked.
 */
public final class TTSplashAd {

    /** How long the splash stays before it times over. */
    static final long SHOW_MILLIS = 5000;

    private final View splashView;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(final View splashView) {
        this.splashView = splashView;
        PlaceholderAd.onFirstShown(splashView, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(splashView, PlaceholderAd.INTERACTION_TYPE);
                }
                PlaceholderAd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && splashView.isAttachedToWindow()) {
                            listener.onAdTimeOver();
                        }
                    }
                }, SHOW_MILLIS);
            }
        });
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(splashView, PlaceholderAd.INTERACTION_TYPE);
                }
            }
        });
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }
}
