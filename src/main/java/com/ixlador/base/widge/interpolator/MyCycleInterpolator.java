package com.ixlador.base.widge.interpolator;

import android.animation.TimeInterpolator;

/**
 * Repeats the animation back and forth for the given number of cycles: sin(2 * PI * cycles * t).
 */
public class MyCycleInterpolator implements TimeInterpolator {

    public float mCycles;

    public MyCycleInterpolator(float cycles) {
        mCycles = cycles;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(2 * mCycles * Math.PI * input);
    }
}
