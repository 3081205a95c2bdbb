package com.ixlador.mall.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixlador.base.utils.DisplayUtils;

public class CustomProgress extends View {
    public Paint paint;
    public ValueAnimator animator;
    public boolean selected;
    public int viewWidth, viewHeight, strokeWidth;
    public int segmentCount = 10, lineOffset, lineLength;

    private void init() {

        strokeWidth = DisplayUtils.dpToPx(10);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setColor(Color.parseColor("#D5C7C3"));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        animator = ValueAnimator.ofFloat(1f);

        lineOffset = DisplayUtils.dpToPx(8);
        lineLength = DisplayUtils.dpToPx(16);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //坐标系
        canvas.save();
        canvas.translate(viewWidth / 2, viewHeight / 2);
        canvas.rotate(20);
        canvas.drawLine(0, 0, 0, lineLength, paint);
        canvas.restore();
    }

    public CustomProgress(Context context) {
        super(context);
        init();
    }

    public CustomProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        strokeWidth = (viewWidth ) / segmentCount - lineOffset;
    }

    public void setCurrentProgress(boolean current) {
        if (current) {
            lineLength = DisplayUtils.dpToPx(24);
            paint.setColor(Color.parseColor("#FF6F02"));
            selected = true;
        } else {
            if (selected) {
                paint.setColor(Color.parseColor("#FF6F02"));
            } else {
                paint.setColor(Color.parseColor("#D5C7C3"));
            }
            lineLength = DisplayUtils.dpToPx(16);
        }
        invalidate();
    }
}
