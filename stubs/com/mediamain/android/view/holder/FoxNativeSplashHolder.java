package com.mediamain.android.view.holder;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Fox (Tuia) SDK's splash loader (no registry serves the SDK). A load answers on
 * the main thread, without network: onFailedToReceiveAd (code and message) for a slot id that is
 * not positive, else onReceiveAd and splashAdSuccess with a placeholder ad. Once the ad's view is
 * on screen it reports onAdExposure, after SHOW_MILLIS (if still on screen) onTimeOut, and
 * onAdClick when tapped. destroy() ends the reports.
 * The real SDK takes its context from its own init, which the app never calls: the stand-in's
 * placeholder uses the application context.
 */
public final class FoxNativeSplashHolder {

    /** How long the splash stays before it times out. */
    static final long SHOW_MILLIS = 5000;
    /** The stand-in's error code for a load without a slot id. */
    static final int ERROR_NO_SLOT_ID = 1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LoadSplashAdListener listener;

    FoxNativeSplashHolder() {
    }

    public interface LoadSplashAdListener {
        void splashAdSuccess(FoxSplashAd foxSplashAd);

        void onLoadFailed();

        void onAdExposure();

        void onCloseClick();

        void onAdClick();

        void onTimeOut();

        void onFailedToReceiveAd(int code, String msg);

        void onReceiveAd();

        void onError(String msg);

        void onAdActivityClose(String msg);
    }

    public void loadSplashAd(final int slotId, String userId, LoadSplashAdListener listener) {
        this.listener = listener;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (FoxNativeSplashHolder.this.listener == null) {
                    return;
                }
                if (slotId <= 0) {
                    FoxNativeSplashHolder.this.listener.onFailedToReceiveAd(ERROR_NO_SLOT_ID, "slot id is empty");
                    return;
                }
                FoxSplashAd ad = new FoxSplashAd(ActivityThread.currentApplication());
                watch(ad.getView());
                FoxNativeSplashHolder.this.listener.onReceiveAd();
                FoxNativeSplashHolder.this.listener.splashAdSuccess(ad);
            }
        });
    }

    private void watch(final View view) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAdExposure();
                        }
                    }
                });
                MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && view.isAttachedToWindow()) {
                            listener.onTimeOut();
                        }
                    }
                }, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
