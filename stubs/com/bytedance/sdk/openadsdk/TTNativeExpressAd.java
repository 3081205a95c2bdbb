package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for Pangle's express (template) ad (no registry serves the SDK). render() reports
 * onRenderSuccess with the slot's accepted size; the placeholder view reports onAdShow once on
 * screen and onAdClicked when tapped.
 */
public final class TTNativeExpressAd {

    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(final View view, float width, float height) {
        this.view = view;
        this.width = width;
        this.height = height;
        PlaceholderAd.onFirstShown(view, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow(view, PlaceholderAd.INTERACTION_TYPE);
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(view, PlaceholderAd.INTERACTION_TYPE);
                }
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        PlaceholderAd.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(view, width, height);
                }
            }
        });
    }
}
