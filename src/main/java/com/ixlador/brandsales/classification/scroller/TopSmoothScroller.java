package com.ixlador.brandsales.classification.scroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that lines the target view up with the start edge of the list.
 */
public class TopSmoothScroller extends LinearSmoothScroller {
    /**
     * Constructor that accepts a Context. This is necessary to calculate
     * dimensions based on screen density.
     *
     * @param context Current context, most often the Activity.
     */
    public TopSmoothScroller(Context context) {
        super(context);
    }

    /**
     * SNAP_TO_START on both axes puts the target's start edge at the list's start edge in either
     * orientation.
     */
    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
