/*
 * Draws a diagonal stroke over a text view, from strokeMargin in at the bottom-left to the right
 * edge strokeMargin below the top. The paint takes the text colour current at construction, so
 * later colour changes do not reach the line.
 */
package com.ixlador.base.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlador.base.utils.DisplayUtils;

public class DelTextView extends AppCompatTextView {

    public Paint strokePaint;
    public int strokeMargin;

    public DelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    private void initPaint() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(4.0F));
        strokePaint.setColor(getCurrentTextColor());
        strokeMargin = DisplayUtils.dpToPx(8.0F);
    }

    /**
     * Height of one line of text for the paint: descent minus a negative ascent, e.g. ascent -30
     * and descent 8 give 38.
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The text is drawn first so the stroke lies on top of it.
        super.onDraw(canvas);

        // 画一条斜向的删除线
        canvas.drawLine(strokeMargin,
                getMeasuredHeight() - strokeMargin,
                getMeasuredWidth(), strokeMargin,
                strokePaint);
    }
}
