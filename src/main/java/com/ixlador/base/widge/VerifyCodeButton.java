/*
 * A button counts down before it can be pressed again. refreshTime disables it and starts a
 * background thread that, once a second, posts a tick message to a main-looper Handler, or a
 * timeout once countdown reaches zero. The Handler shows the remaining seconds and decrements
 * countdown, so all text and enabled changes happen on the main thread while the thread only reads
 * the fields. On timeout it re-enables the button, resets countdown to 60 and notifies the
 * listener. resetState and cleanUp end the loop by clearing running.
 */
package com.ixlador.base.widge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ixlador.base.R;

/**
 * 支持倒计时的Button
 */
public class VerifyCodeButton extends AppCompatButton {

    public static final int DEFAULT_COUNTDOWN_SECONDS = 60;

    /**
     * volatile because the main thread writes these while the timer thread reads them.
     */
    public volatile int countdown = DEFAULT_COUNTDOWN_SECONDS;
    public volatile boolean running;

    public ITimeListener timeListener;

    public static final int MSG_TICK = 1;
    public static final int MSG_TIMEOUT = 2;

    public boolean timedOut = false;

    public Thread thread;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    // Shows the value before decrementing: the first tick shows 60 and the
                    // sixtieth shows 1; the thread then sees 0 and posts the timeout about 60
                    // seconds after the start.
                    VerifyCodeButton.this.setText(String.format(getContext().getString(R.string.account_resend_verify_code_time), countdown--));
                    break;
                case MSG_TIMEOUT:
                    timedOut = true;
                    VerifyCodeButton.this.setEnabled(true);
                    VerifyCodeButton.this.setText(R.string.account_resend_verify_code);
                    countdown = DEFAULT_COUNTDOWN_SECONDS;
                    if (timeListener != null) {
                        timeListener.onTimeout();
                    }
                    break;
            }
        }
    };


    public VerifyCodeButton(Context context) {
        super(context);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cleanUp() {
        running = false;
        timeListener = null;
        // The timer thread checks handler for null before each send, so no further messages are
        // posted, and the loop ends at its next check of running.
        handler = null;
    }

    public VerifyCodeButton.ITimeListener getTimeListener() {
        return timeListener;
    }

    public boolean isTimeOut() {
        return timedOut;
    }

    public void refreshTime() {
        VerifyCodeButton.this.setEnabled(false);
        running = true;
        timedOut = false;
        countdown = DEFAULT_COUNTDOWN_SECONDS;
        // Only one thread run
        if (thread == null || (!thread.isAlive())) {
            // A thread still sleeping after resetState or a timeout is reused: running is already
            // true again when it wakes, so it resumes ticking from 60 instead of exiting.
            thread = new Thread(timerTask);
            thread.start();
        }
    }

    public void resetState(String msg) {
        running = false;
        countdown = DEFAULT_COUNTDOWN_SECONDS;
        VerifyCodeButton.this.setEnabled(true);
        VerifyCodeButton.this.setText(msg);
        timedOut = false;
    }

    public void setIsTimeOut(boolean isTimeOut) {
        this.timedOut = isTimeOut;
    }

    public void setTimeListener(VerifyCodeButton.ITimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            while (running) {
                if (countdown > 0) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_TICK);
                    }
                } else {
                    running = false;
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_TIMEOUT);
                    }
                }
                try {
                    // Interrupts are only printed, so the loop keeps going until running is
                    // cleared.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public interface ITimeListener {
        void onTimeout();
    }
}
