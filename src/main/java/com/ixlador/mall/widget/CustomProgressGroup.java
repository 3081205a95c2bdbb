package com.ixlador.mall.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * @description 自定义的进度控件
 */

public class CustomProgressGroup extends LinearLayout {
    public ValueAnimator animator;

    private void initChildren() {
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        for (int i = 0; i < 8; i++) {
            CustomProgress progress = new CustomProgress(getContext());
            addView(progress, params);
        }
        startAnim();
    }

    public CustomProgressGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        animator = ValueAnimator.ofInt(8);
        initChildren();
    }

    public void startAnim() {
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int position = (int) animation.getAnimatedValue();
                CustomProgress progress = (CustomProgress) CustomProgressGroup.this.getChildAt(position);
                if (progress == null) return;
                progress.setCurrentProgress(true);
                if (position - 1 >= 0) {
                    progress = (CustomProgress) CustomProgressGroup.this.getChildAt(position - 1);
                    progress.setCurrentProgress(false);
                }
            }
        });
        animator.start();
    }

}
