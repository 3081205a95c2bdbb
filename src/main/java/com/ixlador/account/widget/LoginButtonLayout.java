/*
 * A login button area that switches between a phone-login button and a send-code button with a
 * 30-second resend countdown. initView inflates the layout and wires both clicks to
 * OnLoginListener. It also builds countdownRunnable, which runs each second on a Handler. The
 * runnable shows the remaining count, disables the send text and reschedules itself until
 * countdownSeconds reaches 0. resetCountdown then enables sending again. The send text's enabled
 * state marks whether a countdown is running. The phone button starts disabled until
 * enableNumberLayout turns it on.
 */
package com.ixlador.account.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlador.account.R;

public class LoginButtonLayout extends FrameLayout {

    public interface OnLoginListener {
        void onLogin();

        void onSendCode();
    }

    public OnLoginListener listener;
    public LinearLayout phoneLayout;
    public LinearLayout codeLayout;
    public ProgressBar loadingBar;
    public TextView verifyText;
    public TextView sendText;
    public TextView timeText;


    public LoginButtonLayout(Context context) {
        super(context);
        initView();
    }

    public LoginButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoginButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.login_button_layout, this);
        phoneLayout = view.findViewById(R.id.ll_phone_number);
        codeLayout = view.findViewById(R.id.ll_verify_code);
        loadingBar = view.findViewById(R.id.pb_loading);
        verifyText = view.findViewById(R.id.tv_verify);
        sendText = view.findViewById(R.id.tv_send);
        timeText = view.findViewById(R.id.tv_time);
        phoneLayout.setEnabled(false);
        loadingBar.setVisibility(GONE);
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner shows on every click, even with no listener set; this class hides it
                // only during initView.
                loadingBar.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onLogin();
                }
            }
        });

        /*手机验证码布局点击事件*/
        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendCode();
                    // A countdown starts only while sending is enabled, meaning none is running.
                    // Removing first keeps two copies of the runnable from ticking at once.
                    if (handler != null && sendText.isEnabled()) {
                        handler.removeCallbacks(countdownRunnable);
                        handler.post(countdownRunnable);
                    }
                }
            }
        });
        // The Handler is bound to the Looper of the thread building the view, so the runnable can
        // update these views.
        handler = new Handler();
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                // Trace from 30: the first run shows (30), schedules the next run and drops the
                // count to 29. After thirty shown ticks, (30) to (1), the 31st run sees 0 and
                // resets, about 30 seconds after the start.
                if (countdownSeconds <= 0) {
                    resetCountdown();
                } else {
                    updateCountdownText();
                    if (handler != null) {
                        handler.postDelayed(countdownRunnable, 1000);
                    }
                    countdownSeconds--;
                }
            }
        };
    }

    public int countdownSeconds = 30;
    public Handler handler;
    public Runnable countdownRunnable;

    private void updateCountdownText() {
        if (sendText.isEnabled()) {
            sendText.setEnabled(false);
        }
        if (timeText.getVisibility() == GONE) {
            timeText.setVisibility(VISIBLE);
        }
        timeText.setText("(" + countdownSeconds + ")");
    }

    private void resetCountdown() {
        // Puts the starting value back so the next send counts from 30 again.
        countdownSeconds = 30;
        sendText.setEnabled(true);
        timeText.setVisibility(GONE);
    }

    /**
     * @param isPhoneNumber 是否显示手机号登陆布局
     */
    public void changeStyle(boolean isPhoneNumber) {
        if (isPhoneNumber) {
            phoneLayout.setVisibility(VISIBLE);
            codeLayout.setVisibility(GONE);
        } else {
            phoneLayout.setVisibility(GONE);
            codeLayout.setVisibility(VISIBLE);
            if (handler != null) {
                // Switching to the code layout starts a countdown at once, as if a code had just
                // been sent.
                handler.post(countdownRunnable);
            }
        }
    }

    public void enableNumberLayout(boolean enable) {
        phoneLayout.setEnabled(enable);
        // The phone button and its label are enabled together.
        verifyText.setEnabled(enable);
    }

    public OnLoginListener getListener() {
        return listener;
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Removing every pending callback stops a running countdown when the view is detached.
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null){
            // The listener is cleared on detach, so setListener must be called again if the view
            // is reattached.
            listener=null;
        }
        super.onDetachedFromWindow();
    }

    public void setListener(OnLoginListener listener) {
        this.listener = listener;
    }
}
