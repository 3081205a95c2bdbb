/*
 * An ImageView that draws its image as usual and then strokes a translucent white 2dp ring over
 * it, centred in the view. Every constructor calls initPaint, so the ring paint is set up however
 * the view is created.
 */
package com.ixlador.brandsales.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixlador.base.utils.DisplayUtils;

/**
 * 带有光圈的图标ImageView,用于个人头像
 */
public class AvatarView extends ImageView {

    public Paint ringPaint = new Paint();

    public AvatarView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DisplayUtils.dpToPx(2f));
        // ARGB colour: white with alpha 0xaf out of 0xff.
        ringPaint.setColor(0xafffffff);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is centred on the path, so half its width is taken off to keep it inside the
        // view. Example: width 100px with a 6px stroke gives radius 47, and the outer edge lands
        // at 50.
        float radius = getWidth() / 2f - ringPaint.getStrokeWidth()/2;
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }


    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
