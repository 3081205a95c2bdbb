package com.ixlador.mall.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.mall.R;

/**
 * @description 倒计时
 */

public class CountDownView extends FrameLayout {
    public TextView textView;
    public int count;
    public Handler handler;
    public Runnable tickRunnable;

    private void init() {
        textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.count_down_view_layout, null);
        addView(textView);
        handler = new Handler();
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(this);
                count++;
            }
        };
    }

    public void start(int seconds) {
        handler.postDelayed(tickRunnable, 1000);
    }

    public CountDownView(@NonNull Context context) {
        super(context);
        init();
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
