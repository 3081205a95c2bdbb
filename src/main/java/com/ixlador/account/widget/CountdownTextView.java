/*
 * A resend-code button that counts down from 60 seconds with a ValueAnimator and keeps
 * AlphaTextView's touch feedback. start builds a fresh animator through setCountDownValue, runs it
 * and makes the view unclickable. Each animation frame sets the text from the CountDownParser and
 * reports the value to the CountDownListener. end cancels the animator, makes the view clickable
 * again and shows the retry text. The animator itself never calls end.
 */
package com.ixlador.account.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.ixlador.account.R;
import com.ixlador.base.utils.ResourceUtils;

public class CountdownTextView extends AlphaTextView {

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public interface CountDownParser {
        String formatTime(CountdownTextView dynamicTextView, long value);
    }

    public interface CountDownListener {
        void onTick(long value);
    }

    public CountDownListener countDownListener;
    public CountDownParser countDownParser;

    public void setCountDownParser(CountDownParser parser) {
        this.countDownParser = parser;
    }

    public void setOnValueChangeListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    public ValueAnimator countDownAnimator;

    public void start() {
        // A new animator is built on every start, so the parser and listener are read again at
        // each frame.
        setCountDownValue(60);
        if (countDownAnimator != null) {
            countDownAnimator.start();
            // In this class only end makes the view clickable again.
            setClickable(false);
        }
    }

    public boolean isRunning(){
        // Returns false until start or setCountDownValue has created an animator.
        return countDownAnimator!=null && countDownAnimator.isRunning();
    }

    public void cancel() {
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            countDownAnimator.cancel();
        }
    }

    /**
     * Returns the retry text it sets, so the caller can reuse it.
     */
    public String end() {
        String endString = ResourceUtils.getString(R.string.get_verify_code_again);
        cancel();
        setClickable(true);
        setTextColor(Color.parseColor("#0352DB"));
        setText(endString);
        return endString;
    }

    /**
     * @param value countdown length in seconds
     */
    public void setCountDownValue(long value) {
        // Animates from value down to 0 over value seconds. For 60 that is 60000 ms, so the float
        // falls by one per second. At 0.5 s it reads 59.5, which longValue shows as 59, and the
        // last second shows 0.
        countDownAnimator = ValueAnimator.ofFloat(value, 0);
        countDownAnimator.setDuration(value * 1000);
        countDownAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float fraction) {
                // A linear interpolator replaces ValueAnimator's default ease-in-out, so every
                // second takes equal time.
                return fraction;
            }
        });
        countDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float valueFloat = (Float) animation.getAnimatedValue();
                // Without a parser, each frame shows the retry text in the link colour instead of
                // a count.
                if (countDownParser != null) {
                    setTextColor(Color.parseColor("#525252"));
                    setText(countDownParser.formatTime(CountdownTextView.this, valueFloat.longValue()));
                }else{
                    setTextColor(Color.parseColor("#0352DB"));
                    setText(R.string.get_verify_code_again);
                }
                // The listener gets the same truncated value once per animation frame, so it sees
                // each whole number many times.
                if (countDownListener != null) {
                    countDownListener.onTick(valueFloat.longValue());
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates once the view leaves the window.
        cancel();
    }
}
