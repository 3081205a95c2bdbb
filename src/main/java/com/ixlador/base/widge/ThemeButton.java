/*
 * A TextView centres its text and, on every layout pass, picks one of two background selectors by
 * its height. Heights above DisplayUtils.dpToPx(40) get theme_button_selector_l and a 4 dp corner
 * radius, others theme_button_selector and 2 dp. Both are recomputed each pass, so a later resize
 * switches the style. Pressing forces a redraw so the selector's pressed state shows.
 */
package com.ixlador.base.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.ixlador.base.R;
import com.ixlador.base.utils.DisplayUtils;

public class ThemeButton extends TextView {

    public int cornerRadius;
    public RectF bounds = new RectF();
    public Paint paint = new Paint();


    public ThemeButton(Context context) {
        super(context);
        initView();
    }

    public ThemeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ThemeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        setGravity(Gravity.CENTER);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // 0x1F000000 is black at alpha 0x1F (31 of 255), about 12% opacity.
        paint.setColor(0x1F000000);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Taller buttons get a larger corner radius and background
        boolean largerHeight = getHeight() > DisplayUtils.dpToPx(40.0F);
        // At a height of 48 dp the test passes and the radius is 4 dp; at exactly 40 dp it fails
        // because the comparison is strict, giving 2 dp.
        cornerRadius = DisplayUtils.dpToPx(largerHeight ? 4.0F : 2.0F);
        bounds.set(0, 0, getWidth(), getHeight());
        setBackgroundResource(largerHeight ? R.drawable.theme_button_selector_l : R.drawable.theme_button_selector);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }
}
