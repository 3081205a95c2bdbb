package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Part of the Pangle stand-in (no registry serves the SDK): the placeholder view every ad of the
 * stand-in shows, and the main thread on which the stand-in answers.
 */
final class PlaceholderAd {

    /** The interaction type the stand-in reports with each show and click. */
    static final int INTERACTION_TYPE = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /**
     * Runs task (posted, as a frame would) the first time view is attached to a window: the moment
     * the ad is on screen.
     */
    static void onFirstShown(final View view, final Runnable task) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                MAIN.post(task);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static boolean isEmpty(String codeId) {
        return codeId == null || codeId.isEmpty();
    }
}
