/*
 * View animation helpers. slideIn and slideOut translate a view while switching its visibility.
 * expand and collapse animate a view's layout height between 0 and the dimen_420 resource, with
 * expand also sliding the view down and collapse hiding the panel when it finishes. expand keeps a
 * switch view disabled while it runs, and collapse reports its start and end through
 * OnAnimationListener.
 */
package com.ixlador.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ixlador.base.R;
import com.socks.library.KLog;

public class AnimationUtil {

    /**
     * Returns at once if the view is already visible, so repeated calls don't restart the slide.
     * Otherwise the view is made visible before the TranslateAnimation starts, so there is
     * something to draw.
     */
    public static void slideIn(View view, float fromXDelta,
                               float toXDelta, float fromYDelta, float toYDelta, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Does nothing unless the view is currently VISIBLE, so an INVISIBLE or GONE view is left as
     * it is.
     */
    public static void slideOut(View view, float fromXDelta,
                                float toXDelta, float fromYDelta, float toYDelta, long duration) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(duration);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    public static void expand(final View animatedView, final View panelView, View switchView) {
        panelView.setVisibility(View.VISIBLE);
        // Slides the view from 200 px above its place down to its place over 200 ms, while the
        // height animator plays for 400 ms alongside it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(animatedView, "translationY", -200f, 0f);
        animator.setDuration(200);
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        final int mHoverHeight = animatedView.getResources().getDimensionPixelOffset(R.dimen.dimen_420);
        va.setDuration(400);
        // Keeps switchView disabled while the height animation runs.
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                switchView.setEnabled(true);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                switchView.setEnabled(false);
            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = animatedView.getLayoutParams();
                // Height scales with the animated fraction, and the int cast truncates: if the
                // dimension resolves to 420 px, fraction 0.5 gives 210 px.
                int animatedValue = (int) (mHoverHeight * valueAnimator.getAnimatedFraction());
                KLog.d(animatedValue);
                layoutParams.height = animatedValue;
                animatedView.setLayoutParams(layoutParams);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        // Starts the height and translation animators together; the set ends when the longer 400
        // ms animator does.
        set.play(va).with(animator);
        set.start();
    }

    /**
     * Shrinks the height from the dimension value to 0 over 200 ms, then hides panelView and calls
     * onEnd; mListener may be null.
     */
    public static void collapse(final View animatedView, final View panelView, final OnAnimationListener mListener) {
        // Only the animated fraction is read below, so this single end value never affects the
        // height.
        ValueAnimator va = ValueAnimator.ofFloat(1f);
        final int mHoverHeight = animatedView.getResources().getDimensionPixelOffset(R.dimen.dimen_420);
        va.setDuration(200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = animatedView.getLayoutParams();
                // Inverse of expand: with a 420 px target, fraction 0.25 gives 315 px.
                int animatedValue = (int) (mHoverHeight * (1 - valueAnimator.getAnimatedFraction()));
                KLog.d(animatedValue);
                layoutParams.height = animatedValue;
                animatedView.setLayoutParams(layoutParams);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden only after the height reaches 0, so the panel stays visible through the
                // shrink.
                panelView.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.onEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mListener != null) {
                    mListener.onStart();
                }
            }
        });
        va.start();
    }

    /**
     * Notified by collapse when its animation starts, and again after the panel has been hidden.
     */
    public interface OnAnimationListener {
        void onEnd();

        void onStart();
    }
}
