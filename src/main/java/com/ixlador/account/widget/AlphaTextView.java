/*
 * A TextView that gives touch feedback by changing its own alpha. It is fully opaque when enabled,
 * 0.7 while pressed and fully transparent when disabled. onTouchEvent drives
 * changeImageStateDrawable through a shared restoreRunnable. That runnable is posted on press and
 * removed on move, up or cancel.
 */
package com.ixlador.account.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class AlphaTextView extends TextView {
    public static final float ALPHA_ENABLED  = 1.0f;

    /** Disabled alpha. */
    public static final float ALPHA_DISABLED = 0.0f;

    public static final float ALPHA_PRESSED  = 0.7f;

    public Runnable restoreRunnable = new Runnable() {
        @Override
        public void run() {
            changeImageStateDrawable(false);
        }
    };

    public AlphaTextView(Context context) {
        this(context, null);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The superclass handles the event first, so click handling is unchanged, and its result
        // is returned without being altered.
        boolean isTouchHandled = super.onTouchEvent(motionEvent);
        // A disabled view gets no press feedback; setEnabled sets its alpha instead.
        if (isEnabled()) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Drops the pending 200 ms restore so that it does not run a second time after
                    // this one.
                    removeCallbacks(restoreRunnable);
                    // The restore is posted rather than applied directly, so it runs on a later
                    // pass of the message queue after this event.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            changeImageStateDrawable(false);
                        }
                    });
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move cancels the timed restore, so a press that moves keeps the pressed
                    // alpha until up or cancel.
                    removeCallbacks(restoreRunnable);
                    break;
                case MotionEvent.ACTION_DOWN:
                    changeImageStateDrawable(true);
                    // Normal alpha returns 200 ms after the press even with the finger still down,
                    // unless a move arrives first.
                    postDelayed(restoreRunnable, 200);
                    break;
                default:
                    break;
            }
        }
        return isTouchHandled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Reapplies the alpha for the new state; for example, setEnabled(false) gives alpha 0.
        changeImageStateDrawable(false);
    }

    /**
     * Disabled wins over pressed: isPressed is ignored while the view is disabled.
     */
    public void changeImageStateDrawable(boolean isPressed) {
        if (!isEnabled()) {
            setAlpha(ALPHA_DISABLED);
        } else if (isPressed) {
            setAlpha(ALPHA_PRESSED);
        } else {
            setAlpha(ALPHA_ENABLED);
        }
    }
}
