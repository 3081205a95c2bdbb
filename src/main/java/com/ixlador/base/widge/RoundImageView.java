package com.ixlador.base.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixlador.base.R;

/**
 * ImageView whose picture is clipped to rounded corners (radius R.dimen.round_image_radius).
 */
public class RoundImageView extends AppCompatImageView {

    public Path clipPath = new Path();
    public RectF bounds = new RectF();
    public float radius;

    public RoundImageView(Context context) {
        super(context);
        initView();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        radius = getResources().getDimension(R.dimen.round_image_radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
