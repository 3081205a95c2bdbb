package com.mediamain.android.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the Fox (Tuia) SDK's splash ad (no registry serves the SDK): its view is a
 * placeholder image of one plain colour.
 */
public final class FoxSplashAd {

    private final ImageView view;

    FoxSplashAd(Context context) {
        view = new ImageView(context);
        view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    public View getView() {
        return view;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
    }
}
