/*
 * Smooth scroller whose speed is 150 milliseconds per inch: at 480 dpi each pixel takes 150/480 ≈
 * 0.31 ms, so 1000 pixels scroll in about 312 ms.
 */
package com.ixlador.brandsales.classification.scroller;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SlowSmoothScroller  extends LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 150f / displayMetrics.densityDpi;
    }
}
